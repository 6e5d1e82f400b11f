package com.synoLio.DriverOperator.service.event;

/**
 * A wrong answer was given while the explanation has never been opened: the bubble shows.
 */
public class ExplanationDialogEvent extends BusEvent {
}
