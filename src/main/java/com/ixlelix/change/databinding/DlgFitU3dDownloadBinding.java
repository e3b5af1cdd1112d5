/*
 * Binds the dlg_fit_u3d_download layout, whose root is a LinearLayout, to its title bar, close
 * button, title text, a UIProgressBar, percent and process texts, a state text and a state image.
 * inflate builds the tree and bind resolves the children. downloadContentView is not looked up by
 * id; bind takes the root itself for it, so that field and getRoot hold the same object. Any other
 * child missing makes bind throw, naming the first missing id in lookup order.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.UIProgressBar;

public final class DlgFitU3dDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout commonTitle;

  /**
   * The root view again, not a separate child; changes made through this field affect the whole
   * layout.
   */
  @NonNull
  public final LinearLayout downloadContentView;

  @NonNull
  public final TextView downloadProcessText;

  @NonNull
  public final TextView downloadState;

  @NonNull
  public final ImageView idTitleCloseBtn;

  @NonNull
  public final TextView idTitleTv;

  /**
   * Typed as the app's UIProgressBar, so the view with id progressBar must be of that class.
   */
  @NonNull
  public final UIProgressBar progressBar;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final ImageView stateImage;

  private DlgFitU3dDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commonTitle, @NonNull LinearLayout downloadContentView,
      @NonNull TextView downloadProcessText, @NonNull TextView downloadState,
      @NonNull ImageView idTitleCloseBtn, @NonNull TextView idTitleTv,
      @NonNull UIProgressBar progressBar, @NonNull TextView progressPercent,
      @NonNull ImageView stateImage) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.downloadContentView = downloadContentView;
    this.downloadProcessText = downloadProcessText;
    this.downloadState = downloadState;
    this.idTitleCloseBtn = idTitleCloseBtn;
    this.idTitleTv = idTitleTv;
    this.progressBar = progressBar;
    this.progressPercent = progressPercent;
    this.stateImage = stateImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFitU3dDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor measured against a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFitU3dDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is always inflated unattached; the optional attach below requires a non-null parent or
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dlg_fit_u3d_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFitU3dDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // common_title is checked first. If it is absent the error names it even when other views
      // are also missing.
      id = R.id.common_title;
      RelativeLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so id keeps R.id.common_title's
      // value. A root that is not a LinearLayout throws ClassCastException here, before any later
      // lookup runs.
      LinearLayout downloadContentView = (LinearLayout) rootView;

      id = R.id.downloadProcessText;
      TextView downloadProcessText = ViewBindings.findChildViewById(rootView, id);
      if (downloadProcessText == null) {
        break missingId;
      }

      id = R.id.downloadState;
      TextView downloadState = ViewBindings.findChildViewById(rootView, id);
      if (downloadState == null) {
        break missingId;
      }

      id = R.id.id_title_close_btn;
      ImageView idTitleCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (idTitleCloseBtn == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      // If downloadState, id_title_close_btn and id_title_tv were all found but progressBar is
      // not, id equals R.id.progressBar at the break and the message names progressBar.
      id = R.id.progressBar;
      UIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressPercent;
      TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.stateImage;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      // All eight lookups succeeded; downloadContentView and the cast root argument are the same
      // view.
      return new DlgFitU3dDownloadBinding((LinearLayout) rootView, commonTitle, downloadContentView,
          downloadProcessText, downloadState, idTitleCloseBtn, idTitleTv, progressBar,
          progressPercent, stateImage);
    }
    // Turns the recorded id into its resource name; reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
