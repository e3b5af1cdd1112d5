package com.ixlelix.change.event;

/**
 * EventBus message: the course menu must reload. It carries no data.
 */
public class RefreshCourseMenu {
}
