/*
 * Connects TagVideoFragment's annotated fields to views found in a source view, and sends clicks
 * on the three sort tabs to onViewClicked. It keeps each clickable view in a field so that unbind
 * can remove the listeners and clear every reference it set.
 */
package com.ixlelix.change.ui.fragment.hotTag;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class TagVideoFragment_ViewBinding implements Unbinder {
  private TagVideoFragment target;

  /**
   * The three view fields hold the tab views that have click listeners, for removal in unbind.
   */
  private View view7f080464;

  private View view7f0804d9;

  private View view7f080549;

  @UiThread
  public TagVideoFragment_ViewBinding(final TagVideoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source. The description text is used in that
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_hot_video, "field 'hotTab' and method 'onViewClicked'");
    target.hotTab = Utils.castView(view, R.id.id_hot_video, "field 'hotTab'", TextView.class);
    view7f080464 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_newest_video, "field 'newestTab' and method 'onViewClicked'");
    target.newestTab = Utils.castView(view, R.id.id_newest_video, "field 'newestTab'", TextView.class);
    view7f0804d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_related_video, "field 'relatedTab' and method 'onViewClicked'");
    target.relatedTab = Utils.castView(view, R.id.id_related_video, "field 'relatedTab'", TextView.class);
    view7f080549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videotabView = Utils.findRequiredViewAsType(source, R.id.id_tab_video, "field 'videotabView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagVideoFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.hotTab = null;
    target.newestTab = null;
    target.relatedTab = null;
    target.videotabView = null;

    // Listeners are removed before the references are dropped, so the tab views stop calling into
    // the fragment.
    view7f080464.setOnClickListener(null);
    view7f080464 = null;
    view7f0804d9.setOnClickListener(null);
    view7f0804d9 = null;
    view7f080549.setOnClickListener(null);
    view7f080549 = null;
  }
}
