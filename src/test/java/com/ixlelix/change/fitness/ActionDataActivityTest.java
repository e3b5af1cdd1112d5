/*
 * Opens ActionDataActivity for action 5 under the StandInApp harness, which start and stop set up
 * and tear down around each test. The week view first settles with a single no-data footer;
 * clicking the middle range switch then loads the month, whose two sessions must leave no footer.
 */
package com.ixlelix.change.fitness;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.fitness.ActionDataActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** An action's training data: the history list of the chosen range (week, month, year). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ActionDataActivityTest {

    @Before
    public void start() throws Exception {
        StandInApp.start();
    }

    @After
    public void stop() {
        StandInApp.stop();
    }

    @Test
    public void aMonthWithHistoryShowsNoNoDataFooter() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActionDataActivity.class).putExtra("actionId", 5);
        ActionDataActivity activity = Robolectric.buildActivity(ActionDataActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> history = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.id_recycler)).getAdapter();
        // Waiting for the week's footer first means the initial load has finished before the
        // switch is clicked, so it cannot land after the month's data and change the result.
        StandInApp.waitFor("the week's no-data footer", () -> history.getFooterLayoutCount() == 1);

        activity.findViewById(R.id.id_switch_middle).performClick();
        StandInApp.waitFor("the month's two sessions", () -> history.getData().size() == 2);
        // The footer is checked only after the month's two rows have arrived, so a count of 0
        // means the month's load took away the week's footer.
        assertEquals(0, history.getFooterLayoutCount());
    }
}
