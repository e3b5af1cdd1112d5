/*
 * Shows one mixed video-or-article row: thumbnail, title, a duration or article tag, and the
 * channel name with a formatted play or read count. createVH inflates the layout and attaches the
 * binding that bind and onRecycled rely on. bind stores the entity that the click listener reads
 * to open VideoDesActivity for item type 0 or ArticleDesActivity for item type 1.
 */
package com.ixlelix.change.ui.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemArticleViewBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.ui.activity.home.article.ArticleDesActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.wigdet.adapter.ChangeViewHolder;

public class ArticleVH extends ChangeViewHolder {

    ContentCellEntity item;

    ItemArticleViewBinding binding;

    public ArticleVH(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with no item type, or with a type other than 0 or 1, do nothing on tap.
                if (item == null || item.getItemType() == null) return;
                Context context = v.getContext();
                // Video ids are sent as a String built by concatenation, while article ids keep
                // the entity's own id type.
                if (item.getItemType() == 0) {
                    //视频
                    context.startActivity(new Intent(context, VideoDesActivity.class)
                            .putExtra("videoId", "" + item.getId())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (item.getItemType() == 1) {
                    //文章
                    context.startActivity(new Intent(context, ArticleDesActivity.class)
                            .putExtra("articleId", item.getId())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
    }


    public static ArticleVH createVH(LayoutInflater inflater, ViewGroup parent) {
        ItemArticleViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_article_view, parent, false);
        ArticleVH vh = new ArticleVH(binding.getRoot());
        // The constructor leaves binding unset, so a holder must come from this method before bind
        // or onRecycled use it.
        vh.binding = binding;
        return vh;
    }

    public void bind(ContentCellEntity itemData, int pos) {
        this.item = itemData;
        // Loads the thumb image, not the poster that ArticleCardVH uses.
        Glide.with(itemView).load(itemData.getThumb()).into(binding.poster);
        binding.title.setText(itemData.getName());
        String playCount;
        // The played count is unboxed here, so it must be non-null. Counts above 10000 switch to 万
        // with two decimals, so 300000 gives 30.00万, while 10000 stays 10000.
        if (itemData.getPlayedCount() > 10000) {
            playCount = String.format("%.2f", itemData.getPlayedCount() / 10000F) + "万";
        } else {
            playCount = itemData.getPlayedCount() + "";
        }
        // The tag and author line are written only for a null item type, 0 or 1. Any other type
        // leaves the tag, its background and the author line unchanged.
        if (itemData.getItemType() == null) {
            //类型未知,不显示标签
            binding.tag.setText("");
        } else if (itemData.getItemType() == 0) {
            //视频
            binding.tag.setBackgroundResource(R.drawable.bg_radius_translucent);
            //时长
            if (itemData.getDuration() == null) {
                binding.tag.setText("");
            } else {
                //分钟
                int mm = (int) ((itemData.getDuration().doubleValue() / 60D));
                //秒
                int ss = (int) ((itemData.getDuration().doubleValue() % 60D));
                // The duration is split into whole minutes and remaining seconds, so 125 gives
                // 02:05. Minutes do not roll over into hours, so 3725 gives 62:05.
                binding.tag.setText(String.format("%02d:%02d", mm, ss));
            }
            //30万次播放
            binding.authorReadcount.setText(itemData.getChannelName() + "\n" + playCount + "次播放");
        } else if (itemData.getItemType() == 1) {
            // The article tag text comes from a string resource, while the video branch shows the
            // duration instead.
            binding.tag.setText(R.string.article_tag);
            binding.tag.setBackgroundResource(R.drawable.bg_radius_blue_translucent);
            //30万次阅读
            binding.authorReadcount.setText(itemData.getChannelName() + "\n" + playCount + "次阅读");
        }
    }

    @Override
    public void onRecycle() {
        onRecycled();
    }

    public void onRecycled() {
        if (null != binding) {
            //释放掉不必要的内存
            binding.poster.setImageDrawable(null);
        }
    }

}
