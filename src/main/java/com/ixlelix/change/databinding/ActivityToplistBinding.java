/*
 * Binds the activity_toplist layout to a LinearLayout root and four required children, one of
 * which is an AppWebView. inflate creates the tree and calls bind, which searches for each child
 * by id and throws on the first one it cannot find. Only after all four are found does the private
 * constructor store them in final fields.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.AppWebView;

public final class ActivityToplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own AppWebView rather than a platform class, so the layout must declare
   * that exact class or a subclass of it under this id.
   */
  @NonNull
  public final AppWebView appwebview;

  @NonNull
  public final ImageButton btShare;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  private ActivityToplistBinding(@NonNull LinearLayout rootView, @NonNull AppWebView appwebview,
      @NonNull ImageButton btShare, @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv) {
    this.rootView = rootView;
    this.appwebview = appwebview;
    this.btShare = btShare;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToplistBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a view hierarchy before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; if attachToParent is true, the parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_toplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToplistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // appwebview is searched first; a tree that lacks it fails here and the later ids are never
      // looked up.
      id = R.id.appwebview;
      AppWebView appwebview = ViewBindings.findChildViewById(rootView, id);
      if (appwebview == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ImageButton btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type passes every lookup
      // and then throws ClassCastException here.
      return new ActivityToplistBinding((LinearLayout) rootView, appwebview, btShare, idTitleBack,
          idTitleTv);
    }
    // Builds the message from the id of the lookup that failed, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
