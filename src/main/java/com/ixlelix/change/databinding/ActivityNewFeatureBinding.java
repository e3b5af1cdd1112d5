/*
 * Binds the activity_new_feature layout, rooted at a RelativeLayout, to a holder with one final
 * reference per required child view. The three-argument inflate creates the tree from the
 * resource, adds it to parent on request, and hands it to bind. bind looks up each child by id in
 * a fixed order. It fails with NullPointerException at the first one not found, so a layout edit
 * that removes or renames an id breaks every caller at bind time rather than at first use.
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
import com.ixlelix.change.wigdet.RadiusButton;

public final class ActivityNewFeatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusButton buttonNext;

  @NonNull
  public final RelativeLayout itemFit;

  @NonNull
  public final RelativeLayout itemOneRm;

  @NonNull
  public final RelativeLayout itemStore;

  @NonNull
  public final RelativeLayout itemU3d;

  @NonNull
  public final RelativeLayout itemVideo;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityNewFeatureBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusButton buttonNext, @NonNull RelativeLayout itemFit,
      @NonNull RelativeLayout itemOneRm, @NonNull RelativeLayout itemStore,
      @NonNull RelativeLayout itemU3d, @NonNull RelativeLayout itemVideo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.itemFit = itemFit;
    this.itemOneRm = itemOneRm;
    this.itemStore = itemStore;
    this.itemU3d = itemU3d;
    this.itemVideo = itemVideo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater attaching is always off here so the returned View is the layout root;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_new_feature, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent throws NullPointerException, so attachToParent true
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFeatureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.buttonNext;
      RadiusButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.itemFit;
      RelativeLayout itemFit = ViewBindings.findChildViewById(rootView, id);
      if (itemFit == null) {
        break missingId;
      }

      id = R.id.itemOneRm;
      RelativeLayout itemOneRm = ViewBindings.findChildViewById(rootView, id);
      if (itemOneRm == null) {
        break missingId;
      }

      id = R.id.itemStore;
      RelativeLayout itemStore = ViewBindings.findChildViewById(rootView, id);
      if (itemStore == null) {
        break missingId;
      }

      id = R.id.itemU3d;
      RelativeLayout itemU3d = ViewBindings.findChildViewById(rootView, id);
      if (itemU3d == null) {
        break missingId;
      }

      id = R.id.itemVideo;
      RelativeLayout itemVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemVideo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's root element is a RelativeLayout; any other
      // root view throws ClassCastException.
      return new ActivityNewFeatureBinding((RelativeLayout) rootView, buttonNext, itemFit,
          itemOneRm, itemStore, itemU3d, itemVideo, title);
    }
    // id is the last value assigned before the break, so the message names exactly the first
    // absent view, for example the title entry if all six earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
