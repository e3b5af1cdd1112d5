/*
 * Screen for one fitness plan record: a list whose footer is a FitPlanUiView, with two action
 * buttons below it. build stores the plan id and creation time as fragment arguments.
 * onActivityCreated reads them, wires the views and starts a pull-to-refresh, whose listener
 * fetches the plan with findFitPlan and passes the result to bindViewData. Both bindViewData and
 * the FitPlanUiView listener drive setPlanUiButton, which maps a button state to the buttons'
 * visibility and labels. Button taps either open a screen directly or call syncFitPlanStatus,
 * which posts the state, stores the returned plan id and, after an optional 3D resource download,
 * navigates through jumpToPage.
 */
package com.ixlelix.change.ui.fragment.tools;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.FragmentFitPlanRecordBinding;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanActionCellEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanRedirectEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.fitness.StartTrainActivity;
import com.ixlelix.change.ui.activity.setting.EqumentTrainActivity;
import com.ixlelix.change.ui.activity.setting.UnarmedSettingActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.fragment.tools.components.FitPlanUiView;
import com.ixlelix.change.ui.fragment.tools.components.FitnessAdapter;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.ui.view.fitness.FitU3dDownloadDialog;
import com.ixlelix.change.util.ChangeRouter;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.ShapeUtil;
import com.ixlelix.change.wigdet.Toasty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.TimeZone;

