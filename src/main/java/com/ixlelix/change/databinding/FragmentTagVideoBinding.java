/*
 * Binds the tag-video layout, a LinearLayout root holding three video-choice texts, a tab
 * container, two further texts, and a list. inflate builds the tree and routes it through bind.
 * bind finds all seven children in order and only then calls the private constructor, so a
 * returned binding always has every field set. A missing child causes bind to throw with that
 * child's resource name.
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

public final class FragmentTagVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idHotVideo;

  @NonNull
  public final TextView idNewestVideo;

  @NonNull
  public final TextView idRelatedVideo;

  @NonNull
  public final RelativeLayout idTabVideo;

  @NonNull
  public final TextView idView1;

  @NonNull
  public final TextView idView2;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private and reached only after bind's lookups have all succeeded.
   */
  private FragmentTagVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView idHotVideo,
      @NonNull TextView idNewestVideo, @NonNull TextView idRelatedVideo,
      @NonNull RelativeLayout idTabVideo, @NonNull TextView idView1, @NonNull TextView idView2,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.idHotVideo = idHotVideo;
    this.idNewestVideo = idNewestVideo;
    this.idRelatedVideo = idRelatedVideo;
    this.idTabVideo = idTabVideo;
    this.idView1 = idView1;
    this.idView2 = idView2;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, but attaching is done separately with
   * addView. That step needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentTagVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tag_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the seven ids in declaration order; any one that is absent aborts binding, even when the
   * others are present.
   */
  @NonNull
  public static FragmentTagVideoBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.id_hot_video;
      TextView idHotVideo = ViewBindings.findChildViewById(rootView, id);
      if (idHotVideo == null) {
        break missingId;
      }

      id = R.id.id_newest_video;
      TextView idNewestVideo = ViewBindings.findChildViewById(rootView, id);
      if (idNewestVideo == null) {
        break missingId;
      }

      id = R.id.id_related_video;
      TextView idRelatedVideo = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedVideo == null) {
        break missingId;
      }

      id = R.id.id_tab_video;
      RelativeLayout idTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (idTabVideo == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws once all the lookups have passed.
      return new FragmentTagVideoBinding((LinearLayout) rootView, idHotVideo, idNewestVideo,
          idRelatedVideo, idTabVideo, idView1, idView2, recycler);
    }
    // id holds the id of the failed lookup. For example, if only recycler is absent, the six
    // earlier lookups succeed and the message names recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
