/*
 * Runs one section of an apparatus training plan. It reads the plan id, section number and display
 * module from the launching intent, fetches that section from the fitness service, and lists its
 * action cells in a RecyclerView, with a looping demonstration video and a shared control panel
 * for timed sets and rests. Adapter callbacks drive the flow: a new current cell switches the
 * video and the panel form, and a finished cell gets its end time, training volume and calories
 * and is uploaded on its own. An edited weight or rep count is copied to pending cells of the same
 * action or action group, and where the weight type allows it the weight is derived from a one-rep
 * max. uiEntity holds the loaded section and stays null until setViewData runs, and the previous
 * and next footer buttons reload the screen with another section number.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.base.BaseActivity;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.databinding.ActivityTrainingDetailBinding;
import com.ixlelix.change.model.FitTrainingDataEntity;
import com.ixlelix.change.model.eventBusBean.FitPlanStartEvent;
import com.ixlelix.change.model.response.fitTools.FitActionInfoEntity;
import com.ixlelix.change.model.response.fitTools.FitApparatusUiEntity;
import com.ixlelix.change.model.response.fitTools.FitPlanActionDetailCellEntity;
import com.ixlelix.change.model.response.fitTools.FitPlanActionSectionEntity;
import com.ixlelix.change.model.response.fitTools.U3dActionEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.fitness.components.ApparatusDetailActionAdapter;
import com.ixlelix.change.ui.activity.fitness.components.ApparatusDetailAdapter;
import com.ixlelix.change.util.AppUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.ImmersionUtility;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.SpaceDividerItemDecoration;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.RadiusButton;
import com.ixlelix.change.wigdet.Toasty;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Registers itself as a lifecycle observer in onCreate so that onLifeEvent can re-attach the
 * shared control panel view each time the activity is resumed.
 */
public class ApparatusDetailActivity extends BaseActivity implements LifecycleObserver {
    @BindView(R.id.recommendTips)
    RelativeLayout recommendTips;
    @BindView(R.id.startTraining)
    RadiusButton startTraining;
    /**
     * Display mode from the intent. 0 shows the control panel, 2 shows the start-training button,
     * and any value above 0 is handed to the adapter as its flag.
     */
    private int module = 0;
    @BindView(R.id.id_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.titleHolder)
    RelativeLayout titleHolder;
    @BindView(R.id.controlPanel)
    LinearLayout controlPanel;
    @BindView(R.id.common_title)
    RelativeLayout titleView;
    @BindView(R.id.id_title_right_btn)
    ImageView rightImgBtn;
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    private ApparatusDetailAdapter adapter;
    @BindView(R.id.id_recommend_weight)
    ImageButton recommendWeight;
    private ApparatusControlPanel apparatusControlPanel;
    /**
     * Twenty factors indexed by rep count minus one, covering 1 to 20 reps. getWeight multiplies a
     * one-rep max by an entry and getOneRm divides a lifted weight by one; this table is chosen
     * when the cell's groups value is 0.
     */
    private static final Double[] wormUpArray = {0.863, 0.837, 0.811, 0.786, 0.762, 0.739, 0.707, 0.68, 0.653, 0.626,
            0.5959, 0.574, 0.5465, 0.5204, 0.4938, 0.4516, 0.4114, 0.3676, 0.3196, 0.2671};

    /**
     * Same layout as wormUpArray, chosen when the groups value is not 0. For example, 8 reps picks
     * index 7, which is 0.739.
     */
    private static final Double[] normalArray = {0.922, 0.892, 0.863, 0.837, 0.811, 0.786, 0.762, 0.739, 0.707, 0.68,
            0.653, 0.626, 0.5959, 0.574, 0.5465, 0.4858, 0.4426, 0.3954, 0.3438, 0.2874};
    private ImageButton nextBtn;
    private ImageButton preBtn;
    private TextView actionInfoTv;
    private static final int[] actions = {457, 394, 703, 407};
    /**
     * True while scaleWindow has the expanded view open. pauseAction reads it to decide whether to
     * show the control panel.
     */
    private boolean isExpand = false;
    @BindView(R.id.id_top_view)
    RelativeLayout topView;
    @BindView(R.id.unity_play_status)
    ImageButton unityPlayStatus;
    @BindView(R.id.id_unity_play_status)
    ImageButton playImageBtn;
    @BindView(R.id.id_unfold_button)
    ImageButton unfoldBtn;
    @BindView(R.id.id_unity_view)
    FrameLayout unityView;
    /**
     * Only values above 0 trigger a load, both in onCreate and from the restore link in the footer
     * text.
     */
    private int planId;
    private int setNo;

    int warmUpActionID;
    /**
     * View binding used for the video view and the web view. ButterKnife binds the other fields to
     * the same content view, so both must refer to one layout.
     */
    ActivityTrainingDetailBinding binding;

