/*
 * Binds the portrait device-search dialog layout to typed view references. Both inflate overloads
 * build R.layout.layout_project_screen and hand its root to bind. bind looks up eight child views
 * by id and reuses the root itself as idRootView. It builds the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * 投屏弹框  竖屏
 */
public final class LayoutProjectScreenBinding implements ViewBinding {
  /**
   * Same object as idRootView; kept separately so getRoot can return it as the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCacle;

  @NonNull
  public final ListView idDevices;

  @NonNull
  public final TextView idDialogTitle;

  @NonNull
  public final TextView idNetName;

  @NonNull
  public final TextView idNoDevice;

  @NonNull
  public final ProgressBar idProgress;

  @NonNull
  public final LinearLayout idRootView;

  @NonNull
  public final TextView idScreenInfo;

  @NonNull
  public final RelativeLayout idSearchDevices;

  private LayoutProjectScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView idCacle,
      @NonNull ListView idDevices, @NonNull TextView idDialogTitle, @NonNull TextView idNetName,
      @NonNull TextView idNoDevice, @NonNull ProgressBar idProgress,
      @NonNull LinearLayout idRootView, @NonNull TextView idScreenInfo,
      @NonNull RelativeLayout idSearchDevices) {
    this.rootView = rootView;
    this.idCacle = idCacle;
    this.idDevices = idDevices;
    this.idDialogTitle = idDialogTitle;
    this.idNetName = idNetName;
    this.idNoDevice = idNoDevice;
    this.idProgress = idProgress;
    this.idRootView = idRootView;
    this.idScreenInfo = idScreenInfo;
    this.idSearchDevices = idSearchDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProjectScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by addView below when requested, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_project_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProjectScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its resource id in id, so breaking out of this block leaves id
    // holding the first view that was not found. Lookups run in field order, so if id_cacle and
    // id_devices are both absent the error names id_cacle.
    missingId: {
      id = R.id.id_cacle;
      TextView idCacle = ViewBindings.findChildViewById(rootView, id);
      if (idCacle == null) {
        break missingId;
      }

      id = R.id.id_devices;
      ListView idDevices = ViewBindings.findChildViewById(rootView, id);
      if (idDevices == null) {
        break missingId;
      }

      id = R.id.id_dialog_title;
      TextView idDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (idDialogTitle == null) {
        break missingId;
      }

      id = R.id.id_net_name;
      TextView idNetName = ViewBindings.findChildViewById(rootView, id);
      if (idNetName == null) {
        break missingId;
      }

      id = R.id.id_no_device;
      TextView idNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (idNoDevice == null) {
        break missingId;
      }

      id = R.id.id_progress;
      ProgressBar idProgress = ViewBindings.findChildViewById(rootView, id);
      if (idProgress == null) {
        break missingId;
      }

      // idRootView is the root view itself, not a descendant, so it needs no lookup; the cast
      // throws ClassCastException when rootView is not a LinearLayout.
      LinearLayout idRootView = (LinearLayout) rootView;

      id = R.id.id_screen_info;
      TextView idScreenInfo = ViewBindings.findChildViewById(rootView, id);
      if (idScreenInfo == null) {
        break missingId;
      }

      id = R.id.id_search_devices;
      RelativeLayout idSearchDevices = ViewBindings.findChildViewById(rootView, id);
      if (idSearchDevices == null) {
        break missingId;
      }

      return new LayoutProjectScreenBinding((LinearLayout) rootView, idCacle, idDevices,
          idDialogTitle, idNetName, idNoDevice, idProgress, idRootView, idScreenInfo,
          idSearchDevices);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
