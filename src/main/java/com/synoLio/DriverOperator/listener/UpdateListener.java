/*
 * Callback interface that BillingManager calls to make the implementer refresh its page.
 */
package com.synoLio.DriverOperator.listener;

public interface UpdateListener {
    void updatePage();
}
