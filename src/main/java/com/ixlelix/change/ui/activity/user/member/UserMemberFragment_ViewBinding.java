/*
 * Binds a member fragment's layout to its fields and click handler: the constructor finds each
 * view by id under the given root view, casts it into a field on the fragment, and attaches
 * debounced click listeners. Five clickable views (a question link, a store layout, a rule link
 * and two unnamed click areas) all forward to the fragment's single onViewClicked, so that method
 * must tell them apart by view id. unbind reverses the work once: it clears the fragment's view
 * fields, detaches the listeners and forgets the fragment, and a second call throws.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class UserMemberFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null value to detect a repeated
   * call.
   */
  private UserMemberFragment target;

  /**
   * The clickable views are held here only so unbind can detach their listeners later.
   */
  private View proQuestionView;

  private View mendianView;

  private View proRuleView;

  private View click1View;

  private View click2View;

  @UiThread
  public UserMemberFragment_ViewBinding(final UserMemberFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this throw, and the quoted text names the
    // field in that error, so a layout change surfaces here rather than as a later null pointer.
    target.memberInfoTv = Utils.findRequiredViewAsType(source, R.id.id_member_info, "field 'memberInfoTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_package_recycler, "field 'recyclerView'", RecyclerView.class);
    target.rightThumb = Utils.findRequiredViewAsType(source, R.id.id_right_thumb, "field 'rightThumb'", ImageView.class);
    target.rightNameTv = Utils.findRequiredViewAsType(source, R.id.id_right_name, "field 'rightNameTv'", TextView.class);
    target.textLayout = Utils.findRequiredViewAsType(source, R.id.text_layout, "field 'textLayout'", LinearLayout.class);
    // One lookup serves both the proQuestion field and the click registration, so the same view is
    // cast into the field and also kept in proQuestionView.
    view = Utils.findRequiredView(source, R.id.id_pro_question, "field 'proQuestion' and method 'onViewClicked'");
    target.proQuestion = Utils.castView(view, R.id.id_pro_question, "field 'proQuestion'", TextView.class);
    proQuestionView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_mendian_layout, "field 'mendian' and method 'onViewClicked'");
    target.mendian = Utils.castView(view, R.id.id_mendian_layout, "field 'mendian'", RelativeLayout.class);
    mendianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mendianRv = Utils.findRequiredViewAsType(source, R.id.id_mendian_rv, "field 'mendianRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_pro_rule, "field 'mServiceUrlTv' and method 'onViewClicked'");
    target.mServiceUrlTv = Utils.castView(view, R.id.id_pro_rule, "field 'mServiceUrlTv'", TextView.class);
    proRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // click1 and click2 get only a click handler and no fragment field, so nothing on the fragment
    // needs clearing for them in unbind.
    view = Utils.findRequiredView(source, R.id.click1, "method 'onViewClicked'");
    click1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click2, "method 'onViewClicked'");
    click2View = view;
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
    UserMemberFragment target = this.target;
    // Calling unbind twice fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberInfoTv = null;
    target.recyclerView = null;
    target.rightThumb = null;
    target.rightNameTv = null;
    target.textLayout = null;
    target.proQuestion = null;
    target.mendian = null;
    target.mendianRv = null;
    target.mServiceUrlTv = null;

    // Each anonymous listener captures the fragment, so detaching it keeps the views from holding
    // the fragment after unbind.
    proQuestionView.setOnClickListener(null);
    proQuestionView = null;
    mendianView.setOnClickListener(null);
    mendianView = null;
    proRuleView.setOnClickListener(null);
    proRuleView = null;
    click1View.setOnClickListener(null);
    click1View = null;
    click2View.setOnClickListener(null);
    click2View = null;
  }
}
