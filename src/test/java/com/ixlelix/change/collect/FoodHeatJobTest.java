package com.ixlelix.change.collect;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.user.tools.FoodHeatDetailActivity;
import com.ixlelix.change.ui.activity.user.tools.HeatQueryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Me tab's calorie query finds a food, keeps the keyword in the Room search history and opens the food. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class FoodHeatJobTest {

    @Before
    public void setUp() throws Exception {
        CollectApp.start("13800000001");
    }

    @After
    public void tearDown() {
        StandInApp.stop();
    }

    @Test
    public void searchShowsTheFoodKeepsTheKeywordAndOpensIt() {
        View me = CollectApp.tab(MainActivity.TAB_INDEX4);
        HeatQueryActivity query = CollectApp.tapOpens(me.findViewById(R.id.id_menu_heat_query), HeatQueryActivity.class);
        // Typing searches once the text rests for 200 ms. (Typing and also pressing search starts two fresh
        // searches; the first one's load-more row can then cancel the second, leaving the list empty.)
        ((EditText) query.findViewById(R.id.input_et)).setText("米饭");

        View food = CollectApp.waitFor("the food is listed", () -> CollectApp.text(query.findViewById(R.id.rv_result), "米饭"));
        assertEquals("米饭", StandInApp.sent("/v4/food/getPage").params.get("name"));
        CollectApp.waitFor("the keyword is in the search history", () -> CollectApp.text(query.findViewById(R.id.history_rv), "米饭"));

        FoodHeatDetailActivity detail = CollectApp.tapOpens((View) food.getParent(), FoodHeatDetailActivity.class);
        View energy = CollectApp.waitFor("the food's detail is shown", () -> CollectApp.text(detail.getWindow().getDecorView(), "热量"));
        assertEquals("116千卡/100克", ((TextView) ((View) energy.getParent()).findViewById(R.id.item_value)).getText().toString());
    }
}
