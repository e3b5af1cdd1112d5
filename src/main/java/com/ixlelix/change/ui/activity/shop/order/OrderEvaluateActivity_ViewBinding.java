/*
 * Wires an OrderEvaluateActivity to its layout. The constructor looks up ten views by id and
 * stores them in the activity's fields. It also attaches click listeners to the add-picture image,
 * the title back button and the submit button, and all three forward to the activity's single
 * onViewClicked method. The three view references kept here exist only so unbind can detach those
 * listeners, and unbind may run at most once.
 */
package com.ixlelix.change.ui.activity.shop.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OrderEvaluateActivity_ViewBinding implements Unbinder {
  private OrderEvaluateActivity target;

  private View addPictureView;

  private View titleBackView;

  private View submitView;

  @UiThread
  public OrderEvaluateActivity_ViewBinding(OrderEvaluateActivity target) {
    // With no explicit root, views are searched for in the window's decor view, so this form only
    // works after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEvaluateActivity_ViewBinding(final OrderEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so a layout mismatch shows up at bind time rather than as a later null or
    // cast failure.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'titleTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
    target.totalRatingBar = Utils.findRequiredViewAsType(source, R.id.id_total_rating, "field 'totalRatingBar'", RatingBar.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.id_tags_layout, "field 'tagsLayout'", TagFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.contentEtv = Utils.findRequiredViewAsType(source, R.id.id_comment_content, "field 'contentEtv'", EditText.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.id_total_txt, "field 'totalTv'", TextView.class);
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'picRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_add_picture, "field 'addPics' and method 'onViewClicked'");
    // The add-picture image is both a field and a click target, so it is found once as a plain
    // View and then cast, and that same reference is kept for detaching the listener.
    target.addPics = Utils.castView(view, R.id.id_add_picture, "field 'addPics'", ImageView.class);
    addPictureView = view;
    // The debouncing listener ignores a tap that arrives while another debounced click is still
    // being handled; because all three sources share onViewClicked, that method must branch on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.remindTv = Utils.findRequiredViewAsType(source, R.id.id_txt, "field 'remindTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEvaluateActivity target = this.target;
    // Clearing target before anything else makes a second unbind call fail here instead of
    // dereferencing listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.progressBar = null;
    target.totalRatingBar = null;
    target.tagsLayout = null;
    target.recyclerView = null;
    target.contentEtv = null;
    target.totalTv = null;
    target.picRecyclerView = null;
    target.addPics = null;
    target.remindTv = null;

    addPictureView.setOnClickListener(null);
    addPictureView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
