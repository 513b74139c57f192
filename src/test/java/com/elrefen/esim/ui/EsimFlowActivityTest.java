package com.elrefen.esim.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.widget.Button;
import android.widget.TextView;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import unnamed.AccountRepository2;
import unnamed.AppComponent;
import unnamed.R;

/** The eSIM link opens the eSIM install screen, whose button downloads the subscription through the eUICC manager. */
@RunWith(RobolectricTestRunner.class)
public class EsimFlowActivityTest {
    private Application app;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        AppComponent component = ((MessengerApplication) app).getInjectionComponent();
        AccountRepository2 accounts = component.multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        component.accountStateDispatcherProvider.get().notifyChange(unnamed.Optional.of("user-1"));
    }

    /** Opens the link, with any more query parameters given in pairs, and the screen it starts, and taps the install button. */
    private Activity openAndInstall(String... params) {
        Uri.Builder link = Uri.parse("https://app.localhost/esim").buildUpon().appendQueryParameter("activation_code", "LPA:1$smdp.test$CODE-1")
                .appendQueryParameter("msisdn", "600000001").appendQueryParameter("after_install_url", base64("https://app.localhost/done"));
        for (int i = 0; i < params.length; i += 2) {
            link.appendQueryParameter(params[i], params[i + 1]);
        }
        Robolectric.buildActivity(DeepLinkingActivity.class, new Intent(Intent.ACTION_VIEW, link.build()).setPackage(app.getPackageName())).setup();
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(EsimFlowActivity.class.getName(), screen.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(EsimFlowActivity.class, screen).setup().get();
        assertEquals("Instala la eSIM de tu línea 600000001", text(activity, R.id.esim_flow_title));
        Button install = activity.findViewById(R.id.esim_flow_button);
        assertEquals("Instalar eSIM", install.getText().toString());
        install.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aDeviceWithoutEuiccShowsTheErrorFeedback() {
        // Robolectric's eUICC is disabled: the manager answers the download with its error result.
        Activity activity = openAndInstall();
        assertEquals("No se ha podido instalar la eSIM", text(activity, R.id.esim_flow_feedback_title));
        assertEquals("Volver", text(activity, R.id.esim_flow_feedback_button));
    }

    @Test
    public void onceTheLinksRetriesAreSpentAFailureShowsTheMaxRetriesFeedback() {
        Activity activity = openAndInstall("error_user_max_retries", "1", "final_error_cta_text", base64("Call us"),
                "final_error_cta_url", base64("https://app.localhost/help"));
        assertEquals("Inténtalo de nuevo más tarde.", text(activity, R.id.esim_flow_feedback_subtitle));
        // The error's button retries: the install button shows again, and its second failure spends the link's one retry.
        activity.findViewById(R.id.esim_flow_feedback_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.esim_flow_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Has superado el número máximo de intentos.", text(activity, R.id.esim_flow_feedback_subtitle));
    }

    @Test
    @Config(shadows = EsimFlowActivityTest.Euicc.class)
    public void theEuiccsSuccessShowsTheSuccessFeedbackWhoseButtonOpensTheAfterInstallUrl() throws Exception {
        Activity activity = openAndInstall();
        assertEquals("LPA:1$smdp.test$CODE-1", Euicc.subscription.getEncodedActivationCode());
        Euicc.callback.send(app, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("eSIM instalada", text(activity, R.id.esim_flow_feedback_title));
        activity.findViewById(R.id.esim_flow_feedback_button).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app.localhost/done", opened.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(shadows = EsimFlowActivityTest.Euicc.class)
    public void aDownloadThatNeedsTheUsersConsentOpensTheEuiccsResolutionScreen() throws Exception {
        Activity activity = openAndInstall();
        PendingIntent resolution = PendingIntent.getActivity(app, 0, new Intent("test.ESIM_RESOLUTION"), PendingIntent.FLAG_IMMUTABLE);
        Euicc.callback.send(app, EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR,
                new Intent().putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_RESOLUTION_INTENT, resolution));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(2, request.requestCode);
        request.send();
        assertEquals("test.ESIM_RESOLUTION", shadowOf(app).getNextStartedActivity().getAction());
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The device's eUICC service: it takes the download and answers later through the callback. */
    @Implements(EuiccManager.class)
    public static class Euicc {
        static DownloadableSubscription subscription;
        static PendingIntent callback;

        @Implementation
        protected void downloadSubscription(DownloadableSubscription subscription, boolean switchAfterDownload, PendingIntent callback) {
            Euicc.subscription = subscription;
            Euicc.callback = callback;
        }
    }
}