    /**
     * The extra keys here must match the ones parseParams reads. sectionNo is stored under the key
     * setNo.
     */
    public static void startActivity(Context mContext, int planId, int sectionNo, int module, int warmUpActionID) {
        Intent intent = new Intent(mContext, ApparatusDetailActivity.class);
        intent.putExtra("planId", planId);
        intent.putExtra("setNo", sectionNo);
        intent.putExtra("module", module);
        intent.putExtra("warmUpActionID", warmUpActionID);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole training session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityTrainingDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        parseParams(getIntent());
        initController();
        initView();
        initVideoView();
        if (planId > 0) {
            loadData(planId, setNo);
        }

        // The keyboard listener is registered after a one-second delay. addKeybordEvent checks
        // again that the activity is not finishing or destroyed when the delayed call runs.
        if (recyclerView != null && !isFinishing() && !isDestroyed()) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    addKeybordEvent();
                }
            }, 1000);
        }
        getLifecycle().addObserver(this);
    }

    /**
     * Prepares the looping demonstration video. Each clip starts as soon as it is prepared and
     * repeats until a new URI is set or playback is paused or stopped.
     */
    void initVideoView() {
        binding.videoView.setAspectRatio(1);
        binding.videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                iMediaPlayer.setLooping(true);
                iMediaPlayer.start();
            }
        });
        binding.videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                return false;
            }
        });
        binding.videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {

            }
        });
        binding.videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                return false;
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Missing extras fall back to 0. A planId of 0 means onCreate loads nothing.
     */
    void parseParams(Intent intent) {
        if (intent != null) {
            planId = intent.getIntExtra("planId", 0);
            setNo = intent.getIntExtra("setNo", 0);
            module = intent.getIntExtra("module", 0);
            warmUpActionID = intent.getIntExtra("warmUpActionID", 0);
        }
    }

    /**
     * Runs for every lifecycle event but acts only at RESUMED or later. It re-adds the panel view
     * only when no view with the panel root id is found under mainContent, so the view is not
     * added twice to this layout.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifeEvent() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            if (findViewById(R.id.mainContent).findViewById(R.id.apparatus_control_root) == null) {
                placeControl();
            }
        }
    }

    /**
     * Pins the panel view returned for this activity class to the bottom of mainContent with zero
     * side margins. A null view is skipped.
     */
    private void placeControl() {
        View view = ApparatusControlPanel.getView(ApparatusDetailActivity.class);
        if (view != null) {
            ((RelativeLayout) findViewById(R.id.mainContent)).addView(view);
            // addView on a RelativeLayout converts the child's params to
            // RelativeLayout.LayoutParams, so this cast holds only because it comes after addView.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Gets the shared panel instance, attaches its view and wires its callbacks to the adapter's
     * current cell. initView must run after this because it calls setForm on the panel.
     */
    private void initController() {
        apparatusControlPanel = ApparatusControlPanel.getInstance(this);
        placeControl();
        apparatusControlPanel.setListener(new ApparatusControlPanel.ApparatusControlPanelListener() {
            @Override
            public void restTimeChanged(int sec) {
                // Stores the rest seconds adjusted in the panel on the current cell, so the later
                // calorie sum includes the changed rest time.
                FitPlanActionDetailCellEntity currentCell = adapter.getCurrentCell();
                if (currentCell != null) {
                    currentCell.setRestTime(sec);
                }
            }

            @Override
            public void restTimeFinished() {
                // Closes out the current cell with an end time, training volume and calories
                // before asking the adapter for the first unfinished cell. Unlike actionFinished,
                // this path does not upload the cell.
                FitPlanActionDetailCellEntity currentCell = adapter.getCurrentCell();
                if (currentCell != null) {
                    currentCell.setEndAt((double) System.currentTimeMillis());
                    calculateTrainingVolume(currentCell);
                    calculateCalorie(currentCell);
                }
                adapter.findFirstUnFinish(true);
            }

            @Override
            public void clickStartTime() {
                FitPlanActionDetailCellEntity currentCell = adapter.getCurrentCell();
                if (currentCell == null) return;

                // Sets panel form 1 with a maximum in seconds that depends on the rep type. Type 0
                // multiplies reps by the action's per-rep time (12 reps at 2.5 s gives 30). Type 1
                // uses the reps as seconds, type 3 uses them as minutes (3 gives 180), and other
                // types leave 0. If the action info is not found, nothing happens.
                FitActionInfoEntity infoEntity = findActionInfoById(currentCell.getActionId());
                if (infoEntity != null) {
                    int max = 0;
                    // 设置最大数值
                    if (currentCell.getRepsType() == 0) {
                        // 次数
                        max = (int) (currentCell.getReps() * infoEntity.getRepTime());
                    } else if (currentCell.getRepsType() == 1) {
                        // 时长
                        max = currentCell.getReps();
                    } else if (currentCell.getRepsType() == 3) {
                        max = currentCell.getReps() * 60;
                    }
                    apparatusControlPanel.setForm(1, max);
                }
            }

            @Override
            public void executeTimePause(boolean isPause) {
                // Keeps the panel timer and the demonstration video paused or running together.
                if (isPause) {
                    apparatusControlPanel.pause();
                    pauseAction();
                } else {
                    apparatusControlPanel.start();
                    resumeAction();
                }
            }

            @Override
            public void executeTimeFinished() {
            }
        });
    }

    void vibrate() {
        // Called on every start, resume and pause of the video, giving a 100 ms pulse each time.
        Vibrator vibrator = (Vibrator) getApplication().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);//获取系统震动服务
        vibrator.vibrate(100, new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN).build());//震动100毫秒
    }

    /**
     * Makes the control panel a bottom sheet that cannot be hidden and starts collapsed.
     */
    private void initBehavior() {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(controlPanel);
        behavior.setHideable(false);
        // Used once the sheet settles in any state other than dragging. On a 2000 px screen the
        // height becomes 1600 px.
        final int maxHeight = ChangeApplication.h_screen * 4 / 5;
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                    params.height = maxHeight;
                    bottomSheet.setLayoutParams(params);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    private void initView() {
        // The panel starts in form 0 with a value of 0 until updateControl sets a form for the
        // current cell.
        apparatusControlPanel.setForm(0, 0);
        rightImgBtn.setImageResource(R.drawable.icon_action_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Passes the module flag to the adapter. setViewData passes the same flag again with each
        // new data set.
        adapter = new ApparatusDetailAdapter(module > 0);
        recyclerView.setAdapter(adapter);
        SpaceDividerItemDecoration itemDecoration = new SpaceDividerItemDecoration(this, RecyclerView.VERTICAL);
        itemDecoration.setDividerSize(0, 0);
        // Adds a footer gap of 64 times the common_2 dimension after the list and no space between
        // rows.
        itemDecoration.setFooterSize(1, 64 * getResources().getDimensionPixelSize(R.dimen.common_2));
        recyclerView.addItemDecoration(itemDecoration);
        // Only the add-set button is handled here. Its adapter position is used as the section
        // index in addSet.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.id_action_section_add:
                    addSet(position);
                    break;
            }
        });

        adapter.setListener(new ApparatusDetailAdapter.ApparatusDetailAdapterListener() {
            @Override
            public void currentIndexChanged() {
                adapter.notifyDataSetChanged();
                FitPlanActionDetailCellEntity currentCell = adapter.getCurrentCell();
                if (currentCell != null) {
                    sendActionInfoToU3d(currentCell.getTrainingU3dInfo());
                    updateControl();
                } else {
                    // 所有任务都结束
                    // 将动作设置为最后一个动作
                    List<FitPlanActionDetailCellEntity> list = adapter.getData().get(adapter.getData().size() - 1).getItems();
                    // With no current cell left, the last cell of the last section supplies the
                    // video and the title. The weight button is hidden and the panel gets form -1.
                    // This path needs at least one section that has at least one item.
                    FitPlanActionDetailCellEntity planEntity = list.get(list.size() - 1);
                    // 播放该动作的视频
                    if (planEntity != null) {
                        sendActionInfoToU3d(planEntity.getTrainingU3dInfo());
                        //查询动作详情
                        FitActionInfoEntity item = findActionInfoById(planEntity.getActionId());
                        if (item != null) {
                            titleTv.setText(item.getActionName());
                            recommendWeight.setVisibility(View.GONE);
                            apparatusControlPanel.setForm(-1, 0);
                        }
                    }
                }
            }

            @Override
            public void showRestTime() {
                // Switches to the cell's rest video and puts the panel in form 2 with the cell's
                // rest seconds.
                FitPlanActionDetailCellEntity currentCell = adapter.getCurrentCell();
                if (currentCell != null) {
                    sendActionInfoToU3d(currentCell.getRestU3dInfo());
                    setRestCountDownData(currentCell);
                }
            }

            @Override
            public void actionFinished(Point currentIndex) {
                // The only path in this class that uploads a cell. It computes volume and calories
                // first so that the upload carries them.
                FitPlanActionDetailCellEntity model = adapter.getCell(currentIndex);
                model.setEndAt((double) System.currentTimeMillis());
                calculateTrainingVolume(model);
                calculateCalorie(model);
                saveOneTrainingData(model);
            }

            @Override
            public void valueChanged(int section, int item) {
                // Recorded so that the keyboard-close listener skips its full refresh for one
                // second after an edit.
                valueChangeUTC = System.currentTimeMillis();
                FitPlanActionDetailCellEntity cellEntity = adapter.getCell(new Point(section, item));
                // Weight types below 2 other than 0, which covers -1 and 1, go through the
                // one-rep-max sync. Types 0, 2 and above copy plain values through syncItemData.
                if (cellEntity.getWeightType() < 2 && cellEntity.getWeightType() != 0) {
                    syncActionData(cellEntity);
                } else {
                    syncItemData(cellEntity);
                }
            }

            @Override
            public void clickAMRAP() {
                showExplanationDialog(1);
            }

            @Override
            public void tryHiddenKeyboard() {
                // Hides the soft keyboard only when the input method is active and some view holds
                // focus.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View focusView = getCurrentFocus();
                if (imm.isActive() && focusView != null) {
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        // The footer is inflated against the list without being attached to it. It holds the
        // previous and next buttons and the info text, whose listeners and state are set later by
        // setViewData and setActionInfo.
        View footerDesc = getLayoutInflater().inflate(R.layout.layout_action_desc_footer, recyclerView, false);
        adapter.addFooterView(footerDesc);
        preBtn = footerDesc.findViewById(R.id.id_pre_button);
        nextBtn = footerDesc.findViewById(R.id.id_next_button);
        actionInfoTv = footerDesc.findViewById(R.id.id_action_detail_info);

        initWebView();
    }

    /**
     * Appends one more round to a section by cloning its last N items, where N is the number of
     * actions in the loaded data. With 6 items and 2 actions the offset is 4, so items 4 and 5 are
     * copied. Each copy becomes an unstarted single set with id 0, so its first successful upload
     * stores the server id, and a positive rest time is reset to the default. A copy whose clone
     * or index fails is printed and skipped. The adapter then re-indexes and redraws the section.
     */
    private void addSet(int index) {
        FitPlanActionSectionEntity sectionEntity = uiEntity.getSections().get(index);
        int offset = sectionEntity.getItems().size() - uiEntity.getActions().size();
        for (int i = 0; i != uiEntity.getActions().size(); i++) {
            // 复制动作
            try {
                FitPlanActionDetailCellEntity source = (FitPlanActionDetailCellEntity) sectionEntity.getItems().get(offset + i).clone();
                source.setSets(1);
                source.setId(0);
                source.setState(0);
                if (source.getRestTime() > 0)
                    source.setRestTime(source.getDefaultRestTime());
                sectionEntity.getItems().add(source);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter.reIndexSection(index);
        adapter.refreshUi();
    }

    /**
     * Copies an edit to every pending cell (state 0) of the same action, and to cells of the same
     * action group when the group id is above 0; the edited cell itself is included. For rep type
     * 2 only the weight is copied. Otherwise, weight types above 2 copy the reps and the weight
     * type, types 0 and 2 copy only the reps, and other types copy nothing.
     */
    private void syncItemData(FitPlanActionDetailCellEntity cell) {
        int reps = cell.getReps();
        double weight = cell.getWeight();
        for (FitPlanActionSectionEntity sectionEntity : uiEntity.getSections()) {
            for (FitPlanActionDetailCellEntity entity : sectionEntity.getItems()) {
                if (entity.getState() != 0) continue;
                if (entity.getActionId().equals(cell.getActionId()) || (entity.getActionGroupId() > 0 && entity.getActionGroupId().equals(cell.getActionGroupId()))) {
                    if (cell.getRepsType() == 2) {
                        entity.setWeight(weight);
                    } else {
                        if (cell.getWeightType() > 2) {
                            entity.setReps(reps);
                            entity.setWeightType(cell.getWeightType());
                        } else if (cell.getWeightType() == 0 || cell.getWeightType() == 2) {
                            entity.setReps(reps);
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Recomputes the edited cell's one-rep max from its current reps and weight, then spreads it
     * to the other cells of the same action or group that use weight type -1 or 1. When the groups
     * values match, groups 1 copies reps, weight and 1RM directly, and groups 0 derives the weight
     * from the 1RM. Any other pending cell with reps also gets a derived weight, but only when the
     * edited cell has both reps and weight. Cells with a non-zero state are never changed. Any
     * exception is logged and ends the pass.
     */
    private void syncActionData(FitPlanActionDetailCellEntity cell) {
        // 数值变化时，联动刷新同一动作的数据
        try {
            // 数据同步逻辑
            int oldReps = cell.getReps();
            double oldWeight = cell.getWeight();
            FitActionInfoEntity info = findActionInfoById(cell.getActionId());
            int vlumn = 0;
            double mVeight = 0;
            // Only exercise volume type 2 supplies a base weight. With it, getOneRm and getWeight
            // work on the base minus the lifted weight.
            if (info != null && info.getExerciseVolume() == 2) {
                vlumn = info.getExerciseVolume();
                mVeight = info.getWeight();
            }
            // Example: groups 1 with 70 at weight type 1 for 10 reps divides by normalArray[9],
            // 0.68, which gives a 1RM of about 102.9.
            if (oldReps > 0 && oldWeight > 0) {
                double aOneRm = getOneRm(cell.getGroups(), oldWeight, oldReps, cell.getWeightType(), vlumn, mVeight);
                cell.setOneRm(aOneRm);
            }
            for (FitPlanActionSectionEntity sectionEntity : uiEntity.getSections()) {
                for (FitPlanActionDetailCellEntity entity : sectionEntity.getItems()) {
                    if (entity != cell) { //跳过自己
                        if (entity.getActionId().equals(cell.getActionId()) || (entity.getActionGroupId() > 0 && entity.getActionGroupId().equals(cell.getActionGroupId()))) {
                            if (entity.getWeightType() == -1 || entity.getWeightType() == 1) {
                                if (cell.getGroups() == 1) {
                                    if (entity.getGroups() == 1 && entity.getState() == 0) {
                                        entity.setReps(cell.getReps());
                                        entity.setWeight(cell.getWeight());
                                        entity.setOneRm(cell.getOneRm());
                                        continue;
                                    }
                                } else if (cell.getGroups() == 0) {
                                    if (entity.getGroups() == 0 && entity.getState() == 0) {
                                        // With that 1RM of about 102.9, a groups-0 cell with 8
                                        // reps uses wormUpArray[7], 0.68. That gives about 70.0,
                                        // and formatWeight keeps 70.0 for type 1.
                                        double weight = getWeight(entity.getGroups(), entity.getReps(), cell.getOneRm(), vlumn, mVeight);
                                        entity.setWeight(formatWeight(weight, entity.getWeightType()));
                                        entity.setOneRm(cell.getOneRm());
                                        continue;
                                    }
                                }
                                if (oldReps > 0 && oldWeight > 0 && entity.getState() == 0 && entity.getReps() > 0) {
                                    double weight = getWeight(entity.getGroups(), entity.getReps(), cell.getOneRm(), vlumn, mVeight);
                                    entity.setWeight(formatWeight(weight, entity.getWeightType()));
                                    entity.setOneRm(cell.getOneRm());
                                }
                            }
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    /**
     * Applies a tested 1RM to every pending cell of the action, or of the group when the group id
     * is above 0, that uses weight type -1 or 1. Each cell stores the 1RM and a weight from
     * getWeight and formatWeight, and its own groups value picks the factor table. Unlike
     * syncActionData, no cell is skipped for being the source.
     */
    private void calculate1Rm(double oneRm, int actionId, int actionGpId, int weightModule, double weight) {
        try {
            for (FitPlanActionSectionEntity sectionEntity : uiEntity.getSections()) {
                for (FitPlanActionDetailCellEntity entity : sectionEntity.getItems()) {
                    if (entity.getActionId().equals(actionId) || (entity.getActionGroupId() > 0 && entity.getActionGroupId().equals(actionGpId))) {
                        if (entity.getWeightType() == -1 || entity.getWeightType() == 1) {
                            if (entity.getState() == 0) {
                                entity.setOneRm(oneRm);
                                double weightIn = getWeight(entity.getGroups(), entity.getReps(), oneRm, weightModule, weight);
                                entity.setWeight(formatWeight(weightIn, entity.getWeightType()));
                            }
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    /**
     * Reps above 20 use the 20-rep entry. WarmUp 0 picks wormUpArray and any other value picks
     * normalArray. With exercise volume type 2 the result is the base minus the share of the 1RM,
     * otherwise it is the share itself. Example: WarmUp 1, 8 reps and 100 give 73.9, and with type
     * 2 and a base of 80 they give 6.1.
     */
    private static double getWeight(int WarmUp, int Reps, double amrap, int vlumn, double base) {
        int maxReps = Math.min(Reps, 20);
        double percentage = 1.0;
        if (WarmUp == 0)
            percentage = wormUpArray[maxReps - 1];
        else
            percentage = normalArray[maxReps - 1];
        return vlumn == 2 ? base - percentage * amrap : percentage * amrap;
    }

    /**
     * An id of 0 falls back to the current cell's action. The method returns null before the first
     * load or when no action in the loaded list has the id.
     */
    private FitActionInfoEntity findActionInfoById(int actionId) {
        // 查询动作详情
        if (actionId == 0) {
            FitPlanActionDetailCellEntity currentCell = adapter.getCurrentCell();
            if (currentCell != null) {
                actionId = currentCell.getActionId();
            }
        }
        if (uiEntity != null) {
            List<FitActionInfoEntity> actions = uiEntity.getActions();
            for (FitActionInfoEntity action : actions) {
                if (action.getId().equals(actionId)) return action;
            }
        }
        return null;
    }

    /**
     * 计算单位训练容量
     */
    private void calculateTrainingVolume(FitPlanActionDetailCellEntity model) {
        // Rep type 2 or weight type 2 leaves the volume at 0. Otherwise a pound weight (type -1)
        // is divided by 2.2, and the action's exercise volume type picks the formula. Type 1 uses
        // the action's own weight, type 2 the action weight minus the lifted weight, and type 3
        // the lifted weight. Types 4, 6 and 7 take 60, 40 and 20 percent of the action weight, and
        // type 8 looks up an elastic band weight at index weight type minus 3. Other types, or a
        // missing action, give 0.
        double trainingVolume = 0.00;
        if (model.getRepsType() == 2 || model.getWeightType() == 2) {
            // 计时模式，训练量为0
        } else {
            FitActionInfoEntity infoEntity = findActionInfoById(model.getActionId());
            if (infoEntity != null) {
                int reps = model.getReps();// 获取次数
                double weightKg = 0;
                if (model.getWeightType() == -1) {
                    // 磅换算为千克
                    weightKg = model.getWeight() / 2.2f;
                } else {
                    weightKg = model.getWeight();
                }
                if (infoEntity.getExerciseVolume() != null && infoEntity.getExerciseVolume() > 0) {
                    switch (infoEntity.getExerciseVolume()) {
                        case 1:
                            trainingVolume = reps * infoEntity.getWeight();
                            break;
                        case 2:
                            trainingVolume = reps * (infoEntity.getWeight() - weightKg);
                            break;
                        case 3:
                            trainingVolume = reps * weightKg;
                            break;
                        case 4:
                            trainingVolume = reps * infoEntity.getWeight() * 0.6;
                            break;
                        case 6:
                            trainingVolume = reps * infoEntity.getWeight() * 0.4;
                            break;
                        case 7:
                            trainingVolume = reps * infoEntity.getWeight() * 0.2;
                            break;
                        case 8:
                            int index = model.getWeightType() - 3;
                            if (index >= 0 && index < ApparatusDetailActionAdapter.ELASTIC_BAND_WEIGHT.size()) {
                                double eb_weight = ApparatusDetailActionAdapter.ELASTIC_BAND_WEIGHT.get(index);
                                trainingVolume = reps * eb_weight;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Truncates to two decimals. For example, 10 reps of 50 lb at type 3 give about 227.2727,
        // which is stored as 227.27.
        model.setTrainingVolume(((int) (trainingVolume * 100)) / 100.0f);
    }

    /**
     * 计算单位卡路里
     */
    private void calculateCalorie(FitPlanActionDetailCellEntity model) {
        // 动作消耗与组间休息消耗求和得到总的卡路里，卡路里需要乘以1000
        int caloriePerItem = 0;
        // Rep type 0 uses reps times per-rep seconds times calorie over 60. Type 1 treats reps as
        // seconds, type 3 treats them as minutes, and type 2 adds nothing for the action; rest
        // seconds are added whenever the action is found. Each product is truncated to an int
        // before the scaling by 1000. Example: 10 reps at 3 s with calorie 0.5 give 15, and 15000
        // / 60 = 250; 60 s of rest add 30000 / 60 = 500, so 750 is stored. A missing action stores
        // 0.
        FitActionInfoEntity infoEntity = findActionInfoById(model.getActionId());
        if (infoEntity != null) {
            double repTime = infoEntity.getRepTime();
            double calorie = infoEntity.getCalorie();
            switch (model.getRepsType()) {
                case 0:
                    caloriePerItem = (int) (model.getReps() * repTime * calorie) * 1000 / 60;
                    break;
                case 1:
                    caloriePerItem = (int) (model.getReps() * calorie) * 1000 / 60;
                    break;
                case 2:
                    break;
                case 3:
                    caloriePerItem = (int) (model.getReps() * calorie) * 1000;
                    break;
                default:
                    break;
            }
            caloriePerItem = caloriePerItem + (int) (model.getRestTime() * calorie) * 1000 / 60;
        }
        model.setCalorie(caloriePerItem);
    }

    /**
     * Divides the lifted weight by the table factor for its rep count. Before that, a pound weight
     * (type -1) is divided by 2.2, and for exercise volume type 2 the weight is replaced by base
     * minus weight. The result is in the unit formatWeight expects: for weight types other than 1,
     * formatWeight multiplies by 2.2 again.
     */
    private double getOneRm(int warmUp, double weight, int reps, int WeightType, int vlumn, double base) {
        double fun = 1.0;
        // Negative reps return 0 so that no one-rep max is derived, and reps above 20 reuse the
        // 20-rep row. Reps of 0 pass this check and index row -1.
        if (reps < 0) return 0;
        reps = Math.min(reps, 20);
        if (warmUp == 0)
            fun = wormUpArray[reps - 1];
        else
            fun = normalArray[reps - 1];
        if (WeightType == -1) weight = weight / 2.2;
        weight = vlumn == 2 ? base - weight : weight;

        return weight / fun;
    }

    private void setViewData(FitApparatusUiEntity mUiEntity) {
        // Module 2 shows the start-training button and module 0 shows the control panel; these
        // visibilities are reapplied on every load.
        if (module == 2) {
            startTraining.setVisibility(View.VISIBLE);
        } else {
            startTraining.setVisibility(View.GONE);
        }
        if (module == 0) {
            apparatusControlPanel.setVisibility(View.VISIBLE);
        } else {
            apparatusControlPanel.setVisibility(View.GONE);
        }
        this.uiEntity = mUiEntity;
        rightImgBtn.setVisibility(View.VISIBLE);
        // The action count tells the adapter how many cells make up one round of the section.
        // addSet uses the same count when it clones a round.
        adapter.setNewData(mUiEntity.getSections(), mUiEntity.getActions().size(), module > 0);
        // A previous number of -1 hides the button and sets the disabled drawable. A null number
        // leaves the button visible with its current drawable.
        if (mUiEntity.getPreSetNo() != null) {
            preBtn.setBackgroundResource(mUiEntity.getPreSetNo() == -1 ? R.drawable.icon_before_btn_disable : R.drawable.icon_before_btn);
            if (mUiEntity.getPreSetNo() == -1) {
                preBtn.setVisibility(View.INVISIBLE);
            } else {
                preBtn.setVisibility(View.VISIBLE);
            }
        } else {
            preBtn.setVisibility(View.VISIBLE);
        }
        preBtn.setOnClickListener(listener);
        // A next number of -1 hides the next button and clears its background. Anything else,
        // including null, shows it.
        if (mUiEntity.getNextSetNo() != null && mUiEntity.getNextSetNo() == -1) {
            nextBtn.setVisibility(View.INVISIBLE);
            nextBtn.setBackground(null);
        } else {
            nextBtn.setVisibility(View.VISIBLE);
            nextBtn.setBackgroundResource(R.drawable.icon_next_btn);
        }
        nextBtn.setOnClickListener(listener);
        // Clearing the code makes the next sendActionInfoToU3d reload the video, even when the new
        // section starts with the same action as the old one.
        lastActionCode = null;
        updateControl();
    }

    /**
     * Puts the panel in form 0 for rep types 1 and 3 and in form -1 for the others. The weight
     * button and footer text show only for actions with a weight module above 0. The one-time tip
     * shows until it is tapped; the tap stores the seen flag through FitSettingManager.
     */
    private void updateControl() {
        FitPlanActionDetailCellEntity cell = adapter.getCurrentCell();
        if (cell != null) {
            titleTv.setText(cell.getActionName());
            int timeType = cell.getRepsType() == 1 || cell.getRepsType() == 3 ? 0 : -1;
            apparatusControlPanel.setForm(timeType, 0);
            FitActionInfoEntity infoEntity = findActionInfoById(cell.getActionId());
            if (infoEntity != null) {
                recommendWeight.setVisibility(infoEntity.getWeightModule() > 0 ? View.VISIBLE : View.GONE);
                // Must come after the weight button's visibility is set, because setActionInfo
                // hides the footer text whenever that button is gone.
                setActionInfo();
                if (infoEntity.getWeightModule() > 0 && !FitSettingManager.isShowRecommendTip()) {
                    recommendTips.setVisibility(View.VISIBLE);
                    recommendTips.setOnClickListener(v -> {
                        FitSettingManager.setShowRecommendTip(true);
                        recommendTips.setVisibility(View.GONE);
                    });
                }
            }
        }
    }

    /**
     * The two clickable ranges, characters 53 to 57 and 78 to 82, are tied to this exact literal.
     * The first range opens the weight panel. The second scrolls to the top and reloads the
     * section from the server, which replaces any local edits. Changing the text means moving both
     * pairs of offsets in the click spans and in the color spans.
     */
    private void setActionInfo() {
        if (recommendWeight.getVisibility() == View.GONE) {
            actionInfoTv.setVisibility(View.GONE);
            return;
        }
        actionInfoTv.setVisibility(View.VISIBLE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("每个动作的次数, 组数及强度是基于您的个人信息而制定推荐。为了方便您选择符合推荐强度的重量，您可以通过点击推荐重量来获取重要信息。\n还原系统推荐的次数和组数点击这里.");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                showWeightDialog();
            }
        }, 53, 57, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // 还原里面的组数和次数
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                    recyclerView.scrollToPosition(0);
                }
                if (planId > 0) {
                    loadData(planId, setNo);
                }
            }
        }, 78, 82, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        int color = getResources().getColor(R.color.text_blue);
        // 设置颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 53, 57, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 78, 82, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        actionInfoTv.setText(spannableStringBuilder);
        // LinkMovementMethod is what lets taps reach the ClickableSpans.
        actionInfoTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Negative section numbers are ignored. The request runs on the io scheduler and its callbacks
     * run on the main thread. A null body finishes the activity, while an error only shows a toast
     * and keeps the current data.
     */
    private void loadData(int planId, int sectionNo) {
        if (sectionNo >= 0) {
            ApiRetrofit.execute(IFitnessService.class).findTrainingOfApparatus(planId, sectionNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<FitApparatusUiEntity>() {

                @Override
                public void success(final FitApparatusUiEntity uiEntity) {
                    if (uiEntity != null) {
                        apparatusControlPanel.setRoleId(uiEntity.getRoleId());
                        setViewData(uiEntity);
                        callInitScene();
                    } else {
                        finish();
                    }
                }

                @Override
                public void error(String message) {
                    Toasty.show(message);
                }
            });
        }
    }

    /**
     * Opens the action data screen for the current cell. Nothing happens when no cell is current.
     */
    @OnClick(R.id.id_title_right_btn)
    public void clickActionData(View view) {
        FitPlanActionDetailCellEntity currentCell = adapter.getCurrentCell();
        if (currentCell != null) {
            ActionDataActivity.startActivity(this, currentCell.getActionId());
        }
    }

    @OnClick({R.id.id_title_back, R.id.id_recommend_weight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_recommend_weight:
                showWeightDialog();
                break;
        }
    }

    /**
     * Form 2 runs the rest countdown from the cell's rest seconds.
     */
    private void setRestCountDownData(FitPlanActionDetailCellEntity mCellEntity) {
        apparatusControlPanel.setForm(2, mCellEntity.getRestTime());
    }

    /**
     * Drives an in-layout panel, not a Dialog, through two steps tracked in the one-element state
     * array, which the lambdas can change. The first button tap reveals the rep and weight inputs.
     * The second tap validates reps from 1 to 15 and a positive weight, estimates a 1RM and hands
     * it to calculate1Rm. With no current cell the method returns before the panel is shown, with
     * only the close action wired.
     */
    private void showWeightDialog() {
        int[] state = new int[1];
        View view = findViewById(R.id.recommendWeightView);
        ImageButton closeBtn = view.findViewById(R.id.id_close_btn);
        TextView tv1 = view.findViewById(R.id.id_weight_step);
        TextView tv2 = view.findViewById(R.id.id_weight_step2);
        RelativeLayout weightInput = view.findViewById(R.id.id_dialog_weight_view);
        weightInput.setVisibility(View.GONE);
        EditText weightInputEtv = view.findViewById(R.id.id_dialog_weight_etv);
        TextView repsEtv = view.findViewById(R.id.id_dialog_reps_etv);
        repsEtv.setText("8");
        Button achieveBtn = view.findViewById(R.id.id_achieve_btn);
        achieveBtn.setText("下一步");
        TextView moduleTv = view.findViewById(R.id.weightModuleText);
        closeBtn.setOnClickListener(v -> {
            view.setVisibility(View.GONE);
        });
        FitPlanActionDetailCellEntity cell = adapter.getCurrentCell();
        if (cell == null) return;
        view.setOnClickListener(view1 -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(weightInputEtv.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        achieveBtn.setOnClickListener((v -> {
            if (state[0] == 0) {
                state[0] = 1;
                tv1.setVisibility(View.GONE);
                achieveBtn.setText("帮我测试");
                view.findViewById(R.id.weightRecommendStep2).setVisibility(View.VISIBLE);
                weightInput.setVisibility(View.VISIBLE);
                tv2.setText("请选择一个极限只能做15次以内的" + cell.getWeightEquipment() + "重量，并告诉我以下数据，我可以自动计算您的推荐重量。");
                moduleTv.setText(cell.getWeightEquipment());
            } else {
                // The rep text is only ever set to 8 or to a picker value from 1 to 15, so it
                // always parses as an integer.
                int reps = Integer.parseInt(repsEtv.getText().toString());
                if (reps <= 0 || reps > 15) {
                    Toasty.showLong("请输入一个1~15之间的次数");
                    return;
                }
                if (StringUtils.isEmpty(weightInputEtv.getText().toString())) {
                    Toasty.showLong("请输入一个有效的重量");
                    return;
                }
                double weight;
                try {
                    weight = Double.parseDouble(weightInputEtv.getText().toString());
                } catch (NumberFormatException e) {
                    Toasty.showLong("请输入一个有效的重量");
                    return;
                }
                if (weight <= 0) {
                    Toasty.showLong("请输入一个有效的重量");
                    return;
                }
                int vlumn = 0;
                double mVeight = 0;

                FitActionInfoEntity info = findActionInfoById(cell.getActionId());
                // As in syncActionData, only exercise volume type 2 supplies the action's weight
                // as the base.
                if (info != null && info.getExerciseVolume() == 2) {
                    vlumn = info.getExerciseVolume();
                    mVeight = info.getWeight();
                }
                // Weight type 1 is passed, so the entered weight is not converted from pounds. For
                // example, 60 at 8 reps gives 60 × 36 / 29, about 74.5.
                double oneRm = getOneRm(weight, reps, 1, vlumn, mVeight);
                calculate1Rm(oneRm, cell.getActionId(), cell.getActionGroupId(), vlumn, mVeight);
                view.setVisibility(View.GONE);
            }
        }));

        view.findViewById(R.id.id_test_weight_title).setOnClickListener(view1 -> {
            showExplanationDialog(0);
        });

        // The picker offers 1 to 15 reps. Index 7 preselects 8, which matches the default text.
        repsEtv.setOnClickListener(v -> {
            List<Integer> options1Items = new ArrayList<>();
            for (int i = 1; i != 16; i++) options1Items.add(i);
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v1) -> {
                repsEtv.setText("" + options1Items.get(options1));
            })
                    .setSubmitColor(Color.BLACK)
                    .setCancelColor(Color.BLACK)
                    .setTitleBgColor(Color.WHITE)
                    .isCenterLabel(true)
                    .setContentTextSize(20)// 设置滚轮文字大小
                    .setLineSpacingMultiplier(2.5f)
                    .setSubmitText("完成")
                    .build();
            pvOptions.setPicker(options1Items);
            pvOptions.setSelectOptions(7);
            pvOptions.show();
        });

        // Rewrites the text as a parsed double, for example "60" becomes "60.0". A non-empty
        // non-number shows the invalid-weight message.
        weightInputEtv.setOnEditorActionListener((v, actionId, event) -> {
            // Acts only on the Done key. Returning false lets the editor carry on with its default
            // Done handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!StringUtils.isEmpty(weightInputEtv.getText().toString())) {
                    double weight;
                    try {
                        weight = Double.parseDouble(weightInputEtv.getText().toString());
                    } catch (NumberFormatException e) {
                        Toasty.showLong("请输入一个有效的重量");
                        return false;
                    }
                    weightInputEtv.setText("" + weight);
                    if (weight <= 0) {
                        Toasty.showLong("请输入一个有效的重量");
                    }
                }
            }
            return false;
        });
        view.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the dialog full size at the bottom with the popup animation. It can be dismissed with
     * back or by a tap outside.
     */
    private void setDialogStyle(Dialog dialog) {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Type 0 shows the recommended-weight explanation and type 1 the AMRAP one. Any other type
     * keeps the layout's own texts.
     */
    private void showExplanationDialog(int type) {
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dlg_fit_explanation, null);
        dialog.setContentView(dialogView);
        ImageButton closeBtn = dialogView.findViewById(R.id.id_close_btn);
        TextView weightTv = dialogView.findViewById(R.id.id_test_weight_title);
        TextView weightDescribTv = dialogView.findViewById(R.id.id_weight_step);
        if (type == 0) {
            weightTv.setText(R.string.recommend_weight);
            weightDescribTv.setText(R.string.recommend_weight_describe);
        } else if (type == 1) {
            weightTv.setText(R.string.AMARP);
            weightDescribTv.setText(R.string.AMARP_describe);
        }
        closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        setDialogStyle(dialog);
        dialog.show();
    }

    @OnClick(R.id.startTraining)
    public void clickStartTraining(View view) {
        EventBus.getDefault().post(new FitPlanStartEvent(planId));
        finish();
    }


    @OnClick(R.id.id_unity_play_status)
    void onPlayPause(View view) {
        // Toggles the video between paused and playing, based on whether it is playing at the
        // moment of the tap.
        if (binding.videoView.isPlaying()) {
            pauseAction();
        } else {
            resumeAction();
        }
    }

    /**
     * Toggles the expanded view. Expanding hides the title area and the weight button, shows the
     * control panel and loads the current action's description page. Collapsing hides the panel
     * and shows the weight button only for rep type 0 with a weight type from -2 to 2. The small
     * play button takes the large one's drawable so that both show the same state.
     */
    @OnClick(R.id.id_unfold_button)
    public void scaleWindow() {
        if (!isExpand) {
            isExpand = true;
            unfoldBtn.setImageResource(R.drawable.icon_unity_view_fold);
            recommendWeight.setVisibility(View.GONE);
            if (module == 2) {
                startTraining.setVisibility(View.GONE);
            }
            controlPanel.setVisibility(View.VISIBLE);
            FitActionInfoEntity infoEntity = findActionInfoById(0);
            if (infoEntity != null) {
                binding.appwebview.loadUrl(infoEntity.getDescribeUrl());
            }
        } else {
            isExpand = false;
            controlPanel.setVisibility(View.GONE);
            unfoldBtn.setImageResource(R.drawable.icon_unity_view_unfold);
            FitPlanActionDetailCellEntity currentCell = adapter.getCurrentCell();
            if (currentCell != null) {
                if (currentCell.getRepsType() == 0 && currentCell.getWeightType() >= -2 && currentCell.getWeightType() < 3) {
                    recommendWeight.setVisibility(View.VISIBLE);
                } else {
                    recommendWeight.setVisibility(View.GONE);
                }
            }
            if (module == 2) {
                startTraining.setVisibility(View.VISIBLE);
            }
        }
        titleHolder.setVisibility(isExpand ? View.GONE : View.VISIBLE);
        unityPlayStatus.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        playImageBtn.setVisibility(isExpand ? View.GONE : View.VISIBLE);
        unityPlayStatus.setImageDrawable(playImageBtn.getDrawable());
    }

    /**
     * Uploads one finished cell. Results arrive on the UI thread.
     */
    private void saveOneTrainingData(FitPlanActionDetailCellEntity model) {
        // Sends a snapshot of the cell as JSON together with the plan id. A cell with id 0 takes
        // the id returned by the server, so its later uploads carry that id.
        FitTrainingDataEntity data = getOneActionData(model);
        ApiRetrofit.execute(IFitnessService.class).submitOneTrainingOfApparatus(JSON.toJSONString(data), planId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<FitTrainingDataEntity>() {
            @Override
            public void success(FitTrainingDataEntity dataEntity) {
                if (model.getId() == 0) model.setId(dataEntity.getId());
            }

            @Override
            public void error(String message) {
                // The toast is posted to the UI thread.
                ApparatusDetailActivity.this.runOnUiThread(() -> {
                    Toasty.show(message);
                });
            }
        });
    }

    private void saveTrainingData() {
    }

    private List<FitTrainingDataEntity> getActionData() {
        // Builds one snapshot per cell, section by section, in list order.
        List<FitTrainingDataEntity> data = new ArrayList<>();
        for (FitPlanActionSectionEntity sectionEntity : uiEntity.getSections()) {
            for (FitPlanActionDetailCellEntity entity : sectionEntity.getItems()) {
                data.add(getOneActionData(entity));
            }
        }
        return data;
    }

    private FitTrainingDataEntity getOneActionData(FitPlanActionDetailCellEntity model) {
        // Copies the cell's fields into the upload entity. The action name and the video info are
        // not among them.
        FitTrainingDataEntity entity = new FitTrainingDataEntity();
        entity.setId(model.getId());
        entity.setActionId(model.getActionId());
        entity.setCalorie(model.getCalorie());
        entity.setDuration(model.getDuration());
        entity.setEndAt(model.getEndAt());
        entity.setGroups(model.getGroups());
        entity.setOneRm(model.getOneRm());
        entity.setReps(model.getReps());
        entity.setRepsType(model.getRepsType());
        entity.setSets(model.getSets());
        entity.setState(model.getState());
        entity.setTrainingVolume(model.getTrainingVolume());
        entity.setWeight(model.getWeight());
        entity.setWeightType(model.getWeightType());
        entity.setRestTime(model.getRestTime());
        return entity;
    }

    /**
     * Holds the loaded section. It stays null until the first successful load, and each load
     * replaces it.
     */
    private FitApparatusUiEntity uiEntity = null;
    /**
     * Action code of the video now playing. sendActionInfoToU3d uses it to skip reloading the same
     * clip.
     */
    private String lastActionCode = null;

    /**
     * Shared by the previous and next footer buttons, and both reset the panel first. Next scrolls
     * the list to the top, then either shows the finished toast when the next number is -1 or
     * loads that section. Previous loads the previous section unless its number is null or -1.
     */
    View.OnClickListener listener = view -> {
        if (uiEntity == null) return;
        saveTrainingData();
        switch (view.getId()) {
            case R.id.id_next_button:
                if (apparatusControlPanel != null) {
                    apparatusControlPanel.reset();
                }
                if (recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                    recyclerView.scrollToPosition(0);
                }
                if (uiEntity != null) {
                    if (uiEntity.getNextSetNo() != null && uiEntity.getNextSetNo() == -1) {
                        CommonToast.show(getResources().getString(R.string.fit_apparatus_finish));
                    } else {
                        loadData(planId, uiEntity.getNextSetNo());
                    }
                }
                break;
            case R.id.id_pre_button:
                if (apparatusControlPanel != null) {
                    apparatusControlPanel.reset();
                }
                if (uiEntity != null && uiEntity.getPreSetNo() != null && uiEntity.getPreSetNo() != -1) {
                    loadData(planId, uiEntity.getPreSetNo());
                } else {
                    CommonToast.show(getResources().getString(R.string.fit_apparatus_no_pre_action));
                }
                break;
        }
    };

    private void sendActionInfoToU3d(U3dActionEntity info) {
        // Reloads the video only when the action code differs from the last one sent. A null info,
        // or the same code again, leaves the current clip playing.
        if (info != null && !info.getActionId().equals(lastActionCode)) {
            lastActionCode = info.getActionId();
            binding.videoView.setVideoURI(AppUtils.getVideoUri(lastActionCode.toLowerCase()));
            startPlayAction(lastActionCode);
        }
    }

    private void callInitScene() {
        // Starts the video for the first current cell after each load. setViewData has just
        // cleared the last code, so the clip always reloads.
        FitPlanActionDetailCellEntity cell = adapter.getCurrentCell();
        if (cell != null) {
            sendActionInfoToU3d(cell.getTrainingU3dInfo());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the video whenever the screen comes back, which also vibrates and sets the pause
        // icons.
        resumeAction();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video and loads the current action's description page.
        pauseAction();
        if (uiEntity != null) {
            saveTrainingData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the video, removes the keyboard listener, detaches the web clients and clears the
        // web view's cache and history.
        destroyAction();
        if (keyboardRegister != null) keyboardRegister.unregister();
        if (binding.appwebview != null) {
            binding.appwebview.setWebChromeClient(null);
            binding.appwebview.setWebViewClient(null);
            binding.appwebview.getSettings().setJavaScriptEnabled(false);
            binding.appwebview.clearCache(true);
            binding.appwebview.clearHistory();
        }
    }

    private void initWebView() {
        // Any SSL error cancels the page load. After each page finishes, the web view is measured
        // again with unspecified size specs.
        binding.appwebview.initWebSetting();
        binding.appwebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {

                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                webView.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });
    }

    public int getStatusBarHeight() {
        // Returns -1 when the platform has no status_bar_height dimension.
        int statusBarHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;

    }

    /**
     * Set by addKeybordEvent and unregistered in onDestroy. It stays null if registration never
     * ran or threw.
     */
    Unregistrar keyboardRegister;
    long valueChangeUTC = 0;

    void addKeybordEvent() {
        // Registers a keyboard visibility listener unless the activity is already going away. A
        // registration failure is printed and leaves keyboardRegister null.
        if (this.isDestroyed() || this.isFinishing()) return;
        try {
            keyboardRegister = KeyboardVisibilityEvent.INSTANCE.registerEventListener(this, new KeyboardVisibilityEventListener() {
                @Override
                public void onVisibilityChanged(boolean isOpen) {
                    if (!isOpen) {
                        // Skips the full list refresh for one second after an edit, so the
                        // keyboard closing right after a value change does not redraw the list
                        // again.
                        if (System.currentTimeMillis() - valueChangeUTC >= 1000) {
                            adapter.notifyDataSetChanged();
                        }
                        // Resets the status bar to transparent each time the keyboard closes.
                        ImmersionUtility.with(getWindow()).setStatusBarColor(Color.TRANSPARENT);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void startPlayAction(String codeName) {
        // Empty codes are ignored. Otherwise the video URI is set from the lower-cased code, and
        // playback starts, vibrates, hides the control panel and shows the pause icons.
        if (TextUtils.isEmpty(codeName)) {
            return;
        }
        binding.videoView.setVideoURI(AppUtils.getVideoUri(codeName.toLowerCase()));
        binding.videoView.start();
        vibrate();
        controlPanel.setVisibility(View.GONE);
        playImageBtn.setImageResource(R.drawable.icon_unity_pause);
        unityPlayStatus.setImageResource(R.drawable.icon_unity_pause);
    }

    void resumeAction() {
        // Resumes the video, vibrates, hides the control panel and switches both play buttons to
        // the pause icon.
        binding.videoView.resume();
        vibrate();
        controlPanel.setVisibility(View.GONE);
        playImageBtn.setImageResource(R.drawable.icon_unity_pause);
        unityPlayStatus.setImageResource(R.drawable.icon_unity_pause);
    }

    void pauseAction() {
        // Pauses the video and loads the current action's description page. The control panel
        // shows only while the view is expanded, and both play buttons switch to the play icon.
        binding.videoView.pause();
        vibrate();
        FitActionInfoEntity infoEntity = findActionInfoById(0);
        if (infoEntity != null) {
            binding.appwebview.loadUrl(infoEntity.getDescribeUrl());
        }
        if (isExpand)
            controlPanel.setVisibility(View.VISIBLE);
        playImageBtn.setImageResource(R.drawable.icon_unity_play);
        unityPlayStatus.setImageResource(R.drawable.icon_unity_play);
    }

    void destroyAction() {
        binding.videoView.stopPlayback();
    }


    /**
     * Weight type 1 keeps whole units and rounds down to the nearest half: 62.7 gives 62.5 and
     * 62.3 gives 62.0. Every other type multiplies by 2.2 and truncates to a whole number: 62.7
     * gives 137.
     */
    static double formatWeight(double oneRM, int weightType) {
        int toValue = (int) oneRM;
        if (weightType == 1) {
            double fd = 0.00;
            if (oneRM - toValue >= 0.5f) fd += 0.5;
            return toValue + fd;
        } else {
            return (int) (oneRM * 2.2);
        }
    }

    // 根据测试的重量与次数估算 1RM
    private double getOneRm(double weight, int reps, int weightType, int vlumn, double base) {
        // Estimates a 1RM from a tested weight and a rep count with the factor 36 / (37 − reps),
        // after the pound conversion and the base-minus-weight adjustment used by the other
        // getOneRm. For example, 100 at 10 reps gives about 133.3.
        if (weightType == -1) weight = weight / 2.2;
        weight = vlumn == 2 ? base - weight : weight;
        return weight * (36.0 / (37.0 - reps));
    }

}
