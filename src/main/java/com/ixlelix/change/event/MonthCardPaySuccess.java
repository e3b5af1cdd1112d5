package com.ixlelix.change.event;

/**
 * EventBus message: a month card payment succeeded. It carries no data.
 */
public class MonthCardPaySuccess {
}
