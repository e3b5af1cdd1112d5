/*
 * Binds the item_invite2 layout, whose root is a CardView, to typed fields for its date and name
 * TextViews and a RoundImageView user icon. It looks up the same three ids as ItemInviteBinding
 * but casts its root to a different type, so each class accepts only a tree whose root matches.
 * inflate inflates without attaching, adds to the parent on request, and hands the root to bind.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;

public final class ItemInvite2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  /**
   * RoundImageView is the app's own class from ui.common, so the layout must declare that class at
   * user_icon for the typed lookup to succeed.
   */
  @NonNull
  public final RoundImageView userIcon;

  private ItemInvite2Binding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView name, @NonNull RoundImageView userIcon) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite2, parent, false);
    // Requires a non-null parent when true, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvite2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The CardView cast runs after the three lookups, so a tree holding all three ids under
      // another root class fails here with ClassCastException rather than with the missing-id
      // message.
      return new ItemInvite2Binding((CardView) rootView, date, name, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
