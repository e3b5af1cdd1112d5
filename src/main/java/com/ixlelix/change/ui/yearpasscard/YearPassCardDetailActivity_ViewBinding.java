/*
 * Looks up the required views of YearPassCardDetailActivity under a root view, stores them in the
 * activity's fields and gives the clickable ones a debounced listener through click(), which also
 * records each such view. The constructor must run before unbind. unbind nulls every field,
 * detaches every recorded listener and can run only once: a second call throws. A view with both a
 * field and a click handler is found once by click() and then cast, so it is never looked up
 * twice.
 */
package com.ixlelix.change.ui.yearpasscard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;

import java.util.ArrayList;
import java.util.List;

/** Binds YearPassCardDetailActivity's views; fourteen views call onClick, which tells them apart by id. */
public class YearPassCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected. The click listeners read this
   * field when a tap arrives, which is why unbind also removes them.
   */
  private YearPassCardDetailActivity target;

  /**
   * Every view passed through click(), including the five in the loop that have no field, so
   * unbind can still reach their listeners.
   */
  private final List<View> clickViews = new ArrayList<>();

  @UiThread
  public YearPassCardDetailActivity_ViewBinding(YearPassCardDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearPassCardDetailActivity_ViewBinding(final YearPassCardDetailActivity target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mFromLayout = Utils.findRequiredViewAsType(source, R.id.from_layout, "field 'mFromLayout'", ConstraintLayout.class);
    // The lookup and the listener come from click(); castView then only checks and casts the view
    // to the field's type, naming the field if that fails.
    target.statusTv = Utils.castView(click(source, R.id.status), R.id.status, "field 'statusTv'", TextView.class);
    target.statusTv2 = Utils.findRequiredViewAsType(source, R.id.status2, "field 'statusTv2'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTv'", TextView.class);
    target.vipNumTv = Utils.findRequiredViewAsType(source, R.id.vip_num, "field 'vipNumTv'", TextView.class);
    target.faceIv = Utils.findRequiredViewAsType(source, R.id.face_icon, "field 'faceIv'", RoundImageView.class);
    target.faceMoreTv = Utils.castView(click(source, R.id.face_more), R.id.face_more, "field 'faceMoreTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
    target.faceHeadIv = Utils.findRequiredViewAsType(source, R.id.face_head, "field 'faceHeadIv'", TextView.class);
    target.mEditBtn = Utils.castView(click(source, R.id.edit), R.id.edit, "field 'mEditBtn'", TextView.class);
    target.cancelEdit = Utils.castView(click(source, R.id.cancel_edit), R.id.cancel_edit, "field 'cancelEdit'", TextView.class);
    target.refundTv = Utils.castView(click(source, R.id.refund), R.id.refund, "field 'refundTv'", TextView.class);
    // These three fields are plain Views, so the view from click() is stored without a cast.
    target.sView1 = click(source, R.id.s1);
    target.sView2 = click(source, R.id.s2);
    target.sView3 = click(source, R.id.s3);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contactTv'", TextView.class);
    target.contactEt = Utils.findRequiredViewAsType(source, R.id.contact_et, "field 'contactEt'", ClearEditText.class);
    target.menuLayout = Utils.castView(click(source, R.id.zhuan_layout), R.id.zhuan_layout, "field 'menuLayout'", LinearLayout.class);
    // These five views are needed only for their clicks, so no field keeps them.
    for (int id : new int[]{R.id.id_title_back, R.id.in_info, R.id.other_info, R.id.custom_record, R.id.id_submit_btn}) {
      click(source, id);
    }
  }

  /** Looks the view up (it must exist) and routes its debounced clicks to onClick. */
  private View click(View source, int id) {
    // Throws when the id is not in the layout, so a missing view fails while binding rather than
    // on a later tap.
    View view = Utils.findRequiredView(source, id, "method 'onClick'");
    clickViews.add(view);
    // The debouncing listener swallows rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return view;
  }

  @CallSuper
  @Override
  public void unbind() {
    YearPassCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind call hits the check above.
    this.target = null;

    target.mScrollView = null;
    target.mStatusView = null;
    target.mFromLayout = null;
    target.statusTv = null;
    target.statusTv2 = null;
    target.dateTv = null;
    target.vipNumTv = null;
    target.faceIv = null;
    target.faceMoreTv = null;
    target.nameTv = null;
    target.faceHeadIv = null;
    target.mEditBtn = null;
    target.cancelEdit = null;
    target.refundTv = null;
    target.sView1 = null;
    target.sView2 = null;
    target.sView3 = null;
    target.contactTv = null;
    target.contactEt = null;
    target.menuLayout = null;

    // Detaches every handler, then empties the list so the binding holds no views after unbind.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();
  }
}
