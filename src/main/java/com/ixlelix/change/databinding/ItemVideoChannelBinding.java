/*
 * Wraps an inflated channel-row layout in typed references to its children. inflate builds the
 * view tree from R.layout.item_video_channel and passes it to bind. bind looks up each required
 * child by id and either constructs the holder or throws naming the first absent id. getRoot
 * returns the same root view that bind received.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemVideoChannelBinding implements ViewBinding {

    @NonNull
    public final RoundedImageView channelAuthorImg;

    @NonNull
    public final TextView channelAuthorName;

    /**
     * A child RelativeLayout found by id, distinct from rlRelatedChannel, which is the root
     * itself.
     */
    @NonNull
    public final RelativeLayout channelRl;

    @NonNull
    public final TextView channelUpdataTime;

    @NonNull
    public final TextView isFollowed;

    /**
     * Same object as rootView, because bind casts the root instead of searching for a child.
     */
    @NonNull
    public final RelativeLayout rlRelatedChannel;

    @NonNull
    private final RelativeLayout rootView;

    private ItemVideoChannelBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RoundedImageView channelAuthorImg,
            @NonNull TextView channelAuthorName,
            @NonNull RelativeLayout channelRl,
            @NonNull TextView channelUpdataTime,
            @NonNull TextView isFollowed,
            @NonNull RelativeLayout rlRelatedChannel
    ) {
        this.rootView = rootView;
        this.channelAuthorImg = channelAuthorImg;
        this.channelAuthorName = channelAuthorName;
        this.channelRl = channelRl;
        this.channelUpdataTime = channelUpdataTime;
        this.isFollowed = isFollowed;
        this.rlRelatedChannel = rlRelatedChannel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the view is inflated without parent-supplied layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoChannelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false and adds the view by hand, so the value passed to bind
        // is the layout's own root rather than parent. Passing attachToParent true with a null
        // parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.item_video_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoChannelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the id of the lookup in progress, so a break leaves it naming the view
        // that was missing. Lookups run in a fixed order, so when several views are absent only
        // the first one checked is reported.
        missingId: {
            id = R.id.channel_author_img;
            RoundedImageView channelAuthorImg = ViewBindings.findChildViewById(rootView, id);
            if (channelAuthorImg == null) {
                break missingId;
            }

            id = R.id.channel_author_name;
            TextView channelAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (channelAuthorName == null) {
                break missingId;
            }

            id = R.id.channel_rl;
            RelativeLayout channelRl = ViewBindings.findChildViewById(rootView, id);
            if (channelRl == null) {
                break missingId;
            }

            id = R.id.channel_updata_time;
            TextView channelUpdataTime = ViewBindings.findChildViewById(rootView, id);
            if (channelUpdataTime == null) {
                break missingId;
            }

            id = R.id.is_followed;
            TextView isFollowed = ViewBindings.findChildViewById(rootView, id);
            if (isFollowed == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with a ClassCastException instead of
            // the missing-id message.
            RelativeLayout rlRelatedChannel = (RelativeLayout) rootView;

            return new ItemVideoChannelBinding((RelativeLayout) rootView, channelAuthorImg,
                    channelAuthorName, channelRl, channelUpdataTime, isFollowed,
                    rlRelatedChannel);
        }
        // getResourceName returns the full qualified name. For example, a missing
        // channel_updata_time produces a message ending in "id/channel_updata_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
