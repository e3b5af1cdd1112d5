/*
 * Shows the user's video cache list. It reads cache records from CacheDao, keeps those with state
 * 0 sorted by score, and hands them to DownloadAdapter, counting how many match a download-manager
 * task and posting that count as a DownloadingBean. In edit mode a map of selected records, shared
 * with the adapter through EventBus events, drives select-all and delete. A delete sends the
 * selected ids to the server, and its reply rewrites the local records, removes matching download
 * tasks and files, then reloads through initData. EventStatus events either re-fetch video URLs or
 * queue a download directly.
 */
package com.ixlelix.change.ui.activity.user;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.db.CacheDao;
import com.ixlelix.change.db.DBController;
import com.ixlelix.change.domain.MyBusinessInfLocal;
import com.ixlelix.change.domain.VideoCache;
import com.ixlelix.change.listener.DownloadStatusChanged;
import com.ixlelix.change.model.eventBusBean.DownloadingBean;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.DownloadVideoBean;
import com.ixlelix.change.model.response.RespEntity;
import com.ixlelix.change.model.response.download.UserCacheCellEntity;
import com.ixlelix.change.model.response.video.VideoDescBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.adapter.video.DownloadAdapter;
import com.ixlelix.change.ui.view.BugLinearLayoutManager;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：我的缓存
 */
