/*
 * Shows one collection folder: a header with its owner, description and follow count, and a paged,
 * sortable list of its saved videos and articles fetched from the collection endpoint. initData
 * requests one page for the current sort, and updataData parses the reply, fills the header
 * through setData only for page 0, and appends to or replaces contentList, which backs the adapter
 * built in initView. setData uses the viewer, the folder's state and its type to decide which
 * actions appear, and sets isOwner, which together with follow decides whether management mode can
 * be entered. In management mode the rows show check boxes whose choices are kept in selectedItems
 * by content id; the bottom bar deletes, moves or copies them, and swiping or dragging a row
 * deletes or reorders it on the server. Following, reporting, play-all and deleting the folder
 * each send one request, and changes that affect the collection list are posted on EventBus.
 */
package com.ixlelix.change.ui.activity.user.collection;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.CollectionFileBean;
import com.ixlelix.change.model.eventBusBean.EventViewBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.collection.FileDetailsBean;
import com.ixlelix.change.model.response.collection.VideoIdsBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleDesActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.user.ImageViewActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.BugLinearLayoutManager;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.ui.view.dialog.SelectFileDialog;
import com.ixlelix.change.ui.view.dialog.ShareBottomDialog;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener through onRefresh; pull-to-refresh and load-more
 * on the SmartRefreshLayout are wired separately in initListener.
 */
