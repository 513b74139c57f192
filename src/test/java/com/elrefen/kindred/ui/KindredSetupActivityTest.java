package com.elrefen.kindred.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The accessibility set-up screens, started by explicit intents (nothing in the app opens them). */
@RunWith(RobolectricTestRunner.class)
public class KindredSetupActivityTest {

    @Test
    public void setUpOpensTheAccessibilitySettingsAndAFailedFinishShowsItsError() {
        KindredSetupActivity setup = Robolectric.buildActivity(KindredSetupActivity.class).setup().get();
        setup.binding.primaryButton.performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(setup).getNextStartedActivity().getAction());

        Intent failed = new Intent().putExtra("EXTRA_IS_SUCCESS", false);
        KindredFinishActivity finish = Robolectric.buildActivity(KindredFinishActivity.class, failed).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(finish.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(finish.getString(com.elrefen.kindred.R.string.kindred_setup_error_title)));
        assertTrue(texts.toString(), texts.contains(finish.getString(com.elrefen.kindred.R.string.kindred_setup_error_subtitle)));
        assertTrue(texts.toString(), texts.contains(finish.getString(com.elrefen.kindred.R.string.kindred_setup_error_button)));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
