package com.ixlelix.change.event;

/**
 * EventBus message: a waiter order payment succeeded. It carries no data.
 */
public class WaiterOrderPaySuccess {
}
