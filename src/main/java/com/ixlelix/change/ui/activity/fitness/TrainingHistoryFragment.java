/*
 * Shows a paged, pull-to-refresh list of training history for one period, which is read from the
 * fragment arguments. onCreateView wires up the list, its load-more and item-click handlers and
 * the refresh control, then issues the first request. Every request goes through loadData. The
 * shared page counter both builds the query and decides whether a reply replaces the list, extends
 * it or is dropped. Pages count from 0, and a full page is taken to be 20 items.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.FitTrainingPlanCellEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitActionService;
import com.ixlelix.change.ui.fragment.tools.FitToolsActivity;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TrainingHistoryFragment extends Fragment {
    /**
     * Period sent with every history query; it stays 0 when no arguments are set, because
     * Bundle.getInt returns 0 for a missing key.
     */
    private int period = 0;
    /**
     * Zero-based page index of the latest request: load-more increments it, refresh resets it to
     * 0, and a failed load-more steps it back.
     */
    private int page = 0;
    private TrainingHistoryAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            period = args.getInt("period");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_training_history, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new TrainingHistoryAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, recyclerView);
        // The lambda's first parameter shadows the field, so the item is read through
        // this.adapter. Items whose isSexMatch is false only get a one-button notice dialog and
        // open nothing.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            FitTrainingPlanCellEntity item = this.adapter.getItem(position);
            if (item!=null) {
                if (!item.isSexMatch()) {
                    new AlertDialog(getActivity()).builder().setMsg("该计划不适用于您当前设置的性别，如需训练，请切换性别")
                            .setMsgColor("#000000").setCancelable(false)
                            .setMsgGravity(Gravity.CENTER)
                            .setNegativeButton("了解", v -> {
                            }).show();
                    return;
                }
                // The plan id and its creation time are passed to FitToolsActivity as the "id" and
                // "createAt" extras; the time is unboxed to a long, so getCreateAt must be
                // non-null here.
                int planId = item.getPlanId();
                Intent intent = new Intent(requireActivity(), FitToolsActivity.class);
                intent.putExtra("id", planId);
                            intent.putExtra("createAt",item.getCreateAt().longValue());
                            startActivity(intent);
            }
        });
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 0;
            loadData();
        });
        loadData();
        return view;
    }

    private void loadData() {
        // Captured so the callbacks can tell whether this reply still matches the current page. If
        // a refresh sets page to 0 while a page-2 load is pending, the late page-2 reply is
        // dropped instead of being appended to the fresh list.
        final int requestPage = page;
        ApiRetrofit.execute(IFitActionService.class).findTrainingHistory(page, period)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<FitTrainingPlanCellEntity>>() {
                    @Override
                    public void success(List<FitTrainingPlanCellEntity> fitTrainingPlans) {
                        if (requestPage != page) {
                            return;
                        }
                        // Page 0 replaces the whole list; later pages append to it.
                        if (page == 0) {
                            adapter.setNewData(fitTrainingPlans);
                        } else {
                            adapter.addData(fitTrainingPlans);
                        }
                        // A short page ends paging: a reply of 20 items keeps load-more on, while
                        // 13 items turns it off.
                        adapter.setEnableLoadMore(fitTrainingPlans.size() == 20);
                    }

                    @Override
                    public void error(String errorMsg) {
                        Toasty.show(errorMsg);
                        // Only a current load-more failure rolls back. If page 3 fails, page
                        // returns to 2, so the next load-more asks for page 3 again; a failed
                        // page-0 load just shows the toast.
                        if (requestPage > 0 && requestPage == page) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        // The refresh spinner is stopped here only for page-0 loads.
                        if (page == 0) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }
}
