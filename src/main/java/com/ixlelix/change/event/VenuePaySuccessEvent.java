package com.ixlelix.change.event;

/**
 * EventBus message: a venue booking payment succeeded. It carries no data.
 */
public class VenuePaySuccessEvent {
}
