/*
 * Wraps the layout_connected_device view tree: inflate builds it and hands the root to bind, which
 * finds the back image and the devices-video, exchange-device and exit-device TextViews by id,
 * then stores them with the root. idRootScreen is not looked up; it is the root cast to
 * RelativeLayout, so it and getRoot return the same view. bind throws on the first absent child,
 * so no holder has a null field.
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

public final class LayoutConnectedDeviceBinding implements ViewBinding {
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

  private LayoutConnectedDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idBack,
      @NonNull TextView idDevicesVideo, @NonNull TextView idExchangeDevice,
      @NonNull TextView idExitDevice, @NonNull RelativeLayout idRootScreen) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idDevicesVideo = idDevicesVideo;
    this.idExchangeDevice = idExchangeDevice;
    this.idExitDevice = idExitDevice;
    this.idRootScreen = idRootScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. Attaching happens next and throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_connected_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectedDeviceBinding bind(@NonNull View rootView) {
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

      // The root cast comes after all four lookups, so a missing child is reported before a root
      // of the wrong type raises ClassCastException.
      RelativeLayout idRootScreen = (RelativeLayout) rootView;

      return new LayoutConnectedDeviceBinding((RelativeLayout) rootView, idBack, idDevicesVideo,
              idExchangeDevice, idExitDevice, idRootScreen);
    }
    // Names the first failed id in lookup order. If only id_exit_device is absent, the message
    // names id_exit_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
