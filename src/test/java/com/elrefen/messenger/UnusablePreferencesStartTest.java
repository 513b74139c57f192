/*
 * Checks that MessengerApplication, when every preference store fails to open, kills its own
 * process during onCreate and leaves its injection component unset. The test builds a subclass
 * over Robolectric's base context by hand, so only getSharedPreferences differs from the real
 * application.
 */
package com.elrefen.messenger;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

/** A start whose preference store can't be opened ends the process before building anything. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnusablePreferencesStartTest {

    static class UnusablePreferencesApplication extends MessengerApplication {
        UnusablePreferencesApplication(Context base) {
            // The instance is built directly rather than by the framework, so without this call it
            // would have no base context to delegate context calls to.
            attachBaseContext(base);
        }

        @Override
        public SharedPreferences getSharedPreferences(String name, int mode) {
            // Throws for any name and mode, so any preference access during onCreate fails.
            throw new IllegalStateException("credential-encrypted storage is locked");
        }
    }

    @Test
    public void theProcessIsKilledAndNothingIsBuilt() {
        MessengerApplication application =
                new UnusablePreferencesApplication(RuntimeEnvironment.getApplication().getBaseContext());
        application.onCreate();
        // ShadowProcess records killProcess calls instead of ending the test JVM, so this checks
        // that the app asked to kill its own pid.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(application.getInjectionComponent());
    }
}
