package com.ixlelix.change.event;

/**
 * EventBus message: a course purchase succeeded. It carries no data.
 */
public class CourseBuySuccess {
}
