/*
 * Binds the common_title layout, giving typed fields for its RelativeLayout root and four
 * descendants: a Button, two ImageViews and an ImageButton. Both inflate overloads end in bind.
 * bind resolves the four ids in order and either builds the binding or throws NullPointerException
 * naming the first id it did not find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field order matches bind's lookup order and the constructor's parameter order; a new view must
   * be added to all three consistently.
   */
  @NonNull
  public final Button allChannelBtn;

  @NonNull
  public final ImageView changeLogo;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageButton settingBtn;

  /**
   * Private, because the arguments are positional and only bind supplies them in matching order.
   */
  private CommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull Button allChannelBtn,
      @NonNull ImageView changeLogo, @NonNull ImageView search,
      @NonNull ImageButton settingBtn) {
    this.rootView = rootView;
    this.allChannelBtn = allChannelBtn;
    this.changeLogo = changeLogo;
    this.search = search;
    this.settingBtn = settingBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a parent, if given, only shapes the root's LayoutParams; attaching
    // afterwards lets the method return the root instead of the parent.
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it pointing at the missing view;
      // for example, a layout lacking setting_btn reports R.id.setting_btn after the other three
      // lookups succeed.
      id = R.id.all_channel_btn;
      Button allChannelBtn = ViewBindings.findChildViewById(rootView, id);
      if (allChannelBtn == null) {
        break missingId;
      }

      id = R.id.change_logo;
      ImageView changeLogo = ViewBindings.findChildViewById(rootView, id);
      if (changeLogo == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      ImageButton settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root fails this cast.
      return new CommonTitleBinding((RelativeLayout) rootView, allChannelBtn, changeLogo, search,
          settingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
