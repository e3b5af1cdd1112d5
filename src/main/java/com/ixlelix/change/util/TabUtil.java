/*
 * Resizes the tabs of a Material TabLayout by reaching into its private views through reflection.
 * reflex makes each tab exactly as wide as its text, with 10dp margins on both sides, so the tab
 * and its underline are only as wide as the label. setIndicator instead gives every tab equal
 * weight and the given dip margins.
 */
package com.ixlelix.change.util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabUtil {
    public static void reflex(final TabLayout tabLayout) {
        // Runs later on the view's message queue, so tabs added during setup are already in the
        // strip.
        tabLayout.post(()->{
            //核心代码部分
            try {
                // Assumes the first child of the TabLayout is the LinearLayout holding one view
                // per tab.
                LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                int dp10 = DisplayUtil.dp2px(tabLayout.getContext(), 10);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);

                    //拿到tabView的mTextView字段
                    Field textViewField = tabView.getClass().getDeclaredField("mTextView");
                    textViewField.setAccessible(true);

                    View mTextView = (TextView) textViewField.get(tabView);

                    tabView.setPadding(0, 0, 0, 0);

                    //字多宽线就多宽，所以测量mTextView的宽度
                    int width = mTextView.getWidth();
                    if (width == 0) {
                        // A text view that has not been laid out reports 0, so it is measured with
                        // an unspecified size to get its natural width.
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }

                    //设置tab左右间距为10dp
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = width;
                    params.leftMargin = dp10;
                    params.rightMargin = dp10;
                    tabView.setLayoutParams(params);

                    tabView.invalidate();
                }

            } catch (NoSuchFieldException e) {
                // A missing field ends the loop at that tab; tabs already handled keep their new
                // size.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 设置tabLayout下划线宽度
     *
     * @param tabs
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        try {
            // getDeclaredField looks only at the runtime class itself, so on a TabLayout subclass
            // the field is not found and nothing changes.
            Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);

            LinearLayout llTab = null;
            try {
                llTab = (LinearLayout) tabStrip.get(tabs);
            } catch (IllegalAccessException e) {e.printStackTrace();}

            // Dips are converted with the system density and truncated: at density 2.75, 10 dip
            // gives 27 px.
            int left = (int) (Resources.getSystem().getDisplayMetrics().density * leftDip);
            int right = (int) (Resources.getSystem().getDisplayMetrics().density * rightDip);

            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (NoSuchFieldException e) {e.printStackTrace(); }
    }
}
