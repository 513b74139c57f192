/*
 * Exercises the star rating screen against a local server, with the app's analytics tracker
 * replaced by one that records each event's string form. setUp signs in and waits for an open
 * highway, as the app's own flow would. One test taps a star and sends, then checks the filled
 * stars, the tracked event and the request body. The other calls the rating API client directly
 * against a 500 answer and checks how it fails.
 */
package com.elrefen.apprating.ui.view;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.callarix.android.mimovistar.es.R;
import com.elrefen.apprating.data.api.AppRatingApiClient;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.AccountRepository2;
import unnamed.AnalyticsTracker3;
import unnamed.AppComponent;

/**
 * The app rating: the stars up to the one tapped fill, and sending closes the screen and sends the
 * stars with the trigger event to the backend, whose answer is tracked; a refused rating fails.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRatingStarsActivityTest {
    /**
     * The JSON-RPC method name the server answers and that the request bodies are searched for.
     */
    private static final String METHOD = "Apprating.3.sendAppRating";

    private final ReplacementBackend backend = new ReplacementBackend();
    /**
     * Lets the tracker add events from any thread while the test thread polls and reads the list.
     */
    private final List<String> tracked = new CopyOnWriteArrayList<>();
    private AppComponent component;

    @Before
    public void setUp() throws Exception {
        backend.start();
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        component = application.getInjectionComponent();
        // Overriding track records String.valueOf(event), which the tests match against the
        // event's full text.
        AnalyticsTracker3 tracker = new AnalyticsTracker3(application) {
            @Override
            public void track(Object event) {
                tracked.add(String.valueOf(event));
            }
        };
        // Swapped before any screen asks the component for a tracker; the lambda returns the same
        // recording instance on every call.
        component.analyticsTrackerProvider = () -> tracker;
        AccountRepository2 accounts = component.multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        component.accountStateDispatcherProvider.get().notifyChange(unnamed.Optional.of("user-1"));
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        waitFor(() -> backend.openHighways() > 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aTappedStarRatesAndSendingSendsTheStarsAndClosesTheScreen() throws Exception {
        // The answer names the source event key "invoice_paid", which ends up in the tracked
        // event.
        backend.serveRpc(METHOD, "{\"sourceEventKey\":\"invoice_paid\"}");
        // "test" is the trigger event the request must carry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppRatingStarsActivity.class)
                .putExtra("extra.trigger_event", "test");
        AppRatingStarsActivity activity = Robolectric.buildActivity(AppRatingStarsActivity.class, intent).setup().get();
        View send = activity.findViewById(R.id.send_button);
        // The send button stays disabled until a star is chosen.
        assertFalse(send.isEnabled());

        activity.findViewById(R.id.rating_bar_fourth_star).performClick();
        // Runs the UI work posted by the click before the stars are checked.
        shadowOf(Looper.getMainLooper()).idle();

        int[] stars = {R.id.rating_bar_first_star, R.id.rating_bar_second_star, R.id.rating_bar_third_star,
                R.id.rating_bar_fourth_star, R.id.rating_bar_fifth_star};
        // Stars one to four, up to the tapped one, must show the full star, and the fifth the
        // empty one. Each is identified by the resource id its drawable was created from.
        for (int i = 0; i < stars.length; i++) {
            ImageView star = activity.findViewById(stars[i]);
            assertEquals(i < 4 ? R.drawable.icn_star_full : R.drawable.icn_star_empty, shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        assertTrue(send.isEnabled());
        send.performClick();
        // The screen finishes as soon as send is clicked, without waiting for the server's answer.
        assertTrue(activity.isFinishing());

        // The backend's answer names the event the rating came from; it joins the dialog's title.
        waitFor(() -> tracked.contains("alert_tapped_star_sent_4_Rate the app|invoice_paid"));
        // The tracked text joins the star count 4, the dialog title and the answer's source key.
        assertTrue(String.valueOf(tracked), tracked.contains("alert_tapped_star_sent_4_Rate the app|invoice_paid"));
        ReplacementBackend.Request request = backend.requests().stream()
                .filter(r -> r.body != null && r.body.contains(METHOD)).findFirst().get();
        // Spaces are removed so the check holds however the request body is spaced.
        String body = request.body.replace(" ", "");
        assertTrue(body, body.contains("\"rating\":4") && body.contains("\"triggerEvent\":\"test\""));
    }

    @Test
    public void aRefusedRatingFailsAsAnErrorSendingIt() throws Exception {
        backend.serveRpcError(METHOD, 500, "failure");
        AtomicReference<Object> failure = new AtomicReference<>();
        // Bypasses the screen: rating 2 with a null trigger event, sent through the client the
        // component provides.
        Promise<String, Exception, kotlin.Unit> sent =
                new AppRatingApiClient(component.apiClientProvider.get()).sendAppRating(2, null);
        // The fail callback stores the rejection value, which the wait below polls for.
        sent.fail(failure::set);
        waitFor(() -> failure.get() != null);

        // The failure has a fixed message, whatever error text the server sent.
        assertEquals("Error sending app rating", ((Exception) failure.get()).getMessage());
        // The rating was still sent: the server recorded a request carrying rating 2.
        assertTrue(backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains("\"rating\":2")));
    }
}
