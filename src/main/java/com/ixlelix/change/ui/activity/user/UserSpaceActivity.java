/*
 * Shows one user's profile header above their collection folders, which are grouped into a created
 * section and a followed section inside a pull-to-refresh list. onCreate reads the target user and
 * the own-space flag from the intent, builds the list and its header, requests page 0 of
 * collections and wires the refresh and load-more listeners. Collection responses go through
 * updateData, which rebuilds the sections list that collectionAdapter renders; each section row
 * then builds its own nested adapter for its files. Profile data is requested in every onResume
 * and drawn into the header views by setData. The page and sort fields are shared by the
 * collection request, the profile request and load-more.
 */
package com.ixlelix.change.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.collection.CollectionCellEntity;
import com.ixlelix.change.model.response.collection.CollectionDirCellEntity;
import com.ixlelix.change.model.response.collection.CollectionListBean;
import com.ixlelix.change.model.response.user.UserOtherUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.ICollectionService;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.user.collection.FileDetailsActivity;
import com.ixlelix.change.ui.activity.user.userinfo.UserInfoActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.Toasty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class UserSpaceActivity extends BaseActivity {
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.id_title_right_btn)
    ImageView modifyUserinfo;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.id_no_data)
    TextView noDataView;
    private ImageView userAvatarImg;
    private ImageView avatarFlag;
    private TextView nickNameTv;
    private TextView userHeightTv;
    private TextView userWeightTv;
    private TextView userFatTv;
    private ImageView userSexImg;
    private TextView signatureTv;
    private ImageView userLevel;
    /**
     * Read from the "userId" extra, 0 when the extra is missing; sent with both requests and
     * passed to FileDetailsActivity as currUserId.
     */
    private Integer userId;
    private String userAvatar;
    private TextView tabTitleTv;
    private HeaderViewRecyclerAdapter mAdapter;
    /**
     * True when the viewer is looking at their own space: it shows the edit button, uses the "my"
     * section titles and allows opening private or invalid files.
     */
    private boolean currentUser = false;
    /**
     * Zero-based page for collection requests: reset to 0 on refresh and incremented on load-more.
     * getUserData also sends it, and updateData reads it to decide whether followedFiles is
     * cleared.
     */
    private int page = 0;
    /**
     * Sent with every collection request and overwritten from every response in updateData.
     */
    private int sort = 0;
    /**
     * Replaced rather than appended on each response that has created items, so it only ever holds
     * the latest page.
     */
    List<CollectionDirCellEntity> createdFiles = new ArrayList<>();
    /**
     * Accumulates across pages because it is only cleared when page is 0; load-more pages are
     * appended to it.
     */
    List<CollectionDirCellEntity> followedFiles = new ArrayList<>();
    /**
     * Server total of followed folders. Load-more stops once followedFiles reaches it; for
     * example, 10 loaded with followSize 10 ends paging.
     */
    private int followSize = 0;
    /**
     * Backing list of collectionAdapter; updateData clears and refills it.
     */
    List<CollectionListBean.SectionBean> sections = new ArrayList<>();
    private RecyclerCommonAdapter<CollectionListBean.SectionBean> collectionAdapter;
    List<CollectionDirCellEntity> sectionFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_space);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getIntExtra("userId", 0);
            currentUser = intent.getBooleanExtra("currentUser", false);
        }
        L.d("currentUser " + currentUser);
        initView();/////用户空间视图初始化
        // initView must run first, because the response handler notifies collectionAdapter and
        // writes into the header views.
        initData(page);
        initListener();
    }


    /**
     * The outer adapter renders one row per section, and HeaderViewRecyclerAdapter wraps it so
     * that the profile header sits above the sections.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        collectionAdapter = new RecyclerCommonAdapter<CollectionListBean.SectionBean>(this,
                sections, R.layout.item_my_collection) {

            @Override
            public void convert(final RecyclerViewHolder holder, CollectionListBean.SectionBean itemBean, final int position) {
                holder.setText(R.id.id_name, "" + itemBean.getName());
                holder.setText(R.id.id_num, "(" + itemBean.getNum() + ")");
                holder.getView(R.id.id_add_file).setVisibility(View.GONE);
                holder.getView(R.id.id_collection_menu).setVisibility(View.GONE);
                final ImageView imageView = (ImageView) holder.getView(R.id.id_fold);
                sectionFiles = itemBean.getFileList();
                RecyclerView recyclerView = ((RecyclerView) holder.getView(R.id.id_recyclerview));
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                // Disabled so the inner list sizes to its content and does not scroll separately
                // inside the outer list.
                recyclerView.setNestedScrollingEnabled(false);
                // This field is overwritten for every section that gets bound, so afterwards it
                // refers to the adapter of the last-bound section.
                fileAdapter = new RecyclerCommonAdapter<CollectionDirCellEntity>(UserSpaceActivity.this,
                        sections.get(position).getFileList(), R.layout.item_collection_file_list) {
                    @Override
                    public void convert(RecyclerViewHolder holder, final CollectionDirCellEntity itemBean, int position1) {
                        // Uses an empty string for a null thumb so Uri.parse always gets a
                        // non-null value.
                        holder.setFrescoImg(R.id.id_thumb, Uri.parse(itemBean.getThumb() != null ? itemBean.getThumb() : ""));
                        holder.setText(R.id.id_file_name, "" + itemBean.getName());
                        // Type 0 (created) shows the quantity with a private or public label. Any
                        // other type (followed) shows the quantity with the owner's name.
                        if (itemBean.getType() == 0) {
                            holder.setText(R.id.id_file_des, itemBean.getQuantity() + "个内容 · " + (itemBean.getPub() == 0 ? "私密" : "公开"));
                        } else {
                            holder.setText(R.id.id_file_des, itemBean.getQuantity() + "个内容 · " + itemBean.getUserName());
                        }
                        ImageView stateView = (ImageView) holder.getView(R.id.id_state_tag);
                        TextView fileName = (TextView) holder.getView(R.id.id_file_name);
                        TextView fileDes = (TextView) holder.getView(R.id.id_file_des);
                        // Picks one of three styles. Private or state 1 gets the invalid icon and
                        // a lighter description. A public item in state 0 gets the plain icon. Any
                        // other state shows the default tag, but only for created folders; for
                        // example, pub 1, state 2, type 0 shows the tag.
                        if (itemBean.getPub() == 0 || itemBean.getState() == 1) {
                            holder.getView(R.id.id_defalut_tag).setVisibility(View.GONE);
                            stateView.setImageResource(R.drawable.icon_file_invalid);
                            fileName.setTextColor(Color.parseColor("#FF2D2D2D"));
                            fileDes.setTextColor(Color.parseColor("#FFA7A7A7"));
                        } else {
                            if (itemBean.getState() == 0) {
                                holder.getView(R.id.id_defalut_tag).setVisibility(View.GONE);
                                stateView.setImageResource(R.drawable.icon_file);
                                fileName.setTextColor(Color.parseColor("#FF2D2D2D"));
                                fileDes.setTextColor(Color.parseColor("#FF777676"));
                            } else {
                                if (itemBean.getType() == 0) {
                                    holder.getView(R.id.id_defalut_tag).setVisibility(View.VISIBLE);
                                    stateView.setImageResource(R.drawable.icon_file);//创建
                                } else {//关注
                                    holder.getView(R.id.id_defalut_tag).setVisibility(View.GONE);
                                    stateView.setImageResource(R.drawable.icon_file);
                                }
                                fileName.setTextColor(Color.parseColor("#FF2D2D2D"));
                                fileDes.setTextColor(Color.parseColor("#FF777676"));
                            }
                        }
                        holder.setOnClickListener(R.id.id_file_view, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (itemBean.getState() == 1 || itemBean.getPub() == 0) {//无效状态 || 私密文件(不是公开)
                                    // Private or invalid files open only in the viewer's own
                                    // space; for other users the tap does nothing. isOther is
                                    // always the inverse of currentUser.
                                    if (currentUser) {
                                        startActivity(new Intent(UserSpaceActivity.this, FileDetailsActivity.class)
                                                .putExtra("fileId", itemBean.getId()).putExtra("userId", itemBean.getUserId())
                                                .putExtra("currUserId", userId).putExtra("isOther", !currentUser));
                                    }
                                } else {
                                    startActivity(new Intent(UserSpaceActivity.this, FileDetailsActivity.class)
                                            .putExtra("fileId", itemBean.getId()).putExtra("userId", itemBean.getUserId())
                                            .putExtra("currUserId", userId).putExtra("isOther", !currentUser));
                                }
                            }
                        });
                    }
                };
                recyclerView.setAdapter(fileAdapter);
                holder.setOnClickListener(R.id.id_collection_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isExpandable being true means the row is currently collapsed, so the tap
                        // expands it and flips the flag; the opposite tap collapses it again.
                        if (itemBean.isExpandable()) {
                            holder.getView(R.id.id_recyclerview).setVisibility(View.VISIBLE);
                            itemBean.setExpandable(false);
                            // The divider line is shown on expand only for the first section, but
                            // it is hidden on collapse for every section.
                            if (position == 0) {
                                holder.getView(R.id.id_line).setVisibility(View.VISIBLE);
                            }
                            imageView.setImageResource(R.drawable.icon_collection_up);
                        } else {
                            itemBean.setExpandable(true);
                            holder.getView(R.id.id_recyclerview).setVisibility(View.GONE);
                            holder.getView(R.id.id_line).setVisibility(View.GONE);
                            imageView.setImageResource(R.drawable.icon_collection_down);
                        }
                    }
                });
            }
        };
        // The header can only be added after mAdapter exists, because createHeadView calls
        // mAdapter.addHeaderView, and that must happen before the adapter is attached.
        mAdapter = new HeaderViewRecyclerAdapter(collectionAdapter);
        createHeadView();
        recyclerView.setAdapter(mAdapter);
    }

    private RecyclerCommonAdapter<CollectionDirCellEntity> fileAdapter;

    /**
     * The avatar opens ImageViewActivity with userAvatar, which stays null until setData has run.
     * The space area opens UserInfoActivity only in the viewer's own space.
     */
    View.OnClickListener headerClickListener = v -> {
        switch (v.getId()) {
            case R.id.id_avatar_view:
                Intent intent = new Intent(this, ImageViewActivity.class);
                intent.putExtra("img_url", userAvatar);
                startActivity(intent);
                break;
            case R.id.id_space_view:
                if (currentUser) { //本人空间
                    startActivity(new Intent(this, UserInfoActivity.class));
                }
                break;
        }
    };

    /**
     * Inflates the header with recyclerView as its layout parent without attaching it, and keeps
     * the views that setData fills later.
     */
    private void createHeadView() {
        View headViewHolder = LayoutInflater.from(mContext).inflate(R.layout.layout_user_space_header, recyclerView, false);
        userAvatarImg = headViewHolder.findViewById(R.id.id_avatar);
        avatarFlag = headViewHolder.findViewById(R.id.id_avatar_flag);
        userHeightTv = headViewHolder.findViewById(R.id.tv_user_height);
        userWeightTv = headViewHolder.findViewById(R.id.tv_user_weight);
        userFatTv = headViewHolder.findViewById(R.id.tv_user_fat);
        nickNameTv = headViewHolder.findViewById(R.id.nick_name);
        userSexImg = headViewHolder.findViewById(R.id.user_sex);
        signatureTv = headViewHolder.findViewById(R.id.custom_signature);
        userLevel = headViewHolder.findViewById(R.id.id_user_level);
        tabTitleTv = headViewHolder.findViewById(R.id.id_tab_title);
        LinearLayout space_view = headViewHolder.findViewById(R.id.id_space_view);
        RelativeLayout avatar_view = headViewHolder.findViewById(R.id.id_avatar_view);
        avatar_view.setOnClickListener(headerClickListener);
        space_view.setOnClickListener(headerClickListener);
        mAdapter.addHeaderView(headViewHolder);
    }

    /**
     * Fetches collections on the io scheduler and handles the result on the main thread. Errors
     * show a toast, finished stops the refresh animation, and success feeds updateData. The
     * parameter shadows the page field, but updateData reads the field.
     */
    private void initData(int page) {
        ApiRetrofit.execute(ICollectionService.class)
                .findCollections(page, sort, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<CollectionCellEntity>() {
                    @Override
                    public void error(String message) {
                        Toasty.error(message);
                    }

                    @Override
                    public void finished() {
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void success(CollectionCellEntity uiEntity) {
                        if (uiEntity != null) {
                            updateData(uiEntity);
                        }
                    }
                });
    }

    private void initListener() {
        // Both listeners below post their work with a 200 ms delay on the refresh layout.
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableAutoLoadMore(true);
        //设置刷新监听
        refreshLayout.setOnRefreshListener(refresh -> refresh.getLayout().postDelayed(() -> {
            // The field is reset before the request so that updateData sees page 0 and clears
            // followedFiles instead of appending to it.
            page = 0;
            initData(0);
        }, 200));
        refreshLayout.setOnLoadMoreListener(refresh -> refresh.getLayout().postDelayed(() -> {
            // Paging is driven only by the followed list. finishLoadMore is called right after the
            // request starts, not when the response arrives.
            if (followedFiles.size() >= followSize) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                page++;
                initData(page);
                refresh.finishLoadMore();
            }
        }, 200));
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setHeaderHeight(60);
    }


    /**
     * 用户基本信息
     */
    private void getUserData() {
        // Requests the profile for userId together with the current page field. Its finished
        // callback also ends the refresh animation.
        ApiRetrofit.execute(IUserLoginService.class)
                .getOtherUserInfo4(userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UserOtherUiEntity>() {
                    @Override
                    public void error(String message) {
                        Toasty.error(message);
                    }

                    @Override
                    public void finished() {
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void success(UserOtherUiEntity uiEntity) {
                        if (uiEntity != null) {
                            setData(uiEntity);
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is reloaded on every resume, so changes made in UserInfoActivity appear
        // after returning to this screen.
        getUserData();
    }

    /**
     * Back closes the screen. The title's right button opens UserInfoActivity only in the viewer's
     * own space; setData also hides that button for other users.
     */
    @OnClick({R.id.id_back, R.id.id_title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_title_right_btn:
                if (currentUser) { //本人空间
                    startActivity(new Intent(this, UserInfoActivity.class));
                }
                break;
        }
    }

    /**
     * Fills the title and the header from the profile. A null height, weight or body-fat value is
     * shown as 0. Sex 1 gets the male icon and any other value the female one. pro above 0 shows
     * the avatar flag.
     */
    private void setData(UserOtherUiEntity userSpaceBean) {
        if (currentUser) {
            modifyUserinfo.setVisibility(View.VISIBLE);
            tabTitleTv.setText("我的收藏");
        } else {
            modifyUserinfo.setVisibility(View.GONE);
            tabTitleTv.setText("TA的收藏");
        }
        titleTv.setText(userSpaceBean.getNickname() != null ? userSpaceBean.getNickname() : "");
        nickNameTv.setText(userSpaceBean.getNickname() != null ? userSpaceBean.getNickname() : "");
        avatarFlag.setVisibility(userSpaceBean.getPro() > 0 ? View.VISIBLE : View.GONE);
        avatarFlag.setImageResource(UserDataManager.getAvatarFlagResID(userSpaceBean.getPro()));
        userHeightTv.setText((userSpaceBean.getHeight() == null ? 0 : userSpaceBean.getHeight()) + "cm");
        userWeightTv.setText((userSpaceBean.getWeight() == null ? 0 : userSpaceBean.getWeight()) + "Kg");
        userFatTv.setText((userSpaceBean.getBodyFatRate() != null ? userSpaceBean.getBodyFatRate() : 0) + "%");
        userSexImg.setImageResource(userSpaceBean.getSex() == 1 ? R.drawable.icon_sex_male : R.drawable.icon_sex_female);
        // A null or empty signature is replaced by a fixed placeholder text.
        if (userSpaceBean.getCustomSignature() != null && !StringUtils.isEmptyString(userSpaceBean.getCustomSignature())) {
            signatureTv.setText(userSpaceBean.getCustomSignature());
        } else {
            signatureTv.setText("这个人懒死了什么也没写");
        }
        // Stores an empty string for a null avatar so the header click always has a value to pass
        // to ImageViewActivity.
        userAvatar = userSpaceBean.getAvatar() != null ? userSpaceBean.getAvatar() : "";
        Glide.with(this).load(Uri.parse(userSpaceBean.getAvatar() + "")).into(userAvatarImg);
    }

    /**
     * Rebuilds sections from one response. The created section is added only when the response has
     * created items. The followed section is added in both branches, so sections always ends with
     * one or two entries.
     */
    private void updateData(CollectionCellEntity uiEntity) {
        if (uiEntity == null) {
            return;
        }
        sections.clear();
        sort = uiEntity.getSort();
        if (uiEntity.getMyCreate() != null && uiEntity.getMyCreate().size() > 0) {
            createdFiles.clear();
            createdFiles.addAll(uiEntity.getMyCreate());
            int createSize = uiEntity.getMyCreateCount();
            CollectionListBean.SectionBean sectionBean1 = new CollectionListBean.SectionBean();
            sectionBean1.setName(currentUser ? "我的创建" : "TA的创建");
            sectionBean1.setFileList(createdFiles);
            sectionBean1.setNum(createSize + "");
            sectionBean1.setType(0);
            sections.add(sectionBean1);
        }

        if (uiEntity.getMyFollow() != null && uiEntity.getMyFollow().size() > 0) {
            // On page 0 the list is cleared before appending; later pages are added to the end of
            // what is already loaded.
            if (page == 0) {
                followedFiles.clear();
            }
            followedFiles.addAll(uiEntity.getMyFollow());
            followSize = uiEntity.getMyFollowCount();
            CollectionListBean.SectionBean sectionBean2 = new CollectionListBean.SectionBean();
            sectionBean2.setName(currentUser ? "我的关注" : "TA的关注");
            sectionBean2.setFileList(followedFiles);
            sectionBean2.setNum(followSize + "");
            sectionBean2.setType(1);//0 为创建 1为关注
            sections.add(sectionBean2);
        } else {
            // An empty followed page keeps the previous followSize, so the hint text replaces the
            // count only while no positive total has been received. For example, an empty page 1
            // after a total of 12 still shows "12".
            if (page == 0) {
                followedFiles.clear();
            }
            CollectionListBean.SectionBean sectionBean2 = new CollectionListBean.SectionBean();
            if (currentUser) {
                sectionBean2.setName("我的关注");
                sectionBean2.setNum(followSize > 0 ? followSize + "" : "您可以关注别人的收藏夹");
            } else {
                sectionBean2.setName("TA的关注");
                sectionBean2.setNum(followSize > 0 ? followSize + "" : "TA还未关注别人的收藏夹");
            }
            sectionBean2.setFileList(followedFiles);
            sectionBean2.setType(1);//0 为创建 1为关注
            sections.add(sectionBean2);
        }
        // Notified once, after both sections are built, so the list redraws a single time per
        // response.
        collectionAdapter.notifyDataSetChanged();
        if (sections != null && sections.size() > 0) {
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }
    }
}
