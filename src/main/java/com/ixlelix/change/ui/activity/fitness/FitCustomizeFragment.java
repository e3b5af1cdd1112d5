/*
 * Shows one page of a multi-page plan customization, where each page is one entry of a list shared
 * by every page and selected by index. The entry supplies the title, description, option cells, a
 * list of selected ids and a maximum selection count. Taps change that selected list in place, so
 * the owner sees the choices directly, and the listener is told which page changed. The index and
 * a flag for marking today's weekday come through the arguments bundle. Views are filled by
 * setUiEntity only after onViewCreated has built the adapter and set ready.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.FitCustomizeCellEntity;
import com.ixlelix.change.model.response.fitTools.FitCustomizeFragmentEntity;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import java.util.Calendar;
import java.util.List;

public class FitCustomizeFragment extends BaseFragment {
    private FitCustomizeFragmentListener listener;
    /**
     * The shared page entities; this fragment reads and changes only the entry at index.
     */
    private List<FitCustomizeFragmentEntity> items;
    private int index;
    /**
     * A weekday number compared against cell ids to show the current-week marker; it stays -1,
     * which marks nothing, unless the week flag was set.
     */
    private int week = -1;

    @BindView(R.id.id_title)    TextView titleNameTv;
    @BindView(R.id.id_desc)     TextView descTv;
    @BindView(R.id.id_recycler)     RecyclerView recyclerView;
    private BaseQuickAdapter<FitCustomizeCellEntity, ChangeBaseViewHolder> adapter;
    /**
     * Set only once the adapter exists and the views are bound, so setUiEntity does nothing before
     * then.
     */
    private boolean ready = false;

    /**
     * The index and week flag travel in the arguments bundle, while the listener and list are set
     * directly on the instance.
     */
    public static FitCustomizeFragment One(int index, boolean selectWeek, List<FitCustomizeFragmentEntity> items,
                                           FitCustomizeFragmentListener listener) {
        FitCustomizeFragment fragment = new FitCustomizeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putBoolean("week", selectWeek);
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        fragment.setItems(items);
        return fragment;
    }

    /**
     * Writes the new values into the existing bundle and reapplies them, parsing at once if
     * attached and otherwise re-storing the bundle. It then sets index and week itself and
     * redraws, even when there is no bundle.
     */
    public void updateArguments(Integer index, boolean selectWeek) {
        Bundle b = getArguments();
        if (b != null) {
            b.putInt("index", index);
            b.putBoolean("week", selectWeek);
            if (isAdded()) {
                this.parseArgs(b);
            } else {
                this.setArguments(b);
            }
        }
        this.index = index;
        if(selectWeek) {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Monday gives 2 - 1 = 1.
            this.week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        }
        setUiEntity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        this.parseArgs(bundle);
    }

    /**
     * A missing week flag leaves week unchanged rather than resetting it to -1.
     */
    void parseArgs(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        this.index = bundle.getInt("index", 0);
        boolean flg = bundle.getBoolean("week", false);
        if(flg) {
            week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        }

        // Redraws existing cells so that the current-week marker follows the new week.
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_fit_customize;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        (adapter = new BaseQuickAdapter<FitCustomizeCellEntity, ChangeBaseViewHolder>(R.layout.item_fit_customize_cell) {
            @Override
            public ChangeBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ChangeBaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);

                //动态修改item高度
                RelativeLayout rootLayout = viewHolder.getView(R.id.id_root_view);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootLayout.getLayoutParams();
                // Cell height depends on the page, 107dp for page 0 and 56dp otherwise, and is
                // fixed when a holder is created.
                int height = DisplayUtil.dp2px(index == 0 ? 107 : 56);
                layoutParams.height = height;
                rootLayout.setLayoutParams(layoutParams);

                return viewHolder;
            }

            @Override
            protected void convert(ChangeBaseViewHolder helper, FitCustomizeCellEntity item) {
                // The current page entity is looked up on every bind so that each cell reflects
                // the latest selected list.
                FitCustomizeFragmentEntity entity = items.get(index);

                helper.setText(R.id.id_name, item.getName());
                if(StringUtils.isEmpty(item.getDescribes())) {
                    helper.setVisibility(R.id.id_des, View.GONE);
                } else {
                    helper.setVisibility(R.id.id_des, View.VISIBLE).setText(R.id.id_des, item.getDescribes());
                }
                // Shows the marker only on the cell whose id equals today's weekday number.
                helper.setVisible(R.id.currentWeek, week == item.getId());

                //设置item选中状态
                if(entity.getSelected().contains(item.getId())) {
                    helper.setBackgroundRes(R.id.id_item_checkbox, R.drawable.icon_checkbox_selected);
                } else {
                    if(entity.getMaxSelected() == 1) {
                        //单选
                        helper.setBackgroundRes(R.id.id_item_checkbox, R.drawable.icon_checkbox_normal);
                        helper.setChecked(R.id.id_item_checkbox, false);
                    } else if(entity.getMaxSelected() > entity.getSelected().size()) {
                        //多选,未达上上限
                        helper.setBackgroundRes(R.id.id_item_checkbox, R.drawable.icon_checkbox_normal);
                    } else {
                        //已达上限
                        helper.setBackgroundRes(R.id.id_item_checkbox, R.drawable.icon_checkbox_gray);
                    }
                }
            }
        }).setOnItemClickListener((adapter1, view1, position) -> {
            // Taps change only the current page's selected list. While there is room, an
            // unselected id is added, and a selected one is removed only when more than one choice
            // is allowed. When the list is full, unselected cells do nothing except on
            // single-choice pages, where the new id replaces the old. For example, with max 1 and
            // {3} selected, tapping 5 gives {5}; with max 3 and {1,2,4} selected, tapping 5
            // changes nothing.
            FitCustomizeCellEntity item = adapter.getItem(position);
            if(item != null) {
                //设置选中状态
                FitCustomizeFragmentEntity entity = items.get(index);
                if(entity.getMaxSelected() > entity.getSelected().size()) {
                    if(!entity.getSelected().contains(item.getId())) {
                        entity.getSelected().add(item.getId());
                    } else {
                        if(entity.getMaxSelected() > 1)
                            entity.getSelected().remove(item.getId());
                    }
                } else {
                    if(entity.getSelected().contains(item.getId())) {
                        if(entity.getMaxSelected() > 1)
                            entity.getSelected().remove(item.getId());
                    } else {
                        if(entity.getMaxSelected() == 1) {
                            entity.getSelected().clear();
                            entity.getSelected().add(item.getId());
                        }
                    }
                }

                // Multi-choice pages show the selected count against the maximum.
                if(entity.getMaxSelected() > 1) {
                    descTv.setText("已选" + entity.getSelected().size() + "/" + entity.getMaxSelected() + "天");
                }
            }

            // The listener is notified even when the tapped item was null.
            if(listener != null) {
                listener.selectedChanged(index);
            }

            // All cells are redrawn because reaching or leaving the limit switches the other
            // unselected cells between normal and gray.
            adapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);

        // ready is set before this call so that setUiEntity can now fill the views and adapter.
        ready = true;
        setUiEntity();
    }

    /**
     * Refreshes the page when it becomes visible, picking up selections made elsewhere in the
     * shared list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(getUserVisibleHint()) {
            setUiEntity();
        }
    }

    public void setUiEntity() {
        // index must be within items, or the lookup below throws.
        if(!ready || items == null) {
            return;
        }
        FitCustomizeFragmentEntity entity = items.get(index);
        titleNameTv.setText(entity.getTitle());
        descTv.setText(entity.getDescribes());
        // Replaces the adapter's data with the page's own cell list, which convert then renders
        // against the page's selected ids.
        adapter.setNewData(entity.getItems());

        if(entity.getMaxSelected() > 1) {
            descTv.setText("已选" + entity.getSelected().size() + "/" + entity.getMaxSelected() + "天");
        }
    }

    public TextView getTitleNameTv() {
        return titleNameTv;
    }

    public void setTitleNameTv(TextView titleNameTv) {
        this.titleNameTv = titleNameTv;
    }

    public TextView getDescTv() {
        return descTv;
    }

    public void setDescTv(TextView descTv) {
        this.descTv = descTv;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public FitCustomizeFragmentListener getListener() {
        return listener;
    }

    public void setListener(FitCustomizeFragmentListener listener) {
        this.listener = listener;
    }

    public List<FitCustomizeFragmentEntity> getItems() {
        return items;
    }

    public void setItems(List<FitCustomizeFragmentEntity> items) {
        this.items = items;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public BaseQuickAdapter<FitCustomizeCellEntity, ChangeBaseViewHolder> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseQuickAdapter<FitCustomizeCellEntity, ChangeBaseViewHolder> adapter) {
        this.adapter = adapter;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Called after every tap with this page's index so the owner can react to changed selections.
     */
    public interface FitCustomizeFragmentListener {
        void selectedChanged(int index);
    }
}
