/*
 * Lists CourseEntity rows with a single holder type. Each CourseItemVH gets the course, its
 * position, the pro flag, and a callback that refreshes the row after a successful join.
 * setDataList re-reads the pro flag from UserDataManager before copying the list, so a membership
 * change only reaches the rows after the data is set again. The click listener set through
 * setOnItemViewClickListener is attached to each binding when its holder is created.
 */
package com.ixlelix.change.ui.news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.databinding.ItemCourseViewBinding;
import com.ixlelix.change.model.response.course.CourseEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.ui.AppItemViewType;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseItemVH> {

    /**
     * 数据源
     */
    List<CourseEntity> items;
    LayoutInflater inflater;
    OnItemViewClickListener itemClickListener;

    /**
     * 当前登录用户是否已开通pro
     */
    boolean isPro = false;

    /**
     * 获取Item总数
     */
    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is unboxed, so every course needs a non-null id.
        return items.get(position).getId();
    }

    /**
     * 所有item使用同一种课程类型
     */
    @Override
    public int getItemViewType(int position) {
        return AppItemViewType.Course;
    }

    @Override
    public void onBindViewHolder(@NonNull CourseItemVH vh, int pos) {
        // The callback re-binds the row currently holding this course after a successful join, so
        // it switches to the start-study state.
        CourseEntity item = items.get(pos);
        vh.bind(item, pos, isPro,() -> {
            // The course is looked up again by equality because its row may have moved since
            // binding. A result of -1 means it is no longer in the list, and nothing is refreshed.
            int current = items.indexOf(item);
            if (current >= 0) {
                notifyItemChanged(current);
            }
        });
    }

    @NonNull
    @Override
    public CourseItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            //保存inflater缓存,减少反射性能问题
            inflater = LayoutInflater.from(parent.getContext().getApplicationContext());
        }
        // The listener is read only here, so setOnItemViewClickListener must run before holders
        // are created for them to receive it.
        ItemCourseViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_course_view, parent, false);
        //设置事件
        binding.setItemClick(itemClickListener);

        return new CourseItemVH(binding);
    }


    public void setDataList(List<CourseEntity> list) {
        //刷新pro用户状态
        isPro = false;
        UserHomeUiEntity user = UserDataManager.getUserData();

        // The user counts as pro only when the pro value is 1 or 5. With no user or a null value,
        // the flag stays false.
        if (null != user) {
            //刷新pro用户阶段
            isPro = user.getPro() != null && (user.getPro() == 1 || user.getPro() == 5);
        }
        // As in the other adapters, no notify call follows, so the caller refreshes the
        // RecyclerView.
        if (list == null) {
            list = Collections.emptyList();
        }
        if (items == null) {
            items = new LinkedList<>(list);
        } else {
            items.clear();
            items.addAll(list);
        }
    }

    /**
     * 设置item点击事件
     */
    public void setOnItemViewClickListener(OnItemViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
