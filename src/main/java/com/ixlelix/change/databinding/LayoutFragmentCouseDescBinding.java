/*
 * Gives typed access to 11 descendant views of the layout_fragment_couse_desc layout, whose root
 * must be a NestedScrollView. inflate builds the tree and passes it to bind. bind searches for
 * each id in turn and either builds the binding through the private constructor or throws
 * NullPointerException naming the first id it could not find. getRoot returns the bound root
 * unchanged.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class LayoutFragmentCouseDescBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is cast from the view given to bind only after all 11
   * lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * These final fields are assigned once in the constructor and are never null, because bind
   * throws before constructing if a lookup fails.
   */
  @NonNull
  public final RelativeLayout channelRl;

  @NonNull
  public final RelativeLayout idChannel;

  @NonNull
  public final RoundedImageView idChannelAvatar;

  @NonNull
  public final TextView idChannelDesc;

  @NonNull
  public final TextView idChannelName;

  @NonNull
  public final TextView idCourseDesc;

  @NonNull
  public final TextView idCourseTitle;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final TextView idStudyCount;

  @NonNull
  public final TextView isFollowed;

  /**
   * Only bind calls this, passing 12 non-null views in parameter order.
   */
  private LayoutFragmentCouseDescBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout channelRl, @NonNull RelativeLayout idChannel,
      @NonNull RoundedImageView idChannelAvatar, @NonNull TextView idChannelDesc,
      @NonNull TextView idChannelName, @NonNull TextView idCourseDesc,
      @NonNull TextView idCourseTitle, @NonNull TextView idLine, @NonNull RecyclerView idRecycler,
      @NonNull TextView idStudyCount, @NonNull TextView isFollowed) {
    this.rootView = rootView;
    this.channelRl = channelRl;
    this.idChannel = idChannel;
    this.idChannelAvatar = idChannelAvatar;
    this.idChannelDesc = idChannelDesc;
    this.idChannelName = idChannelName;
    this.idCourseDesc = idCourseDesc;
    this.idCourseTitle = idCourseTitle;
    this.idLine = idLine;
    this.idRecycler = idRecycler;
    this.idStudyCount = idStudyCount;
    this.isFollowed = isFollowed;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentCouseDescBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tree detached, and the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentCouseDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root itself, which bind needs. The
    // parent here only provides layout params.
    View root = inflater.inflate(R.layout.layout_fragment_couse_desc, parent, false);
    // attachToParent set to true with a null parent makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentCouseDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these assignments decides what gets reported. If id_channel and id_recycler
      // are both absent, the loop breaks at id_channel, the second lookup, and id_recycler is
      // never searched.
      id = R.id.channel_rl;
      RelativeLayout channelRl = ViewBindings.findChildViewById(rootView, id);
      if (channelRl == null) {
        break missingId;
      }

      id = R.id.id_channel;
      RelativeLayout idChannel = ViewBindings.findChildViewById(rootView, id);
      if (idChannel == null) {
        break missingId;
      }

      id = R.id.id_channel_avatar;
      RoundedImageView idChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idChannelAvatar == null) {
        break missingId;
      }

      id = R.id.id_channel_desc;
      TextView idChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (idChannelDesc == null) {
        break missingId;
      }

      id = R.id.id_channel_name;
      TextView idChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idChannelName == null) {
        break missingId;
      }

      id = R.id.id_course_desc;
      TextView idCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (idCourseDesc == null) {
        break missingId;
      }

      id = R.id.id_course_title;
      TextView idCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCourseTitle == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_study_count;
      TextView idStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (idStudyCount == null) {
        break missingId;
      }

      id = R.id.is_followed;
      TextView isFollowed = ViewBindings.findChildViewById(rootView, id);
      if (isFollowed == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. A root that is not a NestedScrollView fails
      // here with ClassCastException.
      return new LayoutFragmentCouseDescBinding((NestedScrollView) rootView, channelRl, idChannel,
          idChannelAvatar, idChannelDesc, idChannelName, idCourseDesc, idCourseTitle, idLine,
          idRecycler, idStudyCount, isFollowed);
    }
    // id still holds the value assigned just before the null result, because each break follows
    // its own assignment directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
