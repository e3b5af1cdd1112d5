/*
 * Shows the review screen for one ordered item: it loads rating dimensions and good and bad tag
 * sets for a SKU from the shop server, lets the user rate each dimension and the item overall,
 * pick tags, write text and attach up to nine images, then posts it all with the image files as
 * one save request. onCreate reads skuId and goodsOrderItemId from the intent, and initView must
 * build the adapters before initListener and initData, whose callbacks notify those adapters.
 * Ratings, selected tags, the picture lists and a coin bonus live in fields that submitEvaluation
 * reads at submit time. The bonus is 10 for text longer than ten characters and 25 for picking
 * pictures. Network calls are tagged with the activity so onDestroy can cancel them.
 */
package com.ixlelix.change.ui.activity.shop.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.evaluation.EvaluationInfoBean;
import com.ixlelix.change.model.response.shop.EvaluationSuccBean;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.image.GalleryActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.GlideEngine;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.ixlelix.change.util.permission.MediaPickerGate;
import com.ixlelix.change.util.permission.PermissionScene;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderEvaluateActivity extends BaseActivity {

    @BindView(R.id.id_title)
    TextView titleTv;
    @BindView(R.id.id_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.id_total_rating)
    RatingBar totalRatingBar;
    @BindView(R.id.id_txt)
    TextView remindTv;
    @BindView(R.id.id_total_txt)
    TextView totalTv;
    @BindView(R.id.id_tags_layout)
    TagFlowLayout tagsLayout;
    @BindView(R.id.id_progress)
    ProgressBar progressBar;
    @BindView(R.id.id_comment_content)
    EditText contentEtv;
    @BindView(R.id.id_add_picture)
    ImageView addPics;
    @BindView(R.id.recyclerview)
    RecyclerView picRecyclerView;

    /**
     * Adapter for the dimension rating rows; each entry of menuList is one dimension label sent by
     * the server.
     */
    private RecyclerCommonAdapter<String> adapter;
    private List<String> menuList = new ArrayList<>();
    /**
     * Tags offered for ratings of 1 or 2 stars; filled by initData and copied bean for bean into
     * evaTagsList whenever the overall rating selects this set.
     */
    private List<EvaluationInfoBean.DataBean.BadTagsBean> badList = new ArrayList<>();
    /**
     * Tags offered for 3 to 5 stars, and also the set shown as soon as loading finishes.
     */
    private List<EvaluationInfoBean.DataBean.BadTagsBean> goodList = new ArrayList<>();
    /**
     * The tag set currently backing tagAdapter; it shares bean objects with badList or goodList,
     * so a tag's selected flag survives switching between the sets.
     */
    private List<EvaluationInfoBean.DataBean.BadTagsBean> evaTagsList = new ArrayList<>();
    /**
     * Selected tags keyed by id. Switching sets does not clear it, which is why getSelectTags
     * filters it against the visible evaTagsList.
     */
    private Map<Integer, EvaluationInfoBean.DataBean.BadTagsBean> map = new HashMap<>();
    private int skuId;
    private int goodsOrderItemId;
    /**
     * 进度条成长值
     */
    int textBonus = 0;
    /**
     * Set to 25 once a picture pick returns images; together with textBonus the total reaches at
     * most 35, the figure shown after the slash in the title.
     */
    int pictureBonus = 0;
    private String ids;
    private TagAdapter<EvaluationInfoBean.DataBean.BadTagsBean> tagAdapter;
    private TextView mTags;
    private Intent intent;
    /**
     * Original paths of real pictures only; its size, not selectList's, decides whether index 0 of
     * the grid is the add tile.
     */
    private List<String> mSelected = new ArrayList<>();
    /**
     * Upper limit for a pick started from the standalone add button.
     */
    private int maxNum = 9;
    /**
     * Backing list of the picture grid: while fewer than nine pictures are held, index 0 is an
     * empty LocalMedia used as the add tile, so every real picture sits one index higher.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectedList = new ArrayList<>();
    private RecyclerCommonAdapter<LocalMedia> picAdapter;
    /**
     * Files uploaded by submitEvaluation, rebuilt from selectList on every change to the pictures.
     */
    private List<File> fileList = new ArrayList<>();
    /**
     * Coin total sent as obtainCb; recomputed as textBonus plus pictureBonus after text edits,
     * picture picks and overall rating changes.
     */
    private int obtainCb = 0;


    /**
     * Scores of the first three rating rows, sent as dimensionOne, dimensionTwo and
     * dimensionThree; each stays 1 until the user moves the matching bar.
     */
    private int dimensionOne = 1;
    private int dimensionTwo = 1;

    private int dimensionThree = 1;

    /**
     * Original picture paths, each followed by ";", passed to GalleryActivity as imgStr.
     */
    StringBuilder imagePaths = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        ButterKnife.bind(this);
        // Missing extras leave both ids at 0, and that value is sent to the server unchanged.
        intent = getIntent();
        if (intent != null) {
            skuId = intent.getIntExtra("skuId", 0);
            goodsOrderItemId = intent.getIntExtra("goodsOrderItemId", 0);
        }
        // initView has to run first because the overall rating listener and the info request
        // callback both call into the adapters it creates.
        initView();
        initListener();
        initData();
        initPicView();
        remindTv.setText(Html.fromHtml("晒图"));
        contentEtv.setHint(Html.fromHtml("分享你的用户体验吧"));
    }

    private void initPicView() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        picRecyclerView.setLayoutManager(manager);
        picRecyclerView.setNestedScrollingEnabled(false);
        // The adapter keeps the selectList object it is given, so initPicView is run again after
        // each pick, once onResult has replaced that field with a new list.
        picAdapter = new RecyclerCommonAdapter<LocalMedia>(this, selectList, R.layout.layout_evaluation_pics) {
            @Override
            public void convert(RecyclerViewHolder holder, final LocalMedia mediaBean, final int position) {
                L.d("本地图片：" + mediaBean);
                String imgStr = picPath(mediaBean);

                L.d("imgStr:" + imagePaths);
                // Position 0 is drawn as the add tile only while a placeholder exists, i.e. when
                // there are fewer than 9 pictures.
                if (selectList != null && mSelected.size() < 9) {
                    if (position == 0) {
                        holder.setFrescoImg(R.id.id_select_pic, ChangeUtils.getResourceUri(getResources(), R.drawable.bg_add_pic));
                    } else {
                        holder.loadFile(R.id.id_select_pic, imgStr, 105, 105);
                    }
                } else {
                    holder.loadFile(R.id.id_select_pic, imgStr, 105, 105);
                }

                holder.setOnClickListener(R.id.id_select_pic, view -> {
                    L.e("点击位置：" + position);
                    // With nine pictures there is no add tile, so the tapped position is already
                    // the picture's index within imagePaths.
                    if (mSelected == null || mSelected.size() >= 9) {
                        OrderEvaluateActivity.this.startActivity(new Intent(context, GalleryActivity.class).putExtra("index", position).putExtra("imgStr", imagePaths.toString()).putExtra("type", 1));
                    } else {
                        // With a tile present, position 0 asks only for the free slots, e.g. 4
                        // pictures held allows up to 5 more; other positions subtract one to step
                        // over the tile.
                        if (position == 0) {
                            selectPictures(9 - mSelected.size());
                        } else {
                            OrderEvaluateActivity.this.startActivity(new Intent(context, GalleryActivity.class).putExtra("index", position - 1).putExtra("imgStr", imagePaths.toString()).putExtra("type", 1));
                        }
                    }
                });
                holder.setOnClickListener(R.id.id_delete_btn, view -> {
                    // hasTile is read before the removal: deleting from a full list of nine leaves
                    // eight, so a placeholder is put back at index 0, e.g. removing position 4 of
                    // 9 gives the tile plus 8 pictures.
                    boolean hasTile = mSelected.size() < 9;
                    // The add tile itself cannot be deleted.
                    if (hasTile && position == 0) {
                        return;
                    }
                    selectList.remove(position);
                    if (!hasTile) {
                        selectList.add(0, new LocalMedia());
                    }
                    // Rebuilding before the notify keeps mSelected, fileList and imagePaths in
                    // line with the list the grid redraws.
                    rebuildPictureFiles();
                    picAdapter.notifyDataSetChanged();
                });
            }
        };
        picRecyclerView.setAdapter(picAdapter);
    }

    private void rebuildPictureFiles() {
        // fileList holds what submitEvaluation uploads. imagePaths joins the original paths with
        // ";" for GalleryActivity, and mSelected holds one entry per real picture.
        fileList.clear();
        imagePaths.setLength(0);
        mSelected.clear();
        for (LocalMedia media : selectList) {
            String path = picPath(media);
            // Entries whose chosen path is null are skipped, so all three collections count only
            // media that carry a path.
            if (path != null) {
                fileList.add(new File(path));
                imagePaths.append(media.getPath()).append(";");
                mSelected.add(media.getPath());
            }
        }
    }

    /**
     * Chooses the path to upload: the compressed file if compression ran, else the cropped file if
     * the image was cut, else the original path.
     */
    private static String picPath(LocalMedia media) {
        return media.isCompressed() ? media.getCompressPath() : (media.isCut() ? media.getCutPath() : media.getPath());
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new RecyclerCommonAdapter<String>(getApplicationContext(), menuList, R.layout.layout_item_evaluation_menu) {
            @Override
            public void convert(RecyclerViewHolder holder, String str, final int position) {
                holder.setText(R.id.id_menu_txt, str);
                RatingBar view = holder.getView(R.id.id_rating_bar);
                // The listener is attached again on every bind and uses the position captured at
                // that bind: rows 0 to 2 feed dimensionOne to dimensionThree, and any later row
                // changes no score.
                view.setOnRatingBarChangeListener((ratingBar, ratings, b) -> {
                    switch (position) {
                        case 0:
                            // The float rating is cast to int, so a bar at 3.5 stars stores 3.
                            dimensionOne = (int) view.getRating();
                            break;
                        case 1:
                            dimensionTwo = (int) view.getRating();
                            break;
                        case 2:
                            dimensionThree = (int) view.getRating();
                            break;
                        default:
                            break;
                    }
                    int ratings1 = (int) ratingBar.getRating();
                    // The row's label follows the whole-star count, and a count of 0 clears it.
                    switch (ratings1) {
                        case 0:
                            holder.setText(R.id.id_rating_txt, "");
                            break;
                        case 1:
                            holder.setText(R.id.id_rating_txt, "很差");
                            break;
                        case 2:
                            holder.setText(R.id.id_rating_txt, "一般");
                            break;
                        case 3:
                            holder.setText(R.id.id_rating_txt, "不错");
                            break;
                        case 4:
                            holder.setText(R.id.id_rating_txt, "满意");
                            break;
                        case 5:
                            holder.setText(R.id.id_rating_txt, "超赞");
                            break;
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);

        tagAdapter = new TagAdapter<EvaluationInfoBean.DataBean.BadTagsBean>(evaTagsList) {
            @Override
            public View getView(FlowLayout parent, int position, EvaluationInfoBean.DataBean.BadTagsBean badTagsBean) {
                // Each tag view is inflated fresh on every layout pass and styled from the bean's
                // selected flag.
                mTags = (TextView) LayoutInflater.from(OrderEvaluateActivity.this).inflate(R.layout.layout_goods_evaluations_tag, parent, false);
                if (!badTagsBean.isSelected()) {
                    mTags.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_5_gray));
                    mTags.setTextColor(Color.parseColor("#2D2D2D"));
                } else {
                    mTags.setBackground(ResUtil.getDrawable(R.drawable.video_info_tags_bg));
                    mTags.setTextColor(Color.parseColor("#FFFFFF"));
                }
                mTags.setText(badTagsBean.getName());
                mTags.setOnClickListener(v -> {
                    // A tap flips both the bean's flag and its entry in map, then redraws all tags
                    // so the new style shows.
                    if (!badTagsBean.isSelected()) {
                        map.put(badTagsBean.getId(), badTagsBean);
                        evaTagsList.get(position).setSelected(true);
                    } else {
                        map.remove(badTagsBean.getId());
                        evaTagsList.get(position).setSelected(false);
                    }
                    tagAdapter.notifyDataChanged();
                    for (int i = 0; i < map.size(); i++) {
                        L.e("map:" + i);
                        ids = i + "";
                    }
                    L.e("ids:" + ids);
                });
                return mTags;
            }
        };
        tagsLayout.setAdapter(tagAdapter);
    }

    private void initListener() {
        // The overall rating picks the tag set: 1 or 2 stars show badList, 3 to 5 show goodList,
        // and 0 or any other value empties and hides the tag area; the selections held in map are
        // left untouched.
        totalRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            int ratings = (int) ratingBar.getRating();
            switch (ratings) {
                case 0:
                    totalTv.setText("");
                    evaTagsList.clear();
                    tagAdapter.notifyDataChanged();
                    tagsLayout.setVisibility(View.GONE);

                    break;
                case 1:
                    totalTv.setText("很差");
                    tagsLayout.setVisibility(View.VISIBLE);
                    evaTagsList.clear();
                    evaTagsList.addAll(badList);
                    tagAdapter.notifyDataChanged();
                    break;
                case 2:
                    totalTv.setText("一般");
                    tagsLayout.setVisibility(View.VISIBLE);
                    evaTagsList.clear();
                    evaTagsList.addAll(badList);
                    tagAdapter.notifyDataChanged();
                    break;
                case 3:
                    totalTv.setText("不错");
                    tagsLayout.setVisibility(View.VISIBLE);
                    evaTagsList.clear();
                    evaTagsList.addAll(goodList);
                    tagAdapter.notifyDataChanged();
                    break;
                case 4:
                    totalTv.setText("满意");
                    tagsLayout.setVisibility(View.VISIBLE);
                    evaTagsList.clear();
                    evaTagsList.addAll(goodList);
                    tagAdapter.notifyDataChanged();
                    break;
                case 5:
                    totalTv.setText("超赞");
                    tagsLayout.setVisibility(View.VISIBLE);
                    evaTagsList.clear();
                    evaTagsList.addAll(goodList);
                    tagAdapter.notifyDataChanged();
                    break;
                default:
                    totalTv.setText("");
                    evaTagsList.clear();
                    tagAdapter.notifyDataChanged();
                    tagsLayout.setVisibility(View.GONE);
                    break;
            }

            // Recomputes the coin total and sets the title back to the plain heading, replacing
            // the coin text that text edits and picks write there.
            obtainCb = textBonus + pictureBonus;
            progressBar.setProgress(textBonus + pictureBonus);
            titleTv.setText("评价");

        });

        contentEtv.setOnKeyListener((v, keyCode, event) -> {
            // On Enter key-down with non-empty text the soft keyboard is hidden; returning false
            // still lets the EditText handle the key itself.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

                if (!StringUtils.isEmpty(contentEtv.getText().toString())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    contentEtv.setText(contentEtv.getText().toString());

                }
            }
            return false;
        });
        contentEtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // More than ten characters after trimming earns 10 coins, e.g. 11 characters plus
                // chosen pictures gives 10 + 25 = 35; shorter text drops it back to 0.
                if (contentEtv.getText().toString().trim().length() > 10) {
                    textBonus = 10;
                    L.e("ww:" + textBonus + "ee:" + pictureBonus);
                } else {
                    textBonus = 0;
                }

                obtainCb = textBonus + pictureBonus;
                titleTv.setText(Html.fromHtml("<font color='#000000'>C币 " + obtainCb + "</font><font color='#999999'>/35"));
                progressBar.setProgress(textBonus + pictureBonus);
            }
        });

    }

    @OnClick({R.id.id_title_back, R.id.id_add_picture, R.id.id_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_add_picture:
                // The standalone add button allows a full pick of maxNum pictures.
                selectPictures(maxNum);
                break;
            case R.id.id_submit:
                showToast("提交评价");
                submitEvaluation();
                break;
        }
    }

    /**
     * Launching is handed to MediaPickerGate under the evaluation upload scene, with
     * doSelectPictures passed in as the callback; callers pass how many images may still be
     * chosen.
     */
    private void selectPictures(int numMax) {
        MediaPickerGate.open(this, PermissionScene.UPLOAD_EVALUATE_IMAGE,
                () -> doSelectPictures(numMax));
    }

    private void doSelectPictures(int numMax) {
        // Opens an image-only gallery with a camera entry, asking for between 1 and numMax images
        // in multiple-selection mode.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setMaxSelectNum(numMax)
                .setMinSelectNum(1)//设置最小选择的数量
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setImageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> data) {
                        // Only a result that passes isListValid is applied; anything else leaves
                        // the current pictures as they are.
                        if (Helper.SetUtil.isListValid(data)) {
                            PermissionUsageLogger.logImage(OrderEvaluateActivity.this,
                                    PermissionScene.UPLOAD_EVALUATE_IMAGE.featureName, data.size());
                            // The returned list replaces the current pictures rather than being
                            // appended to them, and becomes the grid's new backing list.
                            selectList = data;
                            selectedList = data;
                            L.e("data:" + selectList.toString());

                            // The placeholder goes in only below nine pictures, matching the check
                            // in the grid's bind code.
                            if (selectList.size() < 9) {
                                selectList.add(0, new LocalMedia());
                            }


                            rebuildPictureFiles();
                            // The separate add button is hidden because the grid's own tile takes
                            // over adding.
                            addPics.setVisibility(View.GONE);
                            pictureBonus = 25;
                            obtainCb = textBonus + pictureBonus;
                            progressBar.setProgress(textBonus + pictureBonus);
                            titleTv.setText(Html.fromHtml("<font color='#000000'>C币 " + obtainCb + "</font><font color='#999999'>/35"));
                            initPicView();
                        }
                    }


                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Builds a folder path under external storage, ending in "/", and creates any missing folders
     * before returning it.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Change/image/";
        File file = new File(path);
        file.mkdirs();// 创建文件夹
        return path;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * 获取选择的标签
     */

    private String getSelectTags() {
        // Walks the visible tag set in display order and keeps the ids found in map, so selections
        // left over from the other set are dropped; e.g. selected ids 3 and 7 in view give "3;7",
        // and nothing selected gives an empty string.
        StringBuilder builder = new StringBuilder();
        if (evaTagsList != null && evaTagsList.size() > 0) {
            for (int i = 0; i < evaTagsList.size(); i++) {
                if (map.containsKey(evaTagsList.get(i).getId())) {
                    builder.append(evaTagsList.get(i).getId() + ";");
                }
            }
            if (builder.length() > 0) {
                // Removes the trailing ";" added after the last id.
                builder.deleteCharAt(builder.length() - 1);
            }
            L.e("删除ids:" + builder);
        }
        return builder.toString();
    }


    private void initData() {
        // Without a network nothing is requested, and the dimension and tag lists stay empty.
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("skuId", skuId + "");

            // The activity passed as the last argument is the same object onDestroy hands to
            // cancel.
            HttpUtil.getInstance().get(Url.getShopHomeUrl(true) + "/goods/evaluation/info", params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String error) {
                    super.onError(error);
                    Gson gson = new Gson();
                    // The error text is parsed as a CommonResponse so its message can be shown.
                    CommonResponse commonResponse = gson.fromJson(error, CommonResponse.class);
                    CommonToast.normalShow(commonResponse.getMessage());
                }

                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    try {
                        CommonResponse response = gson.fromJson(result, CommonResponse.class);
                        // The body is parsed twice: first as CommonResponse, then that object's
                        // string form as EvaluationInfoBean.
                        EvaluationInfoBean infoBean = gson.fromJson(response.toString(), EvaluationInfoBean.class);
                        if (infoBean.getData() != null) {
                            // Each list is replaced only when the server sends a non-empty one, so
                            // an empty or absent field keeps the previous contents.
                            if (infoBean.getData().getDimensions() != null && infoBean.getData().getDimensions().size() > 0) {
                                menuList.clear();
                                menuList.addAll(infoBean.getData().getDimensions());
                                adapter.notifyDataSetChanged();
                            }
                            if (infoBean.getData().getBadTags() != null && infoBean.getData().getBadTags().size() > 0) {
                                badList.clear();
                                badList.addAll(infoBean.getData().getBadTags());
                            }
                            if (infoBean.getData().getGoodTags() != null && infoBean.getData().getGoodTags().size() > 0) {
                                goodList.clear();
                                goodList.addAll(infoBean.getData().getGoodTags());
                                // Good tags are also shown at once, before any overall rating is
                                // given.
                                evaTagsList.clear();
                                evaTagsList.addAll(goodList);
                                tagAdapter.notifyDataChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }, this);
        }
    }


    private void submitEvaluation() {
        // Every value is read from the fields as they stand when submit is tapped.
        Map<String, Object> params = new HashMap<>();
        params.put("content", contentEtv.getText().toString());
        params.put("dimensionOne", dimensionOne);
        params.put("dimensionTwo", dimensionTwo);
        params.put("dimensionThree", dimensionThree);
        params.put("goodsOrderItemId", goodsOrderItemId);
        params.put("obtainCb", obtainCb);
        params.put("selectTags", getSelectTags());
        params.put("skuId", skuId);
        // The overall rating is cast to whole stars, as the dimension scores are.
        int rating = (int) totalRatingBar.getRating();
        params.put("totalScore", rating);
        params.put("accessToken", UserDataManager.getToken());

        // The images in fileList go out in the same request as the text fields.
        HttpUtil.getInstance().postImageList(Url.getShopHomeUrl(true) + "/goods/evaluation/save", params, fileList, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                L.e("onError:" + error);
                Gson gson = new Gson();
                CommonResponse commonResponse = gson.fromJson(error, CommonResponse.class);
                CommonToast.normalShow(commonResponse.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                // On success the picker's image cache is cleared, since the chosen files have been
                // uploaded.
                PictureFileUtils.deleteCacheDirFile(OrderEvaluateActivity.this, SelectMimeType.ofImage());
                Gson gson = new Gson();
                try {
                    CommonResponse response = gson.fromJson(result, CommonResponse.class);
                    EvaluationSuccBean successBean = gson.fromJson(response.toString(), EvaluationSuccBean.class);
                    if (successBean != null && successBean.getData() != null) {
                        // The success screen gets the title and describe text, each replaced by an
                        // empty string when null.
                        startActivity(new Intent(OrderEvaluateActivity.this, EvaluateSuccActivity.class)
                                .putExtra("title", successBean.getData().getTitle() != null ? successBean.getData().getTitle() : "")
                                .putExtra("desc", successBean.getData().getDescribe() != null ? successBean.getData().getDescribe() : ""));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The screen closes after a successful request even when the reply could not be
                // parsed.
                OrderEvaluateActivity.this.finish();
            }

        }, this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests that were started with this activity as their tag.
        HttpUtil.getInstance().cancel(this);
    }
}
