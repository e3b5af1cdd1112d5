/*
 * Checks OneSpecsLabel on one spec level of three variants shown as tags in a
 * SpecsContainerLayout. The factory gets the level, the tags and three colours; tag taps reach the
 * container's listener, which asks the factory for a ClickStatus by position, and the test checks
 * after each tap which tag is chosen, its text colour and the factory's clicked object.
 */
package com.ixlelix.change.ui.view.goodsSpecs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ixlelix.change.model.response.shop.GoodsDescBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The goods spec dialog with one spec level: taps on its tags choose, unchoose, or are refused for sold-out variants. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpecsTagsTest {

    /**
     * A variant given no items, as blue is below, is the one the factory disables and refuses.
     */
    private static GoodsDescBean.DataBean.SpecsBean.VarsBean variant(String name, Integer... items) {
        GoodsDescBean.DataBean.SpecsBean.VarsBean v = new GoodsDescBean.DataBean.SpecsBean.VarsBean();
        v.setName(name);
        v.setItems(new ArrayList<>(Arrays.asList(items)));
        return v;
    }

    @Test
    public void tagsChooseOneAtATimeAndSoldOutVariantsAreBanned() {
        Context context = RuntimeEnvironment.getApplication();
        GoodsDescBean.DataBean.SpecsBean level = new GoodsDescBean.DataBean.SpecsBean();
        // The titles follow the vars' order, so tag i stands for variant i.
        level.setVars(Arrays.asList(variant("red", 11), variant("blue"), variant("black", 13)));
        SpecsContainerLayout container = new SpecsContainerLayout(context);
        container.setTitles(Arrays.asList("red", "blue", "black"));
        List<SpecView> tags = container.getAllChildViews();
        assertEquals(3, tags.size());
        assertEquals("blue", tags.get(1).getText().toString());

        // The colour arguments are read back in the asserts: a chosen tag takes 6 from the third
        // ViewColor, an enabled unchosen one 3 from the second.
        SpecsFactory<SpecView> factory = new OneSpecsLabel(Collections.singletonList(level), tags,
                new SpecsContainerLayout.ViewColor(), new SpecsContainerLayout.ViewColor(1, 2, 3),
                new SpecsContainerLayout.ViewColor(4, 5, 6));
        // Building the factory already disables the itemless variant's tag, before any tap.
        assertFalse(tags.get(1).getEnabled());
        assertTrue(tags.get(0).getEnabled());

        List<String> taps = new ArrayList<>();
        container.setOnTagClickListener(new SpecView.OnTagClickListener() {
            @Override
            public void onTagClick(SpecView specView, int position, String text) {
                // Each tap logs position, text and the status the factory returns; onColorTagClick
                // also moves the choice.
                taps.add(position + ":" + text + ":" + factory.onColorTagClick(position));
            }

            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onTagCrossClick(int position) {
            }
        });
        tags.get(0).performClick();
        assertTrue(tags.get(0).getIsClick());
        assertSame(tags.get(0), factory.getClickObject());
        assertEquals(6, tags.get(0).getCurrentTextColor());

        // Choosing black unchooses red and gives red its plain colour back: one tag at a time.
        tags.get(2).performClick();
        assertFalse(tags.get(0).getIsClick());
        assertTrue(tags.get(2).getIsClick());
        assertEquals(3, tags.get(0).getCurrentTextColor());

        // Tapping the chosen tag again unchooses it and leaves the factory with no clicked object.
        tags.get(2).performClick();
        assertFalse(tags.get(2).getIsClick());
        assertNull(factory.getClickObject());
        assertEquals(Arrays.asList("0:red:CLICK", "2:black:CLICK", "2:black:UNCLICK"), taps);
        // Blue is asked directly, as no tap on a disabled tag reaches the log; the factory answers
        // BAN.
        assertEquals(SpecsFactory.ClickStatus.BAN, factory.onColorTagClick(1));
    }
}
