/*
 * Holds one featured topic poster. bind stores the entity and loads its poster with a placeholder,
 * a tap opens TopicDesActivity with the topic id, and onRecycle drops the poster image.
 */
package com.ixlelix.change.ui.news.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemFeaturedTopicViewBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.ui.activity.home.TopicDesActivity;
import com.ixlelix.change.wigdet.adapter.ChangeViewHolder;

public class FeaturedTopicVH extends ChangeViewHolder {

    ContentCellEntity item;

    ItemFeaturedTopicViewBinding binding;

    public FeaturedTopicVH(@NonNull ItemFeaturedTopicViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set once in the constructor and reads the latest bound item, so
                // a tap before any bind does nothing.
                if (item == null) return;
                //跳转
                v.getContext().startActivity(new Intent(v.getContext(), TopicDesActivity.class)
                        .putExtra("topicId", item.getId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    void bind(ContentCellEntity item, int pos) {
        // The placeholder shows while the new poster loads, so a recycled row does not keep
        // showing another topic's image.
        this.item = item;
        //封面
        Glide.with(itemView.getContext()).load(item.getPoster()).placeholder(R.drawable.shape_ic_placeholder).into(binding.poster);
    }


    @Override
    public void onRecycle() {
        if (null != binding) {
            //释放掉不必要的内存
            binding.poster.setImageDrawable(null);
        }
    }
}
