/*
 * Lets the user file a repair report for a venue: pick a venue from a server list, then one of
 * that venue's areas, describe the problem, optionally attach up to nine images, and submit.
 * onCreate loads the venues, and choosing a venue clears the old area and fetches that venue's
 * areas. Submitting checks the input, then either posts with an empty image list or first
 * compresses and uploads every image and joins the returned URLs with commas. Each of the three
 * requests keeps its subscription in its own Disposable field, which is stopped before a new
 * request of that kind and again in onDestroy. The loading dialog that submitRepair opens is
 * closed later by the upload error handler or by doSubmit's callbacks, not by submitRepair itself.
 */
package com.ixlelix.change.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.WheelSexDialog;
import com.ixlelix.change.model.CoachClassResp;
import com.ixlelix.change.model.VenueAreaResp;
import com.ixlelix.change.model.VenueResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IUserService;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.GlideEngine;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.permission.MediaPickerGate;
import com.ixlelix.change.util.permission.PermissionScene;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shouheng.compress.Compress;
import me.shouheng.compress.listener.CompressListener;
import me.shouheng.compress.strategy.Strategies;

/**
 * The lint suppression covers onClick, which switches on R.id values in case labels.
 */
@SuppressLint("NonConstantResourceId")
public class VenueRepairActivity extends BaseActivity {
    