public class FitPlanRecordFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Stays -1 until setArgs reads an id. Together with createAt 0, this value tells loadData
     * there is nothing to fetch.
     */
    int planId = -1;
    long createAt = 0;
    FragmentFitPlanRecordBinding binding;
    TextView titleTV;
    private FitPlanUiView fitPlanUiView;

    /**
     * Stores both values in the arguments bundle under "id" and "createAt", which setArgs reads
     * back. Arguments are kept by the framework when the fragment is recreated, unlike plain
     * fields.
     */
    public static FitPlanRecordFragment build(int planId, long createAt) {
        Bundle argument = new Bundle();
        argument.putInt("id", planId);
        argument.putLong("createAt", createAt);
        FitPlanRecordFragment fragment = new FitPlanRecordFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fit_plan_record, container, false);
        // The title bar views are looked up by id rather than through the binding. titleTV is kept
        // so bindViewData can show the plan name.
        titleTV = binding.getRoot().findViewById(R.id.id_title_tv);
        titleTV.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.id_title_right_btn).setOnClickListener(this);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setArgs(getArguments());
        initView();
        // The refresh is posted 200 ms later, after initView has set the refresh listener.
        // autoRefresh then reaches onRefresh, which loads the data.
        binding.swipeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipeLayout.autoRefresh();
            }
        }, 200);
    }

    /**
     * Both fields are reset before reading. A null bundle therefore leaves planId -1 and createAt
     * 0, so loadData skips the request. A bundle without "id" gives 0, not -1.
     */
    public void setArgs(Bundle bd) {
        planId = -1;
        createAt = 0;
        if (bd != null) {
            planId = bd.getInt("id", 0);
            createAt = bd.getLong("createAt", 0);
        }
    }

    /**
     * Needs binding from onCreateView. The adapter starts with an empty list and FitPlanUiView's
     * content view is added as its footer, so the plan content appears through that footer.
     */
    void initView() {
        binding.leftButton.setOnClickListener(this);
        binding.rightButton.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.id_title_back).setOnClickListener(this);

        binding.leftButton.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#FF007AFF", "#FF007AFF"));
        binding.rightButton.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#FF007AFF", "#FF007AFF"));

        FitnessAdapter adapter = new FitnessAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        fitPlanUiView = new FitPlanUiView(requireActivity(), (byte) 1, binding.recyclerView, 2);
        fitPlanUiView.setListener(new FitPlanUiView.FitPlanUiViewListener() {
            @Override
            public void valueChanged(FitPlanUiEntity uiEntity) {
                // A true needFit overrides the server state with 99, the same rule bindViewData
                // uses. A null needFit counts as false.
                if (uiEntity.getNeedFit() != null && uiEntity.getNeedFit()) {
                    setPlanUiButton(99);
                } else {
                    setPlanUiButton(uiEntity.getButtonState());
                }
            }

            @Override
            public boolean onItemClick(FitPlanActionCellEntity item) {
                return false;
            }
        });

        adapter.addFooterView(fitPlanUiView.getContentView());
        // Load-more is switched off on both the adapter and the refresh layout, so only
        // pull-to-refresh fetches data.
        adapter.setEnableLoadMore(false);
        binding.swipeLayout.setEnableLoadMore(false);
        binding.swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When loadData sends no request, the spinner is stopped here. Otherwise the
                // observer stops it once the response arrives.
                if (!loadData(planId, createAt)) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    boolean loadData(int planId, long createAt) {
        // Fetches when at least one identifier is usable. For example, planId -1 with createAt 0
        // returns false, while planId 0 with createAt 0 still sends a request.
        if (planId < 0 && createAt <= 0) {
            return false;
        }
        // The request runs on the io scheduler and the observer on the main thread, so the view
        // updates in onFinish happen on the UI thread.
        ApiRetrofit.execute(IFitnessService.class)
                .findFitPlan(planId, 0, 0, createAt, TimeZone.getDefault().getID(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitPlanUiEntity>() {
                    @Override
                    public void onFinish(@NonNull RespEntity<FitPlanUiEntity> respEntity) {
                        super.onFinish(respEntity);
                        // Only a successful response updates the views; a failed one shows its
                        // message. In both cases the spinner is stopped afterwards.
                        if (respEntity.isSuccess()) {
                            bindViewData(respEntity.getData());
                        } else {
                            Toasty.error(respEntity.getMessage());
                        }
                        binding.swipeLayout.finishRefresh();
                    }
                });
        return true;
    }

    void bindViewData(FitPlanUiEntity fitPlanUiEntity) {
        if (fitPlanUiEntity.getNeedFit() != null && fitPlanUiEntity.getNeedFit()) {
            setPlanUiButton(99);
        } else {
            setPlanUiButton(fitPlanUiEntity.getButtonState());
        }
        // A null or empty plan name keeps whatever title is already shown.
        if (!TextUtils.isEmpty(fitPlanUiEntity.getPlanName())) {
            titleTV.setText(fitPlanUiEntity.getPlanName());
        }
        fitPlanUiView.setPlanViewData(fitPlanUiEntity);
        binding.buttonViews.setVisibility(View.VISIBLE);

    }

    // 99 means the plan needs a renewal
    void setPlanUiButton(int type) {
        // States 1 and 7 show both buttons, while 0, 2, 3, 4, 5 and 99 show only the left one. Any
        // other value changes nothing except the background reset below.
        Button leftButton = binding.leftButton;
        Button rightButton = binding.rightButton;

        // State 5 swaps in the gray drawable, so every other state first restores the rounded blue
        // background; without this, a later state would keep the gray one.
        if (type != 5) {
            binding.leftButton.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#FF007AFF", "#FF007AFF"));
        }
        switch (type) {
            case 0:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("开始练");
                break;
            case 1:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
                leftButton.setText("再练一次");
                rightButton.setText("继续练");
                break;
            case 2:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("再练一次");
                break;
            case 3:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("提前练");
                break;
            case 4:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("补练");
                break;
            case 5:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                // State 5 shows the left button with no text, only the gray drawable.
                leftButton.setText("");
                leftButton.setBackground(ResUtil.getDrawable(R.drawable.bg_start_training_gray));
                break;
            case 7:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
                leftButton.setText("开始练");
                rightButton.setText("继续练");
                break;
            case 99: {
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("续费");
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // titleTV is registered as a click listener too, but this switch has no case for its id,
        // so tapping the title has no effect here.
        switch (view.getId()) {
            case R.id.id_title_back: {
                requireActivity().finish();
                break;
            }
            case R.id.id_title_right_btn: {
                // Plan type 0 opens EqumentTrainActivity; any other type opens
                // UnarmedSettingActivity.
                if (fitPlanUiView.getPlanType() == 0) {
                    startActivity(new Intent(requireActivity(), EqumentTrainActivity.class));
                } else {
                    startActivity(new Intent(requireActivity(), UnarmedSettingActivity.class));
                }
                break;
            }
            case R.id.left_button: {
                // Boolean.TRUE.equals treats a null needFit as false. When needFit is true (button
                // state 99), the tap opens UserMemberActivity instead of syncing.
                if (Boolean.TRUE.equals(fitPlanUiView.getUiEntity().getNeedFit())) {
                    startActivity(new Intent(requireActivity(), UserMemberActivity.class));
                    return;
                }
                // Maps the left button's state before posting it: 7 becomes 0, 1 becomes 2, and
                // any other state is sent unchanged. For example, in state 1, where both buttons
                // show, the left button posts 2.
                if (fitPlanUiView.getButtonState() == 7) {
                    syncFitPlanStatus(view, 0);
                    return;
                }
                syncFitPlanStatus(view, fitPlanUiView.getButtonState() == 1 ? 2 : fitPlanUiView.getButtonState());
                break;
            }
            case R.id.right_button: {
                // With plan id 0 the right button syncs the current state first, which brings back
                // an id. Otherwise it opens training directly: the air exercise route for plan
                // type 1, and StartTrainActivity for any other type.
                if (fitPlanUiView.getPlanId() == 0) {
                    syncFitPlanStatus(view, fitPlanUiView.getButtonState());
                } else {
                    if (fitPlanUiView.getPlanType() == 1) {
                        startActivity(ChangeRouter.goAirExercise(fitPlanUiView.getPlanId(), null));
                        return;
                    }
                    startActivity(new Intent(requireActivity(), StartTrainActivity.class).putExtra("planId", fitPlanUiView.getPlanId()));
                }
                break;
            }
        }
    }

    private void syncFitPlanStatus(View view, int buttonState) {
        // The tapped button stays disabled until the response arrives, so repeated taps cannot
        // send duplicate requests. Both success and error enable it again.
        view.setEnabled(false);
        // Unlike loadData, this call passes the plan id, button state and template id in the
        // second, third and fourth slots, with the cached 3D resource version last.
        ApiRetrofit.execute(IFitnessService.class)
                .findFitPlan(0, fitPlanUiView.getPlanId(), buttonState, fitPlanUiView.getTemplateId(), 0L, FitU3dDownloadDialog.getCacheU3dVersion())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitPlanRedirectEntity>() {
                    @Override
                    public void success(FitPlanRedirectEntity entity) {
                        view.setEnabled(true);
                        if (entity != null) {
                            // The returned id replaces the plan id in FitPlanUiView, so jumpToPage
                            // and later taps use it.
                            fitPlanUiView.setPlanId(entity.getId());
                            // needUpdateU3d 1 asks before downloading. 2 downloads without asking,
                            // but only while the fragment is resumed. Any other value navigates at
                            // once. In the download cases, the dialog's callback navigates
                            // afterwards, and cancelling the prompt leaves the user on this
                            // screen.
                            if (entity.getNeedUpdateU3d() == 1) {
                                new AlertDialog(requireActivity()).builder()
                                        .setMsg("有新的3d资源更新，是否立即下载？")
                                        .setMsgColor("#000000")
                                        .setCancelable(false)
                                        .setMsgGravity(Gravity.CENTER)
                                        .setNegativeButton("取消", view1 -> {
                                        })
                                        .setPositiveButton("确定", view1 -> {
                                            FitU3dDownloadDialog.getInstance(requireActivity(), (b) -> jumpToPage(entity.getPage())).show();
                                        })
                                        .show();
                            } else if (entity.getNeedUpdateU3d() == 2) {
                                // If the fragment is not resumed when the response arrives,
                                // neither the dialog nor the navigation happens.
                                if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                                    FitU3dDownloadDialog.getInstance(requireActivity(), (b) -> jumpToPage(entity.getPage())).show();
                                }
                            } else {
                                jumpToPage(entity.getPage());
                            }
                        }
                    }

                    @Override
                    public void error(String message) {
                        view.setEnabled(true);
                        Toasty.error(message);
                    }
                });
    }

    /**
     * Page 0 opens StartTrainActivity with the current plan id and page 2 opens the air exercise
     * route. Any other page value does nothing.
     */
    private void jumpToPage(int page) {
        switch (page) {
            case 0:
                startActivity(new Intent(requireActivity(), StartTrainActivity.class).putExtra("planId", fitPlanUiView.getPlanId()));
                break;
            case 2:
                startActivity(ChangeRouter.goAirExercise(fitPlanUiView.getPlanId(), null));
                break;
        }
    }

}
