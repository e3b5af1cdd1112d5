/*
 * Binds the landscape device-search layout, R.layout.layout_project_screen_land, to typed view
 * references. It follows the same path as the portrait binding: inflate hands the new root to
 * bind. bind resolves seven child views by id, plus the root as idRootView, and either returns a
 * fully populated binding or throws naming the first missing id. Unlike the portrait binding it
 * has no idCacle field, so this layout is not required to contain id_cacle.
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

public final class LayoutProjectScreenLandBinding implements ViewBinding {
  /**
   * Returned by getRoot; idRootView refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private LayoutProjectScreenLandBinding(@NonNull LinearLayout rootView,
      @NonNull ListView idDevices, @NonNull TextView idDialogTitle, @NonNull TextView idNetName,
      @NonNull TextView idNoDevice, @NonNull ProgressBar idProgress,
      @NonNull LinearLayout idRootView, @NonNull TextView idScreenInfo,
      @NonNull RelativeLayout idSearchDevices) {
    this.rootView = rootView;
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
  public static LayoutProjectScreenLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectScreenLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // Attaching, when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.layout_project_screen_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProjectScreenLandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives every failed lookup one shared error path. id is assigned before
    // each lookup so that path knows which view was missing.
    missingId: {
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

      // The root is reused as idRootView without a lookup; a root that is not a LinearLayout
      // throws ClassCastException here, before the remaining lookups run.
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

      return new LayoutProjectScreenLandBinding((LinearLayout) rootView, idDevices, idDialogTitle,
          idNetName, idNoDevice, idProgress, idRootView, idScreenInfo, idSearchDevices);
    }
    // Converts the missing id to its resource name, so a missing id_net_name is reported by that
    // entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
