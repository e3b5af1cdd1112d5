package com.ixlelix.change.event;

/**
 * EventBus message: location permission was granted. It carries no data.
 */
public class LocationPermissionGetEvent {
}
