/*
 * Shows a course's title, study count, description and channel, along with a horizontal list of
 * its videos, and lets the user follow or unfollow the channel. Data arrives from the "videoBean"
 * argument when the view is created, and later from any CourseVideoBean posted on EventBus; both
 * paths go through setData. Tapping a video does not play it here: it posts an UpdataCourseEvent
 * carrying the video id for other subscribers. The follow button calls the channel follow endpoint
 * and flips the local isFollowed flag only on success.
 */
package com.ixlelix.change.ui.fragment.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.UpdataCourseEvent;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.course.CourseVideoBean;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 课程描述
 */
public class CourseDesFragment extends Fragment {

    /**
     * ButterKnife fills these fields in onCreateView, so they are null before that call.
     */
    @BindView(R.id.id_course_title)
    TextView courseTitleTv;
    @BindView(R.id.id_study_count)
    TextView studyCountTv;
    @BindView(R.id.id_course_desc)
    TextView courseDescTv;
    @BindView(R.id.id_channel_avatar)
    ImageView channelAvatar;
    @BindView(R.id.id_channel_name)
    TextView channelNameTv;
    @BindView(R.id.id_channel_desc)
    TextView channelDescTv;
    @BindView(R.id.is_followed)
    TextView isFollowedTv;
    @BindView(R.id.id_recycler)
    RecyclerView recyclerView;

    private View rootView;
    private Context mContext;
    /**
     * Mirrors the channel's follow state: setData loads it from the server data, and followChannel
     * flips it after each successful request.
     */
    private boolean isFollowed;
    /**
     * Set by setData and used both as the follow request id and as the extra for the channel
     * detail screen.
     */
    private int channelId;
    /**
     * This single list is shared with the adapter, so setData changes it in place and then
     * notifies the adapter instead of replacing the reference.
     */
    List<CourseVideoBean.DataBean.VideosBean> videoList = new ArrayList<>();
    private RecyclerCommonAdapter<CourseVideoBean.DataBean.VideosBean> adapter;
    private CourseVideoBean videoBean;

    /**
     * The context is kept here because the adapter, toasts and resource lookups all use mContext
     * before or outside view creation.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_fragment_couse_desc, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Unregistering here matches the register call in onViewCreated, so no CourseVideoBean reaches
     * a destroyed view. Pending HTTP calls tagged with this fragment are also cancelled, which
     * stops callbacks from touching freed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        HttpUtil.getInstance().cancel(this);
    }


    /**
     * Guests who tap follow go to login instead of sending a request that needs a token.
     */
    @OnClick({R.id.is_followed, R.id.id_channel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.is_followed:
                if (UserDataManager.isLogin()) {
                    followChannel();
                } else {
                    startActivity(new Intent(mContext, LoginMainActivity.class));
                }
                break;
            case R.id.id_channel:
                startActivity(new Intent(mContext, ChannelDescActivity.class)
                        .putExtra("channelId", channelId));
                break;
        }
    }

    /**
     * Runs on the main thread because setData touches views. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CourseVideoBean courseVideoBean) {
        if (courseVideoBean != null) {
            setData(courseVideoBean.getData());
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // initListView must run before setData, because setData calls adapter.notifyDataSetChanged
        // on the adapter created there.
        initListView();
        if (bundle != null) {
            videoBean = (CourseVideoBean) bundle.getSerializable("videoBean");
            setData(videoBean.getData());
        }
        // Registration happens after the first setData, so events only update a view that is
        // already filled.
        EventBus.getDefault().register(this);
    }

    /**
     * 关注
     */
    private void followChannel() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        // "add" asks for the opposite of the current state: true follows and false unfollows.
        map.put("add", !isFollowed);
        map.put("id", channelId);
        HttpUtil.getInstance().post(Url.getChannelUrl(true) + "follow", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                errorResponse(error);
            }

