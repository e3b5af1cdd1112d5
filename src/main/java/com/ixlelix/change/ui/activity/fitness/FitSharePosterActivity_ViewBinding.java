/*
 * Connects FitSharePosterActivity's annotated fields and click handlers to the views in its
 * layout, and undoes that in unbind. The constructor looks up each id with Utils.findRequiredView
 * or findRequiredViewAsType, which fail when the view is absent or has the wrong type, then
 * assigns fields and attaches click listeners. unbind nulls every field and detaches both
 * listeners, and it may run only once.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusImageView;

public class FitSharePosterActivity_ViewBinding implements Unbinder {
  private FitSharePosterActivity target;

  /**
   * Kept so that unbind can detach the click listener from the share button.
   */
  private View titleShareView;

  /**
   * Kept only for unbind, because titleClose has a click handler but no field in the activity.
   */
  private View titleCloseView;

  public FitSharePosterActivity_ViewBinding(FitSharePosterActivity target) {
    // Searches the whole window, starting from its decor view, for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public FitSharePosterActivity_ViewBinding(final FitSharePosterActivity target, View source) {
    this.target = target;

    View view;
    // titleShare is both a field and a click target, so the view is looked up once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.titleShare, "field 'titleShare' and method 'OnTitleShareClick'");
    target.titleShare = Utils.castView(view, R.id.titleShare, "field 'titleShare'", ImageView.class);
    titleShareView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap opens one share dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnTitleShareClick(p0);
      }
    });
    target.posterImage = Utils.findRequiredViewAsType(source, R.id.posterImage, "field 'posterImage'", ImageView.class);
    target.idTotalTime = Utils.findRequiredViewAsType(source, R.id.id_total_time, "field 'idTotalTime'", TextView.class);
    target.timeUnit = Utils.findRequiredViewAsType(source, R.id.timeUnit, "field 'timeUnit'", TextView.class);
    target.idTotalVolume = Utils.findRequiredViewAsType(source, R.id.id_total_volume, "field 'idTotalVolume'", TextView.class);
    target.idVolumeView = Utils.findRequiredViewAsType(source, R.id.id_volume_view, "field 'idVolumeView'", RelativeLayout.class);
    target.idTotalCalorie = Utils.findRequiredViewAsType(source, R.id.id_total_calorie, "field 'idTotalCalorie'", TextView.class);
    target.idUserAvatar = Utils.findRequiredViewAsType(source, R.id.id_user_avatar, "field 'idUserAvatar'", RadiusImageView.class);
    target.userNickName = Utils.findRequiredViewAsType(source, R.id.userNickName, "field 'userNickName'", TextView.class);
    target.posterContent = Utils.findRequiredViewAsType(source, R.id.posterContent, "field 'posterContent'", RelativeLayout.class);
    target.posterImageView = Utils.findRequiredViewAsType(source, R.id.posterImageView, "field 'posterImageView'", ImageView.class);
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.titleClose, "method 'OnTitleCloseClick'");
    titleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnTitleCloseClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FitSharePosterActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleShare = null;
    target.posterImage = null;
    target.idTotalTime = null;
    target.timeUnit = null;
    target.idTotalVolume = null;
    target.idVolumeView = null;
    target.idTotalCalorie = null;
    target.idUserAvatar = null;
    target.userNickName = null;
    target.posterContent = null;
    target.posterImageView = null;

    // Removing the listeners breaks their references back to the activity through `target`.
    titleShareView.setOnClickListener(null);
    titleShareView = null;
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
  }
}
