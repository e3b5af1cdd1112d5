/*
 * Wraps the layout_vip_view layout as typed final fields: a RelativeLayout root holding one
 * RadiusImageView and four TextViews. Either inflate method builds the view tree and passes it to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only when all
 * of them are found; otherwise it throws, naming the missing view's resource.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusImageView;

public final class LayoutVipViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView idMemberView;

  @NonNull
  public final TextView idVipBtn;

  @NonNull
  public final TextView idVipName;

  @NonNull
  public final TextView idVipTitle;

  @NonNull
  public final TextView vipTitleText;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument.
   */
  private LayoutVipViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView idMemberView, @NonNull TextView idVipBtn,
      @NonNull TextView idVipName, @NonNull TextView idVipTitle, @NonNull TextView vipTitleText) {
    this.rootView = rootView;
    this.idMemberView = idMemberView;
    this.idVipBtn = idVipBtn;
    this.idVipName = idVipName;
    this.idVipTitle = idVipTitle;
    this.vipTitleText = vipTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the parent, if any, still supplies layout
    // parameters; attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view that was
    // not found. If id_vip_name is absent, the message ends with a name such as
    // com.ixlelix.change:id/id_vip_name, and id_vip_title and vipTitleText are never checked.
    missingId: {
      id = R.id.id_member_view;
      RadiusImageView idMemberView = ViewBindings.findChildViewById(rootView, id);
      if (idMemberView == null) {
        break missingId;
      }

      id = R.id.id_vip_btn;
      TextView idVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (idVipBtn == null) {
        break missingId;
      }

      id = R.id.id_vip_name;
      TextView idVipName = ViewBindings.findChildViewById(rootView, id);
      if (idVipName == null) {
        break missingId;
      }

      id = R.id.id_vip_title;
      TextView idVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (idVipTitle == null) {
        break missingId;
      }

      id = R.id.vipTitleText;
      TextView vipTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleText == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutVipViewBinding((RelativeLayout) rootView, idMemberView, idVipBtn, idVipName,
          idVipTitle, vipTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
