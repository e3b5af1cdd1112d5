/*
 * Binds the layout_video_hot_comment_head layout: a RecyclerView, a LinearLayout and a TextView
 * under a LinearLayout root. Each inflate path funnels into bind, which checks the three ids in
 * that order and throws with the name of the first one missing.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutVideoHotCommentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotCommentRecycler;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView tvMore;

  /**
   * Reached only from bind, after all three views were found.
   */
  private LayoutVideoHotCommentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotCommentRecycler, @NonNull LinearLayout moreLayout,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.hotCommentRecycler = hotCommentRecycler;
    this.moreLayout = moreLayout;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoHotCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoHotCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; passing false keeps the returned view
    // as this layout's root, so the cast in bind applies to it.
    View root = inflater.inflate(R.layout.layout_video_hot_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoHotCommentHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, so if both hot_comment_recycler and tv_more are absent,
      // only hot_comment_recycler is named in the exception.
      id = R.id.hot_comment_recycler;
      RecyclerView hotCommentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotCommentRecycler == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new LayoutVideoHotCommentHeadBinding((LinearLayout) rootView, hotCommentRecycler,
          moreLayout, tvMore);
    }
    // Reached only through a break, when id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
