/*
 * Shows fitness plans as a horizontal list in which tapping a card selects it and tapping its
 * "more" control opens a popup of plan actions. setPlansData builds the adapter, layout manager
 * and spacing on first use, then loads the data and selects a starting index. onItemClick sends
 * card taps to changeSelectedItem, which highlights the card and scrolls to it, and sends "more"
 * taps to onMoreViewClick. Popup buttons go to onMorePopupWindowClick, which picks a server call
 * or screen from the plan's state code. The activity and fragment manager must be set first for
 * dimming, navigation and the stop dialog to happen.
 */
package com.ixlelix.change.ui.fragment.tools.components;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanItemEntity;
import com.ixlelix.change.model.setting.FitCustomEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.fitness.FitShortCustomizeActivity;
import com.ixlelix.change.ui.activity.setting.PlanDifficultyActivity;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;
import com.ixlelix.change.ui.view.dialog.AppAlertDialog;
import com.ixlelix.change.util.SpaceDividerItemDecoration;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * 健身的计划选项
 */
public class FitnessMultiPlanView extends ConstraintLayout {
    /**
     * Held weakly so the view does not keep the activity reachable; every use checks get() for
     * null and skips its work when the activity is gone.
     */
    WeakReference<FragmentActivity> context;
    /**
     * Only used by showStopPlanDialog; if it was never set or has been collected, the dialog is
     * not shown.
     */
    WeakReference<FragmentManager> fm;

    RecyclerView plansListView;

    FitnessMultiPlanAdapter multiPlanAdapter;

    /**
     * Called after internal handling for every card tap and popup button tap. It is also called
     * after a successful stop, resume or restart, with a null view and R.id.more passed as the
     * position argument.
     */
    OnItemViewClickListener<FitPlanItemEntity> clickCallback;

    public FitnessMultiPlanView(Context context) {
        this(context, null);
    }

