/*
 * Builds FitSharePosterActivity from one fixed intent and checks two things: the nickname stored
 * through UserDataManager appears on the poster, and destroying the activity before its delayed
 * share step leaves no dialog shown. The main looper is paused, so delayed tasks run only when the
 * test advances it.
 */
package com.ixlelix.change.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.ui.activity.fitness.FitSharePosterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** The poster a finished workout shares: the user's name on it, and the share sheet it opens a second later. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FitSharePosterActivityTest {

    private static Intent poster() {
        // The sec, weight, cal and image extras only let the screen build; no assertion reads
        // them.
        return new Intent(RuntimeEnvironment.getApplication(), FitSharePosterActivity.class)
                .putExtra("sec", 1800).putExtra("weight", 1200d).putExtra("cal", 350000).putExtra("image", "/poster.jpg");
    }

    @Test
    public void thePosterShowsTheUsersNickname() {
        UserHomeUiEntity user = new UserHomeUiEntity();
        user.setAuthenticationToken("token");
        user.setNickname("小变");
        // The user is stored before the activity is built, so its setup already finds the
        // nickname.
        UserDataManager.setUserData(user, false);
        FitSharePosterActivity activity = Robolectric.buildActivity(FitSharePosterActivity.class, poster()).setup().get();
        assertEquals("小变", ((TextView) activity.findViewById(R.id.userNickName)).getText().toString());
    }

    @Test
    public void closingThePosterAtOnceOpensNoShareSheet() {
        ActivityController<FitSharePosterActivity> poster = Robolectric.buildActivity(FitSharePosterActivity.class, poster()).setup();
        poster.pause().stop().destroy();
        // Two seconds of looper time goes past the share sheet's delay, and since destroy came
        // first, no dialog may be recorded as shown.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
