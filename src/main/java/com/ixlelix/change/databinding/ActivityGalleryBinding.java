/*
 * Binds the activity_gallery layout, a RelativeLayout holding five named views including a
 * ViewPager and an indicator text. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves each child by id and either returns a binding with every field set or
 * throws, naming the first id that has no matching view.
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
import androidx.viewpager.widget.ViewPager;

import com.ixlelix.change.R;

public final class ActivityGalleryBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idClose;

  @NonNull
  public final RelativeLayout idTopView;

  @NonNull
  public final TextView idTxt;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reachable only through bind, which supplies non-null views.
   */
  private ActivityGalleryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idClose,
      @NonNull RelativeLayout idTopView, @NonNull TextView idTxt, @NonNull TextView tvIndicator,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.idClose = idClose;
    this.idTopView = idTopView;
    this.idTxt = idTxt;
    this.tvIndicator = tvIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that root is the gallery layout itself; attaching, if asked for, is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks here, leaving id set to the R.id value that failed.
    missingId: {
      id = R.id.id_close;
      ImageView idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.id_top_view;
      RelativeLayout idTopView = ViewBindings.findChildViewById(rootView, id);
      if (idTopView == null) {
        break missingId;
      }

      id = R.id.id_txt;
      TextView idTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTxt == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All five children were found; the root must be a RelativeLayout for this cast to succeed.
      return new ActivityGalleryBinding((RelativeLayout) rootView, idClose, idTopView, idTxt,
          tvIndicator, viewpager);
    }
    // For example, a missing tv_indicator gives a message ending in its package:id/tv_indicator
    // name, and viewpager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
