/*
 * Shows the heading row above a content section and turns a tap on it into navigation. bind stores
 * the section and writes its title into the binding, which must already have been supplied through
 * setBinding. The click listener set in the constructor passes the stored section to the static
 * openActivity. Depending on the section type, openActivity starts a list screen, posts an
 * EventBus event for another screen to act on, or does nothing, and it records a tracking event
 * for six of the handled types.
 */
package com.ixlelix.change.ui.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.databinding.ItemSectionTitleBinding;
import com.ixlelix.change.model.entity.SectionEntity;
import com.ixlelix.change.model.eventBusBean.EventHomeTab;
import com.ixlelix.change.model.eventBusBean.EventViewBean;
import com.ixlelix.change.ui.activity.discovery.ChannelListActivity;
import com.ixlelix.change.ui.activity.home.AllCategoryActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleListActivity;
import com.ixlelix.change.ui.activity.home.topic.TopicListActivity;
import com.ixlelix.change.ui.news.ContentSectionType;
import com.ixlelix.change.util.AppTracker;

import org.greenrobot.eventbus.EventBus;

public class SectionTitleVH extends RecyclerView.ViewHolder{
    /**
     * Assigned by setBinding rather than the constructor; bind dereferences it, so calling bind
     * before setBinding throws.
     */
    ItemSectionTitleBinding binding;
    /**
     * Stays null until bind runs; openActivity returns at once on a null section, so taps that
     * arrive earlier do nothing.
     */
    SectionEntity section;
    public SectionTitleVH(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(v.getContext(),section);
            }
        });
    }
    /**
     * Dispatches on section type. Types 16 and 21 post EventBus events instead of starting an
     * activity. Type 16 sends the course tab's index 3, and type 21 asks the home screen to move to tab position 3.
     * Types 5 and 11 open the same topic list, and 18 and 20 open the same channel list; they
     * differ only in tracking labels. Unlisted types do nothing visible.
     */
    public static void openActivity(Context context,SectionEntity section){
        // Any missing input returns without effect, which covers taps before bind and sections
        // that carry no type.
        if(context == null ||section == null || section.getType() == null){
            return;
        }
        // Unboxed once here; the null check above prevents an unboxing failure.
        int sectionType = section.getType();
        // The hot tag type opens the full category list and, like the today-update type, sends no
        // tracking event.
        if(sectionType ==ContentSectionType.HOT_TAG){
           context.startActivity(
                   new Intent(context, AllCategoryActivity.class)
                           .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
           );
        }else if(sectionType == ContentSectionType.COURSE){
            // Starts nothing itself; whichever subscriber receives the posted bean decides what to
            // show.
            EventViewBean eventViewBean = new EventViewBean();
            eventViewBean.setIndex(3);
            EventBus.getDefault().post(eventViewBean);
            AppTracker.send("Tab首页", "Change课程" ,"点击标题栏");
        }else if( sectionType == ContentSectionType.TOPIC){
            context.startActivity(
                    new Intent(context, TopicListActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
            AppTracker.send("Tab首页", "精选主题" ,"点击标题栏");
        }else if( sectionType == ContentSectionType.FIND_CHANNELS){
            context.startActivity(
                    new Intent(context, ChannelListActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
            AppTracker.send("Tab首页", "热门频道" ,"点击标题栏");
        }else if( sectionType == ContentSectionType.ARTICLE){
            context.startActivity(
                    new Intent(context, ArticleListActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
            AppTracker.send("Tab首页", "热门文章" ,"点击标题栏");
        }else if (sectionType == ContentSectionType.TOPIC_WEEK){
            context.startActivity(
                    new Intent(context, TopicListActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
            AppTracker.send("Tab首页", "推荐-精选主题" ,"点击标题栏");

        }else if (sectionType == ContentSectionType.RECOMMAND_CHANNEL){
            context.startActivity(
                    new Intent(context, ChannelListActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
            AppTracker.send("Tab首页", "推荐-热门频道" ,"点击标题栏");

        }else if(sectionType == ContentSectionType.TODAY_UPDATE){
            EventHomeTab eventHomeTab = new EventHomeTab();
            eventHomeTab.setMoveTab(true);
            eventHomeTab.setHomeTabPos(3);
            EventBus.getDefault().post(eventHomeTab);
        }

    }
    public void bind(SectionEntity section,int pos){
        this.section = section;
        binding.sectionTitle.setText(section.getTitle());

        // Only the guess section clears the more text; the other types leave that text as it is.
        if(section.getType() != null && section.getType() == ContentSectionType.GUESS){
            binding.sectionMore.setText("");
        }
    }

    public void setBinding(ItemSectionTitleBinding binding) {
        this.binding = binding;
    }
}
