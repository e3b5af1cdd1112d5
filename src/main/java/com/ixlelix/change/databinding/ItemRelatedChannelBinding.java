/*
 * Binds the item_related_channel layout, a RelativeLayout row with a channel avatar, name,
 * description, follow label, divider text, a nested channel view and a RecyclerView. Callers get
 * an instance from inflate, which inflates the row and passes it to bind, or by calling bind
 * directly on an inflated row. bind resolves all seven children by id in field order and throws a
 * NullPointerException that names the first one absent. The nested RecyclerView is exposed only as
 * a reference; this class sets no adapter or layout manager on it.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemRelatedChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView idChannelAvatar;

  @NonNull
  public final TextView idChannelName;

  @NonNull
  public final RelativeLayout idChannelView;

  /**
   * The nested RecyclerView is bound like any other child; giving it an adapter and a layout
   * manager is left to whoever uses this binding.
   */
  @NonNull
  public final RecyclerView idHomeHotChannel;

  @NonNull
  public final TextView idHotChannelDesc;

  @NonNull
  public final TextView idLine;

  /**
   * Although named like a boolean, isFollowed is a TextView, so follow state is shown by setting
   * its text or style.
   */
  @NonNull
  public final TextView isFollowed;

  private ItemRelatedChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView idChannelAvatar, @NonNull TextView idChannelName,
      @NonNull RelativeLayout idChannelView, @NonNull RecyclerView idHomeHotChannel,
      @NonNull TextView idHotChannelDesc, @NonNull TextView idLine, @NonNull TextView isFollowed) {
    this.rootView = rootView;
    this.idChannelAvatar = idChannelAvatar;
    this.idChannelName = idChannelName;
    this.idChannelView = idChannelView;
    this.idHomeHotChannel = idHomeHotChannel;
    this.idHotChannelDesc = idHotChannelDesc;
    this.idLine = idLine;
    this.isFollowed = isFollowed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the returned row has no LayoutParams from a
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches the view, so bind receives the row's own root; attaching by
    // hand afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_related_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The first null lookup breaks out with id still set to that view's id; later ids are not
    // checked, so only one missing view is reported per call.
    missingId: {
      id = R.id.id_channel_avatar;
      RoundedImageView idChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idChannelAvatar == null) {
        break missingId;
      }

      id = R.id.id_channel_name;
      TextView idChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idChannelName == null) {
        break missingId;
      }

      id = R.id.id_channel_view;
      RelativeLayout idChannelView = ViewBindings.findChildViewById(rootView, id);
      if (idChannelView == null) {
        break missingId;
      }

      // The RecyclerView is typed as androidx RecyclerView, so the layout must use that widget
      // class for this id.
      id = R.id.id_home_hot_channel;
      RecyclerView idHomeHotChannel = ViewBindings.findChildViewById(rootView, id);
      if (idHomeHotChannel == null) {
        break missingId;
      }

      id = R.id.id_hot_channel_desc;
      TextView idHotChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (idHotChannelDesc == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.is_followed;
      TextView isFollowed = ViewBindings.findChildViewById(rootView, id);
      if (isFollowed == null) {
        break missingId;
      }

      // This is reached only when all seven lookups have succeeded; the cast to RelativeLayout
      // matches the layout's root element.
      return new ItemRelatedChannelBinding((RelativeLayout) rootView, idChannelAvatar, idChannelName,
          idChannelView, idHomeHotChannel, idHotChannelDesc, idLine, isFollowed);
    }
    // The resource name comes from the root's own Resources, so the message shows the id's full
    // resource name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
