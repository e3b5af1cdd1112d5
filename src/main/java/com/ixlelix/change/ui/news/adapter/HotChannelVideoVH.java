/*
 * Binds one channel video entry into a recycler row and routes taps on it. setArticle fills the
 * avatar, name, description, poster, title, play count, duration, follow button and pro tag, and
 * keeps the entry for onClick to read. In onClick, the avatar, name and description open the
 * channel page, the row root opens the video page, and the follow button goes through
 * followChannel. onRecycled clears the poster and avatar images so a reused row shows no old
 * pictures before its next bind.
 */
package com.ixlelix.change.ui.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.databinding.ItemChannelVideoViewBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;

public class HotChannelVideoVH extends RecyclerView.ViewHolder implements  View.OnClickListener {
    /**
     * Holds the entry from the latest setArticle call and is null until then, which is why onClick
     * returns early without it.
     */
    ContentCellEntity article;
    ItemChannelVideoViewBinding binding;
    int position;

    public HotChannelVideoVH(@NonNull ItemChannelVideoViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.avatar.setOnClickListener(this);
        binding.name.setOnClickListener(this);
        binding.desc.setOnClickListener(this);
        binding.like.setOnClickListener(this);
        binding.getRoot().setOnClickListener(this);
    }
    void followChannel(View view) {
        // Debounce: re-enable the button after two seconds
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Touches the view only if it is still attached to a window when the delay ends.
                if(view.isAttachedToWindow()){
                    view.setClickable(true);
                }
            }
        },2000);
        // Without a login, the tap opens the login screen and the follow request is skipped; the
        // button still becomes clickable again after the delay.
        if(!UserDataManager.isLogin()){
            Context context = view.getContext();
            // FLAG_ACTIVITY_NEW_TASK lets the start work even when the view's context is not an
            // activity.
            context.startActivity(
                    new Intent(context, LoginMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
            return;
        }
        // Passes the channel id with the opposite of the current follow flag, so a followed
        // channel is asked to unfollow and the reverse; the button's look here changes only on the
        // next setArticle.
        HotChannelVH.doFollowChannel(article.getChannelId(),!article.getFollow());

    }
    void openChannelDesc(Context context){
        context.startActivity(
                new Intent(context, ChannelDescActivity.class)
                        .putExtra("channelId", article.getChannelId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        );
    }
    void openVideoDesc(Context context){
        // Only item type 0 opens the video page; a root tap on a row of any other type does
        // nothing.
        if(article.getItemType() == 0){
            context.startActivity(
                    new Intent(context, VideoDesActivity.class)
                            .putExtra("videoId", "" + article.getId())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
        }
    }

    @Override
    public void onClick(View v) {
        if(article == null) return;
        Context context = v.getContext();
        // The root view is matched by the item_root id; any id not listed here falls through with
        // no action.
        switch (v.getId()){
            case R.id.avatar:
            case R.id.desc:
            case R.id.name:
                openChannelDesc(context);
                break;
            case R.id.item_root:
                openVideoDesc(context);
                break;
            case R.id.like:
                followChannel(v);
                break;
        }
    }

    public void onRecycled() {
        if(binding != null){
            binding.poster.setImageDrawable(null);
            binding.avatar.setImageDrawable(null);
        }
    }

    public void setArticle(ContentCellEntity article, int position) {
        this.article = article;
        Glide.with(itemView)
                .load(article.getChannelAvatar())
                .into(binding.avatar);

        binding.name.setText(article.getChannelName());
        binding.desc.setGravity(Gravity.BOTTOM);
        binding.desc.setText(article.getChannelDescribes());
        Glide.with(itemView)
                .load(article.getPoster())
                .into(binding.poster);
        binding.title.setText(article.getName());
        // Counts above 10000 are shown in units of ten thousand with two decimals, so 25000
        // becomes 2.50 followed by the unit; exactly 10000 takes the plain branch and shows the
        // raw number.
        if(article.getPlayedCount() > 10000){
           binding.count.setText(String.format("%.2f", article.getPlayedCount()/10000f)+"万次播放");
        }else{
           binding.count.setText(article.getPlayedCount()+"次播放");
        }

        // A null duration shows no time.
        if(article.getDuration() == null){
            binding.duration.setText("");
        }else{
            // Splits seconds into whole minutes and leftover seconds, both zero padded: 125 gives
            // 02:05, 125.9 also gives 02:05 because the casts truncate, and minutes are not
            // capped, so 3700 gives 61:40.
            String duration = String.format("%02d:%02d",(int)(article.getDuration().doubleValue()/60.0),(int)(article.getDuration().doubleValue()%60.0));
            binding.duration.setText(duration);
        }

        // Label, background and text colour are set together in both branches so a reused row
        // never keeps the other state's look.
        if(article.getFollow()){
            binding.like.setText("已关注");
            binding.like.setBackground(itemView.getResources().getDrawable(R.drawable.redius_followed_bg));
            binding.like.setTextColor(itemView.getResources().getColor(R.color.followed_text_color));
        }else{
            binding.like.setText("+ 关注");
            binding.like.setBackground(itemView.getResources().getDrawable(R.drawable.bg_radius_followed));
            binding.like.setTextColor(itemView.getResources().getColor(R.color.title_color));

        }
        // The pro tag shows only when the pro value is exactly 1; null or any other value hides
        // it.
        if(article.getPro() != null && article.getPro() == 1){
            binding.proTag.setVisibility(View.VISIBLE);
        }else{
            binding.proTag.setVisibility(View.GONE);
        }
    }
}
