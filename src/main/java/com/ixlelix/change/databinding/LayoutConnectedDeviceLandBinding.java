/*
 * Wraps the layout_connected_device_land view tree: inflate builds it and passes the root to bind,
 * which finds the back image and the devices-video, exchange-device, exit-device and status
 * TextViews by id and keeps them with the root. idRootScreen is the root itself cast to
 * RelativeLayout, so it and getRoot are one object. It has the same fields and lookups as
 * LayoutConnectedDeviceNormalBinding but inflates a different layout resource.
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

public final class LayoutConnectedDeviceLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idDevicesVideo;

  @NonNull
  public final TextView idExchangeDevice;

  @NonNull
  public final TextView idExitDevice;

  @NonNull
  public final RelativeLayout idRootScreen;

  @NonNull
  public final TextView idStatus;

  private LayoutConnectedDeviceLandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idBack, @NonNull TextView idDevicesVideo,
      @NonNull TextView idExchangeDevice, @NonNull TextView idExitDevice,
      @NonNull RelativeLayout idRootScreen, @NonNull TextView idStatus) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idDevicesVideo = idDevicesVideo;
    this.idExchangeDevice = idExchangeDevice;
    this.idExitDevice = idExitDevice;
    this.idRootScreen = idRootScreen;
    this.idStatus = idStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectedDeviceLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectedDeviceLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends layout params. Attaching below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_connected_device_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached, so the lookups run the same way in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static LayoutConnectedDeviceLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_devices_video;
      TextView idDevicesVideo = ViewBindings.findChildViewById(rootView, id);
      if (idDevicesVideo == null) {
        break missingId;
      }

      id = R.id.id_exchange_device;
      TextView idExchangeDevice = ViewBindings.findChildViewById(rootView, id);
      if (idExchangeDevice == null) {
        break missingId;
      }

      id = R.id.id_exit_device;
      TextView idExitDevice = ViewBindings.findChildViewById(rootView, id);
      if (idExitDevice == null) {
        break missingId;
      }

      // This cast runs before id_status is checked, so a root that is not a RelativeLayout throws
      // ClassCastException even if id_status is also missing.
      RelativeLayout idRootScreen = (RelativeLayout) rootView;

      id = R.id.id_status;
      TextView idStatus = ViewBindings.findChildViewById(rootView, id);
      if (idStatus == null) {
        break missingId;
      }

      return new LayoutConnectedDeviceLandBinding((RelativeLayout) rootView, idBack, idDevicesVideo,
              idExchangeDevice, idExitDevice, idRootScreen, idStatus);
    }
    // Reports the first missing id in lookup order. With the four earlier views present and
    // id_status absent, the message names id_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
