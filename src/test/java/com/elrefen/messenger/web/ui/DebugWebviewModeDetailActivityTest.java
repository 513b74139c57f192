package com.elrefen.messenger.web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The web modes debug screen, as the web view's debug overlay opens it with the overlay setting on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class DebugWebviewModeDetailActivityTest {

    @Test
    public void theOverlaysModeInfoButtonShowsTheModeOfThePage() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean(TweakId.WEBVIEWS_DEBUG_OVERLAY_SWITCH.getKey(), true).commit();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.localhost/offers")).setPackage(app.getPackageName());
        Intent web = shadowOf(Robolectric.buildActivity(DeepLinkingActivity.class, view).setup().get()).getNextStartedActivity();
        // Not made visible: once laid out with the setting on, the overlay lays itself out again on
        // every layout, which Robolectric's looper never gets past.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, web).create().start().resume().get();

        List<TextView> overlay = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), overlay);
        overlay.stream().filter(v -> "Full Page Url Mode Info".contentEquals(v.getText())).findFirst().get().performClick();
        Intent modeInfo = shadowOf(screen).getNextStartedActivity();
        assertEquals(DebugWebviewModeDetailActivity.class.getName(), modeInfo.getComponent().getClassName());

        DebugWebviewModeDetailActivity page = Robolectric.buildActivity(DebugWebviewModeDetailActivity.class, modeInfo).setup().get();
        List<TextView> rows = new ArrayList<>();
        collect(page.getWindow().getDecorView(), rows);
        List<String> texts = new ArrayList<>();
        rows.forEach(v -> texts.add(String.valueOf(v.getText())));
        // The page shows the url the overlay passed, the mode's properties and where the mode came from.
        assertTrue(texts.toString(), texts.contains("Url: " + modeInfo.getStringExtra("extra_url")));
        assertTrue(texts.toString(), texts.contains("Mode Properties"));
        assertTrue(texts.toString(), texts.contains("Mode Origin"));
    }

    private static void collect(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
