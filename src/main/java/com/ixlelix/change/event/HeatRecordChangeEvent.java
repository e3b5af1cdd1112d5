package com.ixlelix.change.event;

/**
 * EventBus message: the intake (heat) records changed. It carries no data.
 */
public class HeatRecordChangeEvent {
}
