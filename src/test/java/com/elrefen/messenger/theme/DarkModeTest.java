package com.elrefen.messenger.theme;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import com.elrefen.messenger.MessengerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AccountProvider;

/**
 * Dark mode follows the system: when Android hands the app a night configuration, the dark-mode
 * check that the web graphs build (their top bar colours and icons) says dark, as it does when the
 * app starts in night mode.
 */
@RunWith(RobolectricTestRunner.class)
public class DarkModeTest {

    @Test
    public void aNightConfigurationTurnsTheDarkModeCheckOn() {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        AccountProvider darkMode = new AccountProvider(app.getInjectionComponent().darkModeBLProvider.get());
        Configuration night = new Configuration(app.getResources().getConfiguration());
        night.uiMode = (night.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;

        assertFalse(darkMode.isEnabled());

        app.onConfigurationChanged(night);

        assertTrue(darkMode.isEnabled());
    }

    @Test
    @Config(qualifiers = "night")
    public void anAppThatStartsInNightModeHasTheDarkModeCheckOn() {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

        assertTrue(new AccountProvider(app.getInjectionComponent().darkModeBLProvider.get()).isEnabled());
    }
}
