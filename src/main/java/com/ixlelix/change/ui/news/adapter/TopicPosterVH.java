/*
 * Shows a weekly topic's thumbnail as a poster row and, when tapped, opens the topic detail page
 * with the topic id. The adapter that creates it assigns the binding directly and sets the image's
 * aspect ratio through setPoster before any bind. onRecycled clears the image for reuse.
 */
package com.ixlelix.change.ui.news.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlelix.change.databinding.ItemRatioRoundedIvBinding;
import com.ixlelix.change.model.response.home.TopicWeekEntity;
import com.ixlelix.change.ui.activity.home.TopicDesActivity;

public class TopicPosterVH extends RecyclerView.ViewHolder{
    ItemRatioRoundedIvBinding binding;
    TopicWeekEntity topicWeek;

    public TopicPosterVH(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive before bind are ignored.
                if(topicWeek == null) return;
                v.getContext().startActivity(
                        new Intent(v.getContext(), TopicDesActivity.class)
                                .putExtra("topicId",topicWeek.getId())
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );
            }
        });
    }

    public void bind(TopicWeekEntity weekTopic){
        this.topicWeek = weekTopic;
        Glide.with(itemView)
                .load(weekTopic.getThumb())
                .into(binding.imageView);
    }

    public void onRecycled() {
        if(binding != null){
            binding.imageView.setImageDrawable(null);
        }
    }

    /**
     * Changes the ratio on the existing layout params object; with 347:195 the height is 195/347
     * of the width. No new layout is requested, so the change applies on the next layout pass,
     * such as when the view is first attached.
     */
    public void setPoster(String dimensionRatio) {
        ConstraintLayout.LayoutParams  p = (ConstraintLayout.LayoutParams) binding.imageView.getLayoutParams();
        p.dimensionRatio = dimensionRatio;
    }
}
