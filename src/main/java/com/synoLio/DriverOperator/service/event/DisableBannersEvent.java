package com.synoLio.DriverOperator.service.event;

/**
 * The daily notification was turned on from the banner: the exams screen hides its banners.
 */
public class DisableBannersEvent extends BusEvent {
}
