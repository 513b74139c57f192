package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.statistics.analytics.LogoutReason;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The logout of the current account, through the app's session manager. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private final MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
    private final AccountRepository2 accounts = application.getInjectionComponent().multiAccountRepositoryProvider.get();

    /** Logged in as the login's post-login step stores an account: its access token, then the account made current. */
    private void logIn() {
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        assertTrue(accounts.hasAccount());
    }

    @Test
    public void logoutFromTheMainScreenClearsTheAccountAndRestartsTheAppAtTheLoginStart() throws Exception {
        logIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        while (shadowOf(application).getNextStartedActivity() != null) {
            // Only what the logout starts counts.
        }

        // The explicit logout of the current account, as the device authentication screen runs it.
        new RemoveAccount(accounts).fetchData(LogoutReason.USER_INTERACTION);

        Intent started = null;
        for (long end = System.currentTimeMillis() + 20000; started == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(application).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(LoginStartActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(accounts.hasAccount());
        assertFalse(accounts.accountStore.isLoggedIn());
    }

    @Test
    public void theLogoutCompletedBroadcastClosesTheProgressThatTheLogoutInProcessShowed() throws Exception {
        logIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        ReceiverRegistry broadcasts = application.getInjectionComponent().localBroadcastManagerProvider.get();

        broadcasts.sendBroadcast(new Intent("com.elrefen.messenger.action.logout_in_process"));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertTrue(progress.isShowing());

        broadcasts.sendBroadcast(new Intent("com.elrefen.messenger.action.logout_completed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
    }

    @Test
    public void theAccountDeletedBroadcastLogsTheAccountOut() throws Exception {
        logIn();

        application.getInjectionComponent().localBroadcastManagerProvider.get()
                .sendBroadcast(new Intent("com.elrefen.messenger.action.account_deleted"));

        for (long end = System.currentTimeMillis() + 20000; accounts.anonymousAccess.observeMessage().isPresent() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(accounts.hasAccount());
        assertFalse(accounts.anonymousAccess.observeMessage().isPresent());
    }
}
