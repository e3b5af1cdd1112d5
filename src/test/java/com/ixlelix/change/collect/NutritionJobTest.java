package com.ixlelix.change.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.user.tools.IntakeListActivity;
import com.ixlelix.change.ui.activity.user.tools.NutritionalDataActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the Me tab's nutrition data, log an intake; the day's totals and the day list show it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class NutritionJobTest {

    @Before
    public void setUp() throws Exception {
        CollectApp.start("13800000001");
    }

    @After
    public void tearDown() {
        StandInApp.stop();
    }

    @Test
    public void loggedIntakeShowsInTheTotalsAndTheDayList() {
        View me = CollectApp.tab(MainActivity.TAB_INDEX4);
        NutritionalDataActivity data = CollectApp.tapOpens(me.findViewById(R.id.id_menu_nutritional_data), NutritionalDataActivity.class);
        View root = data.getWindow().getDecorView();
        // Waiting for the empty-day text first means the day's records have loaded, so the later
        // wait for 米饭 sees the added intake rather than a list that was still filling.
        CollectApp.waitFor("today is empty", () -> CollectApp.text(root, "今日暂无摄入记录"));

        data.findViewById(R.id.add_btn).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        View sheet = add.getWindow().getDecorView(); // its window wraps its content, as on a phone
        // Measuring with AT_MOST at 1080 by 1920 and then laying out gives the dialog's views real
        // sizes; without this the food field would have width 0, which the next assertion rules
        // out.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, sheet.getMeasuredWidth(), sheet.getMeasuredHeight());
        assertTrue("the food field has a width to tap", add.findViewById(R.id.food_et).getWidth() > 0);
        ((EditText) add.findViewById(R.id.food_et)).setText("米饭");
        // The match is a text view inside a result row, so the click goes to its parent, the row.
        View rice = CollectApp.waitFor("the food is found", () -> CollectApp.text(add.findViewById(R.id.recycler_view), "米饭"));
        ((View) rice.getParent()).performClick();
        ((EditText) add.findViewById(R.id.food_weight_et)).setText("150");
        add.findViewById(R.id.ok).performClick();

        CollectApp.waitFor("the intake is in today's list", () -> CollectApp.text(data.findViewById(R.id.recycler_view), "米饭"));
        CollectApp.waitFor("the totals count it", () -> CollectApp.text(root, "174.0kcal"));
        assertEquals("150", StandInApp.sent("/v4/food/intake/record/create").params.get("foodWeight"));

        IntakeListActivity day = CollectApp.tapOpens(data.findViewById(R.id.more), IntakeListActivity.class);
        View listed = CollectApp.waitFor("the day list shows it", () -> CollectApp.text(day.findViewById(R.id.recycler_view), "米饭"));
        // vv3 is the row's weight cell, and it shows the logged 150 with a g unit.
        assertEquals("150g", ((TextView) ((View) listed.getParent()).findViewById(R.id.vv3)).getText().toString());
    }

    @Test
    public void deletedFoodIsNotLogged() {
        View me = CollectApp.tab(MainActivity.TAB_INDEX4);
        NutritionalDataActivity data = CollectApp.tapOpens(me.findViewById(R.id.id_menu_nutritional_data), NutritionalDataActivity.class);
        data.findViewById(R.id.add_btn).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.food_et)).setText("米饭");
        View rice = CollectApp.waitFor("the food is found", () -> CollectApp.text(add.findViewById(R.id.recycler_view), "米饭"));
        ((View) rice.getParent()).performClick();
        // food_result_del clears the picked food, so OK gets a weight but no food and must stop
        // with the toast instead of logging anything.
        add.findViewById(R.id.food_result_del).performClick();
        ((EditText) add.findViewById(R.id.food_weight_et)).setText("150");
        add.findViewById(R.id.ok).performClick();
        assertEquals("请选择食品", ShadowToast.getTextOfLatestToast());
    }
}
