/*
 * Lets the user pick a 3D model and a training scene from two server-supplied lists, shown one at
 * a time in a shared two-column grid. loadU3dConfig fetches the configuration, setUiEntity takes
 * the current model and scene ids from the items flagged selected, and setCurrentActiveTab feeds
 * either the model list or the scene list into the one adapter. Tapping a free item updates the
 * local flags and posts the choice as a setting. Tapping a priced item asks for confirmation and
 * then requests an unlock, whose response replaces the configuration. The tab index, the two ids
 * and the stored configuration are the state every step reads.
 */
package com.ixlelix.change.ui.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.base.BaseActivity;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.response.fitTools.FitU3dConfigCellEntity;
import com.ixlelix.change.model.response.fitTools.FitU3dConfigEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.ShapeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// 模特及场景

public class ModelSceneActivity extends BaseActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_unity_view)
    FrameLayout unityView;

    @BindView(R.id.id_button_model)
    TextView modelBtn;
    @BindView(R.id.id_button_scene)
    TextView sceneBtn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * A single adapter serves both tabs; setCurrentActiveTab swaps its data instead of keeping two
     * adapters.
     */
    private ModelSceneAdapter adapter;
    /**
     * Last configuration received from the server; it is null until the first load succeeds, so a
     * tab switch before then only changes the button highlight.
     */
    private FitU3dConfigEntity uiEntity;

    /**
     * Id of the chosen model; it is boxed, so it is compared with equals, and it stays 0 until a
     * loaded item flagged selected replaces it.
     */
    private Integer model;
    /**
     * Id of the chosen scene, kept the same way as model.
     */
    private Integer scene;


    /**
     * Decides which list the grid shows, which id a tap is compared against and which setting key
     * is submitted.
     */
    private int currentActiveTab = 0;   // 0：模特， 1：场景


    /**
     * Starts the screen with a plain intent and no extras, so onCreate opens on the model tab.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ModelSceneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView so the annotated views exist before initView and
        // setCurrentActiveTab use them.
        setContentView(R.layout.activity_select_model_sex);
        ButterKnife.bind(this);

        titleTv.setText("模特及场景");
        // Both ids start at 0 so the equals checks in the tap handler never run on null before the
        // configuration arrives.
        model = 0;
        scene = 0;

        initView();
        // Highlights the model button now; the list stays empty until loadU3dConfig returns,
        // because uiEntity is still null.
        setCurrentActiveTab(0);

        loadU3dConfig();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applied on each focus change so the white status bar with dark icons comes back after
        // a dialog or another window has had focus.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A "finish" extra closes the screen after a 100 ms delay on the main thread; any other
        // new intent resets to the model tab and reloads the configuration.
        if (intent.getBooleanExtra("finish", false)) {
            new Handler().postDelayed(this::finish, 100);
        } else {
            setCurrentActiveTab(0);
            loadU3dConfig();        // 重新拉取
        }
    }


    //region 初始化视图

    private void initView() {
        // Two columns; the decoration below supplies all of the horizontal and vertical spacing.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Even adapter positions are the left column, which is shifted to centre the pair:
                // on a 1080 px screen where 280 dp is 840 px, the left offset is (1080 - 840) / 2
                // = 120 px. The right column gets a fixed 20 dp gap.
                int pos = parent.getChildAdapterPosition(view);
                if (pos % 2 == 0) {
                    outRect.left = (ChangeApplication.w_screen - DisplayUtil.dp2px(280)) / 2;
                } else {
                    outRect.left = DisplayUtil.dp2px(20);
                }
                // Only the first row gets top space, while every item gets bottom space, so rows
                // are separated by a single 14 dp gap.
                if (pos < 2) {
                    outRect.top = DisplayUtil.dp2px(14);
                }
                outRect.bottom = DisplayUtil.dp2px(14);
            }
        });

        // Starts with no data; the lists arrive later through setNewData.
        adapter = new ModelSceneAdapter(null);
        // item事件处理
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            FitU3dConfigCellEntity entity = adapter.getItem(i);
            if (entity != null) {
                // The model and scene branches mirror each other: tapping the current item does
                // nothing, a free item becomes the choice, and a priced item opens the unlock
                // prompt.
                if (currentActiveTab == 0) {
                    if (!model.equals(entity.getId())) {
                        // A price of 0 means the item can be chosen directly. Example: with model
                        // 0, tapping a free item with id 3 that is not flagged selected sets model
                        // to 3, flags only id 3 as selected and submits "modelSex" with "3".
                        if (entity.getPrice().intValue() == 0) {
                            model = entity.getId();
                            // If the item is already flagged selected, only the local id changes
                            // and no request is sent.
                            if (!entity.getSelected()) {
                                for (FitU3dConfigCellEntity e : adapter.getData()) {
                                    if (e.getId().equals(model)) {
                                        e.setSelected(true);
                                    } else {
                                        e.setSelected(false);
                                    }
                                }
                                // The flags change before the request is made, and an error only
                                // shows a toast, so the grid keeps the new choice either way.
                                submitU3dSetting("modelSex", model + "");
                            }
                            tryLoadScene();
                        } else {
                            // 提示是否解锁
                            tryUnlock(entity);
                        }
                    }
                } else {
                    if (!scene.equals(entity.getId())) {
                        if (entity.getPrice().intValue() == 0) {
                            scene = entity.getId();
                            if (!entity.getSelected()) {
                                for (FitU3dConfigCellEntity e : adapter.getData()) {
                                    if (e.getId().equals(scene)) {
                                        e.setSelected(true);
                                    } else {
                                        e.setSelected(false);
                                    }
                                }
                                // Same steps as the model branch, applied to the scene list with
                                // the "trainingScene" key.
                                submitU3dSetting("trainingScene", scene + "");
                            }
                            tryLoadScene();
                        } else {
                            // 提示是否解锁
                            tryUnlock(entity);
                        }
                    }
                }
                // Redraws every cell so the checkbox icons follow the changed selected flags.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    // 模特或者场景解锁
    private void tryUnlock(FitU3dConfigCellEntity entity) {
        // The prompt states the price and says model or scene according to the tab open when it
        // was shown. Tapping outside cannot dismiss it, and cancelling does nothing.
        new AlertDialog(this).builder()
                .setMsg("您确定消耗" + entity.getPrice() + "CB解锁该" + (currentActiveTab == 0 ? "模特" : "场景") + "？")
                .setMsgColor("#000000")
                .setCancelable(false)
                .setMsgGravity(Gravity.CENTER)
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", view -> {
                    // One unlock call serves both tabs and is keyed only by the item id; the
                    // response is a complete configuration.
                    ApiRetrofit.execute(IFitSettingService.class)
                            .u3dSceneUnlock(entity.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ChangeObserver<FitU3dConfigEntity>() {
                                @Override
                                public void success(FitU3dConfigEntity uiEntity) {
                                    // Only the stored configuration is replaced here; model and
                                    // scene keep their ids. Re-applying the current tab reloads
                                    // the list so the unlocked item is redrawn from the new data.
                                    ModelSceneActivity.this.uiEntity = uiEntity;

                                    setCurrentActiveTab(currentActiveTab);
                                    tryLoadScene();
                                }

                                @Override
                                public void error(String message) {
                                    CommonToast.show(message);
                                }
                            });
                })
                .show();
    }


    /**
     * Takes the first item flagged selected in each list. If none is flagged, the previous id
     * stays, for example 0 after onCreate.
     */
    private void setUiEntity(FitU3dConfigEntity uiEntity) {
        this.uiEntity = uiEntity;

        for (FitU3dConfigCellEntity entity : uiEntity.getModules()) {
            if (entity.getSelected()) {
                this.model = entity.getId();
                break;
            }
        }

        for (FitU3dConfigCellEntity entity : this.uiEntity.getScenes()) {
            if (entity.getSelected()) {
                this.scene = entity.getId();
                break;
            }
        }
    }

    private void setCurrentActiveTab(int index) {
        this.currentActiveTab = index;
        // The active button gets the drawable built by ShapeUtil, and the other button has its
        // background removed.
        modelBtn.setBackground(index == 0 ? ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(7), 1, "#0A000000", "#FFFFFFFF") : null);
        sceneBtn.setBackground(index == 1 ? ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(7), 1, "#0A000000", "#FFFFFFFF") : null);

        // Models come from getModules and scenes from getScenes; before the first load no data is
        // swapped.
        if (uiEntity != null) {
            if (index == 0) {
                adapter.setNewData(uiEntity.getModules());
            } else {
                adapter.setNewData(uiEntity.getScenes());
            }
        }
    }

    @OnClick({R.id.id_button_model, R.id.id_button_scene})
    public void switchTab(View view) {
        // Any view other than the model button, which here is the scene button, selects tab 1.
        int index = view.getId() == R.id.id_button_model ? 0 : 1;
        setCurrentActiveTab(index);
    }

    //endregion

    private void trySetAction() {
    }

    //region 联网请求

    private void submitU3dSetting(String api, String val) {
        // Sends one setting as a key and a string value. On success the returned settings are
        // stored through FitSettingManager; on failure a toast is shown.
        ApiRetrofit.execute(IFitSettingService.class)
                .update(api, val)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SettingUiEntity>() {
                    @Override
                    public void success(SettingUiEntity uiEntity) {
                        FitSettingManager.setFitSetting(uiEntity);
                    }

                    @Override
                    public void error(String message) {
                        CommonToast.show(message);
                    }
                });
    }

    private void loadU3dConfig() {
        // Fetched on the IO scheduler and delivered on the main thread, so the callbacks can touch
        // views directly.
        ApiRetrofit.execute(IFitSettingService.class)
                .findU3dConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitU3dConfigEntity>() {
                    @Override
                    public void success(FitU3dConfigEntity uiEntity) {
                        // setUiEntity runs before setCurrentActiveTab so the ids match the list
                        // being shown. The tab in use is kept, and onNewIntent has already reset
                        // it to 0.
                        setUiEntity(uiEntity);

                        setCurrentActiveTab(currentActiveTab);
                        tryLoadScene();
                    }

                    @Override
                    public void error(String message) {
                        CommonToast.show(message);
                    }
                });

    }


    // 加载场景
    private void tryLoadScene() {
    }

    //endregion

    //region 基础方法


    @OnClick(R.id.id_title_back)
    public void clickGoBack(View v) {
        // Closes the screen; nothing is submitted on leaving, since each choice was sent when it
        // was tapped.
        finish();
    }

    //endregion

}
