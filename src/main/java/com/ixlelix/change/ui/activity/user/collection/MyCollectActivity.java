/*
 * Shows the user's collection folders in two lists, the folders they created and the folders they
 * follow, loaded from the collection endpoint. Load, create and reorder replies all pass through
 * updataData, which replaces the created list and either replaces or extends the followed list
 * depending on page. Each list has a bottom menu that turns on edit mode, where rows show delete
 * and sort controls and long-press drag reorders folders on the server. Swiping a row removes it
 * at once, while the delete button asks first and removes the row only after the server succeeds.
 * The fields sortType, sort, page and the two edit flags are shared state read by the adapters,
 * dialogs and request builders, so each must be set before the call that reads it.
 */
package com.ixlelix.change.ui.activity.user.collection;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.CollectionFileBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.collection.CollectionDirCellEntity;
import com.ixlelix.change.model.response.collection.MyCollectionBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.FullyLinearLayoutManager;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.SpUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述: 我的收藏
 */
public class MyCollectActivity extends BaseActivity {

    /**
     * Pull-to-refresh and load-more container; both listeners are set in initListener, and the
     * load callbacks end the refresh on success and on error.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.id_recycler)
    SwipeRecyclerView recyclerView;

    /**
     * The search button and the confirm button swap visibility: search shows in normal mode,
     * confirm shows in edit mode.
     */
    @BindView(R.id.id_collect_search)
    ImageButton searchBtn;
    @BindView(R.id.id_confirm_btn)
    TextView confirmBtn;

    /**
     * Tips banner that stays visible until tapped once; the tap is stored under "collect_tips" and
     * read by setTipsView on later launches.
     */
    @BindView(R.id.id_collect_tips)
    RelativeLayout collectTipsView;

    /**
     * Header count of created folders, taken from the server's total rather than from the list
     * size.
     */
    @BindView(R.id.id_num)
    TextView createFileNumTv;

    @BindView(R.id.id_follow_num)
    TextView followNumTv;
    @BindView(R.id.id_recycler_follow)
    SwipeRecyclerView followRecycleView;

    @BindView(R.id.id_fold_follow)
    ImageView foldFollowImg;

    @BindView(R.id.id_fold)
    ImageView createFold;

    private Intent intent;
    /**
     * True while the created list is hidden; id_menu_view flips it, and id_collection_menu forces
     * the list visible and clears it.
     */
    private boolean isExpandCreate;

    private boolean isExpandFollow;
    /**
     * Selects the list that editFileList works on: 0 for the created list, 1 for the followed
     * list. It is set just before the edit menu opens.
     */
    private int sortType = 0;
    /**
     * 0 for default order and 1 for time order; it is sent with every load and overwritten by the
     * server's value in updataData.
     */
    private int sort = 0;
    /**
     * The adapters are built around these same list objects, so every change must be followed by a
     * notify call on the matching adapter.
     */
    List<CollectionDirCellEntity> createList = new ArrayList<>();
    List<CollectionDirCellEntity> followList = new ArrayList<>();
    private RecyclerCommonAdapter<CollectionDirCellEntity> createAdapter;
    private RecyclerCommonAdapter<CollectionDirCellEntity> followAdapter;

