/*
 * Both tests reach SettingsDetailActivity through openTheLink, which signs in, routes the opt-out
 * deep link and idles the main looper so the section's views exist before they are searched. Views
 * are then located by type with find, a depth-first search of the decor view. Each test therefore
 * relies on the first switch and the first button being the SDK switch and the save button. The
 * first test follows a change through the save tray into stored preferences and on to the feedback
 * screen; the second walks the discard dialog. Consent is read straight from the default shared
 * preferences.
 */
package com.elrefen.optinout.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;
import com.lordalin.mistica.button.Button;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AccountRepository2;

/**
 * Signed in, the opt-out link opens the settings detail's opt-in/out section: a switch for each
 * managed SDK, off until the user consents. A turned switch shows the save tray (turning it back
 * hides it); saving stores the consent and opens the feedback screen with the SDKs turned on.
 * Back with a change pending asks first, and leaving discards the change.
 */
@RunWith(RobolectricTestRunner.class)
public class OptInOutFragmentTest {

    @Test
    public void theOptOutLinkOpensTheSdkSwitchesAndSavingStoresTheConsent() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsDetailActivity screen = openTheLink(app);
        View root = screen.getWindow().getDecorView();
        SwitchMaterial sdk = find(root, SwitchMaterial.class);
        Button save = find(root, Button.class);
        assertEquals("spatial_buzz", sdk.getText().toString());
        assertFalse(sdk.isChecked());
        // The tray is the save button's parent; its visibility, not the button's own, shows
        // whether a change is pending.
        assertEquals(View.GONE, ((View) save.getParent()).getVisibility());

        // Two clicks put the switch back in its first state, so the tray must stay hidden. The
        // tray follows the difference from the stored value, not whether the switch was touched.
        sdk.performClick();
        sdk.performClick();
        // Idling the main looper runs posted updates before the tray's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ((View) save.getParent()).getVisibility());
        // A third click leaves the switch on, one change away from the stored value, so the tray
        // must show with its save label.
        sdk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ((View) save.getParent()).getVisibility());
        assertEquals("Save changes", save.getText().toString());

        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving writes true under the SDK's managed-SDK key, and the tray hides because nothing
        // now differs from what is stored.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("prefs.managed_sdk.spatial_buzz", false));
        assertEquals(View.GONE, ((View) save.getParent()).getVisibility());
        Intent feedback = shadowOf(screen).getNextStartedActivity();
        assertEquals(FeedbackScreenOptInOutActivity.class.getName(), feedback.getComponent().getClassName());
        // A switch turned on is listed only among the accepted SDKs, so the rejected list stays
        // empty.
        assertEquals(Collections.singletonList("spatial_buzz"), feedback.getStringArrayListExtra("extra_sdks_accepted_list"));
        assertEquals(Collections.emptyList(), feedback.getStringArrayListExtra("extra_sdks_rejected_list"));
        // The feedback activity is built from the intent the settings screen started, and its
        // title view is found by type.
        FeedbackScreenOptInOutActivity done = Robolectric.buildActivity(FeedbackScreenOptInOutActivity.class, feedback).setup().get();
        assertEquals("Your privacy options have been saved",
                find(done.getWindow().getDecorView(), FeedbackScreenView.class).getFeedbackTitle().toString());
    }

    @Test
    public void backWithAChangePendingAsksAndOnlyDiscardLeavesWithNothingStored() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsDetailActivity screen = openTheLink(app);
        // One click makes a pending change, so back must ask before leaving.
        find(screen.getWindow().getDecorView(), SwitchMaterial.class).performClick();

        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Discard changes?", find(dialog.getWindow().getDecorView(), TextView.class).getText().toString());
        // The negative button dismisses the dialog and keeps both the change and the screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(screen.isFinishing());
        // getBoolean falls back to false when the key is absent, so false here shows no consent
        // was written for the discarded change.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("prefs.managed_sdk.spatial_buzz", false));
    }

    /** Signed in, the opt-out link goes through DeepLinkingActivity to the settings detail screen. */
    private static SettingsDetailActivity openTheLink(Application app) {
        AccountRepository2 accounts = ((MessengerApplication) app).getInjectionComponent().multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.localhost/profile/optout")).setPackage(app.getPackageName());
        // DeepLinkingActivity is set up only to route the link; the section intent it starts is
        // read from the application's shadow.
        Robolectric.buildActivity(DeepLinkingActivity.class, link).setup();
        Intent section = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsDetailActivity.class.getName(), section.getComponent().getClassName());
        SettingsDetailActivity screen = Robolectric.buildActivity(SettingsDetailActivity.class, section).setup().get();
        // Idling here lets the section finish loading before the caller looks up its views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Returns the first view of the given type in pre-order: the view itself, then each child
     * subtree in index order. It returns null when nothing in the tree matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