public class DownloadManagerActivity extends BaseActivity {
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_title_right_tv)
    TextView achieveBtn;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.id_no_data)
    TextView noDataView;
    @BindView(R.id.id_bottom_view)
    RelativeLayout bottomView;
    @BindView(R.id.id_delete)
    Button deleteBtn;
    @BindView(R.id.id_select_all)
    CheckBox selectAll;

    /**
     * Its isEdit, isSelectAll and map fields are written directly by this activity to drive edit
     * mode and selection.
     */
    private DownloadAdapter adapter;
    private AlertDialog dialog;
    /**
     * Gets the path of every selected record appended to it in helloEventBus.
     */
    List<String> pathList = new ArrayList<>();
    private boolean isSelectAll;
    /**
     * Filled by initData with the manager's unfinished tasks; clearDownloadInfoData removes
     * entries from it.
     */
    List<DownloadInfo> downloadingList = new ArrayList<>();
    /**
     * All tasks, unfinished ones then finished ones, in reverse order; used to match cache URLs to
     * task ids.
     */
    List<DownloadInfo> reversedDownloadList = new ArrayList<>();
    List<DownloadInfo> downloadInfoList = new ArrayList<>();
    @SuppressLint("UseSparseArrays")
    public Map<Long, VideoCache> map = new HashMap<>();


    private DBController dbController;
    /**
     * The displayed list: records with state 0 only, highest score first.
     */
    private List<VideoCache> cacheList = new ArrayList<>();
    private List<VideoCache> videoList = new ArrayList<>();
    private String token;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        ButterKnife.bind(this);
        initView();
        initData();
        // Registered after initData, so the DownloadingBean posted there goes out before this
        // activity is subscribed.
        EventBus.getDefault().register(this);
        token = UserDataManager.getToken();
    }

    private void initView() {
        titleTv.setText("我的缓存");
        achieveBtn.setVisibility(View.VISIBLE);
        achieveBtn.setText("编辑");
        BugLinearLayoutManager manager = new BugLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new DownloadAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        try {
            // Stores the manager in a static field that reLoadVideo, onReDownload and
            // clearDownloadInfoData use later, so initData must run before them.
            DownloadService.downloadManager = DownloadService.getDownloadManager(this);
            dbController = DBController.getInstance(this);
            downloadingList.clear();
            downloadInfoList.clear();
            reversedDownloadList.clear();
            downloadingList.addAll(DownloadService.downloadManager.findAllDownloading());
            downloadInfoList.addAll(DownloadService.downloadManager.findAllDownloading());
            downloadInfoList.addAll(DownloadService.downloadManager.findAllDownloaded());
            // Copies downloadInfoList backwards, e.g. [a, b, c] becomes [c, b, a].
            for (int i = downloadInfoList.size() - 1; i >= 0; i--) {
                reversedDownloadList.add(downloadInfoList.get(i));
            }
            cacheList.clear();
            videoList.clear();
            // Replaces videoList with a fresh query; the clear above acted on the previous list.
            videoList = CacheDao.queryAll();

            for (int i = 0; i < videoList.size(); i++) {
                if (videoList.get(i).getState() == 0) {
                    cacheList.add(videoList.get(i));
                }
            }
            if (cacheList != null && cacheList.size() > 0) {
                // Compares slip2 to slip1, so scores sort descending: 3, 9, 5 becomes 9, 5, 3.
                Collections.sort(cacheList, (slip1, slip2) -> Integer.valueOf(slip2.getScore()).compareTo(slip1.getScore()));
            }
            int downloadedSize = 0;
            if (cacheList.size() > 0) {
                for (int j = 0; j < cacheList.size(); j++) {
                    // Each record's content is JSON for a VideoDescBean.DataBean, whose URL links
                    // it to a download task.
                    VideoDescBean.DataBean dataBean = new Gson().fromJson(cacheList.get(j).getContent(), VideoDescBean.DataBean.class);
                    String cacheUrl = dataBean.getUrl();
                    int urlhash = cacheUrl.hashCode();
                    if (urlhash == 0) {
                        L.d("urlhash = 0:" + urlhash);
                    } else {
                        L.d(urlhash + "");
                    }
                    // Counts every task whose id equals the URL's hashCode and whose status is not
                    // 5, so one record matching two tasks adds two.
                    for (int i = 0; i < reversedDownloadList.size(); i++) {
                        int downId = reversedDownloadList.get(i).getId();
                        int state = reversedDownloadList.get(i).getStatus();
                        if (urlhash == downId && state != 5) {
                            downloadedSize++;
                        }
                    }
                }
            }

            DownloadingBean bean = new DownloadingBean();
            // A count at or above the number of records is posted as 0: with 3 records, 2 matches
            // post 2 but 3 matches post 0; an empty list posts 0.
            bean.setSize(downloadedSize >= cacheList.size() ? 0 : downloadedSize);
            EventBus.getDefault().post(bean);

            // Shows either the list or the no-data view, depending on whether any state-0 records
            // exist.
            if (cacheList.size() > 0) {
                noDataView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            setData();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.id_title_back, R.id.id_title_right_tv, R.id.id_select_all, R.id.id_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_title_right_tv:
                // Assigns the toggled value and branches on it, so one tap switches edit mode on
                // and the next switches it off.
                if (adapter.isEdit = !adapter.isEdit) {
                    achieveBtn.setText("完成");
                    bottomView.setVisibility(View.VISIBLE);
                } else {
                    achieveBtn.setText("编辑");
                    bottomView.setVisibility(View.GONE);
                }
                // Toggling edit mode in either direction drops the current selection.
                map.clear();
                adapter.notifyDataSetChanged();
                break;

            case R.id.id_select_all://全选
                if (!isSelectAll) {
                    isSelectAll = true;
                    selectAll.setText("取消全选");
                    // Selects every displayed record, keyed by its id, and shares that map with
                    // the adapter.
                    setSelectMapData();
                    deleteBtn.setTextColor(Color.parseColor("#FFFF5A5A"));
                    adapter.isSelectAll = true;
                    adapter.map = map;
                } else {
                    // Clears both maps because helloEventBus may have replaced this.map with a
                    // different instance than the adapter's.
                    map.clear();
                    adapter.map.clear();
                    isSelectAll = false;
                    selectAll.setText("全选");
                    deleteBtn.setTextColor(Color.parseColor("#FFA7A7A7"));
                    adapter.isSelectAll = false;
                }
                adapter.notifyDataSetChanged();
                break;

            case R.id.id_delete:
                // An empty selection only shows a toast; otherwise the dialog's confirm button
                // starts deleteDownload.
                if (map != null && map.size() == 0) {
                    CommonToast.normalShow("请选择视频");
                } else {
                    new AlertDialog(this).builder().setMsg(getString(R.string.delete_selected_videos)).setMsgColor("#2d2d2d")
                            .setNegativeButton(getString(R.string.cacle), v -> {
                            })
                            .setPositiveButton(getString(R.string.sure), v -> deleteDownload()).show();
                }
                break;
            default:
                break;
        }
    }

    private void setSelectMapData() {
        if (cacheList != null && cacheList.size() > 0) {
            for (int i = 0; i < cacheList.size(); i++) {
                map.put(cacheList.get(i).getId(), cacheList.get(i));
            }
        }
    }

    // Receives the selection map posted on the main thread and updates the select-all and delete state
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(Map<Long, VideoCache> map) {
        // Replaces the field with the posted map, so later deletes use this selection.
        this.map = map;
        if (map.size() > 0) {
            List<Long> listInt = new ArrayList<>();
            for (Long key : map.keySet()) {
                listInt.add(map.get(key).getId());
                pathList.add(map.get(key).getPath());
            }
            deleteBtn.setTextColor(Color.parseColor("#FFFF5A5A"));
        } else {
            deleteBtn.setTextColor(Color.parseColor("#FFA7A7A7"));
        }

        // Select-all is shown checked only when every displayed record is selected, e.g. 4 of 4;
        // an empty list never counts as all selected.
        if (map.size() > 0 && map.size() == cacheList.size()) {
            selectAll.setChecked(true);
            selectAll.setText("取消全选");
            isSelectAll = true;
            adapter.isSelectAll = true;
        } else {
            selectAll.setChecked(false);
            selectAll.setText("全选");
            isSelectAll = false;
            adapter.isSelectAll = false;
        }
        adapter.notifyDataSetChanged();
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels requests tagged with this activity so their callbacks do not update a destroyed
        // screen.
        HttpUtil.getInstance().cancel(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadStatusChanged event) {
        setData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReDownload(EventStatus bean) {
        try {
            if (bean != null) {
                if (bean.isVideoDownload()) {
                    // A null URL is sent as an empty string so the request is still made.
                    String videoUrl = bean.getVideoUrl() != null ? bean.getVideoUrl() : "";
                    reLoadVideo(videoUrl);
                }
            }

            if (bean.isReload()) {

                // Downloads go into a .change folder under the app's Movies directory, one file
                // per video id.
                File movies = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), ".change");
                if (!movies.exists()) {
                    movies.mkdirs();
                }
                String targetPath = movies.getAbsolutePath().concat("/").concat(String.valueOf(bean.getVideoId()));
                DownloadInfo downLoadInfo = new DownloadInfo.Builder().setCreateAt(System.currentTimeMillis())
                        .setUrl(bean.getVideoUrl()).setPath(targetPath).build();
                DownloadService.downloadManager.download(downLoadInfo);
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData() {
        adapter.setData(cacheList);
        // RecyclerView rejects change notifications during layout, so the refresh is skipped while
        // scrolling or laying out; the new list then appears on the next refresh.
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Joins the selected ids with semicolons and removes the trailing one, e.g. ids 12 and 7 give
     * "12;7" in map iteration order; an empty map gives "".
     */
    private String getIds() {
        StringBuilder idsBuilder = new StringBuilder();
        idsBuilder.setLength(0);
        for (Long key : map.keySet()) {
            idsBuilder.append(map.get(key).getId() + ";");
        }
        if (idsBuilder.length() > 0) {
            idsBuilder.deleteCharAt(idsBuilder.length() - 1);
        }
        L.d("ids:" + idsBuilder);
        return idsBuilder.toString();
    }

    /**
     * Returns the highest score among all stored records, whatever their state, as a string, e.g.
     * scores 3, 9, 5 give "9"; no records give "0".
     */
    private String getScore() {
        List<VideoCache> cacheList = CacheDao.queryAll();
        int score = 0;
        if (cacheList != null && cacheList.size() > 0) {
            List<Integer> scoreList = new ArrayList<>();
            for (int i = 0; i < cacheList.size(); i++) {
                int s = cacheList.get(i).getScore();
                scoreList.add(s);
            }
            score = Collections.max(scoreList);
        }
        return score + "";
    }

    private void deleteDownload() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ids", getIds());
        paramsMap.put("score", getScore());
        paramsMap.put("accessToken", UserDataManager.getToken());
        // Posts the selected ids, the local maximum score and the access token; failures are left
        // to the base callback.
        HttpUtil.getInstance().post(Url.getContentUrl(true) + "/cache/delete", paramsMap, new HttpUtil.HttpCallback() {
            @Override public void onError(String error) {
                super.onError(error);
            }

            @Override public void onSuccess(String json) {
                Gson gson = new Gson();
                L.d("删除缓存文件" + json);
                try {
                    CommonResponse response = gson.fromJson(json, CommonResponse.class);
                    // Re-parses the CommonResponse's string form as a RespEntity to get the list
                    // of cache entries.
                    RespEntity entity = gson.fromJson(response.toString(), RespEntity.class);
                    // Only a non-empty list changes local data; an empty reply leaves the screen
                    // unchanged.
                    if (entity.getData() != null && entity.getData().size() > 0) {
                        syncVideoCacheData(entity.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    L.e("deleteDownload:" + e.getMessage());
                }

            }
        }, this);
    }

    private void reLoadVideo(String videoUrl) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("urls", videoUrl);
        paramsMap.put("accessToken", UserDataManager.getToken());
        // Asks the server for current download URLs; on error the error body is read as a
        // CommonResponse and its message shown.
        HttpUtil.getInstance().get(Url.BASE_URL + "content/urls", paramsMap, new HttpUtil.HttpCallback() {
            @Override public void onError(String error) {
                super.onError(error);
                CommonResponse response = new Gson().fromJson(error, CommonResponse.class);
                showToast(response.getMessage());
                dismiss();
            }

            @Override public void onSuccess(String json) {
                try {
                    Gson gson = new Gson();
                    CommonResponse response = gson.fromJson(json, CommonResponse.class);
                    DownloadVideoBean bean = gson.fromJson(response.toString(), DownloadVideoBean.class);
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        File movies = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), ".change");
                        if (!movies.exists()) {
                            movies.mkdirs();
                        }
                        for (int i = 0; i < bean.getData().size(); i++) {
                            String targetPath = movies.getAbsolutePath().concat("/").concat(String.valueOf(bean.getData().get(i).getId()));
                            String url = bean.getData().get(i).getUrl();
                            DownloadInfo downLoadInfo =
                                    new DownloadInfo.Builder().setCreateAt(System.currentTimeMillis()).setUrl(url).setPath(targetPath).build();
                            // Any existing task with the same id is removed first so the new
                            // request is queued fresh.
                            DownloadInfo downLoadInfo1 = DownloadService.downloadManager.getDownloadById(downLoadInfo.getId());
                            if (downLoadInfo1 != null) {
                                DownloadService.downloadManager.remove(downLoadInfo1);
                            }
                            DownloadService.downloadManager.download(downLoadInfo);
                            // Records the download under the URL's hashCode, the same key initData
                            // uses to match records to tasks.
                            MyBusinessInfLocal item =
                                    new MyBusinessInfLocal(bean.getData().get(i).getUrl().hashCode(), bean.getData().get(i).getName(),
                                            bean.getData().get(i).getIcon(), targetPath);
                            dbController.createOrUpdateMyDownloadInfo(item);
                            // Refreshes after one second, and only while the screen is at least
                            // started; each returned item posts its own refresh.
                            if (adapter != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                getWindow().getDecorView().postDelayed(new Runnable() {
                                    @Override public void run() {
                                        adapter.notifyDataSetChanged();

                                    }
                                }, 1000);

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);
    }


    private void syncVideoCacheData(List<UserCacheCellEntity> downloadInfoList) {
        for (int i = 0; i < downloadInfoList.size(); i++) {
            // Finds the local record by the server entry's item id.
            VideoCache videoCache = CacheDao.findId(downloadInfoList.get(i).getItemId());
            // When the server marks an existing record with state 1, its old download task and
            // file are cleared before the record is overwritten.
            if (videoCache != null && downloadInfoList.get(i).getState() == 1) {
                if (!StringUtils.isEmptyString(videoCache.getContent())) {
                    clearDownloadInfoData(videoCache.getPath(), videoCache.getContent());
                }
            } else {
                // A missing record, or one whose server state is not 1, is written as a fresh
                // object carrying the server's fields.
                videoCache = new VideoCache();
            }
            videoCache.setContent(downloadInfoList.get(i).getContent());
            videoCache.setId(downloadInfoList.get(i).getId().intValue());
            videoCache.setScore(downloadInfoList.get(i).getScore());
            videoCache.setState(downloadInfoList.get(i).getState());
            videoCache.setItemId(downloadInfoList.get(i).getItemId());
            CacheDao.insert(videoCache);
        }
        // Reloads everything, so records now in state 1 fall out of the state-0 list and the
        // counts are recomputed.
        initData();
    }

    private void clearDownloadInfoData(String path, String content) {
        try {
            DownloadInfo downLoadInfo;
            VideoDescBean.DataBean dataBean = new Gson().fromJson(content, VideoDescBean.DataBean.class);
            String cacheUrl = dataBean.getUrl();
            // Tasks are matched by the hashCode of the URL in the record's content.
            int urlhash = cacheUrl.hashCode();
            for (int j = 0; j < reversedDownloadList.size(); j++) {
                int downId = reversedDownloadList.get(j).getId();
                if (urlhash == downId) {
                    L.d("缓存相等：" + urlhash + "== " + downId);
                    downLoadInfo = reversedDownloadList.get(j);
                    downloadingList.remove(downLoadInfo);
                    reversedDownloadList.remove(j);
                    DownloadService.downloadManager.remove(downLoadInfo);
                    // Steps back one index because removing at j shifts the next task into
                    // position j.
                    j--;
                }
            }
            // The local file is deleted only when a path is stored and the file exists.
            if (!StringUtils.isEmptyString(path)) {
                File dlVideo = new File(path);
                if (dlVideo.exists()) {
                    dlVideo.delete();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            L.e("缓存异常：" + e.getMessage() + e.getCause());
        }
    }
}