            @Override
            public void onSuccess(String data) {
                // The flag and the button change only after the server confirms, so a failed
                // request leaves both as they were. A toast appears only when following, not when
                // unfollowing.
                isFollowed = !isFollowed;
                if (isFollowed) {
                    followedVideoText();
                } else {
                    unFollowedVideoText();
                }
                if (isFollowed) {
                    CommonToast.show("关注成功");
                }
            }
        }, this);
    }

    /**
     * 错误响应
     */
    private void errorResponse(String error) {
        // The error string is parsed as a JSON CommonResponse, and its message is shown as a
        // toast.
        CommonResponse response = new Gson().fromJson(error, CommonResponse.class);
        Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
        // Code 7 sends the user to the login screen.
        if (response.getCode() == 7) {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }

    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // The layout manager is horizontal, so the videos scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerCommonAdapter<CourseVideoBean.DataBean.VideosBean>(mContext, videoList, R.layout.layout_item_course_video) {
            public Drawable drawable;

            @Override
            public void convert(RecyclerViewHolder holder, CourseVideoBean.DataBean.VideosBean videosBean, int i) {
                // Null titles and descriptions become empty text, so a recycled row never keeps
                // the previous item's text.
                holder.setText(R.id.id_title, videosBean.getTitle() != null ? videosBean.getTitle() : "");
                holder.setText(R.id.id_desc, videosBean.getDescribes() != null ? videosBean.getDescribes() : "");
                // The cast binds before the division, so a duration of 150 gives 150 / 60 = 2 in
                // integer arithmetic and shows "2分钟".
                holder.setText(R.id.id_duration, (int) videosBean.getDuration() / 60 + "分钟");
                TextView textView = holder.getView(R.id.id_status);

                // Both branches set the background, so a recycled row never keeps the highlight of
                // another item.
                if (videosBean.isSelected()) {
                    holder.getView(R.id.id_item_view).setBackground(ResUtil.getDrawable(R.drawable.bg_course_studing));
                } else {
                    holder.getView(R.id.id_item_view).setBackground(ResUtil.getDrawable(R.drawable.bg_course_other));
                }
                // The state picks the status label: 0 hides it, and 1, 2 and 3 show 待学习, 正在学习 or
                // 已学习 in their own colors. Any other value leaves the row as it was last bound.
                switch (videosBean.getState()) {
                    case 0:
                        //         VISIBLE      当前可视VISIBLE
                        //         INVISIBLE    不可视，会保留占位空间
                        //         GONE         不可视，不会保留占位空间
                        holder.getView(R.id.id_status).setVisibility(View.GONE);
                        break;
                    case 1: //待学习
                        holder.getView(R.id.id_status).setVisibility(View.VISIBLE);
                        holder.setText(R.id.id_status, "待学习");
                        textView.setTextColor(Color.parseColor("#5A9DEF"));
                        // The icon is cleared because the row may be a recycled one that last
                        // showed the state-2 icon.
                        textView.setCompoundDrawables(null, null, null, null);
                        break;
                    case 2: //正在学习
                        holder.getView(R.id.id_status).setVisibility(View.VISIBLE);
                        holder.setText(R.id.id_status, "正在学习");
                        textView.setTextColor(Color.parseColor("#EB6660"));
                        drawable = CourseDesFragment.this.getResources().getDrawable(R.drawable.icon_course_studing);
                        // setCompoundDrawables draws at the drawable's bounds, so the bounds are
                        // set first to the intrinsic minimum size; without them the icon would not
                        // show.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        textView.setCompoundDrawablePadding(10);
                        textView.setCompoundDrawables(drawable, null, null, null);
                        break;
                    case 3: //已学习
                        holder.getView(R.id.id_status).setVisibility(View.VISIBLE);
                        holder.setText(R.id.id_status, "已学习");
                        textView.setTextColor(Color.parseColor("#999999"));
                        textView.setCompoundDrawables(null, null, null, null);
                        break;
                    default:
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // The click posts the tapped video's id with refresh set to true, and leaves it to
        // subscribers to switch the video.
        adapter.setOnItemClickListener((view, position) -> {
            UpdataCourseEvent videoInfo = new UpdataCourseEvent();
            videoInfo.setVideoId(videoList.get(position).getId());
            videoInfo.setRefresh(true);
            EventBus.getDefault().post(videoInfo);
        });
    }

    /**
     * 设置数据
     *
     * @param bean data
     */
    private void setData(CourseVideoBean.DataBean bean) {
        // Null text fields fall back to empty strings; the channel description falls back to a
        // single space.
        courseTitleTv.setText(bean.getTitle() != null ? bean.getTitle() : "");
        studyCountTv.setText(bean.getPlayNum() + "次学习");
        courseDescTv.setText(bean.getDescribes() != null ? bean.getDescribes() : "");

        Glide.with(this).load(Uri.parse(bean.getChannelAvatar() != null ? bean.getChannelAvatar() : ""))
                .into(channelAvatar);
        channelDescTv.setText(bean.getChannelDescribes() != null ? bean.getChannelDescribes() : " ");
        channelNameTv.setText(bean.getChannelName() != null ? bean.getChannelName() : "");
        // This both assigns isFollowed from the data and tests it, so the flag and the button text
        // stay in step.
        if (isFollowed = bean.isChannelIsFollow()) {//已关注
            followedVideoText();
        } else {//未关注
            unFollowedVideoText();
        }

        // A null or empty video list leaves the current list and adapter unchanged, so the
        // previous videos stay on screen.
        if (bean.getVideos() != null && bean.getVideos().size() > 0) {
            videoList.clear();
            videoList.addAll(bean.getVideos());
            adapter.notifyDataSetChanged();
        }
        channelId = bean.getChannelId();

        // This scrolls to each selected video in turn, so when several are selected the last one
        // decides where the list ends up.
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).isSelected()) {
                recyclerView.scrollToPosition(i);
            }
        }
    }


    /**
     * 关注文字
     */
    private void followedVideoText() {
        // Switches the button to the followed look: 已关注 text, followed background and followed
        // color.
        isFollowedTv.setText("已关注");
        isFollowedTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_course_channel_followed));
        isFollowedTv.setTextColor(mContext.getResources().getColor(R.color.color_course_followed));
    }

    /**
     * 未关注
     */
    private void unFollowedVideoText() {
        // Switches the button back to the follow-prompt look so that it can be tapped to follow
        // again.
        isFollowedTv.setText("+ 关注");
        isFollowedTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_follow_course));
        isFollowedTv.setTextColor(mContext.getResources().getColor(R.color.color_course_follow));
    }


}
