/*
 * Lists a weekly topic as a poster header followed by its articles. Position 0 is always the
 * poster, bound to the whole topic, and each later position p maps to the topic's item at p - 1,
 * so every item lookup subtracts one. getItemViewType, onCreateViewHolder and onBindViewHolder
 * must agree on the two view types. setData only replaces the stored topic, so the list shows new
 * data only after the adapter is notified.
 */
package com.ixlelix.change.ui.news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemArticleViewBinding;
import com.ixlelix.change.databinding.ItemRatioRoundedIvBinding;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.model.response.home.TopicWeekEntity;
import com.ixlelix.change.ui.AppItemViewType;

public class WeekTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
   TopicWeekEntity weekTopic;
    LayoutInflater inflater;

    @Override
    public int getItemCount() {
        // With no topic the list is empty; a topic whose items are null still shows the poster
        // alone.
        if(weekTopic == null) return 0;
        int count = weekTopic.getItems() == null?0:weekTopic.getItems().size();
        // One extra slot for the poster header
        return count +1;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return AppItemViewType.TOPIC_POSTER;
        }else{
            // For example, position 3 reads item 2.
            ContentCellEntity article = weekTopic.getItems().get(position-1);
            // Item types 0 and 1 both use the article layout; a null or any other type falls
            // through to the base adapter's default view type.
            if(article.getItemType() != null){
                if((article.getItemType() == 0
                || article.getItemType() == 1)){
                    return AppItemViewType.ARTICLE_NOR;
                }
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(holder.getItemViewType() == AppItemViewType.TOPIC_POSTER){

            TopicPosterVH vh = (TopicPosterVH) holder;
            vh.bind(weekTopic);

        }else if(holder.getItemViewType() == AppItemViewType.ARTICLE_NOR){
            // These casts rely on onCreateViewHolder having built the matching holder class for
            // this view type.
            ArticleVH articleVH = (ArticleVH) holder;
            articleVH.bind(weekTopic.getItems().get(position-1),position);
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         RecyclerView.ViewHolder vh = null;
        // The inflater is built once from the application context and reused for every later
        // holder.
        if(inflater == null)
            inflater = LayoutInflater.from(parent.getContext().getApplicationContext());
        if(viewType == AppItemViewType.TOPIC_POSTER){
            ItemRatioRoundedIvBinding binding = DataBindingUtil.inflate
                    (inflater, R.layout.item_ratio_rounded_iv, parent, false);
             vh = new TopicPosterVH(binding.getRoot());
             ((TopicPosterVH)vh).binding = binding;
            ((TopicPosterVH)vh).setPoster("347:195");
        }else if(viewType == AppItemViewType.ARTICLE_NOR){
            ItemArticleViewBinding binding = DataBindingUtil.inflate
                    (inflater, R.layout.item_article_view, parent, false);
            vh = new ArticleVH(binding.getRoot());
            ((ArticleVH)vh).binding = binding;
        }
        if(vh == null){
            // Unknown view type: fall back to an empty placeholder view
            Space s = new Space(parent.getContext());
             vh = new RecyclerView.ViewHolder(s) {};
        }
        return vh;
    }

    public void setData(TopicWeekEntity weekTopic) {
        this.weekTopic = weekTopic;
    }
}
