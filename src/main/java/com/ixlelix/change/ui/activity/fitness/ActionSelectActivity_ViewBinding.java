/*
 * Binds the views of an ActionSelectActivity layout to that activity's fields, wires six clickable
 * views to its handler methods, and undoes both in unbind. The constructor looks up each view by
 * id under the given root and stores it in the target. A missing view or a view of the wrong type
 * makes the Butterknife lookup throw. Views that get listeners are also kept in this binding's own
 * fields, so unbind can detach those listeners after it has nulled the target's fields. unbind may
 * run only once.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class ActionSelectActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private ActionSelectActivity target;

  /**
   * These views are held here only so that unbind can remove their click listeners. The title back
   * button has no field on the target, so titleBackView is the only reference to it.
   */
  private View clearKeywordView;

  private View leftTabView;

  private View rightTabView;

  private View menuView;

  private View confirmView;

  private View titleBackView;

  public ActionSelectActivity_ViewBinding(ActionSelectActivity target) {
    // The window's decor view is used as the lookup root, so the activity's content view must be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActionSelectActivity_ViewBinding(final ActionSelectActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'titleTv'", TextView.class);
    target.keywordEtv = Utils.findRequiredViewAsType(source, R.id.id_keyword, "field 'keywordEtv'", EditText.class);
    View view;
    // This view fills a field and also gets a listener, so it is found once and then cast. The
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.id_clear_keyword, "field 'clearKeywordBtn' and method 'onViewClicked'");
    target.clearKeywordBtn = Utils.castView(view, R.id.id_clear_keyword, "field 'clearKeywordBtn'", ImageView.class);
    clearKeywordView = view;
    // Butterknife's debouncing listener filters out rapid repeated taps before calling the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.id_search_view, "field 'searchView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_switch_left, "field 'leftTab' and method 'showLeftTabView'");
    target.leftTab = Utils.castView(view, R.id.id_switch_left, "field 'leftTab'", TextView.class);
    leftTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLeftTabView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_switch_right, "field 'rightTab' and method 'showRightTabView'");
    target.rightTab = Utils.castView(view, R.id.id_switch_right, "field 'rightTab'", TextView.class);
    rightTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRightTabView(p0);
      }
    });
    target.reclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'reclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.allActionRecyclerView = Utils.findRequiredViewAsType(source, R.id.allActionRecyclerView, "field 'allActionRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_menu, "field 'menuBtn' and method 'clickMenu'");
    target.menuBtn = Utils.castView(view, R.id.id_menu, "field 'menuBtn'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_btn, "field 'confirmBtn' and method 'confirmAddAction'");
    target.confirmBtn = Utils.castView(view, R.id.id_confirm_btn, "field 'confirmBtn'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmAddAction(p0);
      }
    });
    // The back button is bound only for its click. It shares onViewClicked with the clear-keyword
    // button, and that handler gets the clicked view, so it can tell the two apart.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActionSelectActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.keywordEtv = null;
    target.clearKeywordBtn = null;
    target.searchView = null;
    target.leftTab = null;
    target.rightTab = null;
    target.reclerView = null;
    target.swipeRefreshLayout = null;
    target.allActionRecyclerView = null;
    target.menuBtn = null;
    target.confirmBtn = null;

    // Removing the listeners drops each anonymous listener's reference to the target activity
    // along with the view references.
    clearKeywordView.setOnClickListener(null);
    clearKeywordView = null;
    leftTabView.setOnClickListener(null);
    leftTabView = null;
    rightTabView.setOnClickListener(null);
    rightTabView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
