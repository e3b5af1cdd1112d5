/*
 * Connects FeedbackActivity's fields and click handler to its layout. Each required view is found
 * by id and assigned to the activity. The selector, back and submit views forward clicks to
 * activity.onClick through debouncing listeners. References to those three clickable views are
 * kept so unbind can detach the listeners and null the activity's fields, and a second unbind
 * throws.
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

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View selectView;
  private View backView;
  private View submitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searches from the window's decor view, which contains the whole inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity activity, View view) {
    this.target = activity;

    View clickView;
    activity.titleTv = Utils.findRequiredViewAsType(view, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    // The right title-bar view is bound only as a field, with no click handler, because the
    // activity hides it.
    activity.achieveBtn = Utils.findRequiredViewAsType(view, R.id.id_title_right_tv, "field 'achieveBtn'", TextView.class);
    activity.suggestEtv = Utils.findRequiredViewAsType(view, R.id.suggest_etv, "field 'suggestEtv'", EditText.class);
    // The selector is both a field and a click source, so one lookup feeds both the cast and the
    // stored reference.
    clickView = Utils.findRequiredView(view, R.id.tv_select, "field 'selectContent' and method 'onClick'");
    activity.selectContent = Utils.castView(clickView, R.id.tv_select, "field 'selectContent'", TextView.class);
    selectView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.id_title_back, "method 'onClick'");
    backView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // The submit button has no field. It is found only to attach the click handler and to keep it
    // for unbind.
    clickView = Utils.findRequiredView(view, R.id.tv_submit_feedback, "method 'onClick'");
    submitView = clickView;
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
    FeedbackActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice fails here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.achieveBtn = null;
    target.suggestEtv = null;
    target.selectContent = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    selectView.setOnClickListener(null);
    selectView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
