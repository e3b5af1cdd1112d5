/*
 * Checks two screens on their own under Robolectric, with no server. One is the youth card sign
 * form, opened through its own getIntent. The other is CourseMenuFragment, hosted in a bare
 * FragmentActivity and given a course built by hand. Each test builds its input, drives the views
 * directly and reads the resulting toast or list rows.
 */
package com.ixlelix.change.course;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.model.response.course.CourseInfoBean;
import com.ixlelix.change.ui.activity.youthcard.YouthCardSignActivity;
import com.ixlelix.change.ui.fragment.course.CourseMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Youth card sign form and the course lesson menu tab of CourseDesActivity. */
@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {

    @Test
    public void youthCardSignWithEmptyNameShowsTheFormsMessage() {
        // The form opens with null as getIntent's second argument, so the name field is empty when
        // the sign button is pressed.
        YouthCardSignActivity sign = Robolectric.buildActivity(YouthCardSignActivity.class,
                YouthCardSignActivity.getIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        sign.findViewById(R.id.sign_btn).performClick();
        // Idling the main looper lets the posted toast show before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入学员姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void courseMenuListsTheLessonsOfTheCourse() {
        CourseInfoBean.DataBean course = new CourseInfoBean.DataBean();
        List<CourseInfoBean.DataBean.VideosBean> videos = new ArrayList<>();
        for (String title : new String[]{"热身", "核心训练"}) {
            CourseInfoBean.DataBean.VideosBean v = new CourseInfoBean.DataBean.VideosBean();
            v.setTitle(title);
            v.setDuration(300);
            videos.add(v);
        }
        course.setVideos(videos);
        Bundle bundle = new Bundle();
        // The fragment reads the course from its arguments under the key curseBean.
        bundle.putSerializable("curseBean", course);
        CourseMenuFragment menu = new CourseMenuFragment();
        menu.setArguments(bundle);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
        RecyclerView list = menu.getView().findViewById(R.id.id_recycler);
        // Measuring the list and laying it out in a 1000×2000 box makes it create its rows;
        // without this, getChildAt below would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView second = list.getChildAt(1).findViewById(R.id.id_title);
        assertEquals("核心训练", second.getText().toString());
        TextView duration = list.getChildAt(0).findViewById(R.id.id_duration);
        // A duration of 300 shows as 5分钟: 300 / 60 = 5 minutes.
        assertEquals("5分钟", duration.getText().toString());
    }
}
