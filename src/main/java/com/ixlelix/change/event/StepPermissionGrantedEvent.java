package com.ixlelix.change.event;

/**
 * EventBus message: step counting (activity recognition) permission was granted. It carries no data.
 */
public class StepPermissionGrantedEvent {
}
