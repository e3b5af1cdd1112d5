/*
 * Drives the app's AlertDialog and ActionSheetDialog builders in a bare FragmentActivity, then
 * checks which callback a click runs, with what argument, and that the dialog closes. Each test
 * builds and shows the dialog, takes it from ShadowDialog.getLatestDialog and reaches its views by
 * their R ids, so those ids tie the test to the dialog layouts.
 */
package com.ixlelix.change.ui.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixlelix.change.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogCallbacksTest {

    @Test
    public void alertDialogRunsOnlyTheTappedButtonAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        new AlertDialog(activity).builder()
                .setTitle("Delete")
                .setMsg("Sure?")
                .setNegativeButton("Keep", v -> clicks.add("neg"))
                .setPositiveButton("Delete", v -> clicks.add("pos"))
                .show();
        // getLatestDialog returns the dialog shown last, so show() must run before it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView msg = dialog.findViewById(R.id.txt_msg);
        assertEquals("Sure?", msg.getText().toString());
        // Setting a message makes its view visible.
        assertEquals(View.VISIBLE, msg.getVisibility());
        Button pos = dialog.findViewById(R.id.btn_pos);
        assertEquals("Delete", pos.getText().toString());

        pos.performClick();

        // A single entry shows the negative listener did not run as well; the click also dismisses
        // the dialog.
        assertEquals(1, clicks.size());
        assertEquals("pos", clicks.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void actionSheetTellsTheChosenItemCountedFromOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> chosen = new ArrayList<>();
        new ActionSheetDialog(activity).builder()
                .setTitle("Choose")
                .addSheetItem("Camera", ActionSheetDialog.SheetItemColor.Blue, which -> chosen.add("camera " + which))
                .addSheetItem("Album", ActionSheetDialog.SheetItemColor.Blue, which -> chosen.add("album " + which))
                .show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout content = dialog.findViewById(R.id.lLayout_content);
        // The content holds one child per addSheetItem, in the order they were added; the title is
        // not among them.
        assertEquals(2, content.getChildCount());
        assertEquals("Album", ((TextView) content.getChildAt(1)).getText().toString());

        content.getChildAt(1).performClick();

        assertEquals(1, chosen.size());
        // Album is child index 1, yet the callback gets 2: sheet items are counted from one.
        assertEquals("album 2", chosen.get(0));
        assertFalse(dialog.isShowing());
    }
}
