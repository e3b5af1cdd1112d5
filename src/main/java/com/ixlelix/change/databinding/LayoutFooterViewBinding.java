/*
 * Inflates or wraps layout_footer_view, whose root must be a RelativeLayout, and exposes three
 * TextViews found beneath it as final fields. inflate hands the view to bind. bind looks up idTxt,
 * idView1 and idView2 in that order and builds the instance through the private constructor only
 * when all three are present. The first absent id stops the lookups and is reported by name in a
 * NullPointerException.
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

public final class LayoutFooterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idTxt;

  @NonNull
  public final TextView idView1;

  @NonNull
  public final TextView idView2;

  private LayoutFooterViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView idTxt,
      @NonNull TextView idView1, @NonNull TextView idView2) {
    this.rootView = rootView;
    this.idTxt = idTxt;
    this.idView1 = idView1;
    this.idView2 = idView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind receives this layout and not the
    // parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the throw below name the first view that was not found.
      // If only id_view2 is absent, the message ends in id/id_view2.
      id = R.id.id_txt;
      TextView idTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTxt == null) {
        break missingId;
      }

      id = R.id.id_view1;
      TextView idView1 = ViewBindings.findChildViewById(rootView, id);
      if (idView1 == null) {
        break missingId;
      }

      id = R.id.id_view2;
      TextView idView2 = ViewBindings.findChildViewById(rootView, id);
      if (idView2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three lookups, so a wrong root
      // type shows up as ClassCastException once the children are found.
      return new LayoutFooterViewBinding((RelativeLayout) rootView, idTxt, idView1, idView2);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
