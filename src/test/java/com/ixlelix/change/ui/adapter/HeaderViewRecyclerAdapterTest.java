/*
 * Checks that HeaderViewRecyclerAdapter puts its header views before the wrapped adapter's rows
 * and its footer views after them, that its counts follow changes to the wrapped list, and what
 * position a row click reports. A two-row inner adapter is wrapped with one header and one footer
 * and shown in a laid-out RecyclerView, so the test can read the bound children in order, click
 * one, then change the rows and the wrapper and recount.
 */
package com.ixlelix.change.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lists' wrapper: header views, then the wrapped rows, then footer views ("load more"); row clicks count the headers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeaderViewRecyclerAdapterTest {

    @Test
    public void headersRowsAndFootersShowInOrderAndFollowTheWrappedRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is mutable and shared with the inner adapter, so the later add of "c" changes
        // the very rows it counts.
        List<String> rows = new ArrayList<>(Arrays.asList("a", "b"));
        RecyclerCommonAdapter<String> inner = new RecyclerCommonAdapter<String>(activity, rows, android.R.layout.simple_list_item_1) {
            @Override
            public void convert(RecyclerViewHolder holder, String item, int position) {
                ((TextView) holder.getView(android.R.id.text1)).setText(item);
            }
        };
        List<Integer> clicks = new ArrayList<>();
        // The listener only records the position it is handed; the assertion after the click pins
        // that value.
        inner.setOnItemClickListener((view, position) -> clicks.add(position));
        HeaderViewRecyclerAdapter adapter = new HeaderViewRecyclerAdapter(inner);
        TextView head = new TextView(activity);
        TextView foot = new TextView(activity);
        adapter.addHeaderView(head);
        adapter.addFooterView(foot);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measuring and laying out at a fixed size makes the RecyclerView create and bind its
        // children; without it getChildAt finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // One header, two rows and one footer: 1 + 2 + 1 = 4.
        assertEquals(4, adapter.getItemCount());
        assertEquals(2, adapter.getWrappedItemCount());
        // The header and the footer each need a view type apart from the rows', so the
        // RecyclerView never binds them as rows.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        assertNotEquals(adapter.getItemViewType(3), adapter.getItemViewType(2));
        assertSame(head, list.getChildAt(0));
        assertEquals("a", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("b", ((TextView) list.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());
        assertSame(foot, list.getChildAt(3));

        list.getChildAt(2).performClick();
        // Child 2 is row "b", the inner list's index 1, yet the listener gets 2: the position
        // counts the header, so screens subtract one per header.
        assertEquals("screens read row i - 1 when one header is shown", Arrays.asList(2), clicks);

        rows.add("c");
        inner.notifyItemInserted(2);
        // The wrapper reads the inner count live: 1 + 3 + 1 = 5.
        assertEquals(5, adapter.getItemCount());

        adapter.clear();
        assertEquals(0, adapter.getWrappedItemCount());
        // clear empties the wrapped rows only, leaving header and footer: 0 + 2 = 2; removing the
        // header then leaves the footer alone.
        assertEquals(2, adapter.getItemCount());
        adapter.removeHeadView();
        assertEquals(1, adapter.getItemCount());
    }
}
