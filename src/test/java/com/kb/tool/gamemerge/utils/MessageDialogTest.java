/*
 * Drives MessageDialog in Robolectric through its visible texts, its confirm and cancel listeners,
 * the defaults it applies when texts are empty or null, and its back-key handling. Each test shows
 * the dialog on a freshly set-up activity, then clicks buttons or sends key events and checks
 * isShowing.
 */
package com.kb.tool.gamemerge.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fansipan.stickman.fight.shadow.knights.kbinstaller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own created and
     * resumed activity.
     */
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);

    private static String text(MessageDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTextsAndCallsListeners() {
        StringBuilder clicks = new StringBuilder();
        // The argument order, as the assertions below show, is title, content, confirm listener,
        // cancel listener, confirm text, cancel text.
        MessageDialog dialog = new MessageDialog(activity, "Title", "Body", v -> clicks.append("confirm "), v -> clicks.append("cancel"), "Yes", "No");
        dialog.show();

        assertEquals("Title", text(dialog, R.id.dialog_title));
        assertEquals("Body", text(dialog, R.id.dialog_content));
        assertEquals("Yes", text(dialog, R.id.dialog_confirm));
        assertEquals("No", text(dialog, R.id.dialog_cancel));
        dialog.findViewById(R.id.dialog_confirm).performClick();
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertEquals("confirm cancel", clicks.toString());
        // A supplied cancel listener replaces the built-in dismiss.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void emptyTextsKeepLayoutAndCancelWithoutListenerDismisses() {
        // Empty strings and nulls both count as missing: title "" falls back to Notice, confirm
        // text null to OK, cancel text "" to Cancel.
        MessageDialog dialog = new MessageDialog(activity, "", null, null, null, null, "");
        dialog.show();

        assertEquals("Notice", text(dialog, R.id.dialog_title));
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_content).getVisibility());
        assertEquals("OK", text(dialog, R.id.dialog_confirm));
        assertEquals("Cancel", text(dialog, R.id.dialog_cancel));
        dialog.findViewById(R.id.dialog_confirm).performClick();
        // With no confirm listener, confirm leaves the dialog open, while cancel without a
        // listener dismisses it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    private static void pressBack(MessageDialog dialog) {
        // Lets the window attach, so that the key-up is tracked as the end of the key-down.
        ShadowLooper.idleMainLooper();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backKeyCancelsUntilBackKeyListenerIsSet() {
        MessageDialog dialog = new MessageDialog(activity, "Title", "Body", null, null, null, null);
        dialog.show();
        pressBack(dialog);
        assertFalse(dialog.isShowing());

        // The same dialog is shown again: once setBackKeyListener has been called, back no longer
        // dismisses it.
        dialog.setBackKeyListener();
        dialog.show();
        pressBack(dialog);
        assertTrue(dialog.isShowing());
    }
}
