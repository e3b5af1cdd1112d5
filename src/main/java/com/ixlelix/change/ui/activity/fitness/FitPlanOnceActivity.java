/*
 * Shows one fitness plan template as the footer of a refreshable list and drives one or two action
 * buttons from the plan's button state. The template id comes from the launching intent. onCreate
 * binds the views and builds the list and a FitPlanUiView that renders the plan, then loads the
 * template after a short delay. Pull-to-refresh and every onResume load it again. setPlanData
 * feeds the result to the FitPlanUiView and to setPlanUiButton, which picks button labels and
 * visibility. A button tap sends a status to the server through syncFitPlanStatus, and the reply's
 * page value decides which training screen jumpToPage opens.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanActionCellEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanRedirectEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.setting.EqumentTrainActivity;
import com.ixlelix.change.ui.activity.setting.UnarmedSettingActivity;
import com.ixlelix.change.ui.fragment.tools.components.FitPlanUiView;
import com.ixlelix.change.ui.fragment.tools.components.FitnessAdapter;
import com.ixlelix.change.ui.view.fitness.FitU3dDownloadDialog;
import com.ixlelix.change.util.ChangeRouter;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.ShapeUtil;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FitPlanOnceActivity extends BaseActivity {
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_title_right_btn)
    ImageView rightImg;
    @BindView(R.id.id_left_button)
    Button leftButton;
    @BindView(R.id.id_right_button)
    Button rightButton;
    @BindView(R.id.id_button_view)
    LinearLayout buttonView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Renders the plan and holds the state the click handlers read (plan id, template id, plan
     * type, button state). It is created in initView, so it is set only once onCreate has reached
     * that call.
     */
    private FitPlanUiView fitPlanUiView;

    /**
     * Template to load, read from the intent extra "id"; it stays 0 when the extra is absent or
     * there is no intent.
     */
    private int templateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_once_training);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            templateId = intent.getIntExtra("id", 0);
        }
        initView();
        // The first load is posted 200 ms later on the root view, with a loading dialog shown just
        // before the request; finished() in initData dismisses it.
        findViewById(R.id.root).postDelayed(new Runnable() {
            @Override
            public void run() {
                ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
                initData();
            }
        }, 200);
    }

    private void initView() {
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.drawable.icon_setting_fit);
        // Both buttons start with the same blue rounded background that setPlanUiButton later
        // restores for every state except 5.
        leftButton.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#FF007AFF", "#FF007AFF"));
        rightButton.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#FF007AFF", "#FF007AFF"));
        // Pull-to-refresh reuses initData, whose finished() callback stops the spinner.
        swipeLayout.setOnRefreshListener(this::initData);
        // The adapter starts with an empty list; the plan content lives only in its footer, and
        // load-more is turned off.
        FitnessAdapter fitnessAdapter = new FitnessAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(fitnessAdapter);
        fitPlanUiView = new FitPlanUiView(this, (byte) 0, recyclerView, 2);
        fitPlanUiView.setListener(new FitPlanUiView.FitPlanUiViewListener() {
            @Override
            public void valueChanged(FitPlanUiEntity planUiEntity) {
                setPlanUiButton(planUiEntity.getButtonState());
            }

            @Override
            public boolean onItemClick(FitPlanActionCellEntity itemData) {
                return false;
            }
        });
        fitnessAdapter.addFooterView(fitPlanUiView.getContentView());
        fitnessAdapter.setEnableLoadMore(false);
    }

    private void initData() {
        // Fetches the template on an io thread and handles the reply on the main thread, where
        // views may be touched.
        ApiRetrofit.execute(IFitnessService.class)
                .findFitTemplate(templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitPlanUiEntity>() {
                    @Override
                    public void success(FitPlanUiEntity data) {
                        setPlanData(data);
                    }

                    @Override
                    public void error(String errorMsg) {
                        CommonToast.normalShow(errorMsg);
                    }

                    @Override
                    public void finished() {
                        swipeLayout.setRefreshing(false);
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });
    }

    private void setPlanData(FitPlanUiEntity data) {
        // A missing or empty plan name keeps whatever title is already shown.
        if (!TextUtils.isEmpty(data.getPlanName()))
            titleTv.setText(data.getPlanName());
        fitPlanUiView.setPlanViewData(data);
        // The button bar becomes visible only once a plan has loaded.
        buttonView.setVisibility(View.VISIBLE);
        setPlanUiButton(data.getButtonState());
    }

    /**
     * buttonState is unboxed in the comparisons, so it must not be null. Only states 0 to 5 and 7
     * change the buttons; any other value leaves them as they were. For example, state 1 shows
     * both buttons, labelled 再练一次 and 继续练.
     */
    private void setPlanUiButton(Integer buttonState) {
        // State 5 replaces the left background with a grey drawable, so every other state puts the
        // blue shape back first. Without this, a change from state 5 to state 0 would keep the
        // grey look.
        if (buttonState != 5)
            leftButton.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#FF007AFF", "#FF007AFF"));
        switch (buttonState) {
            case 0: { //开始练
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("开始练");
                break;
            }
            case 1: { //再练一次 + 继续练
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
                leftButton.setText("再练一次");
                rightButton.setText("继续练");
                break;
            }
            case 2: { //再练一次
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("再练一次");
                break;
            }
            case 3: { //提前练
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("提前练");
                break;
            }
            case 4: { //补练
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("补练");
                break;
            }
            // State 5 shows the left button with no text and only the grey background.
            case 5: {
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("");
                leftButton.setBackground(ResUtil.getDrawable(R.drawable.bg_start_training_gray));
                break;
            }
            case 7: { //开始练 + 继续练
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
                leftButton.setText("开始练");
                rightButton.setText("继续练");
                break;
            }
            default:
                break;
        }
    }

    @OnClick({R.id.id_title_back, R.id.id_title_right_btn, R.id.id_left_button, R.id.id_right_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back: {
                finish();
                break;
            }
            case R.id.id_title_right_btn: { //设置
                // Plan type 0 opens EqumentTrainActivity; any other value opens
                // UnarmedSettingActivity.
                if (fitPlanUiView.getPlanType() == 0) {
                    startActivity(new Intent(this, EqumentTrainActivity.class));
                } else {
                    startActivity(new Intent(this, UnarmedSettingActivity.class));
                }
                break;
            }
            case R.id.id_left_button: { //左边按钮
                // The left button maps the shown state to the status sent: 7 sends 0, 1 sends 2,
                // and any other state is sent unchanged. For example, state 1, where the left
                // button reads 再练一次, sends 2, the same status as state 2's lone 再练一次 button.
                if (fitPlanUiView.getButtonState() == 7) { //开始练
                    syncFitPlanStatus(view, 0);
                } else {
                    syncFitPlanStatus(view, fitPlanUiView.getButtonState() == 1 ? 2 : fitPlanUiView.getButtonState());
                }
                break;
            }
            case R.id.id_right_button: { //右边按钮
                // With a known plan id, the right button opens training directly: type 1 goes
                // through the ChangeRouter air exercise route, and any other type opens
                // StartTrainActivity with the id. With plan id 0, it asks the server first,
                // sending the current state unchanged.
                if (fitPlanUiView.getPlanId() != 0) {
                    if (fitPlanUiView.getPlanType() == 1) {
                        startActivity(ChangeRouter.goAirExercise(fitPlanUiView.getPlanId(), null));
                    } else {
                        startActivity(new Intent(getApplicationContext(), StartTrainActivity.class)
                                .putExtra("planId", fitPlanUiView.getPlanId()));
                    }
                } else {
                    syncFitPlanStatus(view, fitPlanUiView.getButtonState());
                }
                break;
            }
        }
    }

    private void syncFitPlanStatus(final View view, int buttonStatus) {
        // The tapped button stays disabled until the reply arrives, which blocks repeated
        // requests; success and error both enable it again.
        view.setEnabled(false);
        int cacheU3dVersion = FitU3dDownloadDialog.getCacheU3dVersion();
        ApiRetrofit.execute(IFitnessService.class)
                .findFitPlan(0, fitPlanUiView.getPlanId(), buttonStatus, fitPlanUiView.getTemplateId(), 0L, cacheU3dVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitPlanRedirectEntity>() {
                    @Override
                    public void success(FitPlanRedirectEntity data) {
                        view.setEnabled(true);
                        if (data != null) {
                            // The returned id is stored before the jump because jumpToPage reads
                            // the plan id from fitPlanUiView. A null reply only re-enables the
                            // button.
                            fitPlanUiView.setPlanId(data.getId());
                            jumpToPage(data.getPage());
                        }
                    }

                    @Override
                    public void error(String errorMsg) {
                        view.setEnabled(true);
                        Toasty.error(errorMsg);
                    }
                });
    }

    private void jumpToPage(int page) {
        // Page 0 opens StartTrainActivity and page 2 the air exercise route, both with the stored
        // plan id; any other page value does nothing.
        switch (page) {
            case 0: {
                startActivity(new Intent(getApplicationContext(), StartTrainActivity.class)
                        .putExtra("planId", fitPlanUiView.getPlanId()));
                break;
            }
            case 2: { //空中健身
                startActivity(ChangeRouter.goAirExercise(fitPlanUiView.getPlanId(), null));
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        // Reloads the template on every resume, including the first one right after onCreate, so
        // the page is fetched again whenever the activity comes back to the foreground.
        super.onResume();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
