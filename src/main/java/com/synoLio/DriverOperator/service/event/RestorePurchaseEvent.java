package com.synoLio.DriverOperator.service.event;

/**
 * Asks the billing manager to restore the owned purchases.
 */
public class RestorePurchaseEvent extends BusEvent {
}
