package com.ixlelix.change.event;

import com.ixlelix.change.model.waiter.WaterCarInfoResponse;

/**
 * Posted when the waiter cart changes; car is the cart as it now stands.
 */
public class WaiterCarChangeEvent {

    public WaterCarInfoResponse car;

    public WaiterCarChangeEvent(WaterCarInfoResponse car) {
        this.car = car;
    }
}
