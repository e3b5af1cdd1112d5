package standins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.contrarywind.view.WheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The work the app's lists, refreshes, tag rows and pickers rest on, done by the library stand-ins in stubs/. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryStandInsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void drag(View view, float fromY, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromY);
        for (int i = 1; i <= 5; i++) {
            touch(view, MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * i / 5);
        }
        touch(view, MotionEvent.ACTION_UP, toY);
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void quickAdapterBindsItemsReportsClicksAndLoadsMoreUntilTheEnd() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b"))) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(android.R.id.text1, item);
                    }
                };
        List<Integer> clicked = new ArrayList<>();
        int[] loads = {0};
        adapter.setOnItemClickListener((a, view, position) -> clicked.add(position));
        adapter.addHeaderView(new TextView(activity));
        adapter.setOnLoadMoreListener(() -> loads[0]++, list);
        list.setAdapter(adapter);
        activity.setContentView(list);
        idle();

        // header, "a", "b", load-more row
        assertEquals(4, list.getChildCount());
        assertEquals("b", ((TextView) list.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());
        list.getChildAt(2).performClick();
        assertEquals(Arrays.asList(1), clicked);
        assertEquals(1, loads[0]);

        adapter.addData(Arrays.asList("c"));
        adapter.loadMoreComplete();
        idle();
        assertEquals("c", adapter.getItem(2));
        assertEquals(2, loads[0]);

        adapter.loadMoreEnd();
        idle();
        assertEquals(2, loads[0]);
    }

    @Test
    public void refreshLayoutCallsAndFinishesItsListeners() {
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        layout.addView(new TextView(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int[] refreshes = {0};
        int[] loads = {0};
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshes[0]++;
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loads[0]++;
            }
        });
        activity.setContentView(layout);
        idle();

        assertTrue(layout.autoRefresh());
        assertFalse(layout.autoRefresh());
        idle();
        assertEquals(1, refreshes[0]);
        assertEquals(RefreshState.Refreshing, layout.getState());
        layout.finishRefresh();
        assertEquals(RefreshState.None, layout.getState());

        // pull down past the header: refresh; a short pull springs back
        drag(layout, 100, 700);
        assertEquals(2, refreshes[0]);
        layout.finishRefresh();
        drag(layout, 100, 140);
        assertEquals(2, refreshes[0]);
        assertEquals(RefreshState.None, layout.getState());

        // pull up past the footer: load more, until there is no more data
        drag(layout, 700, 100);
        assertEquals(1, loads[0]);
        assertEquals(RefreshState.Loading, layout.getState());
        layout.finishLoadMoreWithNoMoreData();
        assertEquals(RefreshState.None, layout.getState());
        drag(layout, 700, 100);
        assertEquals(1, loads[0]);
        layout.resetNoMoreData();
        drag(layout, 700, 100);
        assertEquals(2, loads[0]);
    }

    @Test
    public void flowLayoutWrapsRowsAndTagLayoutReportsTagClicks() {
        FlowLayout flow = new FlowLayout(activity);
        for (int i = 0; i < 3; i++) {
            flow.addView(new View(activity), new ViewGroup.MarginLayoutParams(40, 20));
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, flow.getMeasuredWidth(), flow.getMeasuredHeight());
        assertEquals(40, flow.getMeasuredHeight());
        assertEquals(40, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(20, flow.getChildAt(2).getTop());

        List<String> tags = new ArrayList<>(Arrays.asList("x", "y"));
        TagFlowLayout tagLayout = new TagFlowLayout(activity);
        TagAdapter<String> adapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = new TextView(activity);
                view.setText(s);
                return view;
            }
        };
        tagLayout.setAdapter(adapter);
        List<Integer> clicked = new ArrayList<>();
        tagLayout.setOnTagClickListener((view, position, parent) -> clicked.add(position));
        tagLayout.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), clicked);
        tags.add("z");
        adapter.notifyDataChanged();
        assertEquals("z", ((TextView) tagLayout.getChildAt(2)).getText().toString());
    }

    @Test
    public void pickersReturnTheChosenOptionAndDate() {
        int[] option = {-1};
        OptionsPickerView<String> options = new OptionsPickerBuilder(activity, (o1, o2, o3, v) -> option[0] = o1)
                .setSelectOptions(1).build();
        options.setPicker(Arrays.asList("a", "b", "c", "d"));
        options.show();
        idle();
        // a drag of one row up moves the selection to the next option
        WheelView wheel = find(options.getDialogContainerLayout(), WheelView.class);
        float row = wheel.getHeight() / 5f;
        drag(wheel, row * 2.5f, row * 1.5f);
        findText(options.getDialogContainerLayout(), "确定").performClick();
        assertEquals(2, option[0]);

        Date[] date = {null};
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(2020, Calendar.JANUARY, 1);
        Calendar end = (Calendar) start.clone();
        end.set(2020, Calendar.DECEMBER, 31);
        Calendar chosen = (Calendar) start.clone();
        chosen.set(2020, Calendar.FEBRUARY, 10);
        TimePickerView time = new TimePickerBuilder(activity, (d, v) -> date[0] = d)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start, end).setDate(chosen).build();
        time.show();
        findText(time.getDialogContainerLayout(), "确定").performClick();
        assertEquals(chosen.getTime(), date[0]);

        // a date before the range is brought into it
        Calendar early = (Calendar) start.clone();
        early.set(2019, Calendar.MAY, 5);
        TimePickerView clamped = new TimePickerBuilder(activity, (d, v) -> date[0] = d)
                .setRangDate(start, end).setDate(early).build();
        findText(clamped.getDialogContainerLayout(), "确定").performClick();
        assertEquals(start.getTime(), date[0]);
    }
}
