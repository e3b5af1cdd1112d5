/*
 * Wraps the layout_common_top_banner view tree, holding the RelativeLayout root and the
 * RoundedImageView poster; inflate creates the tree and bind finds the poster by id or throws when
 * it is missing.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class LayoutCommonTopBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView idCommonPoster;

  private LayoutCommonTopBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView idCommonPoster) {
    this.rootView = rootView;
    this.idCommonPoster = idCommonPoster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. Attaching is done next
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_common_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTopBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_common_poster;
      // The found view must be a RoundedImageView. The generic lookup is cast to this variable's
      // type, so a view of another class under this id fails with ClassCastException.
      RoundedImageView idCommonPoster = ViewBindings.findChildViewById(rootView, id);
      if (idCommonPoster == null) {
        break missingId;
      }

      return new LayoutCommonTopBannerBinding((RelativeLayout) rootView, idCommonPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
