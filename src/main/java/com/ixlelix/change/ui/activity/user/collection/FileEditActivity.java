/*
 * Lets the user edit one collection entry's cover, name, description and public/private setting,
 * starting from the details object passed in the "fileBean" extra. setData copies that object into
 * the views and into the fileName, fileInfo, pub and fileId fields, which every later request
 * reads. The name and description are edited in FileNameActivity and FileInfoActivity and come
 * back through onActivityResult, while the switch and the image picker change values in place.
 * Each change sends the full current field set with a type code to the collection "edit" endpoint,
 * and each successful response posts a CollectionFileBean refresh event on the default EventBus.
 */
package com.ixlelix.change.ui.activity.user.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.CollectionFileBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.collection.FileDetailsBean;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.GlideEngine;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.permission.MediaPickerGate;
import com.ixlelix.change.util.permission.PermissionScene;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FileEditActivity extends BaseActivity {

    @BindView(R.id.id_filr_thumb)
    ImageView fileThumbIV;
    @BindView(R.id.id_file_name)
    TextView fileNameTv;
    @BindView(R.id.id_file_desc)
    TextView fileDescTv;
    @BindView(R.id.id_switch)
    Switch pbSwitch;
    @BindView(R.id.id_pub)
    TextView pubTv;

    /**
     * Details passed in by the caller; only setData reads them.
     */
    private FileDetailsBean.DataBean fileBean;
    /**
     * Code of the most recent edit, copied into each request's type parameter.
     */
    private int type = 2;//1：修改封面 2：修改文件名称 3：修改简介 4：修改是否公开
    /**
     * Grows by one File for each cover picked; the upload itself receives the file directly.
     */
    private List<File> fileList = new ArrayList<>();
    /**
     * Sent as dirId in every edit request; it stays 0 if no intent was delivered.
     */
    private int fileId;
    private Intent intent;
    private String fileName;
    private String fileInfo;
    /**
     * 0 means the switch is checked and the label shows 私密; 1 means it is unchecked and the label
     * shows 公开.
     */
    private int pub;
    /**
     * Last non-empty picker result; only its first item is used.
     */
    private List<LocalMedia> selectList;
    /**
     * Page opened by the edit-rule row; empty when the details carry no rule URL.
     */
    private String ruleUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_edit);
        ButterKnife.bind(this);

        intent = getIntent();
        if (intent != null) {
            fileBean = (FileDetailsBean.DataBean) intent.getSerializableExtra("fileBean");
            // setData must run before initEvent. Because no listener exists yet, setChecked here
            // does not send a type 4 edit request when a private entry (pub 0) is loaded.
            setData(fileBean);
        }
        initEvent();
    }


    /**
     * Null text fields in the details fall back to empty strings, so the views and later request
     * parameters never hold null; pub and id are copied as they are.
     */
    private void setData(FileDetailsBean.DataBean fileBean){
        Glide.with(this).load(Uri.parse(fileBean.getThumb() != null ? fileBean.getThumb() : "")).into(fileThumbIV);
        fileName = fileBean.getName() != null ? fileBean.getName() : "";
        fileNameTv.setText(fileName);
        fileDescTv.setText(fileBean.getDescription() != null ? fileBean.getDescription() : "");
        // The switch is checked for private (pub 0), the same mapping initEvent uses.
        pbSwitch.setChecked(fileBean.getPub() == 0 ? true : false);
        fileId = fileBean.getId();
        fileInfo = fileBean.getDescription() != null ? fileBean.getDescription() : "";
        pub = fileBean.getPub();
        pubTv.setText(pub == 0 ? "私密" : "公开");
        ruleUrl = fileBean.getEditRuleUrl() != null ? fileBean.getEditRuleUrl() : "";
        L.d("rule:" + ruleUrl);
    }

    private void initEvent() {
        // Runs on every toggle. The new pub value is stored before the request so the request
        // carries it; for example, unchecking sends pub 1 with type 4.
        pbSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (checked){
                pub = 0;
                pubTv.setText("私密");
            }else {
                pub = 1;
                pubTv.setText("公开");
            }

            type = 4;
            updataFileData(type);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 1111:
                    // A missing extra becomes an empty name, which is still stored and sent.
                    String name = data.getStringExtra("fileName") != null ? data.getStringExtra("fileName") : "";
                    fileName = name;
                    fileNameTv.setText(name);
                    type = 2;
                    updataFileData(type);
                    break;
                case 2222:
                    String info = data.getStringExtra("fileInfo") != null ? data.getStringExtra("fileInfo") : "";
                    fileInfo = info;
                    fileDescTv.setText(info);
                    type = 3;
                    updataFileData(type);
                    break;

                default:
                    break;

            }
        }
    }


    /**
     * Passes the picker launch to MediaPickerGate as a callback tied to the collection-cover
     * scene, instead of opening the gallery directly.
     */
    private void selectPictures(int max) {
        MediaPickerGate.open(this, PermissionScene.UPLOAD_COLLECTION_COVER,
                () -> doSelectPictures(max));
    }

    private void doSelectPictures(int max) {
        // Image-only gallery with a camera entry, allowing between 1 and max items, shown three
        // per row.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setMaxSelectNum(max)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty or invalid result does nothing. Otherwise usage is logged with
                        // the number of picked items before anything is uploaded.
                        if (Helper.SetUtil.isListValid(result)) {
                            PermissionUsageLogger.logImage(FileEditActivity.this,
                                    PermissionScene.UPLOAD_COLLECTION_COVER.featureName,
                                    result.size());

                            selectList = result;
                            LocalMedia media = result.get(0);
                            String path = media.getPath();
                            // Content-scheme results are resolved to a file-system path, because
                            // both the preview and the upload build a file URI or File from it.
                            if (PictureMimeType.isContent(path)) {
                                path = PictureFileUtils.getPath(FileEditActivity.this, Uri.parse(path));
                            }

                            // If no path can be resolved, the cover is neither previewed nor
                            // uploaded.
                            if (!TextUtils.isEmpty(path)) {
                                //set thumb and upload data
                                L.d("path:" + path);
                                fileList.add(new File(path));
                                setThumb(path);
                                type = 1;
                                updataFileThumb(type, new File(path));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    private String getPath() {
        // Builds the external-storage root plus "/Change/image/", keeping the trailing slash, and
        // creates any missing directories before returning it.
        String path = Environment.getExternalStorageDirectory() + "/" + "Change" + "/image/";
        File dir = new File(path);
        dir.mkdirs();
        return path;
    }


    /**
     * The name and description rows start editors with request codes 1111 and 2222, which
     * onActivityResult matches. The current value is passed along so each editor opens prefilled.
     */
    @OnClick({R.id.id_back, R.id.id_file_name, R.id.id_file_desc, R.id.id_edit_rule, R.id.id_thumb_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_file_name:
                Intent intent1 = new Intent(this, FileNameActivity.class).putExtra("name", fileName);
                startActivityForResult(intent1, 1111);
                break;
            case R.id.id_file_desc:
                Intent intent2 = new Intent(this, FileInfoActivity.class).putExtra("fileInfo", fileInfo);
                startActivityForResult(intent2, 2222);
                break;

            case R.id.id_edit_rule:
                JumpUtils.openActivity(this, ruleUrl);
                break;

            case R.id.id_thumb_view:
                //选择图片
                selectPictures(1);
                break;

            default:
                break;
        }
    }

    private void setThumb(String path){
        //设置封面
        Uri uri = new Uri.Builder().scheme("file").path(path).build();
        Glide.with(fileThumbIV).load(uri)
                .override(DisplayUtil.dp2px(getApplicationContext(),96),DisplayUtil.dp2px(getApplicationContext(),54))
                .into(fileThumbIV);
    }


    /**
     * @param type 1：修改封面 2：修改文件名称 3：修改简介 4：修改是否公开
     */
    private void updataFileThumb(int type,File file) {
        //上传封面
        Map<String, Object> params = new HashMap<>();
        // Sends the cover as an image upload together with the same fields updataFileData sends,
        // plus the access token; type is 1 when called from the picker.
        params.put("description", fileInfo);
        params.put("dirId", fileId);
        params.put("name", fileName);
        params.put("pub", pub);
        params.put("type", type);
        params.put("accessToken", UserDataManager.getToken());

        // Success only logs the response and triggers the refresh event, because the view already
        // shows the new cover from setThumb.
        HttpUtil.getInstance().postImage(Url.getCollectionUrl(true) + "edit",params,file,new HttpUtil.HttpCallback(){

            @Override
            public void onSuccess(String data) {
                L.d("data:" + data);
                syncCollectionData();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                L.e("onError:" + msg);
                // The error text is parsed as a CommonResponse JSON body, and its message is shown
                // as a toast.
                CommonToast.normalShow(new Gson().fromJson(msg, CommonResponse.class).getMessage());
            }

        },this);
    }

    /**
     * @param type 1：修改封面 2：修改文件名称 3：修改简介 4：修改是否公开
     */
    private void updataFileData(int type) {
        // Every call sends the whole current state, not just the changed field. For example, after
        // the description is edited to "abc", the request holds description "abc", the current
        // name and pub, dirId, and type 3.
        Map<String, Object> params = new HashMap<>();
        params.put("description", fileInfo);
        params.put("dirId", fileId);
        params.put("name", fileName);
        params.put("pub", pub);
        params.put("type", type);

        HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "edit",params,new HttpUtil.HttpCallback(){

            @Override
            public void onSuccess(String data) {
                L.d("data:" + data);
                // Same success handling as the cover upload.
                syncCollectionData();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                L.e("onError:" + msg);
                CommonToast.normalShow(new Gson().fromJson(msg, CommonResponse.class).getMessage());
            }
        },this);
    }

    /**
     * Sets both refresh flags and posts the bean on the default EventBus. Any subscriber for
     * CollectionFileBean receives it, so this screen never updates other screens directly.
     */
    private void syncCollectionData(){
        //syn collection data
        CollectionFileBean collectionFileBean = new CollectionFileBean();
        collectionFileBean.setRefresh(true);
        collectionFileBean.setRefreshDes(true);
        EventBus.getDefault().post(collectionFileBean);
    }


}
