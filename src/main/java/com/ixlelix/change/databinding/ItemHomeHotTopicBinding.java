/*
 * Binds the item_home_hot_topic layout's RecyclerView, title TextView and inner RelativeLayout to
 * final fields. inflate builds the view tree and defers to bind. bind fetches the three children
 * by id in order and builds the binding, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemHomeHotTopicBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RecyclerView idTopicRecycler;

  @NonNull public final TextView idTopicTitle;

  @NonNull public final RelativeLayout idTopicTopTitle;

  /**
   * Private and unchecked; bind passes only references it has already found non-null.
   */
  private ItemHomeHotTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idTopicRecycler, @NonNull TextView idTopicTitle,
      @NonNull RelativeLayout idTopicTopTitle) {
    this.rootView = rootView;
    this.idTopicRecycler = idTopicRecycler;
    this.idTopicTitle = idTopicTitle;
    this.idTopicTopTitle = idTopicTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item view itself, so bind
    // searches the item, not the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_home_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // With id_topic_title absent, id_topic_recycler is found first, id then holds
    // R.id.id_topic_title for the message, and id_topic_top_title is never looked up.
    missingId: {
      id = R.id.id_topic_recycler;
      RecyclerView idTopicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idTopicRecycler == null) {
        break missingId;
      }

      id = R.id.id_topic_title;
      TextView idTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopicTitle == null) {
        break missingId;
      }

      id = R.id.id_topic_top_title;
      RelativeLayout idTopicTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopicTopTitle == null) {
        break missingId;
      }

      // Casting the root here means a non-RelativeLayout root fails with ClassCastException only
      // after all three children were found.
      return new ItemHomeHotTopicBinding((RelativeLayout) rootView, idTopicRecycler, idTopicTitle,
          idTopicTopTitle);
    }
    // Turns the numeric id into its resource name for the message. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
