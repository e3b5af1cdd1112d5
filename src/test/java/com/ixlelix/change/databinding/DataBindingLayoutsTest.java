/*
 * Checks that data binding layouts inflate through DataBindingUtil into their generated
 * BindingImpl classes. One test binds a plan item and follows its click callback, another inflates
 * every listed layout and applies its bindings, and the last checks that the login question
 * fragment's included layouts bind and pass clicks to its viewClick listener. The test uses the
 * plain Application class, so the app's own application class is not created.
 */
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

    /**
     * Each call builds a fresh blank activity and takes its inflater, so views are inflated
     * against an activity context.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void itemShowsBoundDataAndReportsClicksWithPosition() {
        // Inflating with a null parent and attach set to false returns a binding whose root stands
        // alone.
        ItemMultiPlanBinding b = DataBindingUtil.inflate(inflater(), R.layout.item_multi_plan, null, false);
        // The static type is the abstract binding; the object must be the generated Impl.
        assertTrue(b instanceof ItemMultiPlanBindingImpl);
        FitPlanItemEntity plan = new FitPlanItemEntity();
        plan.setTitle("Plan A");
        plan.setPlanInfo("3 days");
        plan.setExtras("free");
        // Setters only mark the binding dirty; the views change when executePendingBindings runs.
        b.setItemData(plan);
        b.setPosition(4);
        List<Object> clicks = new ArrayList<>();
        b.setItemClick((view, position, data) -> { clicks.add(position); clicks.add(data); });
        // Applies the pending values now, so the text asserts below see them.
        b.executePendingBindings();
        // The layout binds title to the name view and planInfo to the title view, so the view
        // names do not match the fields.
        assertEquals("Plan A", b.name.getText().toString());
        assertEquals("3 days", b.title.getText().toString());
        assertEquals("free", b.extras.getText().toString());
        // Clicking the root calls itemClick with the bound position 4 and the bound plan.
        b.getRoot().performClick();
        assertEquals(4, clicks.get(0));
        assertSame(plan, clicks.get(1));
        // getBinding on the root returns the same binding object, not a new one.
        assertSame(b, DataBindingUtil.getBinding(b.getRoot()));
    }

    @Test
    public void everyDataBindingLayoutInflatesIntoItsImpl() {
        // Layouts are named as strings and resolved at run time, so each one is inflated through
        // the same path.
        String[] layouts = {"common_text_title", "dialog_app_alert", "dialog_app_privacy", "dialog_app_upgrade",
                "dialog_gift_info", "dialog_login_question", "fragment_fit_plan_record", "fragment_fit_setting_3d",
                "fragment_fit_setting_gym", "fragment_fit_setting_home", "fragment_goods_all_category",
                "fragment_login_question", "fragment_news_multi", "fragment_plan_time_notif", "item_article_card",
                "item_article_view", "item_banner_itemview", "item_banner_view", "item_channel_article",
                "item_channel_video_view", "item_course_view", "item_featured_topic_view", "item_hot_channel_view",
                "item_multi_plan", "item_news_hot_category", "item_ratio_rounded_iv", "item_section_horizonal_list",
                "item_section_title", "item_store_category", "item_store_category2", "item_video_card",
                "layout_setting_body", "view_login_question_0_sex", "view_login_question_1_place",
                "view_login_question_2_goal", "view_login_question_3_body", "view_login_question_4_age",
                "view_login_question_5_weight", "view_login_question_6_push_ups", "view_login_question_7_duration",
                "view_picker_view"};
        LayoutInflater inflater = inflater();
        for (String name : layouts) {
            // getIdentifier looks the name up among this package's layout resources.
            int id = inflater.getContext().getResources().getIdentifier(name, "layout", inflater.getContext().getPackageName());
            androidx.databinding.ViewDataBinding b = DataBindingUtil.inflate(inflater, id, null, false);
            // Applying the bindings runs each layout's binding code once with no variables set.
            b.executePendingBindings();
            // The layout name is the failure message, so a failing layout is named.
            assertTrue(name, b.getClass().getSimpleName().endsWith("BindingImpl"));
        }
    }

    @Test
    public void includedQuestionsAreBoundAndForwardClicks() {
        // The static inflate of the fragment's binding class also inflates its included question
        // layouts.
        FragmentLoginQuestionBinding b = FragmentLoginQuestionBinding.inflate(inflater());
        // Included layouts are exposed as fields holding their own Impl bindings.
        assertTrue(b.question4Age instanceof ViewLoginQuestion4AgeBindingImpl);
        assertTrue(b.questionPickview instanceof ViewPickerViewBindingImpl);
        List<Integer> clicked = new ArrayList<>();
        // The listener records view ids in the order clicks arrive.
        b.setViewClick(v -> clicked.add(v.getId()));
        b.executePendingBindings();
        // A click inside an included layout reaches the fragment's listener, so the included
        // layout received the fragment's viewClick.
        b.question0Sex.partSexMale.performClick();
        b.buttonNext.performClick();
        assertEquals(R.id.partSexMale, (int) clicked.get(0));
        assertEquals(R.id.buttonNext, (int) clicked.get(1));
        // After binding, the picker's content holds three children.
        assertEquals(3, b.questionPickview.pickerContent.getChildCount());
    }
}
