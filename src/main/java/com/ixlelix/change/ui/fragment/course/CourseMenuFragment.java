// The course lesson-menu page (second tab of CourseDesActivity).
package com.ixlelix.change.ui.fragment.course;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.model.response.course.CourseInfoBean;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the lessons of the course passed in the arguments, one row per video showing its title,
 * its description and its length in whole minutes.
 */
public class CourseMenuFragment extends Fragment {
    private final List<CourseInfoBean.DataBean.VideosBean> videoList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_course_menu_list, container, false);
        Context context = getContext();
        // Cleared first because onCreateView can run again on the same fragment, as when it
        // returns from the back stack. Without this the lessons would be added twice.
        videoList.clear();
        Bundle bundle = getArguments();
        // CourseDesActivity stores "" under "curseBean" when no bean is loaded.
        Serializable bean = bundle == null ? null : bundle.getSerializable("curseBean");
        // The instanceof check also covers a missing bundle, a missing key and a value of any
        // other type; in each of these cases the list stays empty.
        if (bean instanceof CourseInfoBean.DataBean && ((CourseInfoBean.DataBean) bean).getVideos() != null) {
            videoList.addAll(((CourseInfoBean.DataBean) bean).getVideos());
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.id_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecyclerCommonAdapter<CourseInfoBean.DataBean.VideosBean>(context, videoList, R.layout.layout_item_course_video) {
            @Override
            public void convert(RecyclerViewHolder holder, CourseInfoBean.DataBean.VideosBean videosBean, int i) {
                // A null title or description is shown as an empty string.
                holder.setText(R.id.id_title, videosBean.getTitle() != null ? videosBean.getTitle() : "");
                holder.setText(R.id.id_desc, videosBean.getDescribes() != null ? videosBean.getDescribes() : "");
                // The cast applies before the division, so the minutes are whole and rounded down:
                // 150 gives "2分钟" and 59 gives "0分钟".
                holder.setText(R.id.id_duration, (int) videosBean.getDuration() / 60 + "分钟");
                // The status badge in the row layout is hidden for every lesson.
                holder.getView(R.id.id_status).setVisibility(View.GONE);
            }
        });
        return rootView;
    }
}
