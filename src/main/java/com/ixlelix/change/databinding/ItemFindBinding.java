/*
 * Binds the item_find layout: inflate builds its view tree and bind finds four required children
 * beneath the root. It returns one holder with the root LinearLayout and typed references, so
 * callers read the public fields instead of repeating view lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idChannelName;

  @NonNull
  public final TextView idOption;

  @NonNull
  public final RecyclerView idRecyclerVideo;

  @NonNull
  public final RelativeLayout idRlVideo;

  private ItemFindBinding(@NonNull LinearLayout rootView, @NonNull TextView idChannelName,
      @NonNull TextView idOption, @NonNull RecyclerView idRecyclerVideo,
      @NonNull RelativeLayout idRlVideo) {
    this.rootView = rootView;
    this.idChannelName = idChannelName;
    this.idOption = idOption;
    this.idRecyclerVideo = idRecyclerVideo;
    this.idRlVideo = idRlVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params; attaching happens
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so a break out of the labelled block leaves id naming
    // the missing view; with id_channel_name found but id_option absent, the error names
    // id_option.
    int id;
    missingId: {
      id = R.id.id_channel_name;
      TextView idChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idChannelName == null) {
        break missingId;
      }

      id = R.id.id_option;
      TextView idOption = ViewBindings.findChildViewById(rootView, id);
      if (idOption == null) {
        break missingId;
      }

      id = R.id.id_recycler_video;
      RecyclerView idRecyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerVideo == null) {
        break missingId;
      }

      id = R.id.id_rl_video;
      RelativeLayout idRlVideo = ViewBindings.findChildViewById(rootView, id);
      if (idRlVideo == null) {
        break missingId;
      }

      return new ItemFindBinding((LinearLayout) rootView, idChannelName, idOption, idRecyclerVideo,
          idRlVideo);
    }
    // getResourceName turns the numeric id back into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
