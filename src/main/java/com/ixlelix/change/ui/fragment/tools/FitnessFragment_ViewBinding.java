/*
 * Binds FitnessFragment's views with ButterKnife. The constructor finds the button container and
 * the left and right buttons in the source view, assigns them to the fragment's fields, and routes
 * clicks on both buttons to onViewClicked. unbind reverses this; the two view fields exist so
 * those click listeners can be removed later.
 */
package com.ixlelix.change.ui.fragment.tools;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class FitnessFragment_ViewBinding implements Unbinder {
  private FitnessFragment target;

  private View view7f0905b6;

  private View view7f090712;

  @UiThread
  public FitnessFragment_ViewBinding(final FitnessFragment target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing from the layout, and the quoted text names the
    // field in the error message.
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.id_button_view, "field 'startBtn'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_left_button, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.id_left_button, "field 'leftButton'", Button.class);
    view7f0905b6 = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_right_button, "field 'rightButton' and method 'onViewClicked'");
    target.rightButton = Utils.castView(view, R.id.id_right_button, "field 'rightButton'", Button.class);
    view7f090712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessFragment target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startBtn = null;
    target.leftButton = null;
    target.rightButton = null;

    // Removing the listeners drops their references to the fragment, since each anonymous listener
    // captures target.
    view7f0905b6.setOnClickListener(null);
    view7f0905b6 = null;
    view7f090712.setOnClickListener(null);
    view7f090712 = null;
  }
}
