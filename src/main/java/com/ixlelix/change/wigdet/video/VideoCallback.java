/*
 * Declares a single-method callback for receiving integer video state updates.
 */
package com.ixlelix.change.wigdet.video;

public interface VideoCallback {
    void onVideoState(int state);
}
