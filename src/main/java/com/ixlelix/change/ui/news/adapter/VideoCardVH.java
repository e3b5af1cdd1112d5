/*
 * Binds one video entry into a card that shows the poster, channel avatar, title, channel name
 * with play count, duration and pro tag, and opens the video detail page when the card is tapped.
 * Images load through the Glide request manager that the ChangeViewHolder base provides. The
 * base's onRecycle hook clears both images so a reused card shows no old pictures.
 */
package com.ixlelix.change.ui.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixlelix.change.databinding.ItemVideoCardBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.wigdet.adapter.ChangeViewHolder;

public class VideoCardVH extends ChangeViewHolder {
    ItemVideoCardBinding binding;
    ContentCellEntity content;
    public VideoCardVH(@NonNull ItemVideoCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Taps that arrive before bindData are ignored; the id is passed as a string extra.
              if(content == null) return;
                Context context = v.getContext();
                context.startActivity(
                        new Intent(context, VideoDesActivity.class)
                                .putExtra("videoId", "" + content.getId())
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );
            }
        });
    }

    public void bindData(ContentCellEntity itemData,int pos) {
        this.content = itemData;

        getGlide().load(itemData.getPoster())
                .into(binding.poster);
        getGlide().load(itemData.getChannelAvatar())
                .into(binding.avatar);
        binding.title.setText(itemData.getName());
        String count;
        // Uses the same rule as the hot channel row: above 10000 the count is shown in
        // ten-thousands with two decimals, so 25000 becomes 2.50 with the unit; otherwise the raw
        // count is shown.
        if(content.getPlayedCount() > 10000){
            count = String.format("%.2f",(content.getPlayedCount()/10000f))+"万次播放";
        }else{
            count = content.getPlayedCount()+"次播放";
        }
        // Channel name and play count share one text view, joined by a middle dot.
        binding.channelPlay.setText(itemData.getChannelName()+" · "+count);

        int visibility = (itemData.getPro() != null && itemData.getPro() == 1 )  ? View.VISIBLE:View.GONE;
        // Visibility is written only when it changes, which avoids a needless layout request on
        // rebinding.
        if(binding.proTag.getVisibility() != visibility){
            binding.proTag.setVisibility(visibility);
        }

        // A null duration shows no time.
        if(itemData.getDuration() == null){
            binding.duration.setText("");
        }else{
            // Whole minutes and leftover seconds, both two digits: 59 gives 00:59, and 90.7 gives
            // 01:30.
            String duration = String.format("%02d:%02d",(int)(itemData.getDuration().doubleValue()/60.0),(int)(itemData.getDuration().doubleValue()%60.0));
            binding.duration.setText(duration);
        }

    }



    /**
     * Base class hook that forwards to the public method clearing both images.
     */
    @Override
    public void onRecycle() {
        onRecycled();
    }

    public void onRecycled() {
        if(binding != null){
            binding.avatar.setImageDrawable(null);
            binding.poster.setImageDrawable(null);
        }
    }
}
