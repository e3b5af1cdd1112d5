/*
 * Builds a picker of up to three vertically scrolling columns, each a RecyclerView with its own
 * adapter, and reports the chosen value of every column to a listener. The first column is set up
 * as soon as a layout is bound. The second and third columns are created and made visible lazily
 * by the two- and three-list setPickerOption overloads, which also re-split the row width. Every
 * option list is padded with two nulls at each end, so the item two rows below the first visible
 * row is the selected one. A shared scroll listener snaps each column to whole 44 dp rows when
 * scrolling stops and stores that column's new index.
 */
package com.ixlelix.change.wigdet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.L;

import java.util.List;

public class UIPickerView<T, K, V> {
    private View contentView;
    private LayoutInflater inflater;

    /**
     * Per-column index of the first visible row; the selected item sits two entries further on in
     * the padded adapter data.
     */
    private int firstOption = 0;
    private int secondOption = 0;
    private int thirdOption = 0;

    private UIPickViewAdapter<T> firstAdapter;
    private UIPickViewAdapter<K> secondAdapter;
    private UIPickViewAdapter<V> thirdAdapter;

    private RecyclerView firstRecyclerView;
    private RecyclerView secondRecyclerView;
    private RecyclerView thirdRecyclerView;

    private LinearLayout pickerContent;

    private UIPickerViewListener<T, K, V> listener;

    /**
     * Shared by all three columns; selectChanged works out which column stopped by comparing the
     * RecyclerView with the three fields.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            //当滑动停止后
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //拿到布局管理器
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 拿到第一项item的下标
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                //拿到第一项item的view
                View firstItem = layoutManager.findViewByPosition(firstPosition);
                //如果view不为null则处理
                if (null != firstItem) {
                    //取得当前item左上角的坐标y（如果item已经不可见，y是负数，绝对值是超出的长度）
                    float y = firstItem.getY();
                    // dis is how far, in dp, the top row has moved above the list's top edge. If y
                    // is -30 dp, dis is 30, and 30 % 44 = 30 exceeds 22, so the list scrolls on 14
                    // dp and the next row becomes first. If y is -10 dp, it scrolls back 10 dp and
                    // the row stays first.
                    int dis = 0 - (int) (y / ChangeApplication.density);

                    //一个item高度是44dp，item滑动超过半个时，需要整个滑到下一项
                    if (dis % 44 > 22) {
                        //第一项要被滑动出界了，在此手工向上滑动
                        recyclerView.scrollBy(0, DisplayUtil.dp2px(44 - dis % 44));
                        ++firstPosition;
                    } else {
                        recyclerView.scrollBy(0, DisplayUtil.dp2px(0 - dis % 44));
                    }
                    selectChanged(recyclerView, firstPosition);

                    L.d("UIPickView", dis + "");
                }
            }
        }
    };

    public UIPickerView(LayoutInflater inflater, ViewGroup viewGroup) {
        this.inflater = inflater;
        bindItem(inflater, viewGroup);
    }

    /**
     * Leaves everything unbound, so attachView must run before any other method; they all use the
     * views and first adapter set up there.
     */
    public UIPickerView() {
    }

