/*
 * Binds the muscle item: a LinearLayout root holding a name TextView, a RadiusImageView thumbnail,
 * a state-tag TextView and a RelativeLayout thumb container. inflate builds
 * R.layout.item_action_muscle, and bind finds four children by id, while idMuscleView is the root
 * itself. The lookups stop at the first missing id and report it; otherwise all six references,
 * root included, go to the private constructor.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusImageView;

public final class ItemActionMuscleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idMuscleName;

  @NonNull
  public final RadiusImageView idMuscleThumb;

  /**
   * Same object as rootView; it is obtained by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout idMuscleView;

  @NonNull
  public final TextView idStateTag;

  @NonNull
  public final RelativeLayout idThumb;

  private ItemActionMuscleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idMuscleName, @NonNull RadiusImageView idMuscleThumb,
      @NonNull LinearLayout idMuscleView, @NonNull TextView idStateTag,
      @NonNull RelativeLayout idThumb) {
    this.rootView = rootView;
    this.idMuscleName = idMuscleName;
    this.idMuscleThumb = idMuscleThumb;
    this.idMuscleView = idMuscleView;
    this.idStateTag = idStateTag;
    this.idThumb = idThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionMuscleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionMuscleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the item view for bind; with attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_action_muscle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionMuscleBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.id_muscle_name;
      TextView idMuscleName = ViewBindings.findChildViewById(rootView, id);
      if (idMuscleName == null) {
        break missingId;
      }

      id = R.id.id_muscle_thumb;
      RadiusImageView idMuscleThumb = ViewBindings.findChildViewById(rootView, id);
      if (idMuscleThumb == null) {
        break missingId;
      }

      // This root cast sits between lookups and leaves id unchanged, so a later failure still
      // reports its own id; a root that is not a LinearLayout throws ClassCastException at this
      // point.
      LinearLayout idMuscleView = (LinearLayout) rootView;

      // If id_state_tag is absent, id was set just above, so the message names it and not
      // id_muscle_thumb.
      id = R.id.id_state_tag;
      TextView idStateTag = ViewBindings.findChildViewById(rootView, id);
      if (idStateTag == null) {
        break missingId;
      }

      id = R.id.id_thumb;
      RelativeLayout idThumb = ViewBindings.findChildViewById(rootView, id);
      if (idThumb == null) {
        break missingId;
      }

      // Only reached with all four children found; the first and fourth arguments are the same
      // view.
      return new ItemActionMuscleBinding((LinearLayout) rootView, idMuscleName, idMuscleThumb,
          idMuscleView, idStateTag, idThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
