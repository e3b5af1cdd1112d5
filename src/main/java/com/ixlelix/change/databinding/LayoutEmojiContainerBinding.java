/*
 * Holds typed references for the emoji container layout: a LinearLayout root, a ViewPager and two
 * LinearLayout children. bind checks three ids in order and throws a NullPointerException naming
 * the first one missing. edittextBarMore is not looked up because it is the root itself, so it and
 * getRoot return the same object.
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
import androidx.viewpager.widget.ViewPager;

import com.ixlelix.change.R;

public final class LayoutEmojiContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout edittextBarLlFaceContainer;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout edittextBarMore;

  @NonNull
  public final ViewPager edittextBarVPager;

  @NonNull
  public final LinearLayout edittextBarViewGroupFace;

  private LayoutEmojiContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout edittextBarLlFaceContainer, @NonNull LinearLayout edittextBarMore,
      @NonNull ViewPager edittextBarVPager, @NonNull LinearLayout edittextBarViewGroupFace) {
    this.rootView = rootView;
    this.edittextBarLlFaceContainer = edittextBarLlFaceContainer;
    this.edittextBarMore = edittextBarMore;
    this.edittextBarVPager = edittextBarVPager;
    this.edittextBarViewGroupFace = edittextBarViewGroupFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmojiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. addView attaches the view afterwards, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_emoji_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmojiContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // This id is checked first, so if it is missing the error names it before the root is ever
      // cast.
      id = R.id.edittext_bar_ll_face_container;
      LinearLayout edittextBarLlFaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (edittextBarLlFaceContainer == null) {
        break missingId;
      }

      // The root doubles as this field and is cast between lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException only after the first lookup has
      // succeeded.
      LinearLayout edittextBarMore = (LinearLayout) rootView;

      // If edittext_bar_vPager is absent, id holds it at the break, so the message names it rather
      // than the container checked before.
      id = R.id.edittext_bar_vPager;
      ViewPager edittextBarVPager = ViewBindings.findChildViewById(rootView, id);
      if (edittextBarVPager == null) {
        break missingId;
      }

      id = R.id.edittext_bar_viewGroup_face;
      LinearLayout edittextBarViewGroupFace = ViewBindings.findChildViewById(rootView, id);
      if (edittextBarViewGroupFace == null) {
        break missingId;
      }

      return new LayoutEmojiContainerBinding((LinearLayout) rootView, edittextBarLlFaceContainer,
          edittextBarMore, edittextBarVPager, edittextBarViewGroupFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
