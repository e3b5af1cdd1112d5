/*
 * Gives a typed reference to the single child of the item_discovery_rank layout, a
 * RoundedImageView, plus its LinearLayout root. The inflate overloads create the layout and call
 * bind, which throws a NullPointerException naming id_week_poster if that child is absent.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemDiscoveryRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView idWeekPoster;

  private ItemDiscoveryRankBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView idWeekPoster) {
    this.rootView = rootView;
    this.idWeekPoster = idWeekPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discovery_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryRankBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This is the only required child, so on failure the message always names this id.
      id = R.id.id_week_poster;
      RoundedImageView idWeekPoster = ViewBindings.findChildViewById(rootView, id);
      if (idWeekPoster == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root fails with ClassCastException after
      // the poster has been found.
      return new ItemDiscoveryRankBinding((LinearLayout) rootView, idWeekPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
