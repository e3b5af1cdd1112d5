package com.ixlelix.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numeric resource ids the code holds in place of R names resolve to the resources those places mean. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    @Test
    public void avatarFallbackNumberIsTheDefaultAvatarDrawable() {
        // ArticleDesActivity, CommentDesDialog... load "res://<pkg>/2131166126" when a comment has no avatar.
        assertEquals(R.drawable.img_default_avatar_small, 2131166126);
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("drawable", context.getResources().getResourceTypeName(2131166126));
        Drawable d = context.getResources().getDrawable(Integer.parseInt(
                Uri.parse("res://" + context.getPackageName() + "/2131166126").getLastPathSegment()), null);
        assertNotNull(d);
    }

    @Test
    public void onClickNumbersAreTheIdsTheSwitchesTestFor() {
        // CourseDesActivity @OnClick numbers and the cases of its onViewClicked switch
        assertEquals(R.id.id_back, 2131231495);
        assertEquals(R.id.id_course_comment_bottom, 2131231645);
        assertEquals(R.id.id_course_share, 2131231657);
        assertEquals(R.id.id_course_thumb, 2131231658);
        assertEquals(R.id.id_join, 2131231876);
        // UserMemberFragment @OnClick numbers and the ids its _ViewBinding wires
        assertEquals(R.id.click1, 2131231074);
        assertEquals(R.id.click2, 2131231075);
        assertEquals(R.id.id_mendian_layout, 2131231908);
        assertEquals(R.id.id_pro_question, 2131232037);
        assertEquals(R.id.id_pro_rule, 2131232038);
    }
}
