package com.ixlelix.change.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Data-binding layouts inflate through DataBindingUtil into their generated Impl classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingLayoutsTest {

    private LayoutInflater inflater() {
        return LayoutInflater.from(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void itemShowsBoundDataAndReportsClicksWithPosition() {
        ItemMultiPlanBinding b = DataBindingUtil.inflate(inflater(), R.layout.item_multi_plan, null, false);
        assertTrue(b instanceof ItemMultiPlanBindingImpl);
        FitPlanItemEntity plan = new FitPlanItemEntity();
        plan.setTitle("Plan A");
        plan.setPlanInfo("3 days");
        plan.setExtras("free");
        b.setItemData(plan);
        b.setPosition(4);
        List<Object> clicks = new ArrayList<>();
        b.setItemClick((view, position, data) -> { clicks.add(position); clicks.add(data); });
        b.executePendingBindings();
        assertEquals("Plan A", b.name.getText().toString());
        assertEquals("3 days", b.title.getText().toString());
        assertEquals("free", b.extras.getText().toString());
        b.getRoot().performClick();
        assertEquals(4, clicks.get(0));
        assertSame(plan, clicks.get(1));
        assertSame(b, DataBindingUtil.getBinding(b.getRoot()));
    }

    @Test
    public void includedQuestionsAreBoundAndForwardClicks() {
        FragmentLoginQuestionBinding b = FragmentLoginQuestionBinding.inflate(inflater());
        assertTrue(b.question4Age instanceof ViewLoginQuestion4AgeBindingImpl);
        assertTrue(b.questionPickview instanceof ViewPickerViewBindingImpl);
        List<Integer> clicked = new ArrayList<>();
        b.setViewClick(v -> clicked.add(v.getId()));
        b.executePendingBindings();
        b.question0Sex.partSexMale.performClick();
        b.buttonNext.performClick();
        assertEquals(R.id.partSexMale, (int) clicked.get(0));
        assertEquals(R.id.buttonNext, (int) clicked.get(1));
        assertEquals(3, b.questionPickview.pickerContent.getChildCount());
    }
}
