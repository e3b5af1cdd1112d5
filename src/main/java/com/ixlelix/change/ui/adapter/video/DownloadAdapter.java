/*
 * Shows each cached video as a row in a RecyclerView, with its download state, progress and
 * per-row actions. Each VideoCache's JSON content is parsed with Gson, and the URL's hashCode is
 * the key for looking up both the download manager's record and the local database record. Each
 * ViewHolder registers a download listener that holds the holder through a SoftReference, so
 * progress callbacks redraw that row. Row selection lives in the adapter's public map keyed by
 * cache id, and the map is posted on EventBus after each toggle. When binding throws or a row has
 * no download record, an EventStatus asking for a reload is posted.
 */
package com.ixlelix.change.ui.adapter.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.db.DBController;
import com.ixlelix.change.domain.MyBusinessInfLocal;
import com.ixlelix.change.domain.VideoCache;
import com.ixlelix.change.listener.DownloadStatusChanged;
import com.ixlelix.change.listener.MyDownloadListener;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.video.VideoDescBean;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.FileUtil;
import com.ixlelix.change.util.L;

import java.lang.ref.SoftReference;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DownloadAdapter extends BaseRecyclerViewAdapter<VideoCache, DownloadAdapter.ViewHolder> {
    /**
     * Read during bindData and inside the row click listener, so changing it only affects a row
     * once it is bound again or clicked.
     */
    public boolean isEdit = false;
    /**
     * One field shared by every holder: whichever row last refreshed with status 1, 2, 4 or 5
     * decides its value.
     */
    public boolean isSucceed = false;
    /**
     * While true, each bind adds that row's cache to the map. Rows that are never bound stay out
     * of it, and turning this off removes nothing.
     */
    public boolean isSelectAll = false;
    @SuppressLint("UseSparseArrays")
    public Map<Long, VideoCache> map = new HashMap<>();
    private Context context;
    private DBController dbController;
    private View convertView;

    public DownloadAdapter(Context context) {
        super(context);
        this.context = context;
        // Assigns the static shared manager that onBindViewHolder and the click handlers read
        // through DownloadService.downloadManager.
        DownloadService.downloadManager = DownloadService.getDownloadManager(context);
        try {
            // If this throws, dbController stays null, and every bind then fails at the database
            // lookup and lands in the reload branch below.
            dbController = DBController.getInstance(context.getApplicationContext());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final VideoCache data = getData(position);

        // Parsed again on every bind. If parsing yields null, the getUrl call below throws, and
        // the catch returns without posting anything.
        VideoDescBean.DataBean dataBean = new Gson().fromJson(data.getContent(), VideoDescBean.DataBean.class);
        try {

            // The int hashCode of the URL is the shared key for both stores, so two URLs with the
            // same hash would share both records.
            DownloadInfo downloadInfo = DownloadService.downloadManager.getDownloadById(dataBean.getUrl().hashCode());
            MyBusinessInfLocal myDownloadInfo = dbController.findMyDownloadInfoById(dataBean.getUrl().hashCode());

            // Title, poster and duration are filled in only when the cache state is 0; bindData
            // runs for every state.
            if (data.getState() == 0) {
                holder.bindBaseInfo(data, data.getState());
            }
            holder.bindData(dataBean, data,myDownloadInfo, downloadInfo, position, context);
        } catch (Exception e) {
            e.printStackTrace();
            L.e("异常：");
            if (dataBean == null) return;
            EventStatus eventStatus = new EventStatus();
            eventStatus.setReload(true);
            eventStatus.setPosition(position);
            eventStatus.setVideoUrl(dataBean.getUrl());
            eventStatus.setVideoId(dataBean.getId());
            EventBus.getDefault().post(eventStatus);
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is also kept in convertView, which each new holder overwrites.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_download, parent, false);
        return new ViewHolder(convertView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private final ImageView videoImgIV;
        private final TextView videoName;
        private final ImageView statusBtn;
        private final TextView tv_action;
        private final TextView tv_size;
        private final RelativeLayout downloadView;
        private final RelativeLayout rootView;
        private final TextView duration;
        private long cacheId;
        private DownloadInfo downloadInfo;
        private VideoCache mVideoCache;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setClickable(true);
            checkBox = itemView.findViewById(R.id.id_checkBox);
            videoImgIV = itemView.findViewById(R.id.download_img);
            videoName = itemView.findViewById(R.id.video_download_name);
            tv_action = itemView.findViewById(R.id.tv_action);
            tv_size = itemView.findViewById(R.id.id_size);
            statusBtn = itemView.findViewById(R.id.download_bt);
            downloadView = itemView.findViewById(R.id.rl_collection);
            rootView = itemView.findViewById(R.id.video_collection);
            duration = itemView.findViewById(R.id.id_video_duration);
            // Starts hidden; bindData shows the checkbox only while isEdit is true.
            checkBox.setVisibility(View.GONE);
        }

        /**
         * Runs from the download listener before refresh. At status 7 it deletes the database
         * record under the URI's hash, which has to be the same key onBindViewHolder builds from
         * the URL for later lookups to miss.
         */
        private void notifyDownloadStatus() {

            if (downloadInfo == null) return;

            if (downloadInfo.getStatus() == 7) {
                try {
                    // 如果删除了该下载, 清除掉数据库下载信息
                    dbController.deleteMyDownloadInfo(downloadInfo.getUri().hashCode());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Reached from refresh at statuses 5 and 7 and from the button at status 5. Because
         * refresh runs on every bind and every callback, subscribers can receive this event
         * repeatedly for the same download.
         */
        private void publishDownloadSuccessStatus() {
            EventBus.getDefault().post(new DownloadStatusChanged(downloadInfo));
        }

        /**
         * 按下载状态刷新条目显示
         */
        private void refresh() {
            // A row with no download record gets the same label and icon as statuses 0 and 6, with
            // the size cleared.
            if (downloadInfo == null) {
                tv_action.setText("缓存");
                statusBtn.setImageResource(R.drawable.icon_download_reload);
                tv_size.setText("");
                return;
            }

            try {
                switch (downloadInfo.getStatus()) {
                    case 0:
                    case 6:
                        tv_action.setText("缓存");
                        // Size text is progress over total, each formatted by FileUtil, for
                        // example a half-finished file shows its downloaded size, a slash, then
                        // its full size.
                        tv_size.setText(FileUtil.formatFileSize(downloadInfo.getProgress()) + "/" + FileUtil.formatFileSize(downloadInfo.getSize()));
                        statusBtn.setImageResource(R.drawable.icon_download_reload);
                        break;
                    case 4:
                        tv_action.setText("已暂停");
                        tv_size.setText(FileUtil.formatFileSize(downloadInfo.getProgress()) + "/" + FileUtil.formatFileSize(downloadInfo.getSize()));
                        statusBtn.setImageResource(R.drawable.icon_download_start);
                        isSucceed = false;
                        break;
                    case 1:
                    case 2:
                        tv_action.setText("缓存中");
                        tv_size.setText(FileUtil.formatFileSize(downloadInfo.getProgress()) + "/" + FileUtil.formatFileSize(downloadInfo.getSize()));
                        statusBtn.setImageResource(R.drawable.icon_download_pause);
                        isSucceed = false;
                        break;
                    case 5:
                        tv_action.setText("已完成");
                        // For a finished download only the total size is shown.
                        tv_size.setText(FileUtil.formatFileSize(downloadInfo.getSize()));
                        publishDownloadSuccessStatus();
                        statusBtn.setImageResource(R.drawable.icon_download_ok);
                        isSucceed = true;
                        break;
                    case 3:
                        tv_size.setText("");
                        tv_action.setText("等待");
                        statusBtn.setImageResource(R.drawable.icon_download_reload);
                        break;
                    // Status 7 clears the size text but leaves the button icon as it was.
                    case 7:
                        tv_size.setText("");
                        tv_action.setText("下载");
                        publishDownloadSuccessStatus();
                        break;
                    // Any other status leaves the row exactly as it was last drawn.
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                L.e("refresh()：");
            }
        }

        public void bindBaseInfo(VideoCache videoCache, int status) {
            VideoDescBean.DataBean dataBean = new Gson().fromJson(videoCache.getContent(), VideoDescBean.DataBean.class);

            if (null != dataBean) {
                videoName.setText(dataBean.getName() != null ? dataBean.getName() : "");
                // A null poster is turned into an empty string before Uri.parse.
                Glide.with(videoImgIV).load(Uri.parse(dataBean.getPoster() != null ? dataBean.getPoster() : "")).into(videoImgIV);
                duration.setText(DateFormat.timeParse(dataBean.getDuration()));
            }
            // Only status 0 reaches this method from the adapter, and bindData then sets the row
            // visible anyway.
            rootView.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        }

        public void bindData(VideoDescBean.DataBean dataBean, VideoCache videoCache, MyBusinessInfLocal myDownloadInfoById,final DownloadInfo data, final int position, final Context context) {
            // Stored so that the listener callbacks and the button handler read this holder's
            // current record.
            this.downloadInfo = data;
            this.mVideoCache = videoCache;
            if (mVideoCache != null) {
                rootView.setVisibility(View.VISIBLE);
                cacheId = videoCache.getId();
                checkBox.setChecked(map.containsKey(videoCache.getId()));

                // The checkbox state set just above is overridden by the check that follows, which
                // runs after this select-all insert.
                if (isSelectAll) {
                    map.put(videoCache.getId(), videoCache);
                }

                if (map.containsKey(videoCache.getId())) {
                    checkBox.setChecked(true);
                    L.e(" checkBox.setChecked(true);\n");
                } else {
                    checkBox.setChecked(false);
                    L.e(" checkBox.setChecked(false);\n");
                }

                if (isEdit) {
                    checkBox.setVisibility(View.VISIBLE);
                    tv_size.setVisibility(View.GONE);
                } else {
                    tv_size.setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.GONE);
                    checkBox.setFocusable(false);
                    downloadView.setFocusable(false);
                }

                // In edit mode a tap on the row toggles its selection just like the checkbox.
                // Otherwise it opens VideoDesActivity: status 5 passes the bean and the local file
                // path with isDownload true, and every other case passes only the id with
                // isDownload false.
                rootView.setOnClickListener(v -> {
                    if (isEdit) {                                           // 编辑模式
                        if (map.containsKey(videoCache.getId())) {
                            map.remove(videoCache.getId());
                        } else {
                            map.put(videoCache.getId(), videoCache);
                        }
                        EventBus.getDefault().post(map);


                    } else {                                                // 等待与下载模式
                        if (null != downloadInfo && downloadInfo.getStatus() == 5) {
                            context.startActivity(new Intent(context, VideoDesActivity.class)
                                    .putExtra("videoId", dataBean.getId() + "")
                                    .putExtra("videoBean", dataBean)
                                    .putExtra("isDownload", true)
                                    .putExtra("downloadUrl", data.getPath() != null ? data.getPath() : "")
                                    .putExtra("videoName", dataBean.getName() != null ? dataBean.getName() : ""));
                        } else {
                            context.startActivity(new Intent(context, VideoDesActivity.class).putExtra("videoId", dataBean.getId() + "").
                                    putExtra("isDownload", false));
                        }
                    }
                });

                checkBox.setOnClickListener(v -> {
                    if (map.containsKey(videoCache.getId())) {
                        map.remove(videoCache.getId());
                    } else {
                        map.put(videoCache.getId(), videoCache);
                    }
                    EventBus.getDefault().post(map);
                });

                if (downloadInfo != null) {
                    // Each bind replaces the listener on this DownloadInfo. onRefresh cleans up
                    // the database first, then redraws the holder only if the soft reference still
                    // holds it.
                    downloadInfo.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                        @Override
                        public void onRefresh() {
                            notifyDownloadStatus();
                            if (getUserTag() == null || getUserTag().get() == null) return;
                            ((ViewHolder) getUserTag().get()).refresh();
                        }
                    });
                }
                // Draws the current status straight away instead of waiting for the first
                // callback.
                refresh();

                statusBtn.setOnClickListener(v -> {

                    try {
                        if (downloadInfo != null) {
                            // Statuses 0 and 4 resume, 2 and 3 pause, 5 republishes the success
                            // event, and 6 asks a subscriber to download again. Status 1 falls to
                            // default and does nothing.
                            switch (downloadInfo.getStatus()) {
                                case 0:
                                case 4:
                                    // 未开始或已暂停时继续下载
                                    DownloadService.downloadManager.resume(downloadInfo);
                                    break;
                                case 2:
                                    DownloadService.downloadManager.pause(downloadInfo);
                                    break;
                                case 5:
                                    publishDownloadSuccessStatus();
                                    break;
                                case 3:

                                    DownloadService.downloadManager.pause(downloadInfo);
                                    break;
                                case 6:
                                    // 请求重新缓存
                                    EventStatus status = new EventStatus();
                                    status.setVideoDownload(true);
                                    status.setFilePath(downloadInfo.getPath());
                                    status.setVideoUrl(downloadInfo.getUri());
                                    status.setDownloadInfo(downloadInfo);

                                    EventBus.getDefault().post(status);

                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // A row with no download record is hidden and a reload request is
                            // posted, the same request the bind failure path sends.
                            rootView.setVisibility(View.GONE);
                            EventStatus eventStatus = new EventStatus();
                            eventStatus.setReload(true);
                            eventStatus.setPosition(position);
                            eventStatus.setVideoUrl(dataBean.getUrl());
                            eventStatus.setVideoId(dataBean.getId());
                            EventBus.getDefault().post(eventStatus);
                        }
                    } catch (Exception e) {
                        String message = e.getMessage();
                        // Any exception from the manager calls is shown to the user as a toast
                        // with the exception message appended.
                        CommonToast.normalShow("数据异常，请删除重新缓存！"+e.getMessage());
                    }

                });
            } else {
                // With a null cache only this log is written; the row's views and listeners stay
                // as they were from its previous binding.
                L.e("数据为null");
            }
        }
    }
}
