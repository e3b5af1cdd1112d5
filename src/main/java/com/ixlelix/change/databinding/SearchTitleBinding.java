/*
 * Binds the search_title layout, whose root is a LinearLayout that also serves as idSearchView:
 * inflate builds the tree and calls bind, which finds the four child views by id, fails on the
 * first absent one, and passes all of them to the private constructor.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * A view binding class for the view layout search_title
 * 
 * @see SearchTitleBinding#inflate(LayoutInflater, ViewGroup, boolean) to programmatically inflate
 * @see SearchTitleBinding#bind(View) to bind an existing view
 */
public final class SearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cacleBtn;

  @NonNull
  public final ImageView idClearKeyword;

  /**
   * Refers to the same LinearLayout as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout idSearchView;

  @NonNull
  public final EditText keyWord;

  @NonNull
  public final RelativeLayout rlTitle;

  private SearchTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView cacleBtn,
      @NonNull ImageView idClearKeyword, @NonNull LinearLayout idSearchView,
      @NonNull EditText keyWord, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.cacleBtn = cacleBtn;
    this.idClearKeyword = idClearKeyword;
    this.idSearchView = idSearchView;
    this.keyWord = keyWord;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout's own root; the parent, if given, only shapes
    // its layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.cacle_btn;
      TextView cacleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cacleBtn == null) {
        break missingId;
      }

      id = R.id.id_clear_keyword;
      ImageView idClearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (idClearKeyword == null) {
        break missingId;
      }

      // Taken from the root by cast between two lookups; it does not change id, so a later miss
      // still reports the correct view, and a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout idSearchView = (LinearLayout) rootView;

      id = R.id.keyWord;
      EditText keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new SearchTitleBinding((LinearLayout) rootView, cacleBtn, idClearKeyword,
          idSearchView, keyWord, rlTitle);
    }
    // Reached only after a break, with id left at the lookup that returned null, for example
    // rl_title when the other three children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
