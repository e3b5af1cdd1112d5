/*
 * Shows a full-screen, bottom-anchored dialog that lists the user's collection folders page by
 * page from the collection "choose" endpoint. Picking a folder posts the held content ids to
 * "content/copy", and a second dialog can create a new folder through "create". Call the
 * constructor, then builder(), which inflates the views, creates the adapter, requests page 0 and
 * wires refresh and load-more, then setOnItemClickListener(), which needs that adapter, then
 * show(). The list, the page index and the last page size are shared between the list callbacks
 * and the response parser. A successful move or create posts a CollectionFileBean on EventBus so
 * that subscribers can reload.
 */
package com.ixlelix.change.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.CollectionFileBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.collection.CollectionDirCellEntity;
import com.ixlelix.change.model.response.collection.FileListBean;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.OsUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectFileDialog {

    private final Context context;
    private Dialog dialog;
    private final Display display;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private int type = 1;
    /**
     * Index of the page last requested, starting at 0. Pull-to-refresh resets it to 0, and
     * load-more adds one before fetching.
     */
    private int page = 0;
    /**
     * Number of entries in the most recent response. Load-more reads it to decide whether another
     * page exists. It stays 0 until the first response arrives, so load-more stops early if it
     * fires before then.
     */
    private int lastPageSize;
    private int sort = 0;
    private RecyclerCommonAdapter<CollectionDirCellEntity> adapter;
    /**
     * Backing list handed to the adapter. updataData changes it in place rather than replacing it,
     * so the adapter always sees the current entries.
     */
    List<CollectionDirCellEntity> fileList = new ArrayList<>();
    /**
     * True while the create dialog's switch is checked. In that case createFile sends pub 0, which
     * the list labels with the same text the switch shows.
     */
    private boolean isPub;
    private Dialog createDialog;
    private EditText fileEtv;
    private TextView pubTv;
    private String userId;
    /**
     * A row with this id is never sent to moveContent, and it is greyed out when tag is 0.
     */
    private final int fileId; //当前文件夹id
    private final String contentIds;
    private TextView createFileBtn;
    private TextView topView; //收藏文件列表上方view，空白区域
    private TextView topOffsetView;
    private View view;
    /**
     * Read only by the adapter. When it is 0, the row matching fileId is drawn in grey.
     */
    private final int tag;

    /**
     * Only stores the arguments and the default display, whose width builder() uses. Every other
     * method dereferences dialog or adapter, so builder() must run first.
     */
    public SelectFileDialog(Context context, String userId, String contentIds, int fileId, int type, int tag) {
        this.context = context;
        this.userId = userId;
        this.contentIds = contentIds;
        this.fileId = fileId;
        this.type = type;
        this.tag = tag;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public SelectFileDialog builder() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_select_colltion_file, null);
        createFileBtn = view.findViewById(R.id.id_create);
        refreshLayout = view.findViewById(R.id.id_refresh);
        recyclerView = view.findViewById(R.id.id_recyclerview);
        topView = view.findViewById(R.id.id_top_view);
        // On full-screen devices the blank area above the list gets a fixed height of 205 dp,
        // converted to pixels, and a width that matches its parent.
        if (OsUtil.isAllScreenDevice(context)) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.height = DisplayUtil.dp2px(context, 205);
            topView.setLayoutParams(lp);
        }
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.screenDialog);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // 调整dialog背景大小
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Makes the inflated content as wide as the screen so the bottom-anchored sheet spans the
        // full width.
        layoutParams.width = display.getWidth();
        view.setLayoutParams(layoutParams);
        // Order matters: the adapter must exist before initData, because the response handler
        // calls adapter.notifyDataSetChanged().
        initListView();
        initData(page);
        initListener();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The window fills the whole screen, so the transparent top view covers the area above the
        // list, and tapping it (see clickListener) closes the dialog.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        createFileBtn.setOnClickListener(clickListener);
        topView.setOnClickListener(clickListener);

        return this;
    }

    /**
     * Builds and shows a new dialog for naming a folder each time the create button is tapped.
     * createDialog, fileEtv and pubTv are overwritten, so later clicks and createFile act on the
     * newest instance.
     */
    private void createFileDialog() {
        createDialog = new Dialog(context, R.style.screenDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_create_file, null);
        createDialog.setContentView(dialogView);
        TextView dismissView = dialogView.findViewById(R.id.id_view);
        TextView createFileView = dialogView.findViewById(R.id.id_create_file);
        fileEtv = dialogView.findViewById(R.id.id_file_name);
        Switch pubSwitch = dialogView.findViewById(R.id.id_switch);
        TextView cancelBtn = dialogView.findViewById(R.id.id_dismiss);
        pubTv = dialogView.findViewById(R.id.textView2);
        fileEtv.setTextColor(Color.parseColor("#2d2d2d"));

        if (OsUtil.isAllScreenDevice(context)) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.height = DisplayUtil.dp2px(context, 205);
            dismissView.setLayoutParams(lp);
        }

        Window dialogWindow = createDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 调整dialog背景大小
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        dialogView.setLayoutParams(layoutParams);
        // 定义Dialog布局和参数
        createDialog.getWindow().setGravity(Gravity.BOTTOM);
        createDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        createDialog.setCancelable(true);
        createDialog.setCanceledOnTouchOutside(true);
        createDialog.show();

        // Shows the name field while it has focus and hides it when focus leaves.
        fileEtv.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        });
        fileEtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The create label turns dark only when the trimmed name has text. For example, "
                // " leaves it grey and " a" turns it dark.
                if (s.toString().trim().length() > 0) {
                    createFileView.setTextColor(Color.parseColor("#2D2D2D"));
                } else {
                    createFileView.setTextColor(Color.parseColor("#A7A7A7"));
                }
            }
        });
        // A checked switch shows "私密" and sets isPub, and createFile turns that into pub 0. An
        // unchecked switch shows "公开" and gives pub 1.
        pubSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                pubTv.setText("私密");
                isPub = true;
            } else {
                pubTv.setText("公开");
                isPub = false;
            }
        });
        dismissView.setOnClickListener(clickListener);
        createFileView.setOnClickListener(clickListener);
        cancelBtn.setOnClickListener(clickListener);
    }


    /**
     * 设置取消按钮
     */
    public SelectFileDialog setNegativeButton() {
        // Despite its name, this closes the main dialog at once and sets up no button.
        dialog.dismiss();
        return this;
    }

    public SelectFileDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Binds each folder row. The name is always shown. The info line is "<quantity>个内容 · "
        // followed by a privacy label when the entry's type is 0, or by the owner name otherwise.
        // For example, quantity 3 with pub 1 gives "3个内容 · 公开", and a missing owner name leaves
        // the text after the dot empty.
        adapter = new RecyclerCommonAdapter<CollectionDirCellEntity>(context, fileList, R.layout.item_select_move_file) {
            @Override
            public void convert(RecyclerViewHolder holder, CollectionDirCellEntity itemBean, int position) {
                holder.setText(R.id.id_file_name, itemBean.getName());
                TextView nameTv = holder.getView(R.id.id_file_name);
                TextView fileInfoTv = holder.getView(R.id.id_file_info);
                // Greys the row of the folder given as fileId, but only when tag is 0. With any
                // other tag, every row is drawn in the dark colour.
                if (itemBean.getId() == fileId && tag == 0) {
                    nameTv.setTextColor(Color.parseColor("#FFA7A7A7"));
                    fileInfoTv.setTextColor(Color.parseColor("#FFA7A7A7"));
                } else {
                    nameTv.setTextColor(Color.parseColor("#FF2D2D2D"));
                    fileInfoTv.setTextColor(Color.parseColor("#FF2D2D2D"));
                }
                if (itemBean.getType() == 0) {
                    holder.setText(R.id.id_file_info, itemBean.getQuantity() + "个内容 · " + (itemBean.getPub() == 0 ? "私密" : "公开"));
                } else {
                    holder.setText(R.id.id_file_info, itemBean.getQuantity() + "个内容 · " + (itemBean.getUserName() != null ? itemBean.getUserName() : ""));
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }


    private void initListener() {
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // After an 800 ms delay the page is reset to 0 and reloaded. The refresh header is closed
        // in the request callbacks, not here.
        refreshLayout.setOnRefreshListener(refresh -> {
            refresh.getLayout().postDelayed(() -> {
                page = 0;
                initData(page);
            }, 800);
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(load -> {
            load.getLayout().postDelayed(() -> {
                // Load more stops once the last page had fewer than 19 entries. With 18 loaded,
                // the footer shows no more data and no request is sent. With 19, page is
                // advanced and fetched, and finishLoadMore is called right after the request is
                // sent.
                if (lastPageSize < 19) {
                    load.finishLoadMoreWithNoMoreData();
                } else {
                    // The field is advanced before the request, because updataData reads the
                    // field, not the parameter, to decide whether to append or to replace the
                    // list.
                    page = page + 1;
                    initData(page);
                    load.finishLoadMore();
                }
            }, 500);
        });
    }

    /**
     * The parameter hides the field and is only sent as the "page" query value. Without a network
     * connection this shows a toast, sends nothing and does not close the refresh header.
     */
    private void initData(int page) {
        if (NetWorkHelper.isNetworkAvailable(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("page", page);

            HttpUtil.getInstance().get(Url.getCollectionUrl(true) + "choose", params, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    L.e("我的收藏：" + result);

                    // The refresh header is closed on both success and error so the spinner cannot
                    // stay open after a reply.
                    refreshLayout.finishRefresh();
                    updataData(result);
                }

                @Override
                public void onError(String result) {
                    super.onError(result);
                    refreshLayout.finishRefresh();
                    commonError(result);
                }
            }, this);
        } else {
            CommonToast.normalShow("当前网络不佳，请稍后重试！");
        }
    }

    //移动内容到其他收藏夹
    private void moveContent(int dirId) {
        // Sends contentIds and the target folder id as strings. On success it broadcasts a reload
        // and closes the main dialog. On error it shows the server message. With no network
        // nothing happens.
        if (NetWorkHelper.isNetworkAvailable(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("contentIds", "" + contentIds);
            params.put("dirId", "" + dirId);
            HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "content/copy", params, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    L.e("移动收藏夹内容：" + result);
                    syncCollectionData();
                    dialog.dismiss();
                }

                @Override
                public void onError(String result) {
                    super.onError(result);
                    commonError(result);
                }
            }, this);
        }
    }

    /**
     * Unlike the other requests, this is sent without a network check. The name goes exactly as
     * typed, the owner is userId, and pub follows isPub. On success the create dialog closes, the
     * page held in page is requested again and a reload is broadcast.
     */
    private void createFile() {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("name", fileEtv.getText().toString());
        params.put("page", 0);
        params.put("pub", (isPub ? 0 : 1));
        params.put("sort", 0);
        params.put("userId", userId);
        params.put("description", "");
        params.put("thumb", "");

        HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "create", params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                L.e("创建文件夹：" + result);
                Gson gson = new Gson();
                createDialog.dismiss();
                initData(page);
                syncCollectionData();
            }

            @Override
            public void onError(String result) {
                super.onError(result);
                L.e("创建失败：" + result);
                commonError(result);
            }
        }, this);
    }


    /**
     * Must be called after builder(), which creates the adapter. Tapping the folder equal to
     * fileId does nothing, whatever tag is. Any other row starts a move into that folder.
     */
    public SelectFileDialog setOnItemClickListener() {
        adapter.setOnItemClickListener((view, position) -> {
            if (fileList.get(position).getId() != fileId) { //选中文件 id和当前文件夹id 不一致
                if (fileList != null && fileList.size() > 0)
                    moveContent(fileList.get(position).getId());
            }

        });
        return this;
    }

    /**
     * Reads the error body as a CommonResponse and toasts its message.
     */
    private void commonError(String result) {
        Gson gson = new Gson();
        CommonResponse common = gson.fromJson(result, CommonResponse.class);
        CommonToast.normalShow(common.getMessage());
    }

    /**
     * Shared by views in both dialogs and dispatched by view id. id_dismiss and id_view close only
     * the create dialog, id_create_file checks that a name was entered before calling createFile,
     * id_create opens the create dialog, and id_top_view closes the main list dialog.
     */
    View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.id_dismiss:
            case R.id.id_view:
                createDialog.dismiss();
                break;
            case R.id.id_create_file:
                if (!StringUtils.isEmptyString(fileEtv.getText().toString())) {
                    createFile();
                } else {
                    CommonToast.normalShow("收藏夹名称不能为空！");
                }
                break;
            case R.id.id_create:
                createFileDialog();
                break;
            case R.id.id_top_view:
                dialog.dismiss();
                break;
        }
    };

    public SelectFileDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    /**
     * Does nothing if builder() was never called.
     */
    public void show() {
        if (dialog != null)
            dialog.show();
    }

    /**
     * Returns the live list the adapter draws from, not a copy, so changes to it appear after the
     * next adapter notification.
     */
    public List<CollectionDirCellEntity> getFileList() {
        return fileList;
    }

    public RecyclerCommonAdapter<CollectionDirCellEntity> getFileAdapter() {
        return this.adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Both refresh flags are set, and the bean goes to the default EventBus for any registered
     * subscriber.
     */
    private void syncCollectionData() {
        CollectionFileBean fileBean = new CollectionFileBean();
        fileBean.setRefresh(true);
        fileBean.setRefreshDes(true);
        EventBus.getDefault().post(fileBean);
    }

    /**
     * Parses the body as a CommonResponse, then parses that object's toString() as a FileListBean,
     * so it relies on that string being JSON that FileListBean can read.
     */
    private void updataData(String result) {
        Gson gson = new Gson();
        try {
            CommonResponse common = gson.fromJson(result, CommonResponse.class);
            FileListBean fileListBean = gson.fromJson(common.toString(), FileListBean.class);
            if (fileListBean != null) {
                // For example, 19 entries set lastPageSize to 19 and load-more continues, while 12
                // end it. A missing or empty data list gives 0.
                lastPageSize = fileListBean.getData() != null ? fileListBean.getData().size() : 0;
                // An empty page leaves the list untouched, even on page 0, so old rows stay after
                // a refresh that returns nothing.
                if (fileListBean.getData() != null && fileListBean.getData().size() > 0) {
                    if (page == 0)
                        fileList.clear();
                    fileList.addAll(fileListBean.getData());
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
