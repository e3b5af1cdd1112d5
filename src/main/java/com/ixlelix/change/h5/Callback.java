/*
 * A listener type with one method that takes no arguments and returns nothing.
 */
package com.ixlelix.change.h5;

public interface Callback {
    void onCallback();
}
