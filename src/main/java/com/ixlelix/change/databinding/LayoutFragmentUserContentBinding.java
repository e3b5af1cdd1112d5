/*
 * Gives typed, non-null access to the four LinearLayout entries of the user content layout under a
 * LinearLayout root: idMenuCache, idMenuCollection, idMenuFollow and idMenuHistory. A view tree
 * becomes an instance only through bind, called directly or after inflate. bind refuses to build
 * an instance unless all four entries are found.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutFragmentUserContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idMenuCache;

  @NonNull
  public final LinearLayout idMenuCollection;

  @NonNull
  public final LinearLayout idMenuFollow;

  @NonNull
  public final LinearLayout idMenuHistory;

  private LayoutFragmentUserContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idMenuCache, @NonNull LinearLayout idMenuCollection,
      @NonNull LinearLayout idMenuFollow, @NonNull LinearLayout idMenuHistory) {
    this.rootView = rootView;
    this.idMenuCache = idMenuCache;
    this.idMenuCollection = idMenuCollection;
    this.idMenuFollow = idMenuFollow;
    this.idMenuHistory = idMenuHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentUserContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false. The caller must add the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_user_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null. The root is
      // added after inflation, so the inflater itself never attaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentUserContentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.id_menu_cache;
      LinearLayout idMenuCache = ViewBindings.findChildViewById(rootView, id);
      if (idMenuCache == null) {
        break missingId;
      }

      id = R.id.id_menu_collection;
      LinearLayout idMenuCollection = ViewBindings.findChildViewById(rootView, id);
      if (idMenuCollection == null) {
        break missingId;
      }

      id = R.id.id_menu_follow;
      LinearLayout idMenuFollow = ViewBindings.findChildViewById(rootView, id);
      if (idMenuFollow == null) {
        break missingId;
      }

      id = R.id.id_menu_history;
      LinearLayout idMenuHistory = ViewBindings.findChildViewById(rootView, id);
      if (idMenuHistory == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The cast requires the root to be a
      // LinearLayout.
      return new LayoutFragmentUserContentBinding((LinearLayout) rootView, idMenuCache,
          idMenuCollection, idMenuFollow, idMenuHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
