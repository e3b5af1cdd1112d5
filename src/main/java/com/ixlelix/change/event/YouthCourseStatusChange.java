package com.ixlelix.change.event;

/**
 * EventBus message: a youth course booking changed state. It carries no data.
 */
public class YouthCourseStatusChange {
}
