/*
 * Wires ContriActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id and assigns it to the activity. Clicks on the back
 * view and the right title-bar view are routed to activity.onClick. The clickable views are kept
 * here so unbind can detach their listeners and clear the activity's fields, and unbind may run
 * only once per binding.
 */
package com.ixlelix.change.ui.activity.user.set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class ContriActivity_ViewBinding implements Unbinder {
  private ContriActivity target;

  private View achieveView;
  private View backView;

  @UiThread
  public ContriActivity_ViewBinding(ContriActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContriActivity_ViewBinding(final ContriActivity activity, View view) {
    this.target = activity;

    View clickView;
    activity.titleTv = Utils.findRequiredViewAsType(view, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    // This view is both the achieveBtn field and a click source. It is found once, cast for the
    // field and kept in achieveView for unbind.
    clickView = Utils.findRequiredView(view, R.id.id_title_right_tv, "field 'achieveBtn' and method 'onClick'");
    activity.achieveBtn = Utils.castView(clickView, R.id.id_title_right_tv, "field 'achieveBtn'", TextView.class);
    achieveView = clickView;
    // ButterKnife's debouncing listener ignores rapid repeated clicks, so a quick double tap
    // reaches onClick once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.nikeNameEtv = Utils.findRequiredViewAsType(view, R.id.nike_name_etv, "field 'nikeNameEtv'", EditText.class);
    activity.emailEtv = Utils.findRequiredViewAsType(view, R.id.email_etv, "field 'emailEtv'", EditText.class);
    activity.videoName = Utils.findRequiredViewAsType(view, R.id.video_contri_name_etv, "field 'videoName'", EditText.class);
    activity.videoUrl = Utils.findRequiredViewAsType(view, R.id.video_url, "field 'videoUrl'", EditText.class);
    // The back view has no field, only a click handler, so it is stored just so its listener can
    // be removed.
    clickView = Utils.findRequiredView(view, R.id.id_title_back, "method 'onClick'");
    backView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContriActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.achieveBtn = null;
    target.nikeNameEtv = null;
    target.emailEtv = null;
    target.videoName = null;
    target.videoUrl = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    achieveView.setOnClickListener(null);
    achieveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