    @BindView(R.id.id_title_back)
    ImageView titleBack;
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.venue_tv)
    TextView venueTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.venue_layout)
    RelativeLayout venueLayout;
    @BindView(R.id.area_layout)
    RelativeLayout areaLayout;
    @BindView(R.id.content_et)
    ClearEditText contentEt;
    @BindView(R.id.image_recycler)
    RecyclerView imageRecycler;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    /**
     * Caps the attached images: the picker may add only the slots left, and the adapter shows the
     * add tile only while fewer than this many are selected.
     */
    private static final int MAX_IMAGE_COUNT = 9;

    private static final String TAG = "VenueRepairActivity";
    
    /**
     * Builds an explicit intent with no extras, since the screen loads everything it needs itself.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, VenueRepairActivity.class);
    }

    /**
     * Filled by loadVenueList; its order matches the names shown in the venue wheel, so a picked
     * position indexes straight into it.
     */
    private List<VenueResp> venueList = new ArrayList<>();
    /**
     * Holds the areas of the currently selected venue only; it is cleared whenever a venue is
     * chosen.
     */
    private List<VenueAreaResp> areaList = new ArrayList<>();
    /**
     * Both selections must be set before submitRepair goes on, and doSubmit reads their ids.
     */
    private VenueResp selectedVenue;
    private VenueAreaResp selectedArea;
    /**
     * Picked images in the order they were added; the adapter and the upload both read this list
     * directly.
     */
    private List<LocalMedia> selectedImages = new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * Each field holds the subscription of its request type so a repeat request, a dialog cancel
     * or onDestroy can stop it.
     */
    private Disposable venueDisposable;
    private Disposable areaDisposable;
    private Disposable submitDisposable;

    /**
     * Views must be bound before initView touches them, and the venue load starts at once so the
     * list is ready when the user taps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_repair);
        ButterKnife.bind(this);
        initView();
        loadVenueList();
    }

    /**
     * Stops any in-flight venue, area or submit request so no result is delivered after the screen
     * is gone.
     */
    @Override
    protected void onDestroy() {
        Helper.RxUtil.stopDisposable(venueDisposable);
        Helper.RxUtil.stopDisposable(areaDisposable);
        Helper.RxUtil.stopDisposable(submitDisposable);
        super.onDestroy();
    }

    @Override
    public void setStatusBar() {
        // White status bar with light mode, so the bar's icons are drawn dark and stay visible.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Images show in a three-column grid; the adapter has no own list and renders selectedImages.
     */
    private void initView() {
        titleTv.setText("场馆报修");
        
        // 初始化图片选择RecyclerView
        imageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageAdapter();
        imageRecycler.setAdapter(imageAdapter);
    }

    /**
     * Any earlier venue request is stopped first, and cancelling the loading dialog disposes this
     * one.
     */
    private void loadVenueList() {
        Helper.RxUtil.stopDisposable(venueDisposable);
        LoadingDialog.build(this).show("加载中", dialog -> Helper.RxUtil.stopDisposable(venueDisposable));
        ApiRetrofit.execute(IUserService.class).getAllVenue()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<VenueResp>>() {
                    @Override
                    public void error(String errorMsg) {
                        LoadingDialog.dis();
                        CommonToast.show(errorMsg);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(venueDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        venueDisposable = d;
                    }

                    @Override
                    public void success(List<VenueResp> respList) {
                        LoadingDialog.dis();
                        // A null or empty response leaves the list as it was, so on a first load
                        // it stays empty and showVenueDialog reports that.
                        if (respList != null && !respList.isEmpty()) {
                            venueList.clear();
                            venueList.addAll(respList);
                        }
                    }
                });
    }

    /**
     * Fetches the areas of one venue; the dialog cancel disposes only this request.
     */
    private void loadAreaList(Integer venueId) {
        Helper.RxUtil.stopDisposable(areaDisposable);
        LoadingDialog.build(this).show("加载中", dialog -> Helper.RxUtil.stopDisposable(areaDisposable));
        ApiRetrofit.execute(IUserService.class).getVenueAreaList(venueId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<VenueAreaResp>>() {
                    @Override
                    public void error(String errorMsg) {
                        LoadingDialog.dis();
                        CommonToast.show(errorMsg);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(areaDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        areaDisposable = d;
                    }

                    @Override
                    public void success(List<VenueAreaResp> respList) {
                        LoadingDialog.dis();
                        // Unlike the venue load, the list is cleared even on an empty reply, so a
                        // venue without areas makes showAreaDialog show its "no areas" toast.
                        areaList.clear();
                        if (respList != null && !respList.isEmpty()) {
                            areaList.addAll(respList);
                        }
                    }
                });
    }

    @OnClick({R.id.venue_layout, R.id.area_layout, R.id.submit_btn, R.id.id_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.venue_layout:
                showVenueDialog();
                break;
            case R.id.area_layout:
                // The area picker depends on the venue's area list, so it stays closed until a
                // venue is chosen.
                if (selectedVenue == null) {
                    CommonToast.show("请先选择场馆");
                    return;
                }
                showAreaDialog();
                break;
            case R.id.submit_btn:
                submitRepair();
                break;
        }
    }

    /**
     * Names are gathered in venueList order so the wheel position maps to the same index, and the
     * current venue's name is passed in to preselect it.
     */
    private void showVenueDialog() {
        if (venueList.isEmpty()) {
            CommonToast.show("场馆列表为空");
            return;
        }
        List<String> venueNames = new ArrayList<>();
        for (VenueResp venue : venueList) {
            venueNames.add(venue.getName());
        }
        new WheelSexDialog(this).show("请选择场馆", venueNames, selectedVenue == null ? null : selectedVenue.getName(), (position, content) -> {
            // The bounds check keeps a stray position from indexing outside the list.
            if (position >= 0 && position < venueList.size()) {
                selectedVenue = venueList.get(position);
                venueTv.setText(content);
                // 清空区域信息并重新加载
                selectedArea = null;
                areaTv.setText("");
                // Clearing now means the area dialog shows the empty toast until the new list
                // arrives.
                areaList.clear();
                loadAreaList(selectedVenue.getId());
            }
        });
    }

    /**
     * Same mapping as the venue wheel: position in the names list equals the index in areaList.
     */
    private void showAreaDialog() {
        if (areaList.isEmpty()) {
            CommonToast.show("该场馆暂无区域信息");
            return;
        }
        List<String> areaNames = new ArrayList<>();
        for (VenueAreaResp area : areaList) {
            areaNames.add(area.getAreaName());
        }
        new WheelSexDialog(this).show("请选择区域", areaNames, selectedArea == null ? null : selectedArea.getAreaName(), (position, content) -> {
            if (position >= 0 && position < areaList.size()) {
                selectedArea = areaList.get(position);
                areaTv.setText(content);
            }
        });
    }

    /**
     * Picking goes through MediaPickerGate for the repair-image scene, and doSelectPicture is the
     * callback it is given to open the gallery.
     */
    private void selectPicture() {
        MediaPickerGate.open(this, PermissionScene.UPLOAD_REPAIR_IMAGE, this::doSelectPicture);
    }

    private void doSelectPicture() {
        // Only the free slots may be picked; with 4 images already chosen, 9 - 4 = 5 more are
        // allowed. The add tile is hidden at nine, so this is at least one when reached.
        int maxSelectNum = MAX_IMAGE_COUNT - selectedImages.size();
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxSelectNum)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // New picks are appended to the earlier ones, and their count is logged
                        // for the repair-image scene.
                        if (result != null && !result.isEmpty()) {
                            PermissionUsageLogger.logImage(
                                    VenueRepairActivity.this,
                                    PermissionScene.UPLOAD_REPAIR_IMAGE.featureName,
                                    result.size()
                            );
                            selectedImages.addAll(result);
                            // A full refresh is needed because the item count and the add tile's
                            // position both change.
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Checks run in order venue, area, text; text is trimmed, so whitespace alone is rejected
     * before any dialog opens.
     */
    private void submitRepair() {
        if (selectedVenue == null) {
            CommonToast.show("请选择报修场馆");
            return;
        }
        if (selectedArea == null) {
            CommonToast.show("请选择场馆区域");
            return;
        }
        String content = contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            CommonToast.show("请输入报修内容");
            return;
        }
        // Stops a previous submit chain before starting a new one.
        Helper.RxUtil.stopDisposable(submitDisposable);

        LoadingDialog loadingDialog = LoadingDialog.build(this);
        // Back can cancel the dialog, which disposes the submit chain, but touches outside it are
        // ignored.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show("提交中", dialog -> Helper.RxUtil.stopDisposable(submitDisposable));

        // 如果有图片，先上传图片
        if (!selectedImages.isEmpty()) {
            uploadImages();
        } else {
            // With no images the request is sent with an empty image list string.
            doSubmit("");
        }
    }

    /**
     * 图片压缩方法
     */
    private Observable<File> compressImage(File file) {
        // 检查文件是否存在且有效
        if (file.isFile() && file.exists()) {
            // Compression is deferred until subscribe and emits exactly one file then completes,
            // or one error on failure.
            return Observable.create(emitter -> {
                Compress.Companion.with(VenueRepairActivity.this, file)
                        .setCompressListener(new CompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File result) {
                                // The compressed result's path is wrapped in a new File for the
                                // upload step.
                                File tempFile = new File(result.getAbsolutePath());
                                emitter.onNext(tempFile);
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // 每次图片压缩错误都会回调这里
                                emitter.onError(new Exception("图片压缩失败"));
                            }
                        })
                        .setCacheNameFactory(format -> String.valueOf(System.currentTimeMillis()))
                        .setQuality(80)
                        .strategy(Strategies.INSTANCE.compressor())
                        .setMaxHeight(1080.0f)
                        .setMaxWidth(1080.0f)
                        .launch();
            });
        }

        // A path that is not an existing regular file is passed through unchanged, so the upload
        // step still runs with it.
        return Observable.create(emitter -> {
            emitter.onNext(file);
            emitter.onComplete();
        });
    }

    /**
     * 上传图片方法
     */
    private void uploadImages() {
        // 创建所有图片上传任务
        List<Observable<String>> uploadTasks = new ArrayList<>();

        // 遍历所有选中的图片，为每个图片创建上传任务
        for (int imageIndex = 0; imageIndex < selectedImages.size(); imageIndex++) {
            // One-based number used only in error messages; the third image reports as number 3.
            final int currentIndex = imageIndex + 1;
            LocalMedia media = selectedImages.get(imageIndex);
            String path;
            // content URIs are resolved to a file path first, because File needs a filesystem
            // path; plain paths are used as they are.
            if (PictureMimeType.isContent(media.getPath())) {
                path = PictureFileUtils.getPath(VenueRepairActivity.this, Uri.parse(media.getPath()));
            } else {
                path = media.getPath();
            }
            
            // 创建当前图片的上传任务
            Observable<String> uploadTask = compressImage(new File(path))
                    .flatMap(file -> {
                        // Wraps the callback-style postImage in an Observable that emits one URL
                        // or fails with a message naming the image.
                        return Observable.<String>create(emitter -> {
                            // 单张图片上传
                            try {
                                Map<String, String> header = new HashMap<>();
                                // The upload authenticates with the stored user token in the
                                // accessToken header.
                                header.put("accessToken", UserDataManager.getToken());
                                HttpUtil.getInstance().postImage(Url.BASE_URL + "vip/uploadImgFile", header, file, new HttpUtil.HttpCallback() {
                                    @Override
                                    public void onError(String msg) {
                                        super.onError(msg);
                                        emitter.onError(new Exception("第" + currentIndex + "张图片上传失败: " + msg));
                                    }

                                    @Override
                                    public void onSuccess(String json) {
                                        try {
                                            // The reply is parsed twice: the outer JSON's data
                                            // field is itself a JSON string, whose key field is
                                            // taken as the image URL.
                                            UploadPicResult result = new Gson().fromJson(json, UploadPicResult.class);
                                            String imageUrl = new Gson().fromJson(result.getData(), PicUrl.class).getKey();
                                            
                                            // 检查URL是否为空
                                            if (!TextUtils.isEmpty(imageUrl)) {
                                                // An empty key counts as a failure, so the
                                                // comma-joined list never holds an empty entry.
                                                emitter.onNext(imageUrl);
                                                emitter.onComplete();
                                            } else {
                                                emitter.onError(new Exception("第" + currentIndex + "张图片URL为空"));
                                            }
                                        } catch (Exception e) {
                                            // Any exception from either parse is reported as a
                                            // failure for this image.
                                            emitter.onError(new Exception("第" + currentIndex + "张图片解析失败: " + e.getMessage()));
                                        }
                                    }
                                }, file);
                            } catch (Exception e) {
                                emitter.onError(new Exception("第" + currentIndex + "张图片上传异常: " + e.getMessage()));
                            }
                        });
                    })
                    .subscribeOn(Schedulers.io())
                    .doOnError(throwable -> {
                    });
            
            // Tasks are cold; nothing compresses or uploads until zip subscribes, and with
            // subscribeOn(io) each image runs on an io thread.
            uploadTasks.add(uploadTask);
        }

        // Stops any earlier submit chain before the new zip takes the field.
        Helper.RxUtil.stopDisposable(submitDisposable);
        // 使用zip操作等待所有图片上传完成并收集所有URL
        submitDisposable = Observable.zip(uploadTasks, results -> {
                    // 当所有图片上传完成后，将URL用逗号拼接
                    StringBuilder allImageUrls = new StringBuilder();
                    // zip delivers results in task order, which is selection order, not finish
                    // order; URLs a, b, c become "a,b,c", and a single image gives just its URL.
                    for (int i = 0; i < results.length; i++) {
                        allImageUrls.append(results[i]);
                        if (i < results.length - 1) {
                            allImageUrls.append(",");
                        }
                    }
                    return allImageUrls.toString();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allImageUrls -> {
                    // 调用提交方法，传入所有图片URL
                    doSubmit(allImageUrls);
                }, throwable -> {
                    // 任何图片上传失败都会回调这里
                    LoadingDialog.dis();
                    // zip fails on the first error; the whole batch must be retried because URLs
                    // already uploaded are not kept.
                    Helper.RxUtil.stopDisposable(submitDisposable);
                    CommonToast.show("图片上传失败，请重试");
                });
    }

    /**
     * Text is read again from the field that submitRepair already checked; both selections are
     * non-null because submitRepair returns early otherwise.
     */
    private void doSubmit(String imgList) {
        String content = contentEt.getText().toString().trim();

        // After an upload this stops the finished zip subscription before onSubscribe stores the
        // new one.
        Helper.RxUtil.stopDisposable(submitDisposable);
        ApiRetrofit.execute(IUserService.class).repairCommit(
                        selectedArea.getId(),
                        imgList,
                        content,
                        selectedVenue.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<CoachClassResp>>() {
                    @Override
                    public void error(String errorMsg) {
                        LoadingDialog.dis();
                        CommonToast.show(errorMsg);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(submitDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        submitDisposable = d;
                    }

                    // Only success matters here: the dialog closes, a toast confirms, and the
                    // screen finishes.
                    @Override
                    public void success(List<CoachClassResp> resp) {
                        LoadingDialog.dis();
                        CommonToast.show("提交成功");
                        finish();
                    }
                });
    }

    /**
     * Positions 0 to size-1 show picked images; position size is the add tile while room remains.
     */
    private class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        @Override
        public int getItemCount() {
            // Three images give 4 items (three plus the add tile); nine give 9 with no add tile,
            // and the picker limit keeps the count from going past nine.
            return selectedImages.size() < MAX_IMAGE_COUNT ? selectedImages.size() + 1 : MAX_IMAGE_COUNT;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Equality with the list size can only happen while fewer than nine are picked, since
            // only then is that position in range.
            if (position == selectedImages.size()) {
                // 添加图片按钮
                holder.imageView.setImageResource(R.drawable.add_img);
                // Scale type, delete button and click listener are set in both branches because
                // holders are reused for either role.
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
                holder.deleteView.setVisibility(View.GONE);
                holder.imageView.setOnClickListener(v -> selectPicture());
            } else {
                // 显示已选择的图片
                String imagePath = selectedImages.get(position).getPath();
                Object imageSource;
                // content URIs are handed to Glide as Uri objects, file paths as plain strings.
                if (PictureMimeType.isContent(imagePath)) {
                    imageSource = Uri.parse(imagePath);
                } else {
                    imageSource = imagePath;
                }
                Glide.with(VenueRepairActivity.this)
                        .load(imageSource)
                        .placeholder(R.drawable.transparent)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.imageView);
                
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.deleteView.setVisibility(View.VISIBLE);
                // The removal uses the position captured at bind time; the full refresh that
                // follows rebinds every item so later clicks get fresh positions.
                holder.deleteView.setOnClickListener(v -> {
                    selectedImages.remove(position);
                    notifyDataSetChanged();
                });
                // Clears a listener a recycled holder may still have from being the add tile.
                holder.imageView.setOnClickListener(null);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each cell is inflated with the parent for layout params but not attached, as
            // RecyclerView requires.
            View view = getLayoutInflater().inflate(R.layout.item_repair_image, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            ImageView deleteView;

            ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image_iv);
                deleteView = itemView.findViewById(R.id.delete_iv);
            }
        }
    }

    /**
     * Kept so Gson can still map the data field by name after shrinking.
     */
    @Keep
    private static class UploadPicResult {
        /**
         * Holds a JSON string, not an object; uploadImages parses it a second time into PicUrl.
         */
        String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * Target of the second parse; its key field is used as the uploaded image's URL.
     */
    @Keep
    private static class PicUrl {
        String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
