package com.ixlelix.change.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixlelix.change.testing.RealTabHostShadow;

import java.util.ArrayList;
import java.util.List;

/** MainActivity's tab bar: choosing a tab shows that tab's fragment in the container and detaches the one before. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class FragmentTabHostTest {

    public static class HomeTab extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView v = new TextView(inflater.getContext());
            v.setText("home " + (getArguments() == null ? "" : getArguments().getString("k")));
            return v;
        }
    }

    public static class ShopTab extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new TextView(inflater.getContext());
        }
    }

    private static final int CONTAINER = 0x7f7f0001;

    @Test
    public void switchingTabsAttachesTheChosenFragmentAndDetachesTheOld() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(activity);
        container.setId(CONTAINER);
        root.addView(container);
        FragmentTabHost host = new FragmentTabHost(activity);
        host.setId(android.R.id.tabhost);
        LinearLayout inner = new LinearLayout(activity);
        inner.setOrientation(LinearLayout.VERTICAL);
        FrameLayout tabcontent = new FrameLayout(activity);
        tabcontent.setId(android.R.id.tabcontent);
        TabWidget tabs = new TabWidget(activity);
        tabs.setId(android.R.id.tabs);
        inner.addView(tabcontent);
        inner.addView(tabs);
        host.addView(inner);
        root.addView(host);
        activity.setContentView(root);

        FragmentManager fm = activity.getSupportFragmentManager();
        host.setup(activity, fm, CONTAINER);
        List<String> changes = new ArrayList<>();
        host.setOnTabChangedListener(changes::add);
        Bundle args = new Bundle();
        args.putString("k", "v");
        host.addTab(host.newTabSpec("home").setIndicator(new TextView(activity)), HomeTab.class, args);
        host.addTab(host.newTabSpec("shop").setIndicator(new TextView(activity)), ShopTab.class, null);
        shadowOf(Looper.getMainLooper());

        Fragment home = fm.findFragmentByTag("home");
        assertTrue(home instanceof HomeTab);
        assertEquals("v", home.getArguments().getString("k"));
        assertTrue(home.isAdded() && !home.isDetached());
        assertSame(container, home.getView().getParent());
        assertEquals(2, host.getTabWidget().getChildCount());

        host.setCurrentTab(1);
        Fragment shop = fm.findFragmentByTag("shop");
        assertTrue(shop instanceof ShopTab);
        assertTrue(home.isDetached());
        assertFalse(shop.isDetached());
        assertSame(container, shop.getView().getParent());
        assertEquals(1, container.getChildCount());
        assertEquals("shop", changes.get(changes.size() - 1));

        host.setCurrentTab(0);
        assertSame(home, fm.findFragmentByTag("home"));
        assertFalse(home.isDetached());
        assertTrue(shop.isDetached());
        assertNotNull(home.getView());
        assertEquals("home v", ((TextView) container.getChildAt(0)).getText().toString());
        assertEquals("home", changes.get(changes.size() - 1));
    }

    private static void shadowOf(Looper looper) {
        org.robolectric.Shadows.shadowOf(looper).idle();
    }
}
