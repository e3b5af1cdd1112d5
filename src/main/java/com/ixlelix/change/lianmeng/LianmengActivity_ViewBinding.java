/*
 * Connects LianmengActivity's fields and click handling to views in its layout. The constructor
 * looks up each view by id, failing if one is absent. It assigns the four tabs, the list and the
 * status view to the activity, and routes clicks from the tabs and the back button through
 * debouncing listeners to target.onClick. It keeps its own reference to every clickable view, so
 * unbind can detach the listeners and null the activity's fields.
 */
package com.ixlelix.change.lianmeng;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public class LianmengActivity_ViewBinding implements Unbinder {
  private LianmengActivity target;

  private View tabAllView;
  private View tabOngoingView;
  private View tabNotstartView;
  private View tabEndedView;
  private View idTitleBackView;

  @UiThread
  public LianmengActivity_ViewBinding(LianmengActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LianmengActivity_ViewBinding(final LianmengActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, so a missing view reports which
    // member needed it.
    view = Utils.findRequiredView(source, R.id.tab_all, "field 'tabAll' and method 'onClick'");
    target.tabAll = Utils.castView(view, R.id.tab_all, "field 'tabAll'", TextView.class);
    tabAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ongoing, "field 'tabOngoing' and method 'onClick'");
    target.tabOngoing = Utils.castView(view, R.id.tab_ongoing, "field 'tabOngoing'", TextView.class);
    tabOngoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_notstart, "field 'tabNotstart' and method 'onClick'");
    target.tabNotstart = Utils.castView(view, R.id.tab_notstart, "field 'tabNotstart'", TextView.class);
    tabNotstartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ended, "field 'tabEnded' and method 'onClick'");
    target.tabEnded = Utils.castView(view, R.id.tab_ended, "field 'tabEnded'", TextView.class);
    tabEndedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    // The back button has no field on the activity; it is looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    idTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LianmengActivity target = this.target;
    // unbind can run only once: a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabAll = null;
    target.tabOngoing = null;
    target.tabNotstart = null;
    target.tabEnded = null;
    target.mRecyclerView = null;
    target.mStatusView = null;

    // Listeners are removed because the anonymous listener classes capture the activity, and
    // clearing them stops the views from holding it.
    tabAllView.setOnClickListener(null);
    tabAllView = null;
    tabOngoingView.setOnClickListener(null);
    tabOngoingView = null;
    tabNotstartView.setOnClickListener(null);
    tabNotstartView = null;
    tabEndedView.setOnClickListener(null);
    tabEndedView = null;
    idTitleBackView.setOnClickListener(null);
    idTitleBackView = null;
  }
}