    private void bindItem(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.view_picker_view, viewGroup, false);
        bindItem(view);
    }

    private UIPickViewAdapter getAdapter(RecyclerView recyclerView) {
        if (recyclerView == firstRecyclerView) {
            return firstAdapter;
        } else if (recyclerView == secondRecyclerView) {
            return secondAdapter;
        } else {
            return thirdAdapter;
        }
    }

    private void initFirstOption() {
        firstAdapter = new UIPickViewAdapter<>(null);
        firstRecyclerView.setAdapter(firstAdapter);
        firstRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false));
        firstRecyclerView.addOnScrollListener(scrollListener);
        updateOptionWidth(1);
    }

    private void initSecondOption() {
        secondAdapter = new UIPickViewAdapter<>(null);
        secondRecyclerView.setAdapter(secondAdapter);
        secondRecyclerView.setVisibility(View.VISIBLE);
        secondRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false));
        secondRecyclerView.addOnScrollListener(scrollListener);
        updateOptionWidth(2);
    }

    private void initThirdOption() {
        thirdAdapter = new UIPickViewAdapter<>(null);
        thirdRecyclerView.setVisibility(View.VISIBLE);

        thirdRecyclerView.setAdapter(thirdAdapter);
        thirdRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false));
        thirdRecyclerView.addOnScrollListener(scrollListener);
        updateOptionWidth(3);
    }

    /**
     * Stores the new index for the matching column. It returns without notifying when the index is
     * unchanged or the view is not one of the three columns. The listener then gets each column's
     * item at its index plus two, with null for the second and third columns while they were never
     * created.
     */
    private void selectChanged(RecyclerView option, int position) {
        if (option == firstRecyclerView) {
            if (firstOption == position)
                return;
            else
                firstOption = position;
        } else if (option == secondRecyclerView) {
            if (secondOption == position)
                return;
            else
                secondOption = position;
        } else if (option == thirdRecyclerView) {
            if (thirdOption == position)
                return;
            else
                thirdOption = position;
        } else
            return;

        if (listener != null) {
            listener.valueChanged(
                    this.firstAdapter.getItem(firstOption + 2),
                    this.secondAdapter == null ? null : this.secondAdapter.getItem(secondOption + 2),
                    this.thirdAdapter == null ? null : this.thirdAdapter.getItem(thirdOption + 2)
            );
        }
    }

    /**
     * Splits the screen width less 32 dp evenly by the column count and applies it to every child
     * of pickerContent, hidden ones included, giving 20 px of each share to a left margin. For
     * example, 1080 px at density 3 with two columns gives (1080 - 96) / 2 = 492 px, so each
     * column is 472 px wide.
     */
    private void updateOptionWidth(int optionCount) {
        int width = (ChangeApplication.w_screen - DisplayUtil.dp2px(32)) / optionCount;
        for (int i = 0; i != pickerContent.getChildCount(); i++) {
            View item = pickerContent.getChildAt(i);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
            params.width = width - 20;
            params.leftMargin = 20;
            item.setLayoutParams(params);
        }
    }

    /**
     * The inflater must be set before bindItem, because the first-column setup takes its context
     * from it.
     */
    public void attachView(View view) {
        this.inflater = LayoutInflater.from(view.getContext());
        bindItem(view);
    }

    /**
     * Reports the current selection with no scroll needed, for example after setSelected, which
     * does not notify by itself.
     */
    public void fireValueChanged() {
        if (listener != null) {
            listener.valueChanged(
                    this.firstAdapter.getItem(firstOption + 2),
                    this.secondAdapter == null ? null : this.secondAdapter.getItem(secondOption + 2),
                    this.thirdAdapter == null ? null : this.thirdAdapter.getItem(thirdOption + 2)
            );
        }
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Drops the listener and all adapters, and detaches them and the snap listener from the three
     * lists. Only bindItem creates the first adapter again, so attachView is needed before setting
     * options after a reset.
     */
    public void reset() {
        this.setListener(null);
        this.firstAdapter = null;
        this.secondAdapter = null;
        this.thirdAdapter = null;

        this.firstRecyclerView.setAdapter(null);
        this.firstRecyclerView.clearOnScrollListeners();

        this.secondRecyclerView.setAdapter(null);
        this.secondRecyclerView.clearOnScrollListeners();

        this.thirdRecyclerView.setAdapter(null);
        this.thirdRecyclerView.clearOnScrollListeners();
    }

    public void setListener(UIPickerViewListener<T, K, V> listener) {
        this.listener = listener;
    }

    /**
     * Adds two nulls to the front and two to the end of the list it is given before handing it to
     * the first adapter. The list must therefore be mutable, and it grows by four on each call.
     */
    public void setPickerOption(List<T> option) {
        option.add(0,null);
        option.add(0,null);

        option.add(null);
        option.add(null);
        firstAdapter.setNewData(option);
    }

    /**
     * Looks the value up in the padded data and scrolls so that it sits two rows below the top; a
     * value at data index 5 gives firstOption 3. A value that is not found gives -1, then -3,
     * which is clamped to row 0.
     */
    public void setSelected(T option) {
        int position = firstAdapter.getData().indexOf(option);
        firstOption = position - 2;
        if (firstOption < 0)
            firstOption = 0;
        firstRecyclerView.scrollToPosition(firstOption);
    }


    /**
     * Finds the three lists inside the layout root but sets up only the first column. The others
     * keep the layout's own visibility until their options are set.
     */
    private void bindItem(View item) {
        this.contentView = item;
        pickerContent = item.findViewById(R.id.pickerContent);
        firstRecyclerView = contentView.findViewById(R.id.recyclerView0);
        secondRecyclerView = contentView.findViewById(R.id.recyclerView1);
        thirdRecyclerView = contentView.findViewById(R.id.recyclerView2);
        initFirstOption();
    }

    /**
     * Requires the two-list setPickerOption to have run, since secondAdapter is only created
     * there.
     */
    public void setSelected(T option0, K option1) {
        setSelected(option0);

        secondOption = secondAdapter.getData().indexOf(option1);
        secondOption = secondOption - 2;
        if (secondOption < 0)
            secondOption = 0;
        secondRecyclerView.scrollToPosition(secondOption);
    }

    /**
     * The second column is created on the first two-list call only, so the width is split into two
     * columns once.
     */
    public void setPickerOption(List<T> option0, List<K> option1) {
        setPickerOption(option0);

        if (secondAdapter == null)
            initSecondOption();

        option1.add(0,null);
        option1.add(0,null);

        option1.add(null);
        option1.add(null);
        secondAdapter.setNewData(option1);
    }

    public void setSelected(T option0, K option1, V option2) {
        setSelected(option0, option1);

        thirdOption = thirdAdapter.getData().indexOf(option2);
        thirdOption = thirdOption - 2;
        if (thirdOption < 0)
            thirdOption = 0;
        thirdRecyclerView.scrollToPosition(thirdOption);
    }

    public void setPickerOption(List<T> option0, List<K> option1, List<V> option2) {
        setPickerOption(option0, option1);

        if (thirdAdapter == null)
            initThirdOption();

        option2.add(0,null);
        option2.add(0,null);

        option2.add(null);
        option2.add(null);
        thirdAdapter.setNewData(option2);
    }

    public interface UIPickerViewListener<T, K, V> {
        void valueChanged(T option0, K option1, V option2);
    }

}
