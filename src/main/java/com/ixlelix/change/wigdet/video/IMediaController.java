package com.ixlelix.change.wigdet.video;

import android.view.View;
import android.widget.MediaController;

/**
 * Its methods match those of android.widget.MediaController, plus showOnce, and it drives a
 * MediaPlayerControl.
 */
public interface IMediaController {

    /**
     * Set the view that acts as the anchor for the control view.
     *
     * @param view The view to which to anchor the controller when it is visible.
     */
    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    /**
     * Control whether the media controller is showing on screen
     *
     * @return whether the media controller is currently showing
     */
    boolean isShowing();

    void show();

    /**
     * @param timeout The timeout (ms) to display the controls, or 0 to show indefinitely.
     */
    void show(int timeout);

    void hide();

    /**
     * @param player The player to control
     */
    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void showOnce(View view);

}
