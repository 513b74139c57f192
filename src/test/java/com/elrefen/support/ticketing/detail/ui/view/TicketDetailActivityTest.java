/*
 * Opens the ticket detail screen directly with an intent, as the tickets list would, against a
 * replacement backend serving getTicketDetail. openTicket stores the backend as the API domain,
 * logs an account in and moves the process lifecycle to started. It then waits for the backend to
 * report an open highway before building the activity, whose detail request goes out from there.
 * The tests check the toolbar title and event rows, the error view and its reload, and where back
 * leads for each value of the from_tickets_list extra.
 */
package com.elrefen.support.ticketing.detail.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.support.ticketing.list.ui.view.TicketsListActivity;
import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import unnamed.AccountRepository2;
import unnamed.AppComponent;
import unnamed.R;

/** A ticket's detail, opened by its id as the tickets list opens it, shows what the backend answers for that ticket. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class TicketDetailActivityTest {
    /**
     * One ticket with a code, a line and a single event. The screen shows it as two rows: a header
     * joining code and line, then the event row with date and status name followed by its text and
     * detail text on their own lines.
     */
    private static final String DETAIL = "{\"id\":\"T-7\",\"title\":\"No signal at home\",\"code\":\"INC-0007\",\"line\":\"600 000 007\","
            + "\"events\":[{\"date\":\"2024-05-02\",\"eventType\":\"RECEIVED\",\"status\":{\"name\":\"Open\",\"type\":\"open\"},"
            + "\"text\":\"We got your request\",\"detailText\":\"A technician will call you\"}]}";

    /**
     * A fresh backend per test instance, so each test's answers and recorded requests start empty.
     */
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
    public void showsTheServedDetailOfTheTicket() throws Exception {
        backend.serveRpc("Ticketing.4.getTicketDetail", DETAIL);
        TicketDetailActivity activity = openTicket("T-7");
        RecyclerView events = activity.findViewById(R.id.events_recycler_view);
        // Two children: the header row plus one row for the single served event.
        waitFor(() -> events.getChildCount() == 2);

        // The title comes from the served answer, since openTicket puts only the id and the origin
        // flag on the intent.
        assertEquals("No signal at home", ((Toolbar) activity.findViewById(R.id.action_bar)).getTitle().toString());
        assertEquals("INC-0007 · 600 000 007", textOf(events, 0));
        assertEquals("2024-05-02 · Open\nWe got your request\nA technician will call you", textOf(events, 1));
        assertEquals(View.GONE, activity.findViewById(R.id.loading_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.error_container).getVisibility());
        // The request has to name the id from the intent as ticketId.
        boolean askedForTheTicket = backend.requests().stream().anyMatch(request -> request.body.contains("getTicketDetail")
                && request.body.contains("\"ticketId\":\"T-7\""));
        assertTrue(askedForTheTicket);
    }

    @Test
    public void aFailedAnswerShowsTheErrorAndItsButtonLoadsTheTicketAgain() throws Exception {
        // Every detail request fails until the answer is served again below.
        backend.serveRpcError("Ticketing.4.getTicketDetail", 500, "internal error");
        TicketDetailActivity activity = openTicket("T-7");
        View error = activity.findViewById(R.id.error_container);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        RecyclerView events = activity.findViewById(R.id.events_recycler_view);
        // Adapter count rather than child count: a failed load leaves no items at all, not merely
        // none laid out.
        assertEquals(0, events.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_container).getVisibility());

        // Served again before the click, so the reload gets the good answer in place of the error.
        backend.serveRpc("Ticketing.4.getTicketDetail", DETAIL);
        // The cast checks that the error container is the load-error feedback view; its last child
        // is taken as the reload button.
        ViewGroup errorView = (LoadErrorFeedbackView) error;
        errorView.getChildAt(errorView.getChildCount() - 1).performClick();
        // The reload fills the same two rows as a first successful load.
        waitFor(() -> events.getChildCount() == 2);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void backFromADetailOpenedOutsideTheListGoesToTheTicketsList() throws Exception {
        backend.serveRpc("Ticketing.4.getTicketDetail", DETAIL);
        // With the flag true, back only finishes the screen and starts nothing.
        TicketDetailActivity fromList = openTicket("T-7", true);
        fromList.onBackPressed();
        assertTrue(fromList.isFinishing());
        assertNull(shadowOf(fromList).getNextStartedActivity());

        // With the flag false, back starts the tickets list as well as finishing.
        TicketDetailActivity fromFlow = openTicket("T-7", false);
        fromFlow.onBackPressed();
        assertTrue(fromFlow.isFinishing());
        assertEquals(TicketsListActivity.class.getName(), shadowOf(fromFlow).getNextStartedActivity().getComponent().getClassName());
    }

    private TicketDetailActivity openTicket(String id) throws Exception {
        // The first two tests open the screen as the list does.
        return openTicket(id, true);
    }

    /** Logs an account in with the app in the foreground, then opens the ticket's detail as the tickets list (or a support flow) does. */
    private TicketDetailActivity openTicket(String id, boolean fromTicketsList) throws Exception {
        // commit() writes synchronously, so the domain is stored before the account and lifecycle
        // steps below run.
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        AppComponent component = application.getInjectionComponent();
        AccountRepository2 accounts = component.multiAccountRepositoryProvider.get();
        // An access token plus a current account puts the app in the logged-in state; notifyChange
        // then tells its listeners about the account id.
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        component.accountStateDispatcherProvider.get().notifyChange(unnamed.Optional.of("user-1"));
        // The test drives the process lifecycle to STARTED by hand to put the app in the
        // foreground; the wait below then expects a highway to open.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // At least one open highway on the backend means the app has connected before the screen
        // is built.
        waitFor(() -> backend.openHighways() > 0);

        // The screen's own extra keys: "id.key" for the ticket and "from_tickets_list.key" for
        // where back goes.
        Intent intent = new Intent(application, TicketDetailActivity.class)
                .putExtra("id.key", id)
                .putExtra("from_tickets_list.key", fromTicketsList);
        return Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
    }

    private static String textOf(RecyclerView list, int row) {
        // Each row is taken to be a bare TextView, so a row layout with a wrapper fails this cast.
        return ((TextView) list.getChildAt(row)).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Same 20 s poll as the other screen tests, but idle() runs only tasks already due and
        // does not move the looper's clock.
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("the condition never held within 20 s");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
