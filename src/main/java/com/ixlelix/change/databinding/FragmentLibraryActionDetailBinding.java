/*
 * Binds the fragment_library_action_detail layout: a ConstraintLayout root holding an AppWebView,
 * a back ImageView, a title TextView and an IjkVideoView. inflate hands the new root to bind,
 * which resolves these four ids in order and throws NullPointerException naming the first missing
 * one, so a returned binding has no null fields.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.AppWebView;
import com.ixlelix.change.wigdet.video.IjkVideoView;

public final class FragmentLibraryActionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppWebView appwebview;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final IjkVideoView videoview;

  private FragmentLibraryActionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppWebView appwebview, @NonNull ImageView idBack, @NonNull TextView title,
      @NonNull IjkVideoView videoview) {
    this.rootView = rootView;
    this.appwebview = appwebview;
    this.idBack = idBack;
    this.title = title;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; addView below does the attaching, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_library_action_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryActionDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the shared error path with id still set to
    // the missing view; for example, it holds R.id.title if the web view and back button were
    // found but the title was not.
    missingId: {
      id = R.id.appwebview;
      AppWebView appwebview = ViewBindings.findChildViewById(rootView, id);
      if (appwebview == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoview;
      // The found view is cast to IjkVideoView at the assignment, so a view of another class under
      // this id throws ClassCastException.
      IjkVideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new FragmentLibraryActionDetailBinding((ConstraintLayout) rootView, appwebview, idBack,
          title, videoview);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
