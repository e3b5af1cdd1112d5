package com.ixlelix.change.fitness;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.ui.activity.fitness.ActionDataActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** An action's training data: the history list of the chosen range (week, month, year). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ActionDataActivityTest {

    @Before
    public void start() throws Exception {
        ApiRetrofit.setBaseUrl(StandInServer.start(0), true);
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aMonthWithHistoryShowsNoNoDataFooter() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActionDataActivity.class).putExtra("actionId", 5);
        ActionDataActivity activity = Robolectric.buildActivity(ActionDataActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> history = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.id_recycler)).getAdapter();
        waitFor(() -> history.getFooterLayoutCount() == 1);
        assertEquals(1, history.getFooterLayoutCount());

        activity.findViewById(R.id.id_switch_middle).performClick();
        waitFor(() -> history.getData().size() == 2);
        assertEquals(2, history.getData().size());
        assertEquals(0, history.getFooterLayoutCount());
    }
}