    public FitnessMultiPlanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitnessMultiPlanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The inflated layout must contain plans_list, since every later method uses plansListView.
     */
    void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_fitness_multi_plan, this, true);
        plansListView = findViewById(R.id.plans_list);
    }

    /**
     * Each of the three parts is created only when missing, so repeated setPlansData calls neither
     * replace the adapter nor stack extra item decorations. The spacing is common_2 times 4
     * between cards and common_2 times 7 before the first card and after the last.
     */
    void initAdapter() {
        if (multiPlanAdapter == null) {
            multiPlanAdapter = new FitnessMultiPlanAdapter();
            multiPlanAdapter.itemClick = new OnItemViewClickListener<FitPlanItemEntity>() {
                @Override
                public void onItemViewClick(View view, int pos, FitPlanItemEntity data) {
                    onItemClick(view, pos, data);
                }
            };
        }
        if (plansListView.getLayoutManager() == null) {
            plansListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            SpaceDividerItemDecoration divider =
                    new SpaceDividerItemDecoration(getContext(), RecyclerView.HORIZONTAL);
            divider.setDividerSize(getResources().getDimensionPixelSize(R.dimen.common_2) * 4, 1);
            divider.setHeaderSize(getResources().getDimensionPixelSize(R.dimen.common_2) * 7, 1);
            divider.setFooterSize(getResources().getDimensionPixelSize(R.dimen.common_2) * 7, 1);
            plansListView.addItemDecoration(divider);
        }
        if (plansListView.getAdapter() == null) {
            plansListView.setAdapter(multiPlanAdapter);
        }
    }

    /**
     * Without this, a successful stop still calls the callback but shows no dialog.
     */
    public void setFragmentManager(FragmentManager fm) {
        this.fm = new WeakReference<>(fm);
    }

    public void setContext(FragmentActivity context) {
        this.context = new WeakReference<>(context);
    }

    public void setClickCallback(OnItemViewClickListener<FitPlanItemEntity> clickCallback) {
        this.clickCallback = clickCallback;
    }


    /**
     * The position is checked against the adapter count only when the 500 ms delay ends, so
     * positions outside the list at that moment are ignored. This needs setPlansData to have run,
     * because the check reads the adapter. Unlike a card tap, it changes only the highlight and
     * the scroll, not currentPlanItem.
     */
    public void setSelect(final int position) {
        plansListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (position >= 0 && position < multiPlanAdapter.getItemCount()) {
                    changeSelectedItem(position);
                }
            }
        }, 500);
    }

    /**
     * 当前被选择的计划
     */
    FitPlanItemEntity currentPlanItem;

    /**
     * Null until setPlansData loads a non-empty list, and null again after an empty or null list
     * is loaded.
     */
    public FitPlanItemEntity getCurrentPlanItem() {
        return currentPlanItem;
    }

    /**
     * A null list is treated as empty, and an out-of-range index falls back to 0; for example,
     * index 5 with 3 plans selects plan 0. The selection is given to the adapter before the data,
     * so the rebind after notifyDataSetChanged already shows the chosen card.
     */
    public void setPlansData(List<FitPlanItemEntity> plansData, int index) {
        initAdapter();
        if (plansData == null) {
            plansData = Collections.emptyList();
        }

        if (index < 0 || index >= plansData.size()) {
            index = 0;
        }
        multiPlanAdapter.setSelected(index);
        multiPlanAdapter.setData(plansData);
        multiPlanAdapter.notifyDataSetChanged();
        currentPlanItem = null;
        // For a non-empty list, the clamped index picks the current plan and scrolls to it.
        if (!plansData.isEmpty() && index < plansData.size()) {
            currentPlanItem = getPlanItem(index, null);
            changeSelectedItem(index);
        } else {
            currentPlanItem = null;
        }
    }

    /**
     * Selects the first plan.
     */
    public void setPlansData(List<FitPlanItemEntity> plansData) {
        setPlansData(plansData, 0);
    }

    /**
     * A "more" tap opens the popup, and a card-root tap makes that plan current. In both cases,
     * and for any other view id, the callback is notified afterwards with the resolved plan.
     */
    void onItemClick(View view, int pos, FitPlanItemEntity data) {
        int id = view.getId();
        if (id == R.id.more) {
            onMoreViewClick(view, pos, getPlanItem(pos, data));
        } else if (id == R.id.item_plan_root) {
            currentPlanItem = getPlanItem(pos, data);
            changeSelectedItem(pos);
        }
        if (clickCallback != null) {
            clickCallback.onItemViewClick(view, pos, getPlanItem(pos, data));
        }
    }

    /**
     * Prefers the item passed in and otherwise looks it up in the adapter by position. It returns
     * null when neither applies, for example with a null item and position -1.
     */
    FitPlanItemEntity getPlanItem(int pos, FitPlanItemEntity defItem) {
        if (defItem != null) {
            return defItem;
        }
        if (pos >= 0 && pos < multiPlanAdapter.getItemCount()) {
            defItem = multiPlanAdapter.planItems.get(pos);
        }
        return defItem;
    }

    /**
     * The highlight changes at once, but the scroll is posted so that it runs after pending
     * layout. The bound is checked again at run time because the adapter's data can be replaced in
     * the meantime.
     */
    void changeSelectedItem(final int pos) {
        multiPlanAdapter.setSelected(pos);
        plansListView.post(new Runnable() {
            @Override
            public void run() {
                if (pos >= 0 && pos < multiPlanAdapter.getItemCount()) {
                    plansListView.smoothScrollToPosition(pos);
                }
            }
        });
    }

    /**
     * Keeps the latest popup so that onMorePopupWindowClick can dismiss it after a button is
     * handled.
     */
    PopupWindow morePopup;

    /**
     * Plans with no state code get no popup. Otherwise the device vibrates for 100 ms, and the
     * anchor is not clickable while the popup is built and shown, so a second tap cannot open
     * another one.
     */
    void onMoreViewClick(final View view, final int pos, final FitPlanItemEntity data) {
        if (data.getState() == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) getContext().getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
        view.setClickable(false);

        // Both popup buttons share this listener: it runs the state-based action first, then
        // passes the tapped popup button to the callback.
        View.OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                onMorePopupWindowClick(v, data);
                if (clickCallback != null) {
                    clickCallback.onItemViewClick(v, pos, data);
                }
            }
        };
        View contentRoot = LayoutInflater.from(getContext()).inflate(R.layout.popup_multi_plan_more, null);

        TextView resetView = contentRoot.findViewById(R.id.reset);
        TextView stopView = contentRoot.findViewById(R.id.stop);
        // State 1 keeps the labels from the layout. State 2 turns the reset button into "keep
        // plan" with a resume icon and hides the stop button. State 3 relabels reset and turns
        // stop into "restart plan" with a restart icon.
        if (data.getState() == 1) {

        } else if (data.getState() == 2) {
            resetView.setText(R.string.keep_plan);
            resetView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_resume_plan_white, 0, 0, 0);
            stopView.setVisibility(View.GONE);
        } else if (data.getState() == 3) {
            resetView.setText(R.string.reset_plan);
            stopView.setText(R.string.restart_plan);
            stopView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_restart_white, 0, 0, 0);
        }

        morePopup = new PopupWindow();
        // Being focusable and touchable outside lets a tap outside the popup or the back key
        // dismiss it.
        morePopup.setOutsideTouchable(true);
        morePopup.setFocusable(true);
        contentRoot.findViewById(R.id.reset).setOnClickListener(listener);
        contentRoot.findViewById(R.id.stop).setOnClickListener(listener);

        morePopup.setContentView(contentRoot);
        morePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        morePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // The activity window is dimmed through the decor view's foreground, which needs API 23
        // (M) or later. The dismiss listener clears the foreground again. Without an activity, the
        // popup shows with no dimming.
        if (context != null && context.get() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.get().getWindow().getDecorView().setForeground(new ColorDrawable(getResources().getColor(R.color.translucent)));
            }
            morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (context != null && context.get() != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            context.get().getWindow().getDecorView().setForeground(null);
                        }
                    }
                }
            });
        }
        // A y offset of minus the anchor height moves the popup from below the anchor to the
        // anchor's top edge, so it covers the "more" control, aligned at the start.
        PopupWindowCompat.showAsDropDown(morePopup, view, 0, -view.getHeight(), Gravity.START);
        view.setClickable(true);
    }


    /**
     * The action depends on the button and the state code. Reset with state 1 or 3 resets the
     * plan, and reset with state 2 resumes it. Stop with state 1 stops the plan, and stop with
     * state 3 restarts it. Any other pair does nothing. The popup is dismissed in every case,
     * including a null state.
     */
    void onMorePopupWindowClick(View view, FitPlanItemEntity data) {
        if (data.getState() != null) {
            view.setClickable(false);
            int state = data.getState();
            int viewId = view.getId();
            if (viewId == R.id.reset) {
                if (state == 1 || state == 3) {
                    resetPlan(view, data);
                } else if (state == 2) {
                    resumePlan(data);
                }
            } else if (viewId == R.id.stop) {
                if (state == 1) {
                    stopPlan(data);
                } else if (state == 3) {
                    restartPlan(data);
                }
            }
        }
        if (morePopup != null) {
            morePopup.dismiss();
        }
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread. On
     * success, the stop dialog is shown before the callback is notified. On failure, the error
     * message is shown as a toast.
     */
    void stopPlan(final FitPlanItemEntity data) {
        ApiRetrofit.execute(IFitnessService.class)
                .closeUserTemplate(data.getUserTemplateId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Integer>() {
                    @Override
                    public void success(Integer integer) {
                        super.success(integer);
                        showStopPlanDialog(data);
                        if (clickCallback != null) {
                            clickCallback.onItemViewClick(null, R.id.more, data);
                        }
                    }

                    @Override
                    public void error(String todo) {
                        super.error(todo);
                        Toasty.show(todo);
                    }
                });
    }

    /**
     * The dialog gets its title and message as bundle arguments under the keys "title" and
     * "message".
     */
    void showStopPlanDialog(FitPlanItemEntity data) {
        if (fm != null && fm.get() != null) {
            AppAlertDialog dialog = new AppAlertDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", getResources().getString(R.string.stop_plan_title));
            bundle.putString("message", getResources().getString(R.string.stop_plan_message));
            dialog.setArguments(bundle);
            dialog.show(fm.get(), null);
        }
    }

    /**
     * Plans with period 2 open the difficulty screen with the user template id. Other plans first
     * fetch the customization options for the template id. The customize screen opens only when
     * there are two or more options, or exactly one option with a non-empty day list. For example,
     * one option whose days are null or empty shows the "current plan has no customizable options"
     * toast instead.
     */
    void resetPlan(View view, final FitPlanItemEntity data) {
        view.setClickable(false);
        if (data.getPeriod() == 2) {
            if (context != null && context.get() != null) {
                context.get().startActivity(
                        new Intent(context.get(), PlanDifficultyActivity.class)
                                .putExtra("userTemplateId", data.getUserTemplateId())
                );
            }
        } else {
            ApiRetrofit.execute(IFitnessService.class)
                    .shortCustomize(data.getTemplateId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<List<FitCustomEntity>>() {
                        @Override
                        public void success(List<FitCustomEntity> configs) {
                            if (configs != null && configs.size() > 0) {
                                if ((configs.size() == 1 && configs.get(0).getDays() != null && configs.get(0).getDays().size() > 0) ||
                                        configs.size() > 1) {
                                    goResetFitShortPlan(data);
                                    return;
                                }
                            }
                            Toasty.show("当前计划无可定制选项");
                        }

                        @Override
                        public void error(String todo) {
                            Toasty.show(todo);
                        }

                        @Override
                        public void finished() {
                        }
                    });
        }

        // This runs right after the request is subscribed, not when it completes, because the call
        // is asynchronous.
        view.setClickable(true);
    }


    /**
     * Nothing opens if the activity reference is missing or collected.
     */
    void goResetFitShortPlan(FitPlanItemEntity data) {
        if (context != null && context.get() != null) {
            FitShortCustomizeActivity.startActivity(context.get(), data.getTemplateId(), 0, data.getUserTemplateId());
        }
    }

    /**
     * A plan with no user template id makes no request. On success, only the callback is notified,
     * so the host can refresh; on failure, the message is shown as a toast.
     */
    void resumePlan(final FitPlanItemEntity data) {
        if (data.getUserTemplateId() == null) {
            return;
        }
        ApiRetrofit.execute(IFitnessService.class)
                .continueUserTemplate(data.getUserTemplateId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Integer>() {
                    @Override
                    public void success(Integer integer) {
                        super.success(integer);
                        if (clickCallback != null) {
                            clickCallback.onItemViewClick(null, R.id.more, data);
                        }
                    }

                    @Override
                    public void error(String todo) {
                        Toasty.show(todo);
                    }
                });
    }

    /**
     * Works like resumePlan but calls resetUserTemplate, which is the action behind the popup's
     * restart button for state 3 plans.
     */
    void restartPlan(final FitPlanItemEntity data) {
        if (data.getUserTemplateId() == null) {
            return;
        }
        ApiRetrofit.execute(IFitnessService.class)
                .resetUserTemplate(data.getUserTemplateId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Integer>() {
                    @Override
                    public void success(Integer integer) {
                        super.success(integer);
                        if (clickCallback != null) {
                            clickCallback.onItemViewClick(null, R.id.more, data);
                        }
                    }

                    @Override
                    public void error(String todo) {
                        Toasty.show(todo);
                    }
                });
    }
}
