/*
 * Plain mutable holder for a served order: its id and a flag that isFinishRange returns unchanged.
 */
package com.peltelin.driver.order_serving.serving.model;

/**
 * An order being served.
 */
public class NOrderInfo {
    public String mOrderId;
    /** Whether the car is within the range where the order may be finished. */
    public boolean mFinishRange;

    public boolean isFinishRange() {
        return mFinishRange;
    }
}
