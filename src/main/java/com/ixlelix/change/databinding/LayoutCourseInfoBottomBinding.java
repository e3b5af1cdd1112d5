/*
 * Binds the course info bottom bar, whose RelativeLayout root is exposed both by getRoot() and by
 * idInfoBottom, together with a single required child TextView, idJoin. The inflate overloads
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind fails with
 * the resource name of idJoin if that child is absent, so instances always hold all views.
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

public final class LayoutCourseInfoBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idInfoBottom;

  @NonNull
  public final TextView idJoin;

  private LayoutCourseInfoBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idInfoBottom, @NonNull TextView idJoin) {
    this.rootView = rootView;
    this.idInfoBottom = idInfoBottom;
    this.idJoin = idJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that bind always receives the inflated root, not the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseInfoBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root cannot be found by findChildViewById, which searches only descendants, so it is
      // cast directly. A different root type throws ClassCastException before any child lookup.
      RelativeLayout idInfoBottom = (RelativeLayout) rootView;

      id = R.id.id_join;
      TextView idJoin = ViewBindings.findChildViewById(rootView, id);
      if (idJoin == null) {
        break missingId;
      }

      return new LayoutCourseInfoBottomBinding((RelativeLayout) rootView, idInfoBottom, idJoin);
    }
    // Reached only when id_join is absent. The message then carries the resource name of the form
    // package:id/id_join.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
