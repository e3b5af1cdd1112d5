package com.ixlelix.change.event;

/**
 * EventBus message: an order refund was requested. It carries no data.
 */
public class OrderRefundEvent {
}
