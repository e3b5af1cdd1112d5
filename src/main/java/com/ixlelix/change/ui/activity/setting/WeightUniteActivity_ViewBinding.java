/*
 * Binds a WeightUniteActivity to its views. The constructor looks up the title text and the
 * recycler view by id, stores them in the activity's fields, and gives the back view a debounced
 * click listener that calls onViewClicked. unbind undoes each of these steps, and it throws if
 * called a second time because target is already null by then.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class WeightUniteActivity_ViewBinding implements Unbinder {
  private WeightUniteActivity target;

  private View view7f0907c9;

  public WeightUniteActivity_ViewBinding(WeightUniteActivity target) {
    // With no source view passed in, the lookups search the window's decor view, so the activity's
    // layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WeightUniteActivity_ViewBinding(final WeightUniteActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view7f0907c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WeightUniteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;

    view7f0907c9.setOnClickListener(null);
    view7f0907c9 = null;
  }
}
