/*
 * View binding for fragment_tab_user. It holds eight child views found by id and a refreshLayout
 * field that is not looked up by id but is the root view itself, so refreshLayout and getRoot()
 * return the same object. inflate inflates without attaching, optionally adds the root to the
 * parent, and calls bind. bind checks the eight ids in a fixed order, and the first one that is
 * absent becomes a NullPointerException naming that resource.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.SpringScrollView;
import com.ixlelix.change.ui.view.widget.ObservableScrollView;

public final class FragmentTabUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idCloseTopTips;

  @NonNull
  public final ImageView idMenuSetting;

  @NonNull
  public final SpringScrollView idMenuView;

  @NonNull
  public final ImageView idNotifyBtn;

  @NonNull
  public final ObservableScrollView idRootScroll;

  @NonNull
  public final RelativeLayout idTabUserTips;

  @NonNull
  public final RelativeLayout idTitleView;

  @NonNull
  public final TextView idUserTitle;

  /**
   * Refers to the same object as rootView, not to a separate child, so changes made through either
   * field affect the same view.
   */
  @NonNull
  public final RelativeLayout refreshLayout;

  private FragmentTabUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idCloseTopTips, @NonNull ImageView idMenuSetting,
      @NonNull SpringScrollView idMenuView, @NonNull ImageView idNotifyBtn,
      @NonNull ObservableScrollView idRootScroll, @NonNull RelativeLayout idTabUserTips,
      @NonNull RelativeLayout idTitleView, @NonNull TextView idUserTitle,
      @NonNull RelativeLayout refreshLayout) {
    this.rootView = rootView;
    this.idCloseTopTips = idCloseTopTips;
    this.idMenuSetting = idMenuSetting;
    this.idMenuView = idMenuView;
    this.idNotifyBtn = idNotifyBtn;
    this.idRootScroll = idRootScroll;
    this.idTabUserTips = idTabUserTips;
    this.idTitleView = idTitleView;
    this.idUserTitle = idUserTitle;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView below does it when asked; passing true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabUserBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the eight lookups, so after a break it names the view that was
    // missing; for example, if id_user_title is absent, all seven earlier lookups succeeded and
    // that name is reported.
    missingId: {
      id = R.id.id_close_top_tips;
      ImageView idCloseTopTips = ViewBindings.findChildViewById(rootView, id);
      if (idCloseTopTips == null) {
        break missingId;
      }

      id = R.id.id_menu_setting;
      ImageView idMenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (idMenuSetting == null) {
        break missingId;
      }

      id = R.id.id_menu_view;
      SpringScrollView idMenuView = ViewBindings.findChildViewById(rootView, id);
      if (idMenuView == null) {
        break missingId;
      }

      id = R.id.id_notify_btn;
      ImageView idNotifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (idNotifyBtn == null) {
        break missingId;
      }

      id = R.id.id_root_scroll;
      ObservableScrollView idRootScroll = ViewBindings.findChildViewById(rootView, id);
      if (idRootScroll == null) {
        break missingId;
      }

      id = R.id.id_tab_user_tips;
      RelativeLayout idTabUserTips = ViewBindings.findChildViewById(rootView, id);
      if (idTabUserTips == null) {
        break missingId;
      }

      id = R.id.id_title_view;
      RelativeLayout idTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idTitleView == null) {
        break missingId;
      }

      id = R.id.id_user_title;
      TextView idUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (idUserTitle == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      RelativeLayout refreshLayout = (RelativeLayout) rootView;

      // If the root is not a RelativeLayout, the cast just above throws ClassCastException only
      // after all eight lookups have succeeded, rather than the missing-id exception.
      return new FragmentTabUserBinding((RelativeLayout) rootView, idCloseTopTips, idMenuSetting,
          idMenuView, idNotifyBtn, idRootScroll, idTabUserTips, idTitleView, idUserTitle,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still holding the failed lookup's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
