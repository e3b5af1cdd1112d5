/*
 * Binds a layout with a RelativeLayout root that holds a share TextView and a back ImageView; the
 * root itself is also exposed as a public field. inflate builds the view tree and hands its root
 * to bind. bind looks up the two children by id and throws at the first one missing.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutArticleTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idArticleShare;

  @NonNull
  public final RelativeLayout idArtitleTitleRl;

  @NonNull
  public final ImageView idBack;

  private LayoutArticleTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idArticleShare, @NonNull RelativeLayout idArtitleTitleRl,
      @NonNull ImageView idBack) {
    this.rootView = rootView;
    this.idArticleShare = idArticleShare;
    this.idArtitleTitleRl = idArtitleTitleRl;
    this.idBack = idBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout's own root is returned; if attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_article_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.id_article_share;
      TextView idArticleShare = ViewBindings.findChildViewById(rootView, id);
      if (idArticleShare == null) {
        break missingId;
      }

      // There is no lookup here: this field is the root itself, so it and rootView refer to the
      // same object. id is left unchanged because nothing can be missing at this step.
      RelativeLayout idArtitleTitleRl = (RelativeLayout) rootView;

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      // Both casts need the layout's root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown.
      return new LayoutArticleTitleBinding((RelativeLayout) rootView, idArticleShare,
          idArtitleTitleRl, idBack);
    }
    // Example: if id_back is absent, the message ends with id/id_back, because id was set just
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
