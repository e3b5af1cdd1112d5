package com.ixlelix.change.event;

/**
 * EventBus message: the user logged in to buy a course. It carries no data.
 */
public class LoginBuyCourseEvent {
}
