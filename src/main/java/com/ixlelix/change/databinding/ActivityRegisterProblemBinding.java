/*
 * Binds the activity_register_problem layout, whose root must be a RelativeLayout, to four typed
 * fields. inflate creates the tree and passes its root to bind. bind finds each required child by
 * id and builds the object through the private constructor. A missing id stops bind with a
 * NullPointerException naming that id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.ScrollViewPager;

public final class ActivityRegisterProblemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idDotGroup;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final RelativeLayout idTopTitle;

  /**
   * Typed as the project's ScrollViewPager, so bind's assignment fails with ClassCastException if
   * the view under this id is of another class.
   */
  @NonNull
  public final ScrollViewPager idViewpager;

  /**
   * Reached only from bind after all four lookups returned non-null views.
   */
  private ActivityRegisterProblemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idDotGroup, @NonNull ImageView idTitleBack,
      @NonNull RelativeLayout idTopTitle, @NonNull ScrollViewPager idViewpager) {
    this.rootView = rootView;
    this.idDotGroup = idDotGroup;
    this.idTitleBack = idTitleBack;
    this.idTopTitle = idTopTitle;
    this.idViewpager = idViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets LayoutInflater attach the view, so the result is the layout root itself;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_register_problem, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterProblemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each search, so on a break it identifies the first view, in this
    // order, that could not be found.
    missingId: {
      id = R.id.id_dot_group;
      LinearLayout idDotGroup = ViewBindings.findChildViewById(rootView, id);
      if (idDotGroup == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      id = R.id.id_viewpager;
      ScrollViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ActivityRegisterProblemBinding((RelativeLayout) rootView, idDotGroup, idTitleBack,
          idTopTitle, idViewpager);
    }
    // For a missing id_viewpager the message would end in id/id_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
