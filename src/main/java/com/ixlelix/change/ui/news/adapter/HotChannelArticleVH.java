/*
 * Holds one recommended channel article row. setArticle stores the cell and fills the avatar,
 * channel name and channel description, plus the poster, title, read count, article description
 * and follow button. onClick routes taps on the root to the article detail screen, taps on the
 * avatar, name or description to the channel detail screen, and taps on the follow button to
 * onFollowClick. That method either opens login or asks HotChannelVH.doFollowChannel to flip the
 * follow state. Every action reads the cell stored by setArticle, so taps before the first bind
 * are ignored.
 */
package com.ixlelix.change.ui.news.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.databinding.ItemChannelArticleBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleDesActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;

public class HotChannelArticleVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    ItemChannelArticleBinding binding;
    ContentCellEntity entity;
    int position;

    public HotChannelArticleVH(@NonNull ItemChannelArticleBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;

        // One listener serves all five views. The root is matched in onClick by the id item_root,
        // so the layout's root view has to carry that id for the article screen to open.
        itemBinding.avatar.setOnClickListener(this);
        itemBinding.name.setOnClickListener(this);
        itemBinding.desc.setOnClickListener(this);
        itemBinding.like.setOnClickListener(this);
        itemBinding.getRoot().setOnClickListener(this);
    }

    void onFollowClick(View view) {
        // The button is disabled for 2000 ms so repeated taps do not send several follow requests.
        // It is re-enabled only if the view is still attached when the delay ends.
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view.isAttachedToWindow()) {
                    view.setClickable(true);
                }
            }
        }, 2000);

        // Without a login, the login screen is opened and no request is sent.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's context is not an
        // Activity.
        if (!UserDataManager.isLogin()) {
            Context context = view.getContext();
            Intent intent = new Intent(context, LoginMainActivity.class);
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            // The request asks for the opposite of the cell's current follow flag. The cell itself
            // is not changed here, so the button text changes only when the row is bound again.
            boolean bFollow = !entity.getFollow();
            HotChannelVH.doFollowChannel(entity.getChannelId(), bFollow);
        }
    }

    void openChannelDesc(Context context) {
        // The channel detail screen is keyed by the cell's channel id under "channelId".
        Intent intent = new Intent(context, ChannelDescActivity.class)
                .putExtra("channelId", entity.getChannelId())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    void openArticleDesc(Context context) {
        // The article detail screen receives the cell's own id under "articleId".
        Intent intent = new Intent(context, ArticleDesActivity.class)
                .putExtra("articleId", entity.getId())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // No cell has been bound yet, so there is nothing to open or follow.
        if (entity == null) {
            return;
        }

        Context context = view.getContext();
        // Ids outside these cases are ignored. The desc view shows the article description, yet it
        // opens the channel screen together with the avatar and name.
        switch (view.getId()) {
            case R.id.item_root:
                openArticleDesc(context);
                break;
            case R.id.avatar:
            case R.id.name:
            case R.id.desc:
                openChannelDesc(context);
                break;
            case R.id.like:
                onFollowClick(view);
                break;
        }
    }

    public void onRecycled() {
        if (binding != null) {
            // Drops both loaded images so the recycled row no longer holds their bitmaps.
            binding.poster.setImageDrawable(null);
            binding.avatar.setImageDrawable(null);
        }
    }

    @SuppressLint("DefaultLocale")
    public void setArticle(ContentCellEntity item, int pos) {
        this.entity = item;
        Glide.with(itemView).load(item.getChannelAvatar()).into(binding.avatar);
        binding.name.setText(item.getChannelName());
        binding.channelDesc.setGravity(Gravity.BOTTOM);
        binding.channelDesc.setText(item.getChannelDescribes());
        //读取图片
        Glide.with(itemView).load(item.getPoster()).into(binding.poster);
        //标题
        binding.title.setText(item.getName());
        String readCntText;
        // Counts above 10000 are shown in units of 万 with two decimals. For example, 123456 /
        // 10000 = 12.3456 is shown as "12.35万次阅读", while exactly 10000 falls to the plain branch.
        // String.format uses the default locale, so the decimal separator follows the device.
        if (item.getPlayedCount() != null && item.getPlayedCount() > 10000) {
            float wk = item.getPlayedCount() / 10000.0f;
            String formated = String.format("%.2f", wk);
            readCntText = formated + "万次阅读";
        } else {
            // A null count makes this text "null次阅读", but the check below shows only the channel
            // name when the count is null or not positive.
            readCntText = item.getPlayedCount() + "次阅读";
        }
        if (item.getPlayedCount() == null || item.getPlayedCount() <= 0) {
            binding.authorReadcount.setText(item.getChannelName());
        } else {
            binding.authorReadcount.setText(item.getChannelName() + " · " + readCntText);
        }
        //描述
        binding.desc.setText(item.getDescribes());
        //关注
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
