/*
 * Shows one news tab as a refreshable, paged list of article sections. createFragment puts the tab
 * id in the arguments. onActivityCreated reads the id back, builds the recycler and its adapter,
 * observes the activity-scoped NewsHomeVM under the key "tab_" plus the id, and starts the first
 * load. Pull-to-refresh and load-more both call loadTabData with pageIndex. One observer ends
 * whichever gesture was running, then replaces or extends the adapter's sections. While the view
 * is resumed, the fragment is registered on the default EventBus to receive scroll-to-top
 * messages.
 */
package com.ixlelix.change.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.FragmentNewsMultiBinding;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.model.entity.SectionEntity;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.util.CommonToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of the news feed. pageIndex holds the page last requested, stepped back when a load-more
 * fails or returns nothing; a value of 0 or less means
 * the next result replaces the list instead of extending it.
 */
public class NewsTabFragment extends BaseFragment implements LifecycleObserver {
    /**
     * Inflated in onCreateView, before onActivityCreated and the observer reach the recycler and
     * refresh layout through it.
     */
    FragmentNewsMultiBinding binding;

    /**
     * Read from the "tabId" argument and stays 0 when there are no arguments. It is sent to the
     * view model with every load.
     */
    int tabId;
    int pageIndex = 0;

    NewsHomeVM viewModel;
    NewsSectionAdapter sectionAdapter;

    /**
     * Building through this factory is what puts the id in the bundle that readArguments reads
     * under the same "tabId" key.
     */
    public static NewsTabFragment createFragment(int tabId) {
        Bundle bd = new Bundle();
        bd.putInt("tabId", tabId);

        NewsTabFragment fragment = new NewsTabFragment();
        fragment.setArguments(bd);

        return fragment;
    }

    void observeTabContent() {
        // Scoped to the activity, so tabs in one activity share a single NewsHomeVM and tell their
        // data apart by the "tab_" key.
        viewModel = new ViewModelProvider(requireActivity()).get(NewsHomeVM.class);
        viewModel.getTabContentLiveData("tab_" + tabId).observe(getViewLifecycleOwner(), new Observer<RespEntity<List<ContentCellEntity>>>() {
            @Override
            public void onChanged(RespEntity<List<ContentCellEntity>> entity) {
                // The branch is chosen before the rollback below, so it matches the gesture that
                // sent the request: 0 or less ends a refresh, 1 or more ends a load-more.
                if (pageIndex <= 0) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                if (entity.isSuccess()) {
                    bindDataList(entity.getData());
                } else {
                    CommonToast.show(entity.getMessage());
                }

                // Example: on page 2, an empty or failed reply drops pageIndex to 1, so the next
                // load-more asks for page 2 again. Refresh replies at 0 are never stepped back.
                if (pageIndex > 0 && (!entity.isSuccess() || entity.getData() == null || entity.getData().isEmpty())) {
                    pageIndex -= 1;
                }
            }
        });
    }

    void bindDataList(List<ContentCellEntity> dataList) {
        // A null or empty page changes nothing, so a refresh that returns no items leaves the old
        // list on screen.
        if (dataList == null || dataList.isEmpty()) return;

        SectionEntity sectionEntity = new SectionEntity();
        sectionEntity.setItems(dataList);
        sectionEntity.setType(ContentSectionType.ARTICLE);

        // A refresh swaps in a one-section list and redraws everything, while a later page is
        // added as one more ARTICLE section.
        if (pageIndex <= 0) {
            List<SectionEntity> list = new ArrayList<>();
            list.add(sectionEntity);

            sectionAdapter.setDataList(list);
            sectionAdapter.notifyDataSetChanged();
        } else {
            int newPosition = sectionAdapter.appendSection(sectionEntity);
            // A negative position from appendSection skips the insert notification.
            if (newPosition >= 0) {
                sectionAdapter.notifyItemRangeInserted(newPosition, dataList.size());
            }
        }
    }

    void readArguments(Bundle bd) {
        if (bd == null) return;

        this.tabId = bd.getInt("tabId");
    }

    void initView() {
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        binding.recycler.setLayoutManager(lm);

        sectionAdapter = new NewsSectionAdapter();
        sectionAdapter.setSectionTitleSize(0);

        binding.recycler.setAdapter(sectionAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so that the observer sees a positive value and ends
                // load-more. A failed or empty reply lowers it again.
                pageIndex += 1;
                viewModel.loadTabData(tabId, pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                viewModel.loadTabData(tabId, pageIndex);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            readArguments(getArguments());
        }

        // Reset so the first reply counts as a refresh and replaces the list, even though that
        // first request asks for page -1.
        pageIndex = 0;
        initView();
        // Must follow initView, since replies reach sectionAdapter. The load on the next line
        // needs the viewModel that is set here.
        observeTabContent();
        viewModel.loadTabData(tabId, -1);

        // Registers the ON_RESUME and ON_PAUSE handlers below, which tie EventBus registration to
        // the view's lifecycle.
        getViewLifecycleOwner().getLifecycle().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_multi, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Released and nulled together with the view; initView builds a new adapter for the next
        // view.
        if (sectionAdapter != null) {
            sectionAdapter.onDestroy();
            sectionAdapter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        if (eventMessage.getAction() == EventMessage.ACTION_SCROLL_TOP) {
            // Only a resumed tab with at least one laid-out row scrolls.
            if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && binding.recycler.getChildCount() > 0) {
                binding.recycler.scrollToPosition(0);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
        // Pairs with the registration on resume, so each resume/pause cycle registers and
        // unregisters once.
        EventBus.getDefault().unregister(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleResume() {
        EventBus.getDefault().register(this);
    }

}
