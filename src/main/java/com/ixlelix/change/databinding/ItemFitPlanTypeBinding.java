/*
 * Gives typed access to the views of an inflated item_fit_plan_type layout, whose root is a
 * RelativeLayout also exposed as idFitHomeRoot. The inflate overloads build the tree and hand its
 * root to bind. bind finds the description, poster, title and posterView children in that order,
 * throwing on the first one missing. Its fields match ItemFitOnceRecommendBinding plus
 * idFitItemDesc, so code that fills both kinds of item can share the poster and title handling.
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
import com.ixlelix.change.wigdet.RadiusImageView;

public final class ItemFitPlanTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idFitHomeRoot;

  @NonNull
  public final TextView idFitItemDesc;

  @NonNull
  public final RadiusImageView idFitItemPoster;

  @NonNull
  public final TextView idFitItemTitle;

  @NonNull
  public final RelativeLayout posterView;

  private ItemFitPlanTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idFitHomeRoot, @NonNull TextView idFitItemDesc,
      @NonNull RadiusImageView idFitItemPoster, @NonNull TextView idFitItemTitle,
      @NonNull RelativeLayout posterView) {
    this.rootView = rootView;
    this.idFitHomeRoot = idFitHomeRoot;
    this.idFitItemDesc = idFitItemDesc;
    this.idFitItemPoster = idFitItemPoster;
    this.idFitItemTitle = idFitItemTitle;
    this.posterView = posterView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitPlanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; attaching, when requested, is done by addView
    // on the next lines.
    View root = inflater.inflate(R.layout.item_fit_plan_type, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing view, or a ClassCastException if
   * rootView is not a RelativeLayout.
   */
  @NonNull
  public static ItemFitPlanTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root carries this ID and findChildViewById does not test the root itself, so it is
      // cast directly; the cast also checks the root type before any lookup.
      RelativeLayout idFitHomeRoot = (RelativeLayout) rootView;

      // id_fit_item_desc is the one lookup not present in ItemFitOnceRecommendBinding. Because it
      // runs first, a layout missing it is reported before any of the others.
      id = R.id.id_fit_item_desc;
      TextView idFitItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemDesc == null) {
        break missingId;
      }

      id = R.id.id_fit_item_poster;
      RadiusImageView idFitItemPoster = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemPoster == null) {
        break missingId;
      }

      id = R.id.id_fit_item_title;
      TextView idFitItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemTitle == null) {
        break missingId;
      }

      id = R.id.posterView;
      RelativeLayout posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      return new ItemFitPlanTypeBinding((RelativeLayout) rootView, idFitHomeRoot, idFitItemDesc,
          idFitItemPoster, idFitItemTitle, posterView);
    }
    // getResourceName turns the id of the failed lookup into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
