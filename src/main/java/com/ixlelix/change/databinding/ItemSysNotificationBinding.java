/*
 * Gives typed access to the three text views of a system notification item: title, content and
 * time. inflate expands item_sys_notification and passes the root to bind, which looks each view
 * up by id in that order. bind returns a binding only if all three are present; otherwise it
 * throws a NullPointerException naming the first missing id. The root must be a LinearLayout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemSysNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvNotifyContent;

  @NonNull
  public final TextView tvNotifyTime;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so all fields are
   * non-null.
   */
  private ItemSysNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvNotifyContent,
      @NonNull TextView tvNotifyTime) {
    this.rootView = rootView;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvNotifyContent = tvNotifyContent;
    this.tvNotifyTime = tvNotifyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only on request. A null parent together with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_sys_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysNotificationBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // A break from this labelled block jumps to the error path, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // This lookup runs only if the title was found, so the error always names the earliest
      // missing view.
      id = R.id.tv_notify_content;
      TextView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      id = R.id.tv_notify_time;
      TextView tvNotifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new ItemSysNotificationBinding((LinearLayout) rootView, tvNotificationTitle,
          tvNotifyContent, tvNotifyTime);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
