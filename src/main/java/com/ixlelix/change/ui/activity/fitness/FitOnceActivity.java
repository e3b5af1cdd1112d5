/*
 * Shows a list of single-session training plans filtered by the group, type and value passed in
 * the intent, with a header and a difficulty switch whose look depends on the group. loadData
 * requests one page from the fitness service using the current difficulty, page and visitor sex. A
 * page-0 result replaces the list and header, while later pages append. Pull-to-refresh, the
 * difficulty tabs, an event-bus message and a successful unlock all reset page to 0 and reload.
 * Tapping a plan first checks login and fitness setup, then opens the plan or the membership page
 * depending on its lock type.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitQuestionEntity;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.data.VisitorInfoManager;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.response.fitTools.OncePlanCellEntity;
import com.ixlelix.change.model.response.fitTools.OncePlansUiEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.fitness.components.FitOnceAdapter;
import com.ixlelix.change.ui.activity.user.login.LoginActivity;
import com.ixlelix.change.ui.activity.user.login.LoginQuestionDialog;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.activity.user.task.TaskActivity;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.RichTextUtil;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FitOnceActivity extends BaseActivity {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.id_title)
    TextView titleTv;
    @BindView(R.id.id_back)
    ImageView backIcon;
    @BindView(R.id.id_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tb_collapse)
    Toolbar toolBar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.id_tag_top_poster)
    ImageView topPoster;
    @BindView(R.id.id_cb_num)
    TextView cbNumTv;
    @BindView(R.id.id_fit_title)
    TextView fitTitleTv;
    @BindView(R.id.id_fit_describes)
    TextView fitDescTv;
    @BindView(R.id.id_plan_title)
    TextView planTitleTv;
    //普通模板
    @BindView(R.id.id_top_img)
    RelativeLayout imgTopView;
    //VIP专属
    @BindView(R.id.id_vip_name)
    TextView vipNameTv;
    @BindView(R.id.id_vip_title)
    TextView vipTitleTv;
    @BindView(R.id.id_vip_btn)
    TextView vipBtn;
    @BindView(R.id.vipTitleText)
    TextView vipTitleText;
    //tabSwitch
    @BindView(R.id.id_switch_tab_fit)
    LinearLayout tabSwitchView;
    /**
     * The left, middle and right segments select difficulty 0, 1 and 2 in onViewClicked; the tab
     * bar holding them is hidden when group is 3.
     */
    @BindView(R.id.id_switch_left)
    TextView switchLeft;
    @BindView(R.id.id_switch_middle)
    TextView switchMiddle;
    @BindView(R.id.id_switch_right)
    TextView switchRight;
    //unlockView
    @BindView(R.id.id_unlock_free_train)
    RelativeLayout unlockTrainView;

    /**
     * Visible only for group 5; opens the url taken from the last page-0 response.
     */
    @BindView(R.id.id_tips_btn)
    ImageView tipsBtn;

    private FitOnceAdapter adapter;
    /**
     * Difficulty sent with each request: 0, 1 or 2, set by the switch tabs.
     */
    private int difficulty = 0;
    /**
     * Zero-based index of the next page to request; 0 means reload from scratch, and higher values
     * append. A full page holds 20 items.
     */
    private int page = 0;
    /**
     * type, value and group come from intent extras, default to 0, and are sent unchanged with
     * every request; group also chooses the header layout.
     */
    private int type;
    private int value;
    private int group;

    /**
     * Link opened by the tips button, replaced by each page-0 response; null until the first one
     * is shown.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id goes to enableEventBus. ButterKnife.bind must follow it, because the
        // @BindView fields stay null until bind runs and initView uses them.
        enableEventBus(R.layout.activity_fit_once);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 1, toolBar);
        StatusBarUtil.setLightMode(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras read as 0, so an intent without a group falls into the default header
            // layout.
            type = intent.getIntExtra("type", 0);
            group = intent.getIntExtra("group", 0);
            value = intent.getIntExtra("value", 0);
        }
        initView();
        // The loading dialog opened here is closed in the finished callback of the observer in
        // loadData.
        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(FitnessHomeEventBean eventBean) {
        page = 0;
        loadData();
    }

    private void initView() {
        ViewGroup.LayoutParams layoutParams = imgTopView.getLayoutParams();
        layoutParams.width = ChangeApplication.w_screen;
        // Keeps a 500:1080 height-to-width ratio. On a 720-pixel-wide screen, 720 * 500 / 1080
        // gives 333 after integer division. Multiplying first matters, because 720 / 1080 alone
        // would give 0.
        layoutParams.height = ChangeApplication.w_screen * 500 / 1080;
        imgTopView.setLayoutParams(layoutParams);

        ColorStateList backNormal = ColorStateList.valueOf(Color.WHITE);
        ColorStateList backSolid = ColorStateList.valueOf(getResources().getColor(R.color.title_back_black));
        // Group 3 hides the difficulty tabs. Group 5 shows the tabs and the unlock view but hides
        // the header image and uses the dark back tint. Every other group shows both the tabs and
        // the header image.
        if (group == 3) {
            tabSwitchView.setVisibility(View.GONE);
            imgTopView.setVisibility(View.VISIBLE);
            unlockTrainView.setVisibility(View.GONE);
            backIcon.setImageTintList(backNormal);
        } else if (group == 5) {
            tabSwitchView.setVisibility(View.VISIBLE);
            imgTopView.setVisibility(View.GONE);
            unlockTrainView.setVisibility(View.VISIBLE);
            backIcon.setImageTintList(backSolid);
        } else {
            tabSwitchView.setVisibility(View.VISIBLE);
            imgTopView.setVisibility(View.VISIBLE);
            unlockTrainView.setVisibility(View.GONE);
            backIcon.setImageTintList(backNormal);
        }
        tipsBtn.setVisibility(group == 5 ? View.VISIBLE : View.GONE);
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. With a 500-pixel poster the threshold is (-500) / 2 = -250. Until the bar has
        // scrolled 250 pixels, the title stays hidden over a transparent scrim; past that point
        // the title appears over a white scrim with the dark back icon.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset >= -topPoster.getHeight() / 2) {
                // Group 5 keeps the dark tint even when expanded, matching the tint chosen for it
                // above.
                backIcon.setImageTintList(group == 5 ? backSolid : backNormal);
                titleTv.setVisibility(View.GONE);
                collapsingToolbarLayout.setContentScrimColor(Color.parseColor("#00000000"));
            } else {
                backIcon.setImageTintList(backSolid);
                titleTv.setVisibility(View.VISIBLE);
                collapsingToolbarLayout.setContentScrimColor(Color.parseColor("#FFFFFF"));
            }
        });

        refreshLayout.setOnRefreshListener(() -> {
            page = 0;
            loadData();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; the first successful page-0 response fills it through
        // setNewData.
        adapter = new FitOnceAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            OncePlanCellEntity item = adapter.getItem(position);
            // A null item ends the click with no action.
            if (item == null) {
                return;
            }
            UserHomeUiEntity userData = UserDataManager.getUserData();
            // A user with no data or a fitSetting of 0 is diverted to login instead. If a visitor
            // questionnaire is already stored, they go straight to LoginActivity with 1; otherwise
            // the questionnaire dialog is shown.
            if (userData == null || userData.getFitSetting() == 0) {
                FitQuestionEntity fitQuestionEntity = VisitorInfoManager.getFitQuestionEntity();
                if (fitQuestionEntity == null) {
                    LoginQuestionDialog loginQuestionDialog = new LoginQuestionDialog(mContext);
                    loginQuestionDialog.show();
                } else {
                    LoginActivity.start(mContext, 1);
                }
                return;
            }
            // Lock type 0 opens the plan detail with the item id, 2 opens the membership page, and
            // any other value does nothing.
            int lockType = item.getLockType();//0 点击打开 2需要VIP
            if (lockType == 0) {
                startActivity(new Intent(this, FitPlanOnceActivity.class).putExtra("id", item.getId()));
            } else if (lockType == 2) {
                startActivity(new Intent(this, UserMemberActivity.class));
            }
        });
        adapter.setOnLoadMoreListener(() -> {
            int pageSize = 20;
            // Computes the next page from the items already loaded, rounding up: 20 items give (20
            // + 19) / 20 = 1, and 40 give 59 / 20 = 2. The 20 must match the full-page size tested
            // in the success callback.
            page = (adapter.getData().size() + pageSize - 1) / pageSize;
            loadData();
        }, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        FitQuestionEntity fitQuestionEntity = VisitorInfoManager.getFitQuestionEntity();
        // Sex defaults to 1 when no visitor questionnaire is stored.
        int sex = fitQuestionEntity == null ? 1 : fitQuestionEntity.getSex();
        // Captures the page and difficulty in effect at send time so success can tell whether the
        // response is still current.
        final int requestPage = page;
        final int requestDifficulty = difficulty;
        // Arguments go in the order difficulty, group, page, sex, type, value. The request runs on
        // the io scheduler, and results arrive on the main thread, where views are touched.
        ApiRetrofit.execute(IFitnessService.class).findOncePlan(difficulty, group, page, sex, type, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<OncePlansUiEntity>() {
                    @Override
                    public void success(OncePlansUiEntity uiEntity) {
                        // Drops a response if a tab switch, refresh or load-more changed
                        // difficulty or page while it was in flight. For example, after switching
                        // from the left tab to the middle one, difficulty is 1, so a late answer
                        // for difficulty 0 is ignored.
                        if (requestDifficulty != difficulty || requestPage != page) {
                            return;
                        }
                        // An empty body stops the refresh spinner and, for pages after the first,
                        // marks the load-more footer as failed.
                        if (uiEntity == null) {
                            refreshLayout.setRefreshing(false);
                            if (requestPage > 0) {
                                adapter.loadMoreFail();
                            }
                            return;
                        }
                        // Page 0 also refreshes the header from the response and replaces the
                        // list; later pages only append.
                        if (requestPage == 0) {
                            setViewData(uiEntity);
                            refreshLayout.setRefreshing(false);
                            adapter.setNewData(uiEntity.getItems());
                        } else {
                            adapter.addData(uiEntity.getItems());
                            adapter.loadMoreComplete();
                        }
                        // A full page of 20 items keeps load-more enabled; a shorter page, such as
                        // 13 items, is treated as the last one and disables it.
                        adapter.setEnableLoadMore(uiEntity.getItems().size() == 20);
                    }

                    @Override
                    public void error(String msg) {
                        // Errors stop the spinner, mark load-more as failed for pages after the
                        // first, and then show the message.
                        refreshLayout.setRefreshing(false);
                        if (requestPage > 0) {
                            adapter.loadMoreFail();
                        }
                        showToast(msg);
                    }

                    @Override
                    public void finished() {
                        // Closes the loading dialog opened in onCreate.
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });
    }

    private void setViewData(OncePlansUiEntity plansUiEntity) {
        // Skips null responses and destroyed activities, since a response can arrive after the
        // screen has gone.
        if (plansUiEntity == null || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        titleTv.setText(plansUiEntity.getTitle());
        titleTv.setText(plansUiEntity.getTitle());
        fitTitleTv.setText(plansUiEntity.getTitle());
        fitDescTv.setText(plansUiEntity.getDescribes());
        planTitleTv.setText(plansUiEntity.getTitle());
        //显示的文案
        RichTextUtil.fromHtml(cbNumTv, plansUiEntity.getDescribes());
        // Stored for the tips button, which passes it to JumpUtils.openActivity.
        url = plansUiEntity.getUrl();
        vipBtn.setText(plansUiEntity.getFitButtonText());
        // This branch uses the group in the response, not the intent's group field. Group 5 shows
        // the rich-text fit info with extra line spacing of four times the common_2 dimension and
        // hides the VIP title and name. Other groups load the poster image into the header with
        // Glide.
        if (plansUiEntity.getGroup() == 5) {
            vipTitleText.setVisibility(View.VISIBLE);
            RichTextUtil.fromHtml(vipTitleText, plansUiEntity.getFitInfo());
            int space = getResources().getDimensionPixelSize(R.dimen.common_2) * 4;
            vipTitleText.setLineSpacing(space, 1);
            vipTitleTv.setVisibility(View.GONE);
            vipNameTv.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(plansUiEntity.getPoster()).into(topPoster);
        }
    }

    /**
     * Asks the server to unlock plan id behind a loading dialog. On success it reloads from page 0
     * so the plan's new lock state shows, and it shows a confirmation toast.
     */
    private void unLockPlan(int id) {
        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
        ApiRetrofit.execute(IFitnessService.class).unlockOncePlan(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void success(Object uiEntity) {
                        page = 0;
                        loadData();
                        Toasty.success("解锁成功！");
                    }

                    @Override
                    public void error(int code, String msg) {
                        // Error code 5 opens a confirmation dialog whose positive button leads to
                        // TaskActivity; any other code shows the server message.
                        if (code == 5) {//C币不足
                            new AlertDialog(FitOnceActivity.this).builder()
                                    .setTitle("C币不足")
                                    .setMsg("前往任务中心做任务赚C币")
                                    .setMsgColor("#2d2d2d")
                                    .setPositiveButtonColor("#007AFF")
                                    .setNegativeButtonColor("#007AFF")
                                    .setPositiveButton("确定", v -> startActivity(new Intent(FitOnceActivity.this, TaskActivity.class)))
                                    .setNegativeButton("取消", v -> {
                                    }).show();
                        } else {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });
    }

    /**
     * Handles back, membership, tips and the three difficulty tabs by view id.
     */
    @OnClick({R.id.id_back, R.id.id_member_view, R.id.id_switch_left, R.id.id_switch_middle, R.id.id_switch_right, R.id.id_tips_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_member_view:
                startActivity(new Intent(this, UserMemberActivity.class));
                break;
            case R.id.id_tips_btn:
                JumpUtils.openActivity(this, url);
                break;
            // Each tab case gives its own segment the selected background and white text and
            // resets the other two to normal backgrounds and blue text. It then reloads page 0
            // with difficulty 0, 1 or 2, from left to right.
            case R.id.id_switch_left: {
                switchLeft.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_selected));
                switchMiddle.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_middle_normal));
                switchRight.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_normal));
                switchLeft.setTextColor(Color.parseColor("#FFFFFFFF"));
                switchMiddle.setTextColor(Color.parseColor("#FF007AFF"));
                switchRight.setTextColor(Color.parseColor("#FF007AFF"));
                difficulty = 0;
                // Resetting page to 0 makes the result replace the list instead of appending to
                // another difficulty's items.
                page = 0;
                loadData();
            }
            break;
            case R.id.id_switch_middle: {
                switchLeft.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_normal));
                switchMiddle.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_middle_selected));
                switchRight.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_normal));
                switchLeft.setTextColor(Color.parseColor("#FF007AFF"));
                switchMiddle.setTextColor(Color.parseColor("#FFFFFFFF"));
                switchRight.setTextColor(Color.parseColor("#FF007AFF"));
                difficulty = 1;
                page = 0;
                loadData();
            }
            break;
            case R.id.id_switch_right: {
                switchLeft.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_normal));
                switchMiddle.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_middle_normal));
                switchRight.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_selected));
                switchLeft.setTextColor(Color.parseColor("#FF007AFF"));
                switchMiddle.setTextColor(Color.parseColor("#FF007AFF"));
                switchRight.setTextColor(Color.parseColor("#FFFFFFFF"));
                difficulty = 2;
                page = 0;
                loadData();
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
