package unnamed;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrefen.connectivitydiagnostics.data.api.ConnectivityDiagnosticsConfigDTO;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;
import com.elrefen.statistics.analytics.SessionOrigin;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;

/** The secure session's renewal, against the replacement backend's Auth.3.getSessionInfo. */
@RunWith(RobolectricTestRunner.class)
public class SessionRenewalTest {
    private final ReplacementBackend backend = new ReplacementBackend();
    private final MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aConfigChangedEventOnTheHighwayRenewsAndStoresTheSession() throws Exception {
        backend.start();
        backend.serveRpc("Auth.3.getSessionInfo", "{\"servers\":{\"publicPhotos\":\"https://photos.example.test\"},"
                + "\"connectivityDiagnosticsConfig\":{\"isEnabled\":true,\"checks\":[\"airplaneMode\"]}}");
        AppComponent component = signIn(backend);
        backend.pushMessage("{\"jsonrpc\":\"2.0\",\"id\":8,\"method\":\"appEvents.2.onEvent\",\"params\":{\"uuid\":\"ev-2\","
                + "\"type\":\"config_changed\",\"payload\":{}}}");

        waitFor(() -> application.session.pendingSessionRenewal != null && !application.session.pendingSessionRenewal.isPending());
        AtomicReference<Object> done = new AtomicReference<>();
        application.session.pendingSessionRenewal.done(done::set);
        waitFor(() -> done.get() != null);
        assertEquals(new ConnectivityDiagnosticsConfigDTO(true, Collections.singletonList("airplaneMode"), null),
                component.connectivityDiagnosticsRepositoryProvider.get().getConnectivityDiagnosticsConfig());
        SessionState photos = component.photosSessionCleanerProvider.get().session.value;
        assertEquals("https://photos.example.test", photos.token.value);
        assertEquals(new IntPair(1920, 1920), photos.window);
    }

    @Test
    public void aFailedAnswerRejectsTheRenewalAndStoresNothing() throws Exception {
        backend.start();
        backend.serveRpcError("Auth.3.getSessionInfo", 500, "internal error");
        AppComponent component = signIn(backend);

        AtomicReference<Object> failure = new AtomicReference<>();
        application.session.renewSession(SessionOrigin.HIGHWAY_CONFIG_CHANGED, false).fail(failure::set);
        waitFor(() -> failure.get() != null);
        assertTrue(String.valueOf(failure.get()), failure.get() instanceof GetSessionInfoFailedException);
        assertNull(component.connectivityDiagnosticsRepositoryProvider.get().getConnectivityDiagnosticsConfig());
        assertNull(component.photosSessionCleanerProvider.get().session.value);
        waitFor(() -> !application.session.renewalInProgress.get());
    }
}
