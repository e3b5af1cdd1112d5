package com.ixlelix.change.model.eventBusBean;

/**
 * EventBus message: the fitness plan view must reload. It carries no data.
 */
public class FitPlanUiViewEvent {
}
