/*
 * Holds one hot channel row and also owns the follow request shared with HotChannelArticleVH.
 * setData fills the avatar, name, description with subscriber count, and follow button. onClick
 * sends taps on the root to the channel detail screen and taps on the follow button to
 * onFollowClick. doFollowChannel sends the request on the io scheduler, handles the reply on the
 * main thread, and posts an EventBus message on success or shows a toast on failure. Neither
 * holder changes its own follow state, so the button changes only when the row is bound again.
 */
package com.ixlelix.change.ui.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.databinding.ItemHotChannelViewBinding;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.response.home.ChannelEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IHomeService;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.util.AppTracker;
import com.ixlelix.change.util.CommonToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class HotChannelVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    ItemHotChannelViewBinding binding;
    ChannelEntity channel;

    /**
     * Pixel size of the common_2 dimension, read once when the holder is created.
     */
    int spacing;

    public HotChannelVH(@NonNull ItemHotChannelViewBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.spacing = itemView.getResources().getDimensionPixelSize(R.dimen.common_2);

        itemBinding.root.setOnClickListener(this);
        itemBinding.like.setOnClickListener(this);
    }

    public static void doFollowChannel(int channelId, boolean bFollow) {
        // Static, so any row can call it without a holder instance. Note the argument order: the
        // follow flag comes before the channel id.
        ApiRetrofit.execute(IHomeService.class).findChannel(bFollow, channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ChannelEntity>(){
                    @Override
                    public void onFinish(RespEntity<ChannelEntity> ent) {
                        // The base class handling runs first, and then success decides between the
                        // event and the toast.
                        super.onFinish(ent);
                        if(ent.isSuccess()) {
                            //回调通知
                            EventMessage msg = new EventMessage();
                            // The event carries the requested state under "channelId" and
                            // "follow", taken from the call's arguments rather than from the
                            // response body.
                            msg.setAction(EventMessage.ACTION_CHANGGEL_CHANNEL_FOLLOW_Status);
                            Bundle bd = new Bundle();
                            bd.putInt("channelId", channelId);
                            bd.putBoolean("follow", bFollow);
                            msg.setBd(bd);
                            EventBus.getDefault().post(msg);
                        } else {
                            // On failure the server's message is shown, and no event is posted.
                            CommonToast.show(ent.getMessage());
                        }
                    }
                });
    }

    void onFollowClick(View v) {
        // Blocks repeated taps for 2000 ms, then re-enables the button only if it is still
        // attached.
        v.setClickable(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 更新状态
                if (v.isAttachedToWindow()) {
                    v.setClickable(true);
                }
            }
        }, 2000);


        // Without a login, the login screen opens and nothing is sent.
        if (! UserDataManager.isLogin()) {
            Context context = v.getContext();
            Intent intent = new Intent(context, LoginMainActivity.class);
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            // Toggles the row's current flag and uses the channel's own id, whereas article rows
            // pass their cell's channel id.
            boolean bfollow = !channel.getFollow();
            doFollowChannel(channel.getId(), bfollow);
        }
    }

    void openChannelDesc(Context context, View v) {
        v.setClickable(false);
        //启动详情页
        Intent intent = new Intent(context, ChannelDescActivity.class)
                .putExtra("channelId", channel.getId())
                .putExtra("type", channel.getChannelType())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        AppTracker.send("首页-发现", "热门频道", "点击频道");
        v.setClickable(true);
    }


    @Override
    public void onClick(View v) {
        // No channel has been bound yet, so taps are ignored.
        if (channel == null) return;

        Context context = v.getContext();
        switch (v.getId()) {
            case R.id.root: {
                openChannelDesc(context, v);
            } break;
            case R.id.like: {
                onFollowClick(v);
            } break;
        }
    }

    public void onRecycled() {
        if (binding != null) {
            binding.avatar.setImageDrawable(null);
        }
    }

    public void setData(ChannelEntity item, int pos) {
        this.channel = item;
        Glide.with(itemView).load(item.getAvatar()).into(binding.avatar);
        binding.name.setText(item.getName());
        binding.desc.setGravity(Gravity.CENTER_VERTICAL);

        //描述
        String readCntText;
        // Subscriber counts above 10000 are shown in units of 万 with two decimals, so 25000
        // becomes "2.50万粉丝" while 10000 stays "10000粉丝".
        if (item.getSubscriptionsCount() > 10000) {
            float wk = item.getSubscriptionsCount() / 10000.0f;
            String formated = String.format("%.2f", wk);
            readCntText = formated + "万粉丝";
        } else {
            readCntText = item.getSubscriptionsCount() + "粉丝";
        }

        // Descriptions longer than 16 chars are cut to their first 16. The count goes on a second
        // line, so a 20-char description keeps chars 0 to 15. getDescribes must not be null.
        if (item.getDescribes().length() > 16) {
            binding.desc.setText(item.getDescribes().substring(0, 16) + "\n" + readCntText);
        }
        else {
            binding.desc.setText(item.getDescribes() + "\n" + readCntText);
        }

        // 关注/取消
        binding.like.setClickable(true);
        // The line above re-enables the button, so a rebind undoes any 2000 ms lock from
        // onFollowClick. The follow flag then picks the text, background and colour.
        if (item.getFollow()) {
            binding.like.setText("已关注");
            binding.like.setBackground(itemView.getResources().getDrawable(R.drawable.redius_followed_bg));
            binding.like.setTextColor(itemView.getResources().getColor(R.color.followed_text_color));
        } else {
            binding.like.setText("+ 关注");
            binding.like.setBackground(itemView.getResources().getDrawable(R.drawable.bg_radius_followed));
            binding.like.setTextColor(itemView.getResources().getColor(R.color.title_color));
        }
    }
}
