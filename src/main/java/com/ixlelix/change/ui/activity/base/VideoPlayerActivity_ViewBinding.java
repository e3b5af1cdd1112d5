// Stands in for ButterKnife's generated VideoPlayerActivity_ViewBinding (annotation processor output), in the shape of its siblings.
package com.ixlelix.change.ui.activity.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.VideoPlayer;

/**
 * Ties VideoPlayerActivity's player and top text view to the layout; no click listeners are set,
 * so unbind only clears the two fields.
 */
public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // The decor view covers the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or of another type; the player is looked up first,
    // so a failure there leaves topView unset.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoPlayer.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // Nulling target first makes any later unbind throw here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.topView = null;
  }
}