    private String userId;
    /**
     * Page index of the followed list; 0 clears the followed list when the reply arrives, and
     * higher values append to it.
     */
    private int page;
    /**
     * Size of the followed list in the latest reply; load-more reads it to decide whether another
     * page exists.
     */
    private int lastFollowSize;
    private int createSize = 0;
    private int followSize = 0;
    /**
     * Read in each convert call, so changing it shows or hides row controls only after the adapter
     * is notified.
     */
    private boolean isCreateEdit;
    private boolean isFollowEdit;
    /**
     * Each dialog field holds the most recent instance, because every opening builds a new dialog
     * and clickListener dismisses whichever one is current.
     */
    private Dialog bottomDialog;
    private EditText fileEtv;
    private Dialog createDialog;
    /**
     * True when the create dialog's switch is checked; createFile then sends pub 0, which the
     * created-list rows label as private.
     */
    private boolean isPub = false;
    private TextView pubTv;
    private boolean idEdit = false;
    private Dialog sortDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            // Falls back to an empty string when the extra is missing; the value is sent as userId
            // in load and create requests and as currUserId to the details screen.
            userId = intent.getStringExtra("userId") != null ? intent.getStringExtra("userId") : "";
        }
        // The adapters must exist before the first reply reaches updataData. page is still 0 here,
        // so that reply replaces the followed list.
        initView();
        initData(page);
        setTipsView();
        initListener();
        //注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes this activity to cancel, the same object each request in this class gives as its
        // last argument.
        HttpUtil.getInstance().cancel(this);
        //解注册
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

    @OnClick({R.id.id_back, R.id.id_menu_view, R.id.id_confirm_btn, R.id.id_collection_menu, R.id.id_menu_follow_view, R.id.id_collection_follow_menu, R.id.id_collect_search, R.id.id_collect_tips, R.id.id_add_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_add_file:
                createFileDialog();
                break;
            case R.id.id_back:
                finish();
                break;

            case R.id.id_collect_search:
                startActivity(new Intent(this, FileSearchActivity.class));
                break;

            case R.id.id_collect_tips:
                // Persists the dismissal so setTipsView hides the banner next time.
                SpUtil.setBoolean(mContext, "collect_tips", true);
                collectTipsView.setVisibility(View.INVISIBLE);
                break;

            case R.id.id_collection_follow_menu:
                // Opening the followed menu also shows the followed list, and sortType 1 points
                // edit mode at it.
                followRecycleView.setVisibility(View.VISIBLE);
                isExpandFollow = false;
                sortType = 1;
                showModifyDialog();
                break;

            case R.id.id_collection_menu:
                sortType = 0;
                showModifyDialog();
                recyclerView.setVisibility(View.VISIBLE);
                isExpandCreate = false;
                break;

            case R.id.id_confirm_btn:
                // Leaves edit mode for both lists at once. Rebinding hides the delete and sort
                // controls, and turning off long-press drag stops any further reorder requests.
                isCreateEdit = false;
                createAdapter.notifyDataSetChanged();
                isFollowEdit = false;
                followAdapter.notifyDataSetChanged();
                searchBtn.setVisibility(View.VISIBLE);
                confirmBtn.setVisibility(View.GONE);
                recyclerView.setLongPressDragEnabled(false);
                followRecycleView.setLongPressDragEnabled(false);
                break;

            case R.id.id_menu_follow_view:
                // isExpandFollow true means the list is hidden, so this branch shows it and swaps
                // the arrow to up.
                if (isExpandFollow) {
                    foldFollowImg.setImageResource(R.drawable.icon_collection_up);
                    followRecycleView.setVisibility(View.VISIBLE);
                    isExpandFollow = false;
                } else {
                    foldFollowImg.setImageResource(R.drawable.icon_collection_down);
                    followRecycleView.setVisibility(View.GONE);
                    isExpandFollow = true;
                }
                break;

            case R.id.id_menu_view:
                if (isExpandCreate) {
                    createFold.setImageResource(R.drawable.icon_collection_up);
                    recyclerView.setVisibility(View.VISIBLE);
                    isExpandCreate = false;
                } else {
                    createFold.setImageResource(R.drawable.icon_collection_down);
                    recyclerView.setVisibility(View.GONE);
                    isExpandCreate = true;
                }
                break;
        }
    }

    /**
     * 个人收藏
     *
     * @param data
     */
    private void updataData(String data) {
        // Parses in two passes: first as CommonResponse, then the string form of that object as
        // MyCollectionBean. Any parse failure or null along the way lands in the catch and leaves
        // the lists untouched.
        Gson gson = new Gson();
        try {
            CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
            MyCollectionBean myCreateBean = gson.fromJson(commonResponse.toString(), MyCollectionBean.class);
            if (myCreateBean.getData() != null) {
                // Taking the server's sort keeps the check mark in selectSort matched to the order
                // the server actually used.
                sort = myCreateBean.getData().getSort();

                // Only a non-empty created list replaces the current rows and count; a missing or
                // empty one leaves both as they were.
                if (myCreateBean.getData().getMyCreate() != null && myCreateBean.getData().getMyCreate().size() > 0) {
                    createList.clear();
                    createList.addAll(myCreateBean.getData().getMyCreate());
                    createAdapter.notifyDataSetChanged();
                    createSize = myCreateBean.getData().getMyCreateCount();
                    createFileNumTv.setText("(" + createSize + ")");
                }

                // Recorded before the empty check, so an empty page sets it to 0 and the next
                // load-more reports no more data.
                lastFollowSize = myCreateBean.getData().getMyFollow() != null ? myCreateBean.getData().getMyFollow().size() : 0;
                if (myCreateBean.getData().getMyFollow() != null && myCreateBean.getData().getMyFollow().size() > 0) {
                    findViewById(R.id.follow_root).setVisibility(View.VISIBLE);

                    // Page 0 starts over and later pages append: if page 0 returns 20 items and
                    // page 1 returns 5, followList ends with 25.
                    if (page == 0) {
                        followList.clear();
                    }
                    followList.addAll(myCreateBean.getData().getMyFollow());
                    followAdapter.notifyDataSetChanged();
                    followSize = myCreateBean.getData().getMyFollowCount();
                    followNumTv.setText("(" + followSize + ")");
                } else {
                    // An empty followed page hides the whole followed section, on a load-more page
                    // as well as on page 0.
                    findViewById(R.id.follow_root).setVisibility(View.GONE);
                    followNumTv.setText("(您可以关注别人的收藏夹)");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread because it touches page and starts a load. Only an event with
     * isRefresh set reloads, and it does so from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CollectionFileBean bean) {
        if (bean != null) {
            if (bean.isRefresh()) {
                page = 0;
                initData(page);
            }
        }
    }

    /**
     * Shows the tips banner until the "collect_tips" flag has been stored, and hides it
     * afterwards.
     */
    private void setTipsView() {
        if (!SpUtil.getBoolean(mContext, "collect_tips", false)) {
            collectTipsView.setVisibility(View.VISIBLE);
        } else {
            collectTipsView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds both lists with their adapters, row bindings, swipe-to-delete and drag-to-reorder
     * handlers. The created list always uses folder type 0 in requests, while the followed list's
     * swipe and drag handlers use type 1.
     */
    private void initView() {
        //我创建的
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        createAdapter = new RecyclerCommonAdapter<CollectionDirCellEntity>(this, createList, R.layout.item_collection_file_list) {
            @Override
            public void convert(RecyclerViewHolder holder, final CollectionDirCellEntity itemBean, int position) {
                // Delete and sort controls follow isCreateEdit, so entering or leaving edit mode
                // takes a full notifyDataSetChanged.
                if (isCreateEdit) {
                    holder.getView(R.id.id_delete).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_sort_btn).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.id_delete).setVisibility(View.GONE);
                    holder.getView(R.id.id_sort_btn).setVisibility(View.GONE);
                }

                // A null thumb becomes an empty Uri instead of a null one.
                holder.setFrescoImg(R.id.id_thumb, Uri.parse(itemBean.getThumb() != null ? itemBean.getThumb() : ""));
                holder.setText(R.id.id_file_name, itemBean.getName() + "");
                // pub 0 is labelled private and any other value public.
                holder.setText(R.id.id_file_des, itemBean.getQuantity() + "个内容 · " + (itemBean.getPub().intValue() == 0 ? "私密" : "公开"));

                ImageView stateImgView = (ImageView) holder.getView(R.id.id_state_tag);
                TextView nameTv = (TextView) holder.getView(R.id.id_file_name);
                TextView desTv = (TextView) holder.getView(R.id.id_file_des);

                switch (itemBean.getState()) {
                    case 0: //正常
                        holder.getView(R.id.id_defalut_tag).setVisibility(View.GONE);
                        stateImgView.setImageResource(R.drawable.icon_file);
                        nameTv.setTextColor(Color.parseColor("#FF2D2D2D"));
                        desTv.setTextColor(Color.parseColor("#FF777676"));

                        break;
                    case 1: //无效
                        holder.getView(R.id.id_defalut_tag).setVisibility(View.GONE);
                        stateImgView.setImageResource(R.drawable.icon_file_invalid);
                        nameTv.setTextColor(Color.parseColor("#FF2D2D2D"));
                        desTv.setTextColor(Color.parseColor("#FFA7A7A7"));
                        break;
                    case 2:
                        // In state 2, only type 0 folders show the default tag; all other state 2
                        // folders just get the normal icon.
                        if (itemBean.getType() == 0) {
                            holder.getView(R.id.id_defalut_tag).setVisibility(View.VISIBLE);
                            stateImgView.setImageResource(R.drawable.icon_file);

                        } else {
                            holder.getView(R.id.id_defalut_tag).setVisibility(View.GONE);
                            stateImgView.setImageResource(R.drawable.icon_file);
                        }
                        nameTv.setTextColor(Color.parseColor("#FF2D2D2D"));
                        desTv.setTextColor(Color.parseColor("#FF777676"));
                        break;
                }

                //删除
                holder.setOnClickListener(R.id.id_delete, view -> {
                    // position is the index at bind time; deleteItemFile rebinds the whole adapter
                    // after a removal so the other rows get their new indexes.
                    deleteFile(itemBean.getId(), itemBean.getType(), position);
                });

                holder.setOnClickListener(R.id.id_file_view, view -> {
                    // Folders from the created list always open with isOther false.
                    startActivity(new Intent(MyCollectActivity.this, FileDetailsActivity.class)
                            .putExtra("fileId", itemBean.getId())
                            .putExtra("userId", itemBean.getUserId())
                            .putExtra("currUserId", userId)
                            .putExtra("isOther", false));
                });
            }
        };
        recyclerView.setAdapter(createAdapter);
        // Swipe dismissal deletes straight away, with no confirmation dialog.
        recyclerView.setItemViewSwipeEnabled(true);
        recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                int adapterPosition = srcHolder.getAdapterPosition(); // 拿到当前删除的位置。
                // state 为 2 的文件夹不能滑动删除
                if (createList != null && createList.size() > 0 && createList.get(adapterPosition).getState() == 2) {
                    return;
                }
                // Mode 1 means the row is removed here before the reply arrives, so the success
                // callback only refreshes the adapter.
                deleteItemFile(createList.get(adapterPosition).getId(), 0, adapterPosition, 1);
                createList.remove(adapterPosition);
                createAdapter.notifyItemRemoved(adapterPosition);
            }

            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // The target id is read before the swap, using the old order. For [A,B,C],
                // dragging C from 2 to 1 sends A's id, dragging A from 0 to 1 sends B's id, and
                // dragging B from 1 to 0 sends 0, which marks the first slot.
                int fromPosition = srcHolder.getAdapterPosition();
                int toPosition = targetHolder.getAdapterPosition();
                try {
                    if (toPosition < fromPosition) {
                        moveFile(0, createList.get(fromPosition).getId(), (toPosition > 0 ? createList.get(toPosition - 1).getId() : 0));
                    } else {
                        moveFile(0, createList.get(fromPosition).getId(), (toPosition > 0 ? createList.get(toPosition).getId() : 0));
                    }
                } catch (Exception e) {
                    // An index error while building the request is swallowed, and the local swap
                    // below still runs.
                    e.getMessage();
                }

                Collections.swap(createList, fromPosition, toPosition);
                createAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;// 返回true，表示成功处理，界面会有交换动画。
            }
        });

        //关注的
        followRecycleView.setNestedScrollingEnabled(false);
        LinearLayoutManager followManager = new LinearLayoutManager(this);
        followManager.setOrientation(LinearLayoutManager.VERTICAL);
        followRecycleView.setLayoutManager(followManager);
        // Same row layout as the created list, but the description shows the owner's name instead
        // of private or public.
        followAdapter = new RecyclerCommonAdapter<CollectionDirCellEntity>(this, followList, R.layout.item_collection_file_list) {
            @Override
            public void convert(RecyclerViewHolder holder, final CollectionDirCellEntity itemBean, int position) {
                if (isFollowEdit) {
                    holder.getView(R.id.id_delete).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_sort_btn).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.id_delete).setVisibility(View.GONE);
                    holder.getView(R.id.id_sort_btn).setVisibility(View.GONE);
                }

                holder.setFrescoImg(R.id.id_thumb, Uri.parse(itemBean.getThumb() != null ? itemBean.getThumb() : ""));
                holder.setText(R.id.id_file_name, itemBean.getName() + "");
                holder.setText(R.id.id_file_des, itemBean.getQuantity() + "个内容 · " + itemBean.getUserName());

                ImageView stateImgView = (ImageView) holder.getView(R.id.id_state_tag);
                TextView nameTv = (TextView) holder.getView(R.id.id_file_name);
                TextView desTv = (TextView) holder.getView(R.id.id_file_des);

                // 私密或无效的文件夹显示为无效
                if (itemBean.getPub() == 0 || itemBean.getState() == 1) {
                    holder.getView(R.id.id_defalut_tag).setVisibility(View.GONE);
                    stateImgView.setImageResource(R.drawable.icon_file_invalid);
                    nameTv.setTextColor(Color.parseColor("#FF2D2D2D"));
                    desTv.setTextColor(Color.parseColor("#FFA7A7A7"));
                } else {
                    // Public folders in state 0 get the plain icon; any other state shows the
                    // default tag only for type 0.
                    if (itemBean.getState() == 0) {
                        holder.getView(R.id.id_defalut_tag).setVisibility(View.GONE);
                        stateImgView.setImageResource(R.drawable.icon_file);
                        nameTv.setTextColor(Color.parseColor("#FF2D2D2D"));
                        desTv.setTextColor(Color.parseColor("#FF777676"));
                    } else {
                        if (itemBean.getType() == 0) {
                            holder.getView(R.id.id_defalut_tag).setVisibility(View.VISIBLE);
                            stateImgView.setImageResource(R.drawable.icon_file);
                        } else {
                            holder.getView(R.id.id_defalut_tag).setVisibility(View.GONE);
                            stateImgView.setImageResource(R.drawable.icon_file);
                        }

                        nameTv.setTextColor(Color.parseColor("#FF2D2D2D"));
                        desTv.setTextColor(Color.parseColor("#FF777676"));
                    }
                }

                //删除
                holder.setOnClickListener(R.id.id_delete, view -> {
                    deleteFile(itemBean.getId(), itemBean.getType(), position);
                });

                holder.setOnClickListener(R.id.id_file_view, view -> {
                    // Private or invalid followed folders do not open; the dialog offers to remove
                    // them instead.
                    if (itemBean.getState() == 1 || itemBean.getPub() == 0) {
                        showInvalidFileDialog(itemBean.getId(), itemBean.getType(), position);
                    } else {
                        startActivity(new Intent(MyCollectActivity.this, FileDetailsActivity.class)
                                .putExtra("fileId", itemBean.getId())
                                .putExtra("userId", itemBean.getUserId())
                                .putExtra("currUserId", userId)
                                .putExtra("isOther", itemBean.getType() == 1));
                    }

                });
            }
        };
        followRecycleView.setAdapter(followAdapter);
        followRecycleView.setItemViewSwipeEnabled(true);
        followRecycleView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                int adapterPosition = srcHolder.getAdapterPosition(); // 拿到当前删除的位置。
                // Followed folders are always deleted as type 1 on swipe, whatever the item's own
                // type is.
                deleteItemFile(followList.get(adapterPosition).getId(), 1, adapterPosition, 1);
                followList.remove(adapterPosition);
                followAdapter.notifyItemRemoved(adapterPosition);
            }

            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int fromPosition = srcHolder.getAdapterPosition();
                int toPosition = targetHolder.getAdapterPosition();
                try {
                    if (toPosition < fromPosition) {
                        moveFile(1, followList.get(fromPosition).getId(), (toPosition > 0 ? followList.get(toPosition - 1).getId() : 0));
                    } else {
                        moveFile(1, followList.get(fromPosition).getId(), (toPosition > 0 ? followList.get(toPosition).getId() : 0));
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                Collections.swap(followList, fromPosition, toPosition);
                followAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;// 返回true，表示成功处理，界面会有交换动画。
            }
        });
    }

    /**
     * Loads one page of both lists using the current sort and userId; the reply goes to
     * updataData. Both callbacks end the pull-to-refresh so the header does not stay open.
     */
    private void initData(int page) {
        // With no network only a toast is shown and nothing is requested.
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            final Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("page", page + "");
            params.put("sort", sort + "");
            params.put("userId", userId);
            HttpUtil.getInstance().get(Url.getCollectionUrl(true), params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String bean) {
                    super.onError(bean);
                    refreshLayout.finishRefresh();
                    commonError(bean);
                }

                @Override
                public void onSuccess(final String bean) {
                    L.d("我的收藏：" + bean);
                    refreshLayout.finishRefresh();
                    updataData(bean);
                }
            }, this);

        } else {
            CommonToast.normalShow("当前网络不佳，请稍后重试！");
        }
    }

    /**
     * Sets up pull-to-refresh and load-more. Both actions run after a posted delay, and both
     * change page before calling initData.
     */
    private void initListener() {
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                // Resetting page matters because updataData clears followList only when page is 0.
                page = 0;
                initData(0);
            }, 800);
        });

        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                // A last page of fewer than 19 followed items ends paging. Otherwise the next page
                // is requested and the load-more state is cleared at once, without waiting for the reply.
                if (lastFollowSize < 19) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    initData(page);
                    refreshlayout.finishLoadMore();
                }
            }, 1000);
        });
    }

    /**
     * 重订服务器文件夹顺序
     *
     * @param type 类型，0=>自己的文件夹，1=>关注的文件夹
     * @param dirId 移动文件夹id
     * @param targetDirId 目标文件夹id
     */
    private void moveFile(int type, int dirId, int targetDirId) {
        // Sends one reorder step for a dragged folder. targetDirId is the folder it should follow,
        // or 0 for the first position; type is 0 for created and 1 for followed folders.
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("type", type);//类型，0=>自己的文件夹，1=>关注的文件夹
        params.put("dirId", dirId);//文件夹id
        params.put("targetDirId", targetDirId);//目标文件夹id，如果排在第一个，可传0
        HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "sort", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String bean) {
                super.onError(bean);
                L.e("创建失败：" + bean);
                commonError(bean);
            }

            @Override
            public void onSuccess(String bean) {
                L.d("创建文件夹：" + bean);
                // The reply goes to updataData, so the lists are rebuilt from whatever folder data
                // it carries.
                updataData(bean);
            }
        }, this);
    }

    /**
     * 删除文件夹
     *
     * @param id 文件夹id
     * @param position 文件夹位置
     */
    private void deleteFile(int id, int type, int position) {
        // Asks for confirmation first; confirming calls deleteItemFile in mode 0, so the row stays
        // until the server reports success.
        new AlertDialog(this).builder()
                .setMsg("删除收藏夹后，将删除收藏夹所有 内容，要继续删除吗？")
                .setMsgColor("#2d2d2d")
                .setPositiveButton("删除", view -> deleteItemFile(id, type, position, 0))
                .setNegativeButton("取消", view -> {
                })
                .show();
    }

    /**
     * 删除一级文件夹 文件相关
     */
    private void deleteItemFile(int id, int type, int position, int mode) {
        // Deletes one folder on the server. In mode 0 the row at position is removed after
        // success; in mode 1 the caller has already removed it, so only a refresh happens. type
        // picks the local list: 0 for the created list and anything else for the followed list.
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("dirId", id);//文件夹id
        params.put("type", type);//类型，0=>自己的文件夹，1=>关注的文件夹
        HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "delete", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String bean) {
                super.onError(bean);
                L.e("删除错误：" + bean);
                commonError(bean);
            }

            @Override
            public void onSuccess(final String bean) {
                L.d("删除成功：" + bean);
                if (mode != 1) {
                    if (type == 0) {
                        createList.remove(position);
                        createAdapter.notifyItemRemoved(position);
                        // The full rebind after notifyItemRemoved refreshes the captured
                        // positions: removing B from [A,B,C] moves C to index 1, while C's delete
                        // click would still hold 2 without it.
                        createAdapter.notifyDataSetChanged();
                    } else {
                        followList.remove(position);
                        followAdapter.notifyItemRemoved(position);
                        followAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (type == 0) {
                        createAdapter.notifyDataSetChanged();
                    } else {
                        followAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, this);
    }

    /**
     * 显示弹窗
     */
    private void showModifyDialog() {
        // Builds a new bottom menu each time, with edit and sort options routed to clickListener.
        // sortType must already be set, because the edit option acts on the list it names.
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_edit_collection_file, null);
        bottomDialog.setContentView(contentView);

        TextView fileView = contentView.findViewById(R.id.id_modify_file);
        // This local TextView hides the sort field within this method.
        TextView sort = contentView.findViewById(R.id.id_sort);
        TextView cancelTv = contentView.findViewById(R.id.id_cancel);
        cancelTv.setOnClickListener(view -> bottomDialog.dismiss());

        fileView.setOnClickListener(clickListener);
        sort.setOnClickListener(clickListener);

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Widens the content to the full display width so the bottom sheet spans the screen.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        bottomDialog.show();
    }

    /**
     * 编辑文件夹
     */
    private void editFileList() {
        // Turns on edit mode and long-press drag for only the list sortType selects; the confirm
        // button later turns both lists off.
        if (sortType == 0) {
            isCreateEdit = true;
            recyclerView.setLongPressDragEnabled(true);
            createAdapter.notifyDataSetChanged();
        } else {
            isFollowEdit = true;
            followRecycleView.setLongPressDragEnabled(true);
            followAdapter.notifyDataSetChanged();
        }
        searchBtn.setVisibility(View.GONE);
        confirmBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 选择默认排序还是时间倒叙排序
     */
    private void selectSort() {
        // Opens a bottom sheet with the default and time sort choices and puts a check icon on the
        // one matching the current sort.
        sortDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_sort_file, null);
        sortDialog.setContentView(contentView);
        TextView defaultSort = contentView.findViewById(R.id.id_default_sort);
        TextView timeSort = contentView.findViewById(R.id.id_time_sort);
        Drawable checkedIcon= getResources().getDrawable(R.drawable.icon_default_sort);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to its
        // minimum size first or the icon would have no size.
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        if (sort == 0) {
            defaultSort.setCompoundDrawables(null, null, checkedIcon, null);
            timeSort.setCompoundDrawables(null, null, null, null);
        } else {
            timeSort.setCompoundDrawables(null, null, checkedIcon, null);
            defaultSort.setCompoundDrawables(null, null, null, null);
        }
        defaultSort.setOnClickListener(clickListener);
        timeSort.setOnClickListener(clickListener);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        sortDialog.getWindow().setGravity(Gravity.BOTTOM);
        sortDialog.setCanceledOnTouchOutside(true);
        sortDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        sortDialog.show();
    }

    /**
     * Shared by the edit menu, the sort sheet and the create dialog; each case dismisses the
     * dialog it came from. The sort cases also dismiss bottomDialog, which is always set because
     * the sort sheet can only be opened from it.
     */
    View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.id_modify_file:
                editFileList();
                bottomDialog.dismiss();
                break;
            case R.id.id_sort:
                bottomDialog.dismiss();
                selectSort();
                break;
                case R.id.id_default_sort:
                    bottomDialog.dismiss();
                    sortDialog.dismiss();
                    // Changing the sort reloads from the first page.
                    sort = 0;
                    // Page is reset together with sort, so the followed list is replaced rather
                    // than extended in the new order.
                    page = 0;
                    initData(page);
                    break;

                case R.id.id_time_sort:
                    bottomDialog.dismiss();
                    sortDialog.dismiss();
                    sort = 1;
                    page = 0;
                    initData(page);
                    break;
            case R.id.id_create_file:
                // The empty check happens here; the text watcher only changes the button colour
                // and does not block the click.
                if (!StringUtils.isEmptyString(fileEtv.getText().toString())) {
                    createFile();
                } else {
                    CommonToast.normalShow("收藏夹名称不能为空！");
                }

                break;
            case R.id.id_dismiss:
            case R.id.id_view:
                // The create dialog closes on cancel or on a successful create; a failed create
                // leaves it open with the typed name.
                createDialog.dismiss();
                break;

            default:
                break;
        }
    };

    /**
     * 添加收藏夹
     */
    private void createFile() {
        // Sends a new folder with the typed name and fixed page 0, sort 0 and empty description
        // and thumb; pub is 0 when isPub is true and 1 otherwise.
        final Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("name", fileEtv.getText().toString());
        params.put("page", 0);
        params.put("pub", isPub == true ? 0 : 1);
        params.put("sort", 0);
        params.put("userId", userId);
        params.put("description", "");
        params.put("thumb", "");
        HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "create", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String bean) {
                super.onError(bean);
                L.e("创建失败：" + bean);
                commonError(bean);
            }

            @Override
            public void onSuccess(String bean) {
                L.d("创建文件夹：" + bean);
                Gson gson = new Gson();
                createDialog.dismiss();
                // The dialog closes before the reply is parsed, and updataData then refreshes the
                // lists from that reply.
                updataData(bean);
            }
        }, this);
    }

    /**
     * 创建文件夹弹窗
     */
    private void createFileDialog() {
        // Builds a new create dialog each time and points fileEtv and pubTv at its views, so
        // createFile always reads the dialog that is currently open.
        createDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_create_file, null);
        createDialog.setContentView(contentView);
        TextView viewTv = contentView.findViewById(R.id.id_view);
        TextView createTv = contentView.findViewById(R.id.id_create_file);
        fileEtv = contentView.findViewById(R.id.id_file_name);
        Switch switchView = contentView.findViewById(R.id.id_switch);
        TextView dismissView = contentView.findViewById(R.id.id_dismiss);
        pubTv = contentView.findViewById(R.id.textView2);

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        createDialog.getWindow().setGravity(Gravity.BOTTOM);
        createDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        createDialog.setCancelable(true);
        createDialog.setCanceledOnTouchOutside(true);
        createDialog.show();

        fileEtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty for the colour change: the button stays
                // grey until a non-blank character is typed.
                if (s.toString().trim().length() > 0) {
                    createTv.setTextColor(Color.parseColor("#2D2D2D"));
                } else {
                    createTv.setTextColor(Color.parseColor("#A7A7A7"));
                }
            }
        });

        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked means private: isPub becomes true and the label reads private, which
            // createFile sends as pub 0.
            if (isChecked) {
                isPub = true;
                pubTv.setText("私密");
            } else {
                isPub = false;
                pubTv.setText("公开");
            }
        });

        viewTv.setOnClickListener(clickListener);
        createTv.setOnClickListener(clickListener);
        dismissView.setOnClickListener(clickListener);
    }

    /**
     * Turns an error body into a toast, using the message of the parsed CommonResponse.
     */
    private void commonError(String bean) {
        Gson gson = new Gson();
        CommonResponse commonResponse = gson.fromJson(bean, CommonResponse.class);
        CommonToast.normalShow(commonResponse.getMessage());
    }

    /**
     * 显示收藏夹无效弹窗
     */
    private void showInvalidFileDialog(int dirId, int type, int postion) {
        // Offers to remove a followed folder that is invalid or private. Removing uses mode 0, so
        // the row goes only after success, and the item's own type is passed along.
        new AlertDialog(this).builder()
                .setMsg("收藏夹已删除或设为私密。")
                .setMsgColor("#2d2d2d")
                .setPositiveButton("取消收藏", view -> deleteItemFile(dirId, type, postion, 0))
                .setNegativeButton("知道了", view -> {
                })
                .show();
    }
}
