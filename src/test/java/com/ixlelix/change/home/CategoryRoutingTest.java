package com.ixlelix.change.home;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.ixlelix.change.R;
import com.ixlelix.change.model.response.home.CategoryUiEntity;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.home.CategoryDetailActivity;
import com.ixlelix.change.ui.fragment.home.HomeTabsFragment;
import com.ixlelix.change.ui.news.NewsMultiFragment;
import com.ixlelix.change.ui.news.NewsTabFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 16: a home category opens CategoryDetailActivity, which picks the feed page by category id. */
@RunWith(RobolectricTestRunner.class)
public class CategoryRoutingTest {

    @Before
    public void setUp() throws Exception {
        StandInApp.start();
    }

    @After
    public void tearDown() {
        HomeServer.stop();
    }

    private Fragment open(int id, String name) {
        CategoryUiEntity entity = new CategoryUiEntity();
        entity.setId(id);
        entity.setName(name);
        entity.setType("recommend");
        Context ctx = RuntimeEnvironment.getApplication();
        ActivityController<CategoryDetailActivity> c = Robolectric.buildActivity(CategoryDetailActivity.class,
                CategoryDetailActivity.getIntent(ctx, entity)).setup();
        CategoryDetailActivity activity = c.get();
        assertEquals(name, ((TextView) activity.findViewById(R.id.id_title_tv)).getText().toString());
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        c.pause().stop().destroy();
        return page;
    }

    @Test
    public void categoryIdPicksTheFeedPage() {
        assertEquals(NewsTabFragment.class, open(1, "推荐").getClass());
        assertEquals(NewsMultiFragment.class, open(5, "跟练").getClass());
        assertEquals(HomeTabsFragment.class, open(9, "日更").getClass());
    }
}
