// The two display modes of the course video player.
package com.ixlelix.change.ui.view.aliPlayer;

/** Small: inside the page; Full: the player fills the screen. */
public enum AliyunScreenMode {
    Small, Full
}
