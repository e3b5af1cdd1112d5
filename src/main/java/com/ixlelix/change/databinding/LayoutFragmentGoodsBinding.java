/*
 * Gives typed access to the single AppWebView in the layout_fragment_goods layout, whose root must
 * be a LinearLayout. inflate passes the new tree to bind, which returns the binding or throws
 * NullPointerException if id_webView is not found below the root.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.AppWebView;

public final class LayoutFragmentGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppWebView idWebView;

  private LayoutFragmentGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull AppWebView idWebView) {
    this.rootView = rootView;
    this.idWebView = idWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root itself is returned. addView then runs only when
    // asked, and parent must be non-null for that.
    View root = inflater.inflate(R.layout.layout_fragment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With a single lookup, the only id the exception below can name is id_webView.
      id = R.id.id_webView;
      AppWebView idWebView = ViewBindings.findChildViewById(rootView, id);
      if (idWebView == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a wrong root type fails with
      // ClassCastException rather than the missing-view exception.
      return new LayoutFragmentGoodsBinding((LinearLayout) rootView, idWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