public class FileDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Swipe-to-delete and long-press drag on this list are switched on only in management mode,
     * and only for the folder's own viewer; see the id_manage case.
     */
    @BindView(R.id.id_recycler)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.id_select_all)
    CheckBox allCheckBox;
    /**
     * The bottom bar with select-all, delete and move appears only while isManage is true.
     */
    @BindView(R.id.id_bottom_view)
    RelativeLayout bottomView;
    @BindView(R.id.id_bottom_delete)
    TextView bottomDeleteBtn;

    //head
    @BindView(R.id.id_head_view)
    LinearLayout headTopView;
    @BindView(R.id.id_title)
    TextView titleTv;
    @BindView(R.id.id_add_collect)
    TextView addCollectBtn;
    @BindView(R.id.id_collect_search)
    ImageButton searchBtn;
    @BindView(R.id.id_collect_report)
    ImageButton reportBtn;
    @BindView(R.id.id_complete)
    TextView completeTv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.id_thumb)
    ImageView contentThumbIV;
    @BindView(R.id.id_file_name)
    TextView fileNameTv;
    /**
     * Visible only when the folder's state is 2, which the branches in setData treat as the
     * default folder.
     */
    @BindView(R.id.id_defalut_tag)
    ImageView defaultTag;
    @BindView(R.id.id_user_avatar)
    ImageView userAvatar;
    @BindView(R.id.id_nikename)
    TextView nikeNameTv;
    @BindView(R.id.id_content_num)
    TextView numTv;
    @BindView(R.id.id_file_info)
    TextView fileInfoTv;
    @BindView(R.id.id_pro_info)
    TextView proInfoTv;
    @BindView(R.id.id_pro_button)
    TextView proButton;
    @BindView(R.id.id_follow_num)
    TextView followNumTv;
    /**
     * Its icon, text colour and the isManageable flag are set by syncManageBg.
     */
    @BindView(R.id.id_manage_bg)
    TextView manageBg;//管理
    /**
     * Reads "移动" for folders the viewer owns and "复制" otherwise. Either way, clicking it opens
     * showSelectFile with the current selection.
     */
    @BindView(R.id.id_move)
    TextView moveTv;
    @BindView(R.id.id_delete)
    RelativeLayout deleteBtn;
    @BindView(R.id.id_edit)
    RelativeLayout editBtn;
    @BindView(R.id.id_follow)
    RelativeLayout followBtn;
    /**
     * Shown instead of dataView when the first page comes back with no contents.
     */
    @BindView(R.id.id_no_data)
    RelativeLayout noDataView;
    @BindView(R.id.id_data_view)
    LinearLayout dataView;
    /**
     * Shown only when the folder carries a non-empty proInfo; a click opens the member screen.
     */
    @BindView(R.id.id_pro_data)
    RelativeLayout proView;
    /**
     * Reused by followBg for the follow icon. syncManageBg uses a local drawable of the same name
     * instead.
     */
    private Drawable drawable;
    //SelectFileDialog
    private SelectFileDialog selectFileDialog;

    private RecyclerCommonAdapter<FileDetailsBean.DataBean.ContentsBean> adapter;
    private HeaderViewRecyclerAdapter mAdapter;
    private Intent intent;
    /**
     * Folder id from the "fileId" extra, defaulting to 0. It is appended to the detail and
     * play-all URLs and sent as dirId in every request.
     */
    private int fileId;
    /**
     * Zero-based page index sent to the server. Refresh, a new sort, the refresh event and a batch
     * delete all reset it to 0, while load-more increments it.
     */
    private int page = 0;
    //排序筛选
    private int sort = 0;
    /**
     * Rows shown by the adapter. updataData changes this same instance with clear and addAll, and
     * the drag and swipe handlers change it with swap and remove.
     */
    List<FileDetailsBean.DataBean.ContentsBean> contentList = new ArrayList<>();

    //举报类型列表
    private List<String> reportStrList = new ArrayList<>();
    /**
     * currUserId is the logged-in user's id as a string, or "" when none is known. userId holds
     * the "userId" int extra as text, so an absent extra gives "0".
     */
    private String currUserId, userId;
    /**
     * isOther comes from the intent, while isCurrentUser and isOwner are worked out in setData
     * from the first page's data.
     */
    private boolean isOther, isCurrentUser, isOwner;
    /**
     * Set to true when a page returns no contents and back to false when a page has rows.
     */
    private boolean isloadFinish = false;
    /**
     * Row count of the last page received. load-more asks for another page only when this is at
     * least 19.
     */
    private int lastPageSize;
    /**
     * state 2 marks the default folder and type 0 or 1 marks an own or another user's folder, as
     * setData uses them. follow 0 is shown with the followed icon, and fileFollow flips it between
     * 0 and 1.
     */
    private int state, follow, type;
    /**
     * Starts from the server count and is then adjusted locally by one after each successful
     * follow or unfollow.
     */
    private int followCount;
    /**
     * isManage switches the row layout between normal and selection mode. isManageable, set by
     * syncManageBg, decides whether id_manage may turn it on.
     */
    private boolean isManage = false;
    private boolean isManageable;
    /**
     * Tracks whether every loaded row is selected. selectAllFile and updataView keep it in step
     * with selectedItems.
     */
    private boolean isSelectAll;
    //文件夹详情
    private FileDetailsBean.DataBean fileDetailBean;

    //已选项目 映射关系集合，用于记录已选择的条目
    private Map<Integer, FileDetailsBean.DataBean.ContentsBean> selectedItems = new HashMap<>();

    /**
     * A new dialog is built on each selectSort call and stored here so sortClickListener can
     * dismiss it.
     */
    private Dialog sortDialog;
    /**
     * Sort codes sent to the server are 0 default or manual, 1 hot, 2 publish time, 3 change time.
     * Each choice closes the dialog and reloads from the first page.
     */
    View.OnClickListener sortClickListener = view -> {
        switch (view.getId()) {
            case R.id.id_default_sort:
                sortDialog.dismiss();
                sort = 0;
                page = 0;
                initData(page);
                break;
            case R.id.id_hot_sort:
                sortDialog.dismiss();
                sort = 1;
                page = 0;
                initData(page);
                break;
            case R.id.id_publish_sort:
                sortDialog.dismiss();
                sort = 2;
                page = 0;
                initData(page);
                break;
            case R.id.id_time_sort:
                sortDialog.dismiss();
                sort = 3;
                page = 0;
                initData(page);
                break;
            default:
                break;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing FLAG_SECURE lets the system take screenshots and show this window in the
        // recent-apps preview.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_file_detail);
        ButterKnife.bind(this);

        intent = getIntent();
        if (intent != null) {
            // Missing extras leave fileId at 0, userId at "0", currUserId at "" and isOther at
            // false.
            fileId = intent.getIntExtra("fileId", 0);
            userId = "" + intent.getIntExtra("userId", 0);
            currUserId = intent.getStringExtra("currUserId") != null ? intent.getStringExtra("currUserId") : "";
            isOther = intent.getBooleanExtra("isOther", false);
        }
        // The header stays hidden until setData fills it from the first page.
        headTopView.setVisibility(View.GONE);
        //获取用户数据  判断是否是本人
        getUserCurrentData();

        // getUserCurrentData has just replaced the intent's currUserId with the stored user's id,
        // if any. initData runs before initView, so updataData's use of adapter depends on the
        // response arriving only after initView has set it.
        initData(page);
        initListener();

        //item 内容列表
        initView();

        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the requests that were started with this activity as their last argument and
        // unregisters from EventBus, matching the register call in onCreate.
        super.onDestroy();
        //停止网络请求
        HttpUtil.getInstance().cancel(this);
        //取消注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取当前登录用户信息
     */
    private void getUserCurrentData() {
        // When no user data is stored, currUserId keeps the value read from the intent.
        UserHomeUiEntity userData = UserDataManager.getUserData();
        if (userData != null) {
            currUserId = userData.getId() + "";
        }
    }

    /**
     * Builds the comma-separated id string for the batch delete and move requests. An id is added
     * only if a loaded row still has it, and "" comes back when the adapter is missing or empty.
     */
    private String getContentIds() {
        String ids = "";
        if (adapter != null && adapter.getItemCount() > 0) {
            List<FileDetailsBean.DataBean.ContentsBean> lists = adapter.getData();//获取到整个列表
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.setLength(0);
            // For each selected key the whole list is scanned, so the output follows the HashMap
            // key order, not the row order. For example, selected ids 9 and 5 that are both loaded
            // may give "5,9".
            for (int key : selectedItems.keySet()) {
                for (FileDetailsBean.DataBean.ContentsBean bean : lists) {
                    if (bean.getId() == key) {
                        stringBuilder.append(selectedItems.get(key).getId() + ",");
                    }
                }
            }
            // Drops the trailing comma that each append leaves, so "5,9," becomes "5,9". An empty
            // builder is left as it is.
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            L.d("ids:" + stringBuilder);
            ids = stringBuilder.toString();
        }
        return ids;
    }

    //获取文件夹详情内容
    private void initData(int p) {
        // Without a network nothing is requested and none of the callbacks below run.
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            // Query parameters are strings. For example, the second page under hot sort sends page
            // "1" and sort "1".
            params.put("page", p + "");
            params.put("sort", sort + "");
            //page	否	int	默认是0 一页查19条
            //sort	否	int	默认0 排序，0:默认，1：热门，2: 发布时间，3:变更时间
            HttpUtil.getInstance().get(Url.getCollectionUrl(true) + fileId, params, new HttpUtil.HttpCallback() {
                @Override
                public void onStart() {
                    super.onStart();
                    // The loading dialog opened here is closed in each of the three callbacks
                    // below.
                    ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);

                }

                @Override
                public void onError(String errorMsg) {
                    super.onError(errorMsg);
                    ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    refreshLayout.finishRefresh();
                    // onError hands the body to errorResponse, which parses it as JSON, shows its
                    // message and may open login. onFailure below shows the text as it is.
                    errorResponse(errorMsg);
                }

                @Override
                public void onFailure(String s) {
                    super.onFailure(s);
                    ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    refreshLayout.finishRefresh();
                    CommonToast.normalShow(s);
                }

                @Override
                public void onSuccess(String msg) {
                    L.d("文件夹内容：" + msg);
                    refreshLayout.finishRefresh();
                    ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    // The page number captured at request time goes along, so updataData knows
                    // whether to reset the header and the list.
                    updataData(msg, p);
                }
            }, FileDetailsActivity.this);
        }
    }

    //更新数据数据
    private void updataData(String msg, int page) {
        // Parses the body as CommonResponse, then parses that object's toString output again as
        // FileDetailsBean. A missing data or contents field leaves the screen unchanged.
        Gson gson = new Gson();
        try {
            CommonResponse commonResponse = gson.fromJson(msg, CommonResponse.class);
            String data = commonResponse.toString();
            FileDetailsBean bean = gson.fromJson(data, FileDetailsBean.class);
            if (bean.getData() != null && bean.getData().getContents() != null) {
                // Recorded for every response that has contents, even an empty page, so load-more
                // stops after a short or empty page.
                lastPageSize = bean.getData().getContents().size();
                if (page == 0) {
                    //顶部信息
                    setData(bean.getData());
                }
                if (bean.getData().getContents().size() > 0) {
                    if (page == 0) {
                        // A reload from page 0 replaces the rows, while later pages append to
                        // them.
                        contentList.clear();
                    }
                    L.d("123");
                    contentList.addAll(bean.getData().getContents());
                    adapter.notifyDataSetChanged();
                    dataView.setVisibility(View.VISIBLE);
                    isloadFinish = false;
                    noDataView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    // An empty first page shows the no-data view. An empty later page keeps the
                    // rows already loaded on screen.
                    if (page == 0) {
                        noDataView.setVisibility(View.VISIBLE);
                        dataView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        noDataView.setVisibility(View.GONE);
                        dataView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    isloadFinish = true;
                }
            }
        } catch (Exception e) {
            // Any parse or binding exception, including one thrown inside setData, is logged here
            // and leaves the views as they were.
            e.printStackTrace();
            L.e("文件夹内容解析异常：");
        }
    }

    //赋值
    //由于复用详情界面，部分条件特殊处理；根据文件夹类型和用户是否关注，对下方按钮进行启用或是禁用
    private void setData(@NonNull FileDetailsBean.DataBean bean) {
        // This local userId is the folder owner's id from the response, and it hides the field of
        // the same name.
        int userId = bean.getUserId();
        if (!StringUtils.isEmptyString(currUserId)) {
            // Compares the numeric forms, so currUserId must hold digits when it is not empty.
            isCurrentUser = Integer.parseInt(currUserId) == userId ? true : false;
        } else {
            isCurrentUser = false;
        }
        headTopView.setVisibility(View.VISIBLE);
        titleTv.setText(bean.getName() != null ? bean.getName() : "");
        // A null thumb becomes an empty Uri rather than a null load.
        Glide.with(contentThumbIV).load(Uri.parse(bean.getThumb() != null ? bean.getThumb() : "")).into(contentThumbIV);
        fileNameTv.setText(bean.getName() != null ? bean.getName() : "");
        Glide.with(userAvatar).load(Uri.parse(bean.getAvatar() != null ? bean.getAvatar() : "")).into(userAvatar);
        nikeNameTv.setText(bean.getNickname() != null ? bean.getNickname() : "");
        proInfoTv.setText(bean.getProInfo() != null ? bean.getProInfo() : "");
        proButton.setText(bean.getProButton() != null ? bean.getProButton() : "");
        // Shows the total video count from the server, for example "(共12部视频)", not the number of
        // rows loaded.
        numTv.setText("(" + "共" + bean.getVideoCount() + "部视频" + ")");
        //分享内容
        setShareData(bean);
        // Kept for later actions: follow and followCount for fileFollow, type for sorting and
        // folder deletion, and the bean for editing and the avatar.
        state = bean.getState();
        fileDetailBean = bean;
        follow = bean.getFollow();
        followCount = bean.getFollowCount();
        type = bean.getType();

        //设置下方操作按钮的样式
        //如果不是本人，且是从其他用户处点进来的
        if (isOther && !isCurrentUser) {
            // Reached when another user's page opened this folder and the viewer is not its owner:
            // editing, deleting and adding are hidden, the follow count is shown, and moving
            // becomes copying.
            deleteBtn.setVisibility(View.GONE);
            editBtn.setVisibility(View.GONE);
            bottomDeleteBtn.setVisibility(View.GONE);
            addCollectBtn.setVisibility(View.GONE);
            followNumTv.setText(followCount + "关注");
            followBg(follow);
            moveTv.setText("复制");
            defaultTag.setVisibility(View.GONE);
            isOwner = false;
        }
        //当前用户是否是本人
        else if (isCurrentUser) {
            //文件夹状态是默认文件夹
            if (bean.getState() == 2) {
                // The viewer's default folder can be edited and filled but not deleted or
                // followed, and it shows the default tag.
                deleteBtn.setVisibility(View.GONE);
                followBtn.setVisibility(View.GONE);

                editBtn.setVisibility(View.VISIBLE);
                addCollectBtn.setVisibility(View.VISIBLE);
                bottomDeleteBtn.setVisibility(View.VISIBLE);
                moveTv.setText("移动");
                defaultTag.setVisibility(View.VISIBLE);
                isOwner = true;
            } else {
                //文件夹类型是自己的
                if (bean.getType() == 0) {
                    // A folder of the viewer's own type 0 can be deleted, edited and filled, and
                    // its rows can be moved.
                    deleteBtn.setVisibility(View.VISIBLE);
                    followBtn.setVisibility(View.GONE);

                    editBtn.setVisibility(View.VISIBLE);
                    addCollectBtn.setVisibility(View.VISIBLE);
                    bottomDeleteBtn.setVisibility(View.VISIBLE);
                    defaultTag.setVisibility(View.GONE);
                    moveTv.setText("移动");
                    isOwner = true;
                    //文件夹类型是别人的
                } else if (bean.getType() == 1) {
                    // A type 1 folder of another user that the viewer holds can only be followed
                    // or unfollowed and its rows copied, so isOwner is false.
                    deleteBtn.setVisibility(View.GONE);
                    followBtn.setVisibility(View.VISIBLE);

                    editBtn.setVisibility(View.GONE);
                    addCollectBtn.setVisibility(View.GONE);
                    bottomDeleteBtn.setVisibility(View.GONE);
                    moveTv.setText("复制");
                    defaultTag.setVisibility(View.GONE);
                    followNumTv.setText(followCount + "关注");
                    followBg(follow);
                    isOwner = false;
                }
            }
        } else {
            // Neither opened from another user nor matched to the viewer: the same state and type
            // rules as the owner branch apply.
            if (bean.getState() == 2) {
                deleteBtn.setVisibility(View.GONE);
                followBtn.setVisibility(View.GONE);
                editBtn.setVisibility(View.VISIBLE);
                addCollectBtn.setVisibility(View.VISIBLE);
                bottomDeleteBtn.setVisibility(View.VISIBLE);
                moveTv.setText("移动");
                defaultTag.setVisibility(View.VISIBLE);
                isOwner = true;
            } else {
                //文件夹类型是自己的
                if (bean.getType() == 0) {
                    deleteBtn.setVisibility(View.VISIBLE);
                    followBtn.setVisibility(View.GONE);
                    editBtn.setVisibility(View.VISIBLE);
                    addCollectBtn.setVisibility(View.VISIBLE);
                    bottomDeleteBtn.setVisibility(View.VISIBLE);
                    defaultTag.setVisibility(View.GONE);
                    moveTv.setText("移动");
                    isOwner = true;
                    //文件夹类型是别人的
                } else if (bean.getType() == 1) {
                    deleteBtn.setVisibility(View.GONE);
                    followBtn.setVisibility(View.VISIBLE);
                    editBtn.setVisibility(View.GONE);
                    addCollectBtn.setVisibility(View.GONE);
                    bottomDeleteBtn.setVisibility(View.GONE);
                    moveTv.setText("复制");
                    defaultTag.setVisibility(View.GONE);
                    followNumTv.setText(followCount + "关注");
                    followBg(follow);
                    isOwner = false;
                }
            }
        }

        //简介
        if (bean.getDescription() == null || StringUtils.isEmptyString(bean.getDescription())) {
            // The description line is hidden when the text is null or empty.
            fileInfoTv.setVisibility(View.GONE);
        } else {
            fileInfoTv.setVisibility(View.VISIBLE);
            fileInfoTv.setText(bean.getDescription() != null ? bean.getDescription() : "");
        }
        //备注
        if (bean.getProInfo() == null || StringUtils.isEmptyString(bean.getProInfo())) {
            proView.setVisibility(View.GONE);
        } else {
            proView.setVisibility(View.VISIBLE);
        }

        //管理
        syncManageBg(fileDetailBean.getFollow());
    }

    //分享内容
    private String sharePoster, shareUrl, shareDesc, sharePlatform;
    private String shareMini, shareTitle;
    private UMImage shareImage;

    /**
     * Each share field falls back to "" when the server leaves it null. The folder thumb doubles
     * as the share poster.
     */
    private void setShareData(FileDetailsBean.DataBean bean) {
        shareUrl = bean.getShareUrl() != null ? bean.getShareUrl() : "";
        shareTitle = bean.getShareTitle() != null ? bean.getShareTitle() : "";
        shareDesc = bean.getShareDescribes() != null ? bean.getShareDescribes() : "";
        sharePoster = bean.getThumb() != null ? bean.getThumb() : "";
        shareMini = bean.getShareMini() != null ? bean.getShareMini() : "";
    }

    /**
     * A follow value of 0 selects the followed icon and any other value the follow icon.
     */
    private void followBg(int follow) {
        if (follow == 0) {
            drawable = getResources().getDrawable(R.drawable.icon_file_followed);  //选择左边图片
        } else {
            drawable = getResources().getDrawable(R.drawable.icon_file_follow);  //选择左边图片
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  //必须设置图片大小，否则不显示
        followNumTv.setCompoundDrawables(drawable, null, null, null);  //设置到TextView的drawableLeft
    }

    /**
     * Management is offered only when a header bean exists, its first page has contents, and the
     * viewer either owns the folder or has follow 0. For example, a non-owner with follow 1 gets
     * the grey icon and isManageable false.
     */
    private void syncManageBg(int follow) {
        Drawable drawable;
        if (fileDetailBean == null || fileDetailBean.getContents().size() <= 0 ||
                (follow != 0 && !isOwner)) {
            drawable = getResources().getDrawable(R.drawable.icon_collection_manage_null);
            manageBg.setTextColor(Color.parseColor("#FFA7A7A7"));
            isManageable = false;
        } else {
            drawable = getResources().getDrawable(R.drawable.icon_collection_manage);
            manageBg.setTextColor(Color.parseColor("#FF2D2D2D"));
            isManageable = true;
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  //必须设置图片大小，否则不显示
        manageBg.setCompoundDrawables(drawable, null, null, null);  //设置到TextView的drawableLeft
    }

    private void initView() {
        //item 内容列表

        LinearLayoutManager layoutManager = new BugLinearLayoutManager(this);
        // BugLinearLayoutManager is used as an ordinary vertical LinearLayoutManager.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // Builds the adapter over contentList with the item_file_content row layout. convert binds
        // each row and sets its click handlers.
        adapter = new RecyclerCommonAdapter<FileDetailsBean.DataBean.ContentsBean>(this, contentList, R.layout.item_file_content) {
            @Override
            public void convert(RecyclerViewHolder holder, final FileDetailsBean.DataBean.ContentsBean itemBean,
                                final int position) {
                // Loads the poster at 162 by 91, with an empty Uri when the poster is null.
                holder.setSingleImg(R.id.id_content_poster, Uri.parse(itemBean.getPoster() != null ? itemBean.getPoster() : ""), 162, 91);
                //管理状态下，显示选择checkbox  否则隐藏
                if (isManage) {
                    // In management mode every row shows its check box. The sort handle appears
                    // only when the folder was not opened from another user.
                    holder.getView(R.id.id_checkbox).setVisibility(View.VISIBLE);
                    if (!isOther) {
                        holder.getView(R.id.id_sort_btn).setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.getView(R.id.id_checkbox).setVisibility(View.GONE);
                    holder.getView(R.id.id_sort_btn).setVisibility(View.GONE);
                }

                ((CheckBox) holder.getView(R.id.id_checkbox)).setChecked(selectedItems.containsKey(itemBean.getId()));
                // Rows are recycled, so the check state is set again from selectedItems on every
                // bind.
                if (selectedItems.containsKey(itemBean.getId())) {
                    ((CheckBox) holder.getView(R.id.id_checkbox)).setChecked(true);
                } else {
                    ((CheckBox) holder.getView(R.id.id_checkbox)).setChecked(false);
                }

                ProgressBar progress = (ProgressBar) holder.getView(R.id.id_progress);
                TextView tag = (TextView) holder.getView(R.id.id_content_tag);
                // Item type 0 is a video, shown with its duration and a watch-progress bar, and
                // type 1 is an article. Other types keep whatever tag and progress the recycled
                // view had.
                if (itemBean.getItemType() == 0) {  //视频
                    tag.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                    tag.setText(DateFormat.timeParse(itemBean.getDuration()));
                    // Watch progress as a percent of the duration: 30 seconds into a 120-second
                    // video gives 25.
                    progress.setProgress((int) (itemBean.getSecond() / itemBean.getDuration() * 100.0));
                    progress.setVisibility(View.VISIBLE);
                } else if (itemBean.getItemType() == 1) { //文章
                    tag.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                    tag.setText("文章");
                    progress.setVisibility(View.GONE);
                }

                holder.setText(R.id.id_content_title, itemBean.getName() != null ? itemBean.getName() : "");
                holder.setText(R.id.id_content_channel, itemBean.getChannelName() != null ? itemBean.getChannelName() :
                        "");
                // Counts above 10000 are shown in units of 万 with two decimals: 123456 gives
                // "12.35万" with the play-count label. Exactly 10000 is still shown as a plain
                // number.
                if (itemBean.getPlayedCount() > 10000) {
                    Double play = itemBean.getPlayedCount() / 10000.0;
                    holder.setText(R.id.id_content_desc, String.format("%.2f", play) + "万" + getString(R.string.play_count) + " · " + DateFormat.format(itemBean.getPublishedAt()));
                } else {
                    holder.setText(R.id.id_content_desc, itemBean.getPlayedCount() + getString(R.string.play_count) + " · " + DateFormat.format(itemBean.getPublishedAt()));
                }
                //pro tag
                if (itemBean.getPro() == 0) {
                    // The pro tag is shown for any non-zero pro value.
                    holder.getView(R.id.id_pro_tag).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.id_pro_tag).setVisibility(View.VISIBLE);
                }
                // Tapping the check box toggles this row's id in selectedItems, and updataView
                // then syncs the select-all box.
                holder.setOnClickListener(R.id.id_checkbox, view -> {
                    if (selectedItems.containsKey(itemBean.getId())) {
                        selectedItems.remove(itemBean.getId());
                        ((CheckBox) holder.getView(R.id.id_checkbox)).setChecked(false);
                    } else {
                        selectedItems.put(itemBean.getId(), itemBean);
                        ((CheckBox) holder.getView(R.id.id_checkbox)).setChecked(true);
                    }
                    updataView(selectedItems);
                });

                // Outside management mode a tap opens the item; inside it the tap toggles
                // selection the same way the check box does.
                holder.setOnClickListener(R.id.id_item_file, view -> {
                    if (!isManage) {
                        if (itemBean.getItemType() == 0) {
                            // The video screen gets the id as a String extra, while the article
                            // screen gets it as an int.
                            startActivity(new Intent(FileDetailsActivity.this, VideoDesActivity.class).putExtra("videoId", itemBean.getId() + ""));
                        } else {
                            startActivity(new Intent(FileDetailsActivity.this, ArticleDesActivity.class).putExtra("articleId", itemBean.getId()));
                        }
                    } else {
                        if (selectedItems.containsKey(itemBean.getId())) {
                            selectedItems.remove(itemBean.getId());
                            ((CheckBox) holder.getView(R.id.id_checkbox)).setChecked(false);
                        } else {
                            selectedItems.put(itemBean.getId(), itemBean);
                            ((CheckBox) holder.getView(R.id.id_checkbox)).setChecked(true);
                        }
                        updataView(selectedItems);

                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // Each drag step asks the server to reorder and then swaps the two rows locally. Returning
        // true lets the drag continue.
        recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int fromPosition = srcHolder.getAdapterPosition();//原来数据下标
                int toPosition = targetHolder.getAdapterPosition();//目标数据下标
                try {
                    // targetContentId is the id of the row the moved item should follow, or 0 for
                    // the top. In the list A,B,C,D, dragging D from 3 to 1 sends A's id; dragging
                    // A from 0 to 2 sends C's id.
                    if (toPosition < fromPosition) {
                        moveFile(contentList.get(fromPosition).getId(), toPosition > 0 ?
                                contentList.get(toPosition - 1).getId() : 0);
                    } else {
                        moveFile(contentList.get(fromPosition).getId(), toPosition > 0 ?
                                contentList.get(toPosition).getId() : 0);
                    }
                    //交换移动的数据
                    Collections.swap(contentList, fromPosition, toPosition);
                    // If a get above throws, no request is sent and no rows are swapped.
                    adapter.notifyItemMoved(fromPosition, toPosition);
                } catch (Exception e) {
                    e.getMessage();
                }
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                // The id is read before the row is removed, since after remove the position points
                // at the next row.
                int adapterPosition = srcHolder.getAdapterPosition();
                //删除数据
                deleteItemFile(contentList.get(adapterPosition).getId(), adapterPosition);
                contentList.remove(adapterPosition);
                adapter.notifyItemRemoved(adapterPosition);

            }
        });
    }

    //下拉刷新与上拉加载
    private void initListener() {
        // Pull-down starts a fresh load from page 0. Pull-up loads the next page while the last
        // page was full.
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            // Resets to the first page after an 800 ms delay.
            refreshLayout.getLayout().postDelayed(() -> {
                page = 0;
                initData(page);
            }, 800);
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            refreshLayout.getLayout().postDelayed(() -> {
                //数据满19条继续加载数据
                if (lastPageSize < 19) {
                    // A page of fewer than 19 rows is taken as the last one, so the footer shows
                    // no more data. For example, 7 rows returned means stop, while 19 loads page +
                    // 1.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    initData(++page);
                    // The footer is closed right after the request starts, not when the page
                    // arrives.
                    refreshLayout.finishLoadMore();
                }
            }, 1000);
        });
    }

    @Override
    public void onRefresh() {
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(page);
        }, 1000);
    }

    /**
     * Called on the main thread for each CollectionFileBean posted on EventBus, including the ones
     * this activity posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CollectionFileBean collFile) {
        if (collFile != null && collFile.isRefreshDes()) {
            //请求网络
            if (selectedItems != null && !selectedItems.isEmpty()) {
                // Clears the selection before reloading, so ids of removed items cannot stay
                // selected. The reload starts from the first page.
                selectedItems.clear();
            }
            // Acts only when the event's isRefreshDes is true, reloading from page 0.
            page = 0;
            initData(page);
        }
    }

    //分享功能入口
    private void doShare() {
        //友盟分享
        sharePlatform = "";
        // The share thumbnail comes from the folder's thumb URL.
        shareImage = new UMImage(this, sharePoster);
        shareImage.compressStyle = UMImage.CompressStyle.SCALE;
        shareImage.compressStyle = UMImage.CompressStyle.QUALITY;

        // The same shareUrl, title and description feed both the video card and the mini-program
        // card.
        UMVideo web = new UMVideo(shareUrl);
        web.setTitle(shareTitle);//标题
        web.setThumb(shareImage);
        web.setDescription(shareDesc);//描述

        UMMin umMin = new UMMin(shareUrl);
        umMin.setThumb(shareImage);
        umMin.setTitle(shareTitle);
        umMin.setDescription(shareDesc);
        umMin.setPath(shareMini);//小程序页面路径
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");//小程序原始id，在微信平台查询

        // Each platform button shares the video card, except WeChat friends, which gets the
        // mini-program card whenever shareMini is not empty.
        new ShareBottomDialog(this).builder().setTitle("分享到")
                //分享到微信好友
                .setShareWechat("", view -> {
                    sharePlatform = "微信";
                    if (!StringUtils.isEmptyString(shareMini)) {
                        shareWechatAction(umMin, SHARE_MEDIA.WEIXIN);
                    } else {
                        shareAction(web, SHARE_MEDIA.WEIXIN);
                    }
                })
                //分享到微信朋友圈
                .setShareWechatCircle("", view -> {
                    shareAction(web, SHARE_MEDIA.WEIXIN_CIRCLE);
                    sharePlatform = "朋友圈";
                })
                //分享到新浪微博
                .setShareSina("", view -> {
                    shareAction(web, SHARE_MEDIA.SINA);
                    sharePlatform = "微博";
                })
                //分享到QQ
                .setShareQQ("", view -> {
                    shareAction(web, SHARE_MEDIA.QQ);
                    sharePlatform = "QQ";
                })
                //分享到QQ空间
                .setShareQZone("", view -> {
                    shareAction(web, SHARE_MEDIA.QZONE);
                    sharePlatform = "QQ空间";
                })
                .setNegativeButton(getResources().getString(R.string.cacle), view -> {
                }).show();

    }

    /**
     * Shares the video card to one platform, reporting back to umShareListener.
     */
    private void shareAction(UMVideo web, SHARE_MEDIA platform) {
        ShareHelper.action(this)//分享行为
                .setPlatform(platform)//分享平台
                .setCallback(umShareListener)//分享监听
                .withMedia(web)//分享视频
                .share();
    }

    /**
     * Same as shareAction but with the mini-program media.
     */
    private void shareWechatAction(UMMin umMin, SHARE_MEDIA platform) {
        ShareHelper.action(this)//分享行为
                .setPlatform(platform)//分享平台
                .setCallback(umShareListener)//分享监听
                .withMedia(umMin)//分享小程序
                .share();
    }

    /**
     * 分享的回调接口
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            L.d("分享开始的回调");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            L.d("platform" + share_media);
            // Only a completed share is reported to analytics; errors show a toast and cancels do
            // nothing.
            AnalaticsShare();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            CommonToast.normalShow(share_media + " 分享失败啦");
            L.e("onError:" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Records one share of this folder by posting changeType 8 and the folder id, then shows the
     * server's message and its task message when there is one.
     */
    private void AnalaticsShare() {
        Map<String, Object> params = new HashMap<>();
        params.put("changeType", 8);//8 分享
        params.put("id", fileId);
        HttpUtil.getInstance().post(Url.getAnalyticsUrl(true), params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String msg) {
                try {
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(msg, CommonResponse.class);
                    CommonToast.show(commonResponse.getMessage());
                    if (commonResponse.getTaskMessage() != null && !StringUtils.isEmptyString(commonResponse.getTaskMessage())) {
                        CommonToast.show(commonResponse.getTaskMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                errorResponse(msg);
            }
        }, this);

    }

    //全部播放
    private void allPlayVideos() {
        // Asks the server for the ids of every video in the folder in the current sort order, and
        // does nothing without a network.
        if (!NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("sort", sort + "");
        HttpUtil.getInstance().get(Url.getCollectionUrl(true) + "playAll/" + fileId, params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String msg) {
                Gson gson = new Gson();
                CommonResponse data = gson.fromJson(msg, CommonResponse.class);
                VideoIdsBean bean = gson.fromJson(data.toString(), VideoIdsBean.class);
                // A response without data opens nothing.
                if (bean.getData() != null) {
                    setPlayAllData(bean.getData());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        }, this);

    }

    //去播放页
    private void setPlayAllData(List<Integer> videoIds) {
        // Opens nothing for a null or empty id list.
        if (videoIds != null && videoIds.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.setLength(0);
            for (int i = 0; i < videoIds.size(); i++) {
                stringBuilder.append(videoIds.get(i) + ",");
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            // The video screen gets type 1 and the id list itself as a Serializable extra.
            startActivity(new Intent(this, VideoDesActivity.class).putExtra("type", 1).putExtra(
                    "videoIds", (Serializable) videoIds));
        }
    }


    //排序筛选
    private void selectSort() {
        // Builds a bottom sheet that spans the full screen width and offers four sort orders,
        // marking the current one with a check icon on the right.
        sortDialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_sort_file, null);
        sortDialog.setContentView(view);

        TextView defaultSortBtn = view.findViewById(R.id.id_default_sort);
        TextView timeBtn = view.findViewById(R.id.id_time_sort);
        TextView publishBtn = view.findViewById(R.id.id_publish_sort);
        TextView hotBtn = view.findViewById(R.id.id_hot_sort);

        publishBtn.setVisibility(View.VISIBLE);
        hotBtn.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_default_sort);
        //必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The sort 0 option is labelled "默认排序" for type 1 folders and "手动排序" for all others.
        if (type == 1) {
            defaultSortBtn.setText("默认排序");
        } else {
            defaultSortBtn.setText("手动排序");
        }
        // Only the option matching sort keeps the icon. A sort value outside 0 to 3 leaves all
        // four options unmarked.
        switch (sort) {
            case 0:
                defaultSortBtn.setCompoundDrawables(null, null, drawable, null);
                timeBtn.setCompoundDrawables(null, null, null, null);
                publishBtn.setCompoundDrawables(null, null, null, null);
                hotBtn.setCompoundDrawables(null, null, null, null);
                break;
            case 1:
                defaultSortBtn.setCompoundDrawables(null, null, null, null);
                timeBtn.setCompoundDrawables(null, null, null, null);
                publishBtn.setCompoundDrawables(null, null, null, null);
                hotBtn.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                defaultSortBtn.setCompoundDrawables(null, null, null, null);
                timeBtn.setCompoundDrawables(null, null, null, null);
                publishBtn.setCompoundDrawables(null, null, drawable, null);
                hotBtn.setCompoundDrawables(null, null, null, null);
                break;
            case 3:
                defaultSortBtn.setCompoundDrawables(null, null, null, null);
                timeBtn.setCompoundDrawables(null, null, drawable, null);
                publishBtn.setCompoundDrawables(null, null, null, null);
                hotBtn.setCompoundDrawables(null, null, null, null);
                break;
            default:
                break;
        }
        defaultSortBtn.setOnClickListener(sortClickListener);
        timeBtn.setOnClickListener(sortClickListener);
        publishBtn.setOnClickListener(sortClickListener);
        hotBtn.setOnClickListener(sortClickListener);

        // Sets the content view's width to the screen width in pixels.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        sortDialog.getWindow().setGravity(Gravity.BOTTOM);
        sortDialog.setCanceledOnTouchOutside(true);
        sortDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        sortDialog.show();
    }


    //举报弹窗，举报类型为选中位置+1
    private void reportDialog() {
        // The eight reasons are rebuilt on each call, and their order defines the reportType codes
        // 1 to 8.
        L.d("举报");
        reportStrList.clear();
        reportStrList.add("色情");
        reportStrList.add("低俗");
        reportStrList.add("赌博诈骗");
        reportStrList.add("血腥暴力");

        reportStrList.add("人身攻击");
        reportStrList.add("引战");
        reportStrList.add("青少年不良信息");
        reportStrList.add("其他");
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1,
                                                                      option2, options3, v) -> {//返回的分别是三个级别的选中位置
                                                                  // The picker gives a zero-based index, so picking
                                                                  // "低俗" at index 1 sends reportType 2.
                                                                  reportComment(options1 + 1);
                                                              })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(-1)
                .setSubmitText("举报") //确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(18)//确定和取消文字大小
                .setSelectOptions(3)
                .isCenterLabel(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .build();
        // The picker opens with index 3 preselected, and its confirm button reads "举报".
        pvOptions.setPicker(reportStrList);//一级选择器
        pvOptions.show();
    }

    //举报文件夹
    private void reportComment(int reportType) {
        // Without a stored token the user is sent to login and nothing is reported.
        if (StringUtils.isEmptyString(UserDataManager.getToken())) {
            //前往登录页
            startActivity(new Intent(this, LoginMainActivity.class));
        } else {
            //举报功能
            Map<String, Object> map = new HashMap<>();
            map.put("itemId", fileId);
            // itemType 2 marks the reported item as a folder, with fileId as its id.
            map.put("itemType", 2);
            map.put("reportType", reportType);
            HttpUtil.getInstance().post(Url.getCommentUrl(true) + "/report", map, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String msg) {
                    L.d("data:" + msg);
                    CommonToast.normalShow("举报成功！");
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    L.e("onError:" + msg);
                    errorResponse(msg);
                }
            }, this);

        }
    }

    /**
     * One handler for all header, bottom-bar and action clicks, chosen by view id.
     */
    @OnClick({R.id.id_back, R.id.id_collect_search, R.id.id_collect_report, R.id.id_edit, R.id.id_complete, R.id.id_select_all, R.id.id_bottom_delete, R.id.id_move, R.id.id_manage, R.id.id_file_sort, R.id.id_add_collect, R.id.id_delete, R.id.id_nikename, R.id.id_user_avatar, R.id.id_play_all, R.id.id_pro_data, R.id.id_follow, R.id.id_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_collect_search:
                // Search is limited to this folder through the "dirId" extra.
                startActivity(new Intent(this, FileSearchActivity.class).putExtra("dirId", fileId));
                break;
            case R.id.id_collect_report:
                //举报
                reportDialog();
                break;

            case R.id.id_follow:
                // Following requires a stored token, otherwise the login screen opens.
                if (!StringUtils.isEmptyString(UserDataManager.getToken())) {
                    fileFollow();
                } else {
                    //前往登录页
                    startActivity(new Intent(this, LoginMainActivity.class));
                }
                break;
            case R.id.id_edit:
                // Passes the header bean from the last page-0 load to the edit screen.
                startActivity(new Intent(this, FileEditActivity.class).putExtra("fileBean", fileDetailBean));
                break;
            case R.id.id_manage:
                //有内容且可管理时切换管理状态
                if (contentList != null && contentList.size() > 0 && isManageable) {
                    // Turns management on only when rows exist and syncManageBg allowed it. Swipe
                    // delete and drag reorder are enabled only for the folder's owner or a viewer
                    // not coming from another user.
                    if (!isManage) {
                        isManage = true;
                        bottomView.setVisibility(View.VISIBLE);
                        completeTv.setVisibility(View.VISIBLE);
                        searchBtn.setVisibility(View.GONE);
                        reportBtn.setVisibility(View.GONE);
                        if (!isOther || isCurrentUser) {
                            recyclerView.setItemViewSwipeEnabled(true);//开启侧滑删除
                            recyclerView.setLongPressDragEnabled(true);//开启长按拖拽移动
                        }
                    } else {
                        isManage = false;
                        bottomView.setVisibility(View.GONE);
                        completeTv.setVisibility(View.GONE);
                        searchBtn.setVisibility(View.VISIBLE);
                        reportBtn.setVisibility(View.VISIBLE);
                        recyclerView.setItemViewSwipeEnabled(false);
                        recyclerView.setLongPressDragEnabled(false);
                    }
                    // Rebinds every row so the check boxes and sort handles appear or hide.
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.id_file_sort:
                selectSort();
                break;
            case R.id.id_complete:
                //完成 退出或进入管理状态
                if (!isManage) {
                    // Unlike id_manage, this toggle skips the content and isManageable checks and
                    // never turns swiping or dragging on, though leaving the mode turns them off.
                    isManage = true;
                    bottomView.setVisibility(View.VISIBLE);
                    completeTv.setVisibility(View.VISIBLE);
                    searchBtn.setVisibility(View.GONE);
                    reportBtn.setVisibility(View.GONE);
                } else {
                    isManage = false;
                    bottomView.setVisibility(View.GONE);
                    completeTv.setVisibility(View.GONE);
                    searchBtn.setVisibility(View.VISIBLE);
                    reportBtn.setVisibility(View.VISIBLE);

                    recyclerView.setItemViewSwipeEnabled(false);
                    recyclerView.setLongPressDragEnabled(false);
                }
                adapter.notifyDataSetChanged();
                break;

            //添加按钮
            case R.id.id_add_collect:
                // Opens MainActivity and posts index 0 so its first tab is selected for adding
                // content.
                startActivity(new Intent(this, MainActivity.class));
                EventViewBean eventViewBean = new EventViewBean();
                eventViewBean.setIndex(0);
                EventBus.getDefault().post(eventViewBean);
                break;
            case R.id.id_delete:
                //删除收藏夹
                deleteFile();
                break;
            case R.id.id_select_all:
                // The select-all box toggles every loaded row through selectAllFile.
                selectAllFile();
                break;
            case R.id.id_bottom_delete:
                //批量删除
                if (selectedItems != null && selectedItems.size() > 0) {
                    // The batch delete asks for confirmation first, and an empty selection only
                    // shows a toast.
                    deleteFileContent();
                } else {
                    CommonToast.normalShow("请选择需要删除的内容");
                }
                break;
            case R.id.id_move:
                // Opens the move or copy dialog for the selected rows, or a toast when none are
                // selected.
                if (selectedItems != null && selectedItems.size() > 0) {
                    showSelectFile();
                } else {
                    CommonToast.normalShow("请选择需要移动的内容");
                }
                break;
            case R.id.id_nikename:
            // Both the nickname and the avatar open the owner's avatar in ImageViewActivity.
            case R.id.id_user_avatar:
                //img_url
                startActivity(new Intent(this, ImageViewActivity.class).putExtra("img_url",
                        fileDetailBean.getAvatar()));
                break;
            case R.id.id_play_all:
                //全部播放
                allPlayVideos();
                break;
            case R.id.id_pro_data:
                startActivity(new Intent(this, UserMemberActivity.class));
                break;
            case R.id.id_share:
                doShare();
                break;

            default:
                break;
        }
    }

    //全选
    private void selectAllFile() {
        // With isSelectAll false, every loaded row is added, skipping ids already present.
        // Otherwise the selection is cleared. Rows not yet loaded are never selected.
        if (!isSelectAll) {
            for (int i = 0; i < contentList.size(); i++) {
                if (!selectedItems.containsKey(contentList.get(i).getId())) {
                    selectedItems.put(contentList.get(i).getId(), contentList.get(i));
                }
            }
            isSelectAll = true;
        } else {
            selectedItems.clear();
            isSelectAll = false;
        }
        adapter.notifyDataSetChanged();
    }

    //每次点击选择后同步全选状态
    private void updataView(Map<Integer, FileDetailsBean.DataBean.ContentsBean> selectedItems) {
        // The box shows "取消全选" only when the selection is non-empty and equal in size to the
        // loaded list. For example, 19 of 19 rows checked, while 18 of 19 gives "全选".
        if (selectedItems.size() > 0 && selectedItems.size() == contentList.size()) {
            isSelectAll = true;
            allCheckBox.setText("取消全选");
            isSelectAll = true;
            allCheckBox.setChecked(true);
        } else {
            allCheckBox.setText("全选");
            isSelectAll = false;
            allCheckBox.setChecked(false);
        }
    }

    //复制或移动文件
    private void showSelectFile() {
        // The dialog gets the viewer's id, the comma-joined selected ids and this folder's id.
        selectFileDialog = new SelectFileDialog(this, currUserId, getContentIds(), fileId, 0, 0).builder();
        selectFileDialog.setNegativeButton().setOnItemClickListener().show();
    }


    /**
     * Parses an error body as CommonResponse, toasts its message, and sends code 7 to the login
     * screen.
     */
    private void errorResponse(String msg) {
        Gson gson = new Gson();
        CommonResponse response = gson.fromJson(msg, CommonResponse.class);
        showToast(response.getMessage());
        if (response.getCode() == 7) {
            //前往登录页面
            startActivity(new Intent(this, LoginMainActivity.class));
        }
    }

    /**
     * 同步收藏页面数据
     */
    private void syncCollectionData() {
        // Posts a CollectionFileBean with refresh set so other subscribers reload their collection
        // data.
        CollectionFileBean collectionFileBean = new CollectionFileBean();
        collectionFileBean.setRefresh(true);
        EventBus.getDefault().post(collectionFileBean);
    }

    //======================================网络接口
    //删除文件夹
    private void deleteFile() {
        // After confirmation, posts the folder id and type to the delete endpoint. On success it
        // notifies subscribers and closes this screen.
        new AlertDialog(this).builder().setMsg("删除收藏夹后，将删除收藏夹所有 内容，要继续删除吗？")
                .setMsgColor("#2d2d2d")
                .setPositiveButton("删除", view -> {
                    Map<String, Object> map = new HashMap<>();
                    //dirId 文件夹id  必传
                    map.put("dirId", fileId);
                    // The folder type set from the last header load goes along with the id.
                    map.put("type", type);
                    HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "delete", map, new HttpUtil.HttpCallback() {
                        @Override
                        public void onSuccess(String msg) {
                            L.d("删除成功：" + msg);
                            syncCollectionData();
                            finish();
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            L.e("删除错误：" + msg);
                            errorResponse(msg);
                        }
                    }, this);
                })
                .setNegativeButton("取消", view -> {

                }).show();
    }

    /**
     * The ids are read from selectedItems when the delete is confirmed, not when the dialog opens.
     */
    private void deleteFileContent() {
        new AlertDialog(this).builder().setMsg("删除收藏夹所选内容，要继续删除吗？")
                .setMsgColor("#2d2d2d")
                .setPositiveButton("删除", view -> {
                    // The ids are collected when the delete is confirmed. Success reloads from
                    // the first page rather than editing the list locally.
                    Map<String, Object> map = new HashMap<>();
                    //    contentIds	string	可以传多个 拼接 例如：1,2,3
                    map.put("contentIds", getContentIds());
                    //    dirId	long
                    map.put("dirId", fileId);

                    HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "content/delete", map, new HttpUtil.HttpCallback() {
                        @Override
                        public void onSuccess(String msg) {
                            L.d("收藏夹内容删除：" + msg);
                            // Success reloads from page 0 rather than removing the rows locally.
                            page = 0;
                            initData(page);
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            errorResponse(msg);
                        }
                    }, this);
                })
                .setNegativeButton("取消", view -> {

                }).show();
    }

    /**
     * Deletes one swiped row by sending its single id as contentIds. The row has already been
     * removed locally by the time the reply arrives.
     */
    private void deleteItemFile(int id, int position) {
        Map<String, Object> map = new HashMap<>();
        //    contentIds	string	可以传多个 拼接 例如：1,2,3
        map.put("contentIds", id);
        //    dirId	long
        map.put("dirId", fileId);
        HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "content/delete", map, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String msg) {
                L.d("收藏夹内容删除：" + msg);
                syncCollectionData();
                // Notifies subscribers, then passes the reply to updataData at the current page,
                // which changes the list only if the body carries contents.
                updataData(msg, page);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                errorResponse(msg);
            }
        }, this);
    }

    /**
     * The first argument is sent as contentId and the second as targetContentId, where 0 puts the
     * item first. This folder's id is sent as dirId.
     */
    private void moveFile(int dir, int position) {
        Map<String, Object> map = new HashMap<>();
        //dirId 文件夹id  必传
        map.put("dirId", fileId);
        map.put("contentId", dir);
        map.put("targetContentId", position);
        HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "content/sort", map, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String msg) {
                L.d("创建文件夹：" + msg);
                // The reply goes to updataData at the current page, which changes the list only if
                // the body has contents.
                updataData(msg, page);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                L.e("创建失败：" + msg);
            }
        }, this);
    }

    //关注或取消关注
    private void fileFollow() {
        // Toggles the follow on this folder, and does nothing without a network.
        if (!NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        //dirId 文件夹id  必传
        // boolean	是否关注
        map.put("add", follow != 0);
        // add is true whenever follow is non-zero, so a viewer showing the follow icon asks to
        // follow and one showing the followed icon asks to unfollow.
        map.put("dirId", fileId);
        HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "follow", map, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String msg) {
                // After following, follow 1 becomes 0 and the count rises: 10 becomes 11. The icon
                // and the management state are then refreshed.
                if (follow == 1) {
                    followCount++;
                    followNumTv.setText(followCount + "关注");
                    follow = 0;
                    followBg(follow);
                    syncManageBg(follow);
                } else {
                    followCount--;
                    followNumTv.setText(followCount + "关注");
                    follow = 1;
                    followBg(follow);
                    syncManageBg(follow);
                    // Only unfollowing also broadcasts a collection refresh.
                    syncCollectionData();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                errorResponse(msg);
            }
        }, this);
    }

}
