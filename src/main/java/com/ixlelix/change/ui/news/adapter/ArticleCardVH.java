/*
 * Shows one article card (cover, title, channel with a formatted read count, description) and
 * opens ArticleDesActivity with the entity's id when the card is tapped. The binding is handed in
 * through setViewBinding after construction and must be set before bind or the cover load runs.
 * bind stores the entity that the click listener reads later, and onRecycle drops the cover
 * drawable.
 */
package com.ixlelix.change.ui.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixlelix.change.databinding.ItemArticleCardBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.ui.activity.home.article.ArticleDesActivity;
import com.ixlelix.change.wigdet.adapter.ChangeViewHolder;

public class ArticleCardVH extends ChangeViewHolder {

    ItemArticleCardBinding binding;
    /**
     * 当前绑定的实体
     */
    ContentCellEntity item;

    public ArticleCardVH(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is installed once and reads the field at click time, so a tap
                // always opens the most recently bound entity. FLAG_ACTIVITY_NEW_TASK lets the
                // start succeed even when the view's context is not an Activity.
                if (item == null) return;
                Context context = v.getContext();
                context.startActivity(new Intent(context, ArticleDesActivity.class)
                        .putExtra("articleId", item.getId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    public void bind(ContentCellEntity item, int pos) {
        this.item = item;
        // A null entity still replaces the stored one, so taps stop doing anything, but the views
        // keep whatever the previous binding showed.
        if (item == null) return;
        //封面
        getGlide().load(item.getPoster()).into(binding.poster);
        //标题
        binding.title.setText(item.getName());
        //作者 阅读量格式化
        String readCount = item.getPlayedCount() != null && item.getPlayedCount() > 10000 ? String.format("%.2f", item.getPlayedCount() / 10000F) + "万次阅读" : item.getPlayedCount() + "次阅读";
        // Counts above 10000 are shown in units of 万 with two decimals: 12345 gives 12345 / 10000F
        // = 1.2345, printed as 1.23万次阅读, while exactly 10000 stays 10000次阅读. A null or
        // non-positive count hides the read part and shows only the channel name.
        if (item.getPlayedCount() == null || item.getPlayedCount().intValue() <= 0) {
            binding.authorReadcount.setText(item.getChannelName());
        } else {
            binding.authorReadcount.setText(item.getChannelName() + " · " + readCount);
        }
        //详情
        binding.desc.setText(item.getDescribes());
    }

    @Override
    public void onRecycle() {
        // Delegates to onRecycled, which holds the actual cleanup.
        onRecycled();
    }

    public void onRecycled() {
        if (null != binding) {
            //释放掉不必要的内存
            binding.poster.setImageDrawable(null);
        }
    }

    public void setViewBinding(ItemArticleCardBinding binding) {
        this.binding = binding;
    }
}
