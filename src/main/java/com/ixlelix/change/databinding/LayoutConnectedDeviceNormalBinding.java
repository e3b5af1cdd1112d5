/*
 * Wraps the layout_connected_device_normal view tree: inflate creates it and passes the root to
 * bind, which looks up the back image and the devices-video, exchange-device, exit-device and
 * status TextViews by id and stores them beside the root. idRootScreen needs no lookup because it
 * is the root cast to RelativeLayout, the same object getRoot returns. Its fields and lookups
 * match LayoutConnectedDeviceLandBinding, but the inflated layout resource differs.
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

public final class LayoutConnectedDeviceNormalBinding implements ViewBinding {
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

  private LayoutConnectedDeviceNormalBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutConnectedDeviceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectedDeviceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, only sets layout
    // params.
    View root = inflater.inflate(R.layout.layout_connected_device_normal, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectedDeviceNormalBinding bind(@NonNull View rootView) {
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

      // Cast before the id_status lookup, so a wrong root type raises ClassCastException ahead of
      // any missing-status error.
      RelativeLayout idRootScreen = (RelativeLayout) rootView;

      id = R.id.id_status;
      TextView idStatus = ViewBindings.findChildViewById(rootView, id);
      if (idStatus == null) {
        break missingId;
      }

      return new LayoutConnectedDeviceNormalBinding((RelativeLayout) rootView, idBack, idDevicesVideo,
              idExchangeDevice, idExitDevice, idRootScreen, idStatus);
    }
    // For example, with id_back present but id_devices_video absent, bind stops after the second
    // lookup and the message names id_devices_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
