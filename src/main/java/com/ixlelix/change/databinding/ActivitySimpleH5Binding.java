/*
 * Binds the six views of activity_simple_h5: progress bar, back and close images, title text, web
 * view and title container. Both inflate methods end in bind, which resolves every ID before the
 * private constructor runs. So each public field of a returned binding is non-null.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.simpleh5.SimpleAndroidWebView;

public final class ActivitySimpleH5Binding implements ViewBinding {
  /**
   * The root is a LinearLayout here, and bind casts to that type, so the layout's top element must
   * match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar h5Progress;

  @NonNull
  public final ImageView h5TitleBack;

  @NonNull
  public final ImageView h5TitleClose;

  @NonNull
  public final TextView h5TitleText;

  /**
   * Typed as the app's own web view class, so the h5_webview element must be that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final SimpleAndroidWebView h5Webview;

  @NonNull
  public final RelativeLayout simpleTitleContainer;

  private ActivitySimpleH5Binding(@NonNull LinearLayout rootView, @NonNull ProgressBar h5Progress,
      @NonNull ImageView h5TitleBack, @NonNull ImageView h5TitleClose, @NonNull TextView h5TitleText,
      @NonNull SimpleAndroidWebView h5Webview, @NonNull RelativeLayout simpleTitleContainer) {
    this.rootView = rootView;
    this.h5Progress = h5Progress;
    this.h5TitleBack = h5TitleBack;
    this.h5TitleClose = h5TitleClose;
    this.h5TitleText = h5TitleText;
    this.h5Webview = h5Webview;
    this.simpleTitleContainer = simpleTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root itself is returned; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.activity_simple_h5, parent, false);
    // Requires parent to be non-null in this case, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleH5Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // IDs are checked in field order. If h5_progress exists but h5_title_back does not, id stops
      // at R.id.h5_title_back.
      id = R.id.h5_progress;
      ProgressBar h5Progress = ViewBindings.findChildViewById(rootView, id);
      if (h5Progress == null) {
        break missingId;
      }

      id = R.id.h5_title_back;
      ImageView h5TitleBack = ViewBindings.findChildViewById(rootView, id);
      if (h5TitleBack == null) {
        break missingId;
      }

      id = R.id.h5_title_close;
      ImageView h5TitleClose = ViewBindings.findChildViewById(rootView, id);
      if (h5TitleClose == null) {
        break missingId;
      }

      id = R.id.h5_title_text;
      TextView h5TitleText = ViewBindings.findChildViewById(rootView, id);
      if (h5TitleText == null) {
        break missingId;
      }

      id = R.id.h5_webview;
      SimpleAndroidWebView h5Webview = ViewBindings.findChildViewById(rootView, id);
      if (h5Webview == null) {
        break missingId;
      }

      id = R.id.simple_title_container;
      RelativeLayout simpleTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (simpleTitleContainer == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed, so the constructor never sees null.
      return new ActivitySimpleH5Binding((LinearLayout) rootView, h5Progress, h5TitleBack,
          h5TitleClose, h5TitleText, h5Webview, simpleTitleContainer);
    }
    // Reached only by break, naming the first ID whose view was absent in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
