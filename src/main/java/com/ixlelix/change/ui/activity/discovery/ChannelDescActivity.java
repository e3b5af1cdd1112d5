/*
 * Shows one channel's header and two content tabs. onCreate only reads channelId, type and index
 * from the intent. Each onResume fetches the channel, and setData fills in the avatar, name,
 * counters, description and follow button. Only the first successful load builds the toolbar
 * behaviour, the two fragments and the tabs, through initToolBar, initFragment and setPagerTitle.
 * Values from the server replace the intent's channelId and channelType. The follow button toggles
 * through followChannel, which broadcasts the new state on EventBus. Requests carry the activity
 * so that onDestroy can cancel them.
 */
package com.ixlelix.change.ui.activity.discovery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.channel.CommonChannelBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.user.ImageViewActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.fragment.channel.ChannelHomeFragment;
import com.ixlelix.change.ui.fragment.channel.ChannelVideoFragment;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.TabUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChannelDescActivity extends BaseActivity {

    @BindView(R.id.id_channel_avatar)
    ImageView channelAvaIV;
    @BindView(R.id.id_channel_name)
    TextView channelNameTv;
    @BindView(R.id.id_channel_data)
    TextView channelInfoTv;
    @BindView(R.id.id_channel_desc)
    TextView channelDescTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.login_layout)
    LinearLayout head_layout;
    @BindView(R.id.is_followed_tv)
    TextView isFollowedTv;
    @BindView(R.id.id_title)
    TextView titleTv;

    private ChannelHomeFragment timeFragment;
    private ChannelVideoFragment hotFragment;
    private List<Fragment> list = new ArrayList<>();

    private String channelImg;
    private String titleText;

    private Intent intent = null;
    private List<String> titles = new ArrayList<>();

    private boolean isFollowed;

    //1：影视，2：文字
    private int channelType = 1;
    /**
     * Comes from the intent, then is replaced by the id the server returns; followChannel and the
     * fragments' arguments use it.
     */
    private int channelId;

    /**
     * Taken from the intent's "index" extra and only sent back as the position in the EventStatus
     * posted after a follow change.
     */
    private int index;
    private boolean isFirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_desc);
        ButterKnife.bind(this);

        intent = getIntent();
        // isFirst stays true only until the first onPause. It limits the loading dialog to the
        // first load.
        isFirst = true;
        if (intent != null) {
            channelId = intent.getIntExtra("channelId", 0);
            // "type" defaults to 0 when absent, but setData replaces it with the server's
            // channelType before any tab is built.
            channelType = intent.getIntExtra("type", 0);
            index = intent.getIntExtra("index", 0);
        }
    }

    private void getChannelDescInfo(int channelId) {
        // Without a network it shows a toast and closes the screen rather than showing an empty
        // header.
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            // The URL is the base from Url.getChannelUrl(true) with the id appended. Passing this
            // as the last argument ties the request to the activity for the cancel in onDestroy.
            HttpUtil.getInstance().get(Url.getChannelUrl(true) + channelId, null, new HttpUtil.HttpCallback() {
                @Override
                public void onStart() {
                    super.onStart();
                    if (isFirst) {
                        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
                    }
                }

                @Override
                public void onSuccess(String string) {
                    // The dialog is dismissed before parsing, so a parse failure below still
                    // leaves no dialog on screen.
                    ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    Gson gson = new Gson();
                    try {
                        CommonResponse baseResponse = gson.fromJson(string, CommonResponse.class);
                        // The body is read in two steps: the wrapper is parsed as CommonResponse,
                        // then the string its toString() returns is parsed again as
                        // CommonChannelBean.
                        String dataString = baseResponse.toString();
                        CommonChannelBean channelBean = gson.fromJson(dataString, CommonChannelBean.class);
                        // A response without data leaves the screen unchanged, and any exception
                        // here is only logged.
                        if (channelBean.getData() != null) {
                            setData(channelBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        L.e("频道异常：" + e.getMessage());
                    }
                }

                @Override
                public void onError(String errorResponse) {
                    super.onError(errorResponse);
                    ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    Gson gson = new Gson();
                    CommonResponse baseResponse = gson.fromJson(errorResponse, CommonResponse.class);
                    // An error answer shows the message from the error body and closes the screen,
                    // as a transport failure below also does.
                    showToast(baseResponse.getMessage());
                    finish();
                }

                @Override
                public void onFailure(String error) {
                    super.onFailure(error);
                    showToast(error);
                    finish();
                }
            }, this);
        } else {
            CommonToast.normalShow(getString(R.string.no_net));
            finish();
        }
    }

    /**
     * Values needed later are saved first: channelImg feeds the avatar click, titleText the
     * collapsed title and channelId the follow request. A null avatar or name becomes "".
     */
    private void setData(CommonChannelBean channelBean) {
        channelImg = channelBean.getData().getAvatar() != null ? channelBean.getData().getAvatar() : "";
        titleText = channelBean.getData().getName() != null ? channelBean.getData().getName() : "";
        channelId = channelBean.getData().getId();

        Glide.with(this).load(Uri.parse(channelImg)).into(channelAvaIV);
        channelNameTv.setText(channelBean.getData().getName() != null ? channelBean.getData().getName() : "");
        channelType = channelBean.getData().getChannelType();
        // Type 2 uses article wording and every other type uses video wording; only the first part
        // of the line differs.
        if (channelType == 2) {
            String videosFavoritesCountString = "";
            // Counts above 10000 are shown in units of 万 with two decimals: 12345 / 10000.0 =
            // 1.2345 gives "1.23万", while exactly 10000 stays "10000". String.format uses the
            // default locale, so the decimal mark can differ.
            if (channelBean.getData().getVideosFavoritesCount() > 10000) {
                videosFavoritesCountString = String.format("%.2f", channelBean.getData().getVideosFavoritesCount() / 10000.0) + "万";
            } else {
                videosFavoritesCountString = "" + channelBean.getData().getVideosFavoritesCount();
            }

            String videosSharesCountString = "";
            if (channelBean.getData().getVideosSharesCount() > 10000) {
                videosSharesCountString = String.format("%.2f", channelBean.getData().getVideosSharesCount() / 10000.0) + "万";
            } else {
                videosSharesCountString = "" + channelBean.getData().getVideosSharesCount();
            }
            channelInfoTv.setText(channelBean.getData().getVideosCount() + "篇文章" + "  |  " + videosFavoritesCountString + "次收藏" + "  |  " + videosSharesCountString + "次分享");
        } else {
            String videosFavoritesCountString = "";
            if (channelBean.getData().getVideosFavoritesCount() > 10000) {
                videosFavoritesCountString = String.format("%.2f", channelBean.getData().getVideosFavoritesCount() / 10000.0) + "万";
            } else {
                videosFavoritesCountString = "" + channelBean.getData().getVideosFavoritesCount();
            }

            String videosSharesCountString = "";
            if (channelBean.getData().getVideosSharesCount() > 10000) {
                videosSharesCountString = String.format("%.2f", channelBean.getData().getVideosSharesCount() / 10000.0) + "万";
            } else {
                videosSharesCountString = "" + channelBean.getData().getVideosSharesCount();
            }
            channelInfoTv.setText(channelBean.getData().getVideosCount() + "个视频" + "  |  " + videosFavoritesCountString + "次收藏" + "  |  " + videosSharesCountString + "次分享");
        }
        channelDescTv.setText(channelBean.getData().getDescribes() != null ? channelBean.getData().getDescribes() : "");

        // Sets both the flag and the button, so the next click toggles from the server's state.
        if (channelBean.getData().isFollow()) {
            isFollowed = true;
            followedVideoText();
        } else {
            isFollowed = false;
            unFollowedVideoText();
        }

        // The adapter is null only before the first successful load, so listeners, fragments and
        // tabs are created once. Later resumes only refresh the header, and a changed channelType
        // would not relabel the tabs.
        if (viewPager.getAdapter() == null) {
            initToolBar(titleText);
        }
    }

    /**
     * Sets label, background and text colour together; setData and onClick call this or its
     * counterpart whenever isFollowed changes.
     */
    private void followedVideoText() {
        isFollowedTv.setText("已关注");
        isFollowedTv.setBackground(getResources().getDrawable(R.drawable.redius_followed_bg));
        isFollowedTv.setTextColor(getResources().getColor(R.color.followed_text_color));
    }

    private void unFollowedVideoText() {
        isFollowedTv.setText("+ 关注");
        isFollowedTv.setBackground(getResources().getDrawable(R.drawable.bg_radius_followed));
        isFollowedTv.setTextColor(getResources().getColor(R.color.black));
    }

    private void initToolBar(String titleText) {
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. The title appears once the bar has moved by at least half of head_layout's
        // height; a 400 px header gives a threshold of -200.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset <= -(head_layout.getHeight() / 2)) {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(titleText);
            } else {
                titleTv.setVisibility(View.GONE);
            }
        });
        // Reached only from setData, so channelId and channelType already hold the server's values
        // when the fragments get their arguments.
        initFragment();
    }

    private void initFragment() {
        // The page order is fixed here: timeFragment (ChannelHomeFragment) is page 0 under "首页"
        // and hotFragment (ChannelVideoFragment) is page 1.
        list.clear();

        if (hotFragment == null) hotFragment = new ChannelVideoFragment();
        if (timeFragment == null) timeFragment = new ChannelHomeFragment();
        list.add(timeFragment);
        list.add(hotFragment);

        // Both fragments get the same Bundle, and it is set before the adapter hands them to the
        // fragment manager.
        Bundle bundle = new Bundle();
        bundle.putInt("channelId", channelId);
        bundle.putInt("channelType", channelType);
        hotFragment.setArguments(bundle);
        timeFragment.setArguments(bundle);

        setPagerTitle();
    }

    private void setPagerTitle() {
        titles.clear();
        titles.add("首页");
        // The second tab reads "视频" for type 1 and "文章" for every other type.
        if (channelType == 1)
            titles.add("视频");
        else titles.add("文章");

        FragmentStatePagerAdapter viewPageAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                // getCount uses titles while getItem uses list, so both must hold the same number
                // of entries (two each here) or getItem would run past the end of list.
                return titles.size();
            }

            @Override
            public Fragment getItem(int i) {
                return list.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps the index inside titles; with two titles, position 3 maps to 1.
                return titles.get(position % titles.size());
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
            }
        };

        initTab();

        // setupWithViewPager comes before setAdapter, and TabLayout then builds its tabs from
        // getPageTitle once the adapter is attached.
        toolbarTab.setupWithViewPager(viewPager);
        viewPager.setAdapter(viewPageAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(toolbarTab));
        toolbarTab.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    private void initTab() {
        toolbarTab.post(() -> {
            TabUtil.setIndicator(toolbarTab, 60, 60);
        });
    }

    /**
     * All three bound views call this method, and the view id picks the action.
     */
    @OnClick({R.id.id_back, R.id.id_channel_avatar, R.id.is_followed_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_channel_avatar:
                // Without an avatar URL the viewer is not opened and a failure toast is shown
                // instead.
                if (!StringUtils.isEmptyString(channelImg)) {
                    Intent intent = new Intent(ChannelDescActivity.this, ImageViewActivity.class);
                    intent.putExtra("img_url", channelImg);
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.get_avatar_failure));
                }
                break;
            case R.id.is_followed_tv:
                // A user with an empty token is sent to the login screen and the follow state is
                // left unchanged; the refetch on return shows any change.
                if (!StringUtils.isEmptyString(UserDataManager.getToken())) {
                    if (!isFollowed) {
                        // The button flips at once, without waiting for the server. If the request
                        // fails only a toast appears, and the next onResume fetch restores the
                        // server's state in the header.
                        followChannel(channelId, true);
                        isFollowed = true;
                        followedVideoText();
                    } else {
                        followChannel(channelId, false);
                        isFollowed = false;
                        unFollowedVideoText();
                    }
                } else {
                    startActivity(new Intent(ChannelDescActivity.this, LoginMainActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        list.clear();
        // Cancels the requests that were started with this activity as their last argument.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        isFirst = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the channel each time the screen comes
        // back to the front, for example after login or the image viewer.
        getChannelDescInfo(channelId);
    }

    private void followChannel(final int channelId, final boolean isFollow) {
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            // The body carries the token, the add flag (true to follow, false to unfollow) and the
            // channel id, and is posted to the base URL plus "follow".
            Map fields = new HashMap<>();
            fields.put("accessToken", UserDataManager.getToken());
            fields.put("add", isFollow);
            fields.put("id", channelId);
            HttpUtil.getInstance().post(Url.getChannelUrl(true) + "follow", fields, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String string) {
                    // The success body is not read. Two events broadcast the change: an
                    // EventStatus with refresh, the intent's index as position, the id and the new
                    // state, and an EventMessage whose Bundle holds channelId and follow.
                    EventStatus eventStatus = new EventStatus();
                    eventStatus.setRefresh(true);
                    eventStatus.setPosition(index);
                    eventStatus.setChannelId(channelId);
                    eventStatus.setFollow(isFollow);
                    EventBus.getDefault().post(eventStatus);
                    EventMessage eventMessage = new EventMessage();
                    eventMessage.setAction(EventMessage.ACTION_CHANGGEL_CHANNEL_FOLLOW_Status);
                    Bundle bd = new Bundle();
                    bd.putInt("channelId", channelId);
                    bd.putBoolean("follow", isFollow);
                    eventMessage.setBd(bd);
                    EventBus.getDefault().post(eventMessage);

                }

                @Override
                public void onError(String errorResponse) {
                    super.onError(errorResponse);
                    Gson _gson = new Gson();
                    CommonResponse followResponse = _gson.fromJson(errorResponse, CommonResponse.class);
                    showToast(followResponse.getMessage());
                }
            }, this);
        } else {
            // Without a network only a toast appears, although onClick has already flipped the
            // button.
            showToast(getString(R.string.no_net));
        }
    }

}
