package com.elrefen.support.ticketing.list.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.support.ticketing.detail.ui.view.TicketDetailActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import unnamed.AccountRepository2;
import unnamed.AppComponent;
import unnamed.R;

/** The tickets list shows the tickets the backend answers, and a tapped ticket opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class TicketsListActivityTest {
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
    public void showsTheServedTicketsAndATappedOneOpensItsDetail() throws Exception {
        backend.serveRpc("Ticketing.4.getTickets", "{\"tickets\":["
                + "{\"id\":\"T-7\",\"creationDate\":\"2024-05-02\",\"origin\":\"SUPPORT_CHAT\",\"title\":\"No signal at home\","
                + "\"status\":{\"name\":\"Open\",\"type\":\"open\"},\"hasUnreadUpdates\":true},"
                + "{\"id\":\"T-3\",\"creationDate\":\"2024-01-10\",\"origin\":\"CREATE_TICKET\",\"title\":\"Wrong bill\","
                + "\"status\":{\"name\":\"Closed\",\"type\":\"closed\"},\"hasUnreadUpdates\":false}]}");
        TicketsListActivity activity = openTicketsList();
        RecyclerView tickets = activity.findViewById(R.id.tickets_recycler_view);
        waitFor(() -> tickets.getChildCount() == 2);

        assertEquals("No signal at home\nOpen · 2024-05-02", ((TextView) tickets.getChildAt(0)).getText().toString());
        assertEquals("Wrong bill\nClosed · 2024-01-10", ((TextView) tickets.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tickets_list_skeleton).getVisibility());

        tickets.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TicketDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("T-3", opened.getStringExtra("id.key"));
        assertEquals("Wrong bill", opened.getStringExtra("title.key"));
        assertTrue(opened.getBooleanExtra("from_tickets_list.key", false));
    }

    @Test
    public void anAnswerWithoutTicketsShowsTheEmptyCase() throws Exception {
        backend.serveRpc("Ticketing.4.getTickets", "{\"tickets\":[]}");
        TicketsListActivity activity = openTicketsList();
        View emptyCase = activity.findViewById(R.id.empty_case_container);
        waitFor(() -> emptyCase.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.findViewById(R.id.error_container).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.tickets_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aRecreatedScreenKeepsItsRestoredTicketsListAndAddsNoSecond() throws Exception {
        backend.serveRpc("Ticketing.4.getTickets", "{\"tickets\":[]}");
        ActivityController<TicketsListActivity> controller = openTicketsListScreen();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    private TicketsListActivity openTicketsList() throws Exception {
        return openTicketsListScreen().get();
    }

    /** Logs an account in with the app in the foreground, then opens the tickets list. */
    private ActivityController<TicketsListActivity> openTicketsListScreen() throws Exception {
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        AppComponent component = application.getInjectionComponent();
        AccountRepository2 accounts = component.multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        component.accountStateDispatcherProvider.get().notifyChange(unnamed.Optional.of("user-1"));
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        waitFor(() -> backend.openHighways() > 0);
        return Robolectric.buildActivity(TicketsListActivity.class).setup();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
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
