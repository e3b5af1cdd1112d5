/*
 * Binds the dlg_fit_customize layout, whose root is a ConstraintLayout, to seven child views.
 * These are a button, a dot container, back and close images, a top title bar, a ScrollViewPager
 * and an indicator holder. inflate creates the tree from the layout resource and passes its root
 * to bind. bind resolves the seven children in declaration order and returns them all in one
 * object. The first id it cannot find is reported in a NullPointerException, and no binding is
 * returned.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.ScrollViewPager;

public final class DlgFitCustomizeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot exposes it for use as dialog content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, set once in the constructor and never null after a successful
   * bind.
   */
  @NonNull
  public final Button idButton;

  @NonNull
  public final LinearLayout idDotGroup;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final ImageView idTitleClose;

  @NonNull
  public final RelativeLayout idTopTitle;

  /**
   * Typed as the app's own ScrollViewPager, so the view carrying id_viewpager must be that class
   * for the assignment from findChildViewById to succeed.
   */
  @NonNull
  public final ScrollViewPager idViewpager;

  @NonNull
  public final RelativeLayout indicatorHolderView;

  private DlgFitCustomizeBinding(@NonNull ConstraintLayout rootView, @NonNull Button idButton,
      @NonNull LinearLayout idDotGroup, @NonNull ImageView idTitleBack,
      @NonNull ImageView idTitleClose, @NonNull RelativeLayout idTopTitle,
      @NonNull ScrollViewPager idViewpager, @NonNull RelativeLayout indicatorHolderView) {
    this.rootView = rootView;
    this.idButton = idButton;
    this.idDotGroup = idDotGroup;
    this.idTitleBack = idTitleBack;
    this.idTitleClose = idTitleClose;
    this.idTopTitle = idTopTitle;
    this.idViewpager = idViewpager;
    this.indicatorHolderView = indicatorHolderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFitCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: layout parameters declared on the root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFitCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument is fixed; attaching is done separately below so the returned root
    // is always this layout's view.
    View root = inflater.inflate(R.layout.dlg_fit_customize, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent cannot be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFitCustomizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Seven lookups in a fixed order; id always holds the one being tried. If id_button and
      // id_dot_group are found but id_title_back is not, the break leaves id equal to
      // R.id.id_title_back and the error names it.
      id = R.id.id_button;
      Button idButton = ViewBindings.findChildViewById(rootView, id);
      if (idButton == null) {
        break missingId;
      }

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

      id = R.id.id_title_close;
      ImageView idTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (idTitleClose == null) {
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

      id = R.id.indicatorHolderView;
      RelativeLayout indicatorHolderView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHolderView == null) {
        break missingId;
      }

      // Constructed only after all seven lookups succeed; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new DlgFitCustomizeBinding((ConstraintLayout) rootView, idButton, idDotGroup,
          idTitleBack, idTitleClose, idTopTitle, idViewpager, indicatorHolderView);
    }
    // Reached solely via break; converts the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
