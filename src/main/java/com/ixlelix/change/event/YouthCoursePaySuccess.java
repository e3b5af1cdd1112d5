package com.ixlelix.change.event;

/**
 * EventBus message: a youth course payment succeeded. It carries no data.
 */
public class YouthCoursePaySuccess {
}
