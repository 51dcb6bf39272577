/*
 * Checks BrandHelpDialog against a Robolectric AppCompatActivity: display fills the title and
 * loads the link into a WebView inside a container, in a full-width bottom window, and either
 * close button dismisses it. Destroying the activity must dismiss the dialog and destroy the
 * WebView, a finishing activity must get no dialog, and a context that is not an AppCompatActivity
 * is refused.
 */
package com.kb.tool.gamemerge.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fansipan.stickman.fight.shadow.knights.kbinstaller.R;
import com.kb.tool.gamemerge.network.bean.BrandHelperEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BrandHelpDialogTest {
    /**
     * The controller is kept, not just its activity, so a test can later drive pause, stop and
     * destroy.
     */
    private final ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
    private final BrandHelpDialog dialog = new BrandHelpDialog(controller.get());

    private WebView webView() {
        // Expects the WebView as the container's first child; shadowOf then reads what was loaded
        // into it.
        return (WebView) ((FrameLayout) dialog.findViewById(R.id.fl_webview_container)).getChildAt(0);
    }

    @Test
    public void displayShowsEntityInBottomWindowAndButtonsDismiss() {
        BrandHelperEntity entity = new BrandHelperEntity();
        entity.setTitle("How to merge");
        entity.setLink("https://example.com/help");
        dialog.display(entity);

        assertTrue(dialog.isShowing());
        assertEquals("How to merge", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://example.com/help", shadowOf(webView()).getLastLoadedUrl());
        assertFalse(webView().getSettings().getJavaScriptEnabled());
        assertEquals(100, webView().getSettings().getTextZoom());
        WindowManager.LayoutParams window = dialog.getWindow().getAttributes();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.width);
        assertEquals(Gravity.BOTTOM, window.gravity);

        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        // The same dialog can be displayed again after a dismiss.
        dialog.display(entity);
        dialog.findViewById(R.id.tv_i_know).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void destroyingActivityDismissesAndDestroysWebView() {
        // Taken before display, so the WebView already exists after construction, and the very
        // instance checked at the end must be destroyed.
        WebView webView = webView();
        // A null entity still shows, with the fallback title Help.
        dialog.display(null);
        assertTrue(dialog.isShowing());
        assertEquals("Help", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void notShownWhenActivityIsFinishing() {
        // The activity is finishing but not yet destroyed, and display is expected to skip showing
        // in that state.
        controller.get().finish();
        dialog.display(null);
        assertFalse(dialog.isShowing());
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsContextThatIsNotAppCompatActivity() {
        new BrandHelpDialog(Robolectric.setupActivity(Activity.class));
    }
}
