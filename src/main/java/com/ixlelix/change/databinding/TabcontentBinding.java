/*
 * Binds the tabcontent layout to typed references for an image, a text view and an inner
 * LinearLayout with id tab. inflate creates the tree and passes it to bind. bind searches for the
 * ids in the order image, tab, text and returns a binding only when all three exist; otherwise it
 * throws NullPointerException naming the first one missing.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class TabcontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A child found by id, not the root: the root LinearLayout is held separately in rootView and
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView text;

  private TabcontentBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout tab, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.tab = tab;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabcontentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, so the
    // caller must supply them when adding the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated layout gets the same missing-view check
    // as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static TabcontentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All three children have been found by this point; the cast still requires the root element
      // to be a LinearLayout.
      return new TabcontentBinding((LinearLayout) rootView, image, tab, text);
    }
    // The full resource name, for example "com.ixlelix.change:id/tab", makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
