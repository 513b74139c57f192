package com.elrefen.callinterceptor.receiver;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.callinterceptor.R;
import com.elrefen.callinterceptor.data.CallInterceptorRepository;
import com.elrefen.callinterceptor.ui.view.CallInterceptorActivity;
import com.elrefen.deferred.Deferred2;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import unnamed.AppComponent;
import unnamed.CallInterceptorDeviceInfo;
import unnamed.CallInterceptorGraph;

/** A dialled number that the backend's config lists opens the call interceptor screen with its options; a tapped option opens its link. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class OutgoingCallReceiverTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @Before
    public void setUp() throws Exception {
        backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aListedNumberOpensTheScreenWithItsOptionsAndAnOtherOpensNothing() throws Exception {
        Application application = fetchConfig(3);

        CallInterceptorActivity activity = dialAndOpen(application, "1004");
        assertEquals("Skip the queue", ((TextView) activity.findViewById(R.id.call_interceptor_title_textview)).getText().toString());
        assertEquals("Call 1004", ((TextView) activity.findViewById(R.id.call_interceptor_screen_proceed_with_call_button)).getText().toString());
        RecyclerView options = activity.findViewById(R.id.call_interceptor_options_recyclerview);
        waitFor(() -> options.getChildCount() == 1);
        assertEquals("Check your bill", ((TextView) options.getChildAt(0)).getText().toString());
        options.getChildAt(0).performClick();
        assertEquals("https://example.test/bill", shadowOf(application).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());

        dial(application, "1005");
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void aScreenClosedAsOftenAsTheConfigAllowsIsNotShownAgainWithinItsTimeFrame() throws Exception {
        Application application = fetchConfig(1);

        CallInterceptorActivity activity = dialAndOpen(application, "1004");
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());

        dial(application, "1004");
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void theProceedButtonCallsTheNumberAndOnlyThatCallGoesThroughUnintercepted() throws Exception {
        Application application = fetchConfig(1);

        CallInterceptorActivity activity = dialAndOpen(application, "1004");
        activity.findViewById(R.id.call_interceptor_screen_proceed_with_call_button).performClick();
        Intent call = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:1004", call.getDataString());
        assertTrue(activity.isFinishing());

        dial(application, "1004");
        assertNull(shadowOf(application).getNextStartedActivity());
        dialAndOpen(application, "1004");
    }

    /** Signs in, and has the app fetch the served config: number 1004, closable maxTimesDismissed times a day. */
    private Application fetchConfig(int maxTimesDismissed) throws Exception {
        backend.serveRpc("CallInterceptorAgent.2.getConfig", "{\"enabled\":true,\"expirationDate\":\"2099-01-01T00:00:00Z\","
                + "\"visualizationRestrictions\":{\"timeFrame\":86400000,\"maxTimesDismissed\":" + maxTimesDismissed + ",\"enabled\":true},"
                + "\"loggedInConfig\":[{\"title\":\"Skip the queue\",\"description\":\"Most requests need no call\","
                + "\"forNumber\":\"1004\",\"callNumberLabel\":\"Call 1004\","
                + "\"supportOptions\":[{\"title\":\"Check your bill\",\"url\":\"https://example.test/bill\"}]}]}");
        AppComponent component = signIn(backend);
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.PROCESS_OUTGOING_CALLS);
        CallInterceptorRepository repository = CallInterceptorGraph.INSTANCE.repository(component);
        Deferred2<?, ?, ?> fetch = repository.getCallInterceptorConfig(new CallInterceptorDeviceInfo("brand", "model"));
        // The request goes out once the highway's connected step, which the connection posts to the
        // main looper, has run, and its answer settles the fetch on the highway's thread: the main
        // looper is idled between waits on the fetch itself, which wake as soon as it settles.
        for (int turn = 0; fetch.isPending() && turn < 1200; turn++) {
            shadowOf(Looper.getMainLooper()).idle();
            fetch.waitSafely(100);
        }
        assertNotNull(repository.getStoredConfig());
        return application;
    }

    private static CallInterceptorActivity dialAndOpen(Application application, String number) {
        dial(application, number);
        Intent opened = shadowOf(application).getNextStartedActivity();
        assertEquals(CallInterceptorActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(CallInterceptorActivity.class, opened).setup().get();
    }

    private static void dial(Application application, String number) {
        application.sendOrderedBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL)
                .setPackage(application.getPackageName())
                .putExtra(Intent.EXTRA_PHONE_NUMBER, number), null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
