package com.ixlelix.change.event;

/**
 * EventBus message: the shop page should scroll to its top. It carries no data.
 */
public class ShopWebVewToTop {
}
