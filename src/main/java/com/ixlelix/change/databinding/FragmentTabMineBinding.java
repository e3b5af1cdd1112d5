/*
 * Binds the "mine" tab layout, a RelativeLayout root with two image buttons, a title bar and its
 * text, a share image, and the project's ObservableScrollView. inflate produces the view tree, and
 * bind resolves all six children before the private constructor stores them. A missing child stops
 * binding with an exception that names the absent id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.widget.ObservableScrollView;

public final class FragmentTabMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton idMenuSetting;

  @NonNull
  public final ImageButton idNotifyBtn;

  @NonNull
  public final ObservableScrollView idScrollview;

  @NonNull
  public final RelativeLayout idTitleView;

  @NonNull
  public final TextView idUserTitle;

  @NonNull
  public final ImageView shareIv;

  /**
   * Called only from bind once every child has been found, so none of the public fields are null.
   */
  private FragmentTabMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton idMenuSetting, @NonNull ImageButton idNotifyBtn,
      @NonNull ObservableScrollView idScrollview, @NonNull RelativeLayout idTitleView,
      @NonNull TextView idUserTitle, @NonNull ImageView shareIv) {
    this.rootView = rootView;
    this.idMenuSetting = idMenuSetting;
    this.idNotifyBtn = idNotifyBtn;
    this.idScrollview = idScrollview;
    this.idTitleView = idTitleView;
    this.idUserTitle = idUserTitle;
    this.shareIv = shareIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when asked. Callers passing
   * true must supply a parent.
   */
  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in the order the fields are declared, and the first null result ends the
   * search.
   */
  @NonNull
  public static FragmentTabMineBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.id_menu_setting;
      ImageButton idMenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (idMenuSetting == null) {
        break missingId;
      }

      id = R.id.id_notify_btn;
      ImageButton idNotifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (idNotifyBtn == null) {
        break missingId;
      }

      id = R.id.id_scrollview;
      // The declared type makes the generic lookup cast to ObservableScrollView, so a plain scroll
      // view with this id would throw ClassCastException here.
      ObservableScrollView idScrollview = ViewBindings.findChildViewById(rootView, id);
      if (idScrollview == null) {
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

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a RelativeLayout.
      return new FragmentTabMineBinding((RelativeLayout) rootView, idMenuSetting, idNotifyBtn,
          idScrollview, idTitleView, idUserTitle, shareIv);
    }
    // Because id is overwritten before each lookup, at this point it is the id whose lookup came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
