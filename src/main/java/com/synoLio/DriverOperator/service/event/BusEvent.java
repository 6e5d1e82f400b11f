package com.synoLio.DriverOperator.service.event;

/**
 * Base of the events posted on the EventBus. The id names the kind of event.
 */
public abstract class BusEvent {

    public String getId() {
        return getClass().getSimpleName();
    }
}
