package com.synoLio.DriverOperator.service.event;

/**
 * A daily reminder ran: the question of the day badge shows.
 */
public class NotificationEvent extends BusEvent {
}
