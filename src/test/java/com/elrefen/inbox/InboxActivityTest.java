package com.elrefen.inbox;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.inbox.feed.ui.view.InboxActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/** The inbox screen hosts the inbox feed, which shows the notifications the backend answers. */
@RunWith(RobolectricTestRunner.class)
public class InboxActivityTest {
    private static final String METHOD = "NotificationInboxAgent.1.getNotifications";
    private static final String TWO_NOTIFICATIONS = "{\"allNotifications\":["
            + "{\"notificationId\":12,\"title\":\"Tu factura está lista\",\"description\":\"Ya puedes verla\",\"timestamp\":1700000000,\"status\":\"UNSEEN\"},"
            + "{\"notificationId\":11,\"title\":\"Nuevo bono\",\"description\":\"Activa tus datos extra\",\"timestamp\":1690000000,\"status\":\"SEEN\"}],"
            + "\"unseenNotificationCounter\":1,\"hasMore\":false,\"refreshIntervalInSeconds\":60}";
    private final ReplacementBackend backend = new ReplacementBackend();

    @Before
    public void setUp() throws Exception {
        backend.start();
        signIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheServedNotifications() throws Exception {
        backend.serveRpc(METHOD, TWO_NOTIFICATIONS);
        InboxActivity activity = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = waitFor(() -> activity.findViewById(R.id.inbox_list));
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);

        assertEquals("Tu factura está lista", text(list.getChildAt(0), R.id.inbox_notification_title));
        assertEquals("Ya puedes verla", text(list.getChildAt(0), R.id.inbox_notification_description));
        assertEquals("Nuevo bono", text(list.getChildAt(1), R.id.inbox_notification_title));
        assertEquals(View.GONE, activity.findViewById(R.id.inbox_skeleton).getVisibility());
        assertEquals("Notificaciones", activity.getSupportActionBar().getTitle().toString());
        assertTrue(backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains(METHOD)));
    }

    @Test
    public void anInboxWithoutNotificationsShowsTheEmptyCase() throws Exception {
        backend.serveRpc(METHOD, "{\"allNotifications\":[],\"unseenNotificationCounter\":0,\"hasMore\":false,\"refreshIntervalInSeconds\":60}");
        InboxActivity activity = Robolectric.buildActivity(InboxActivity.class).setup().get();
        View emptyCase = waitFor(() -> activity.findViewById(R.id.inbox_empty_case));
        waitFor(() -> emptyCase.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.findViewById(R.id.inbox_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.inbox_skeleton).getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheRetryWhichLoadsAgain() throws Exception {
        backend.serveRpcError(METHOD, 503, "unavailable");
        InboxActivity activity = Robolectric.buildActivity(InboxActivity.class).setup().get();
        ViewGroup retry = waitFor(() -> activity.findViewById(R.id.inbox_retry));
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("Sin conexión", ((TextView) retry.getChildAt(0)).getText().toString());

        backend.serveRpc(METHOD, TWO_NOTIFICATIONS);
        retry.getChildAt(2).performClick();
        RecyclerView list = activity.findViewById(R.id.inbox_list);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);
    }

    @Test
    public void theListScrolledToItsEndLoadsTheNextPage() throws Exception {
        StringBuilder page = new StringBuilder();
        for (int id = 40; id > 28; id--) {
            page.append(page.length() == 0 ? "" : ",").append("{\"notificationId\":").append(id)
                    .append(",\"title\":\"Aviso ").append(id).append("\",\"timestamp\":1,\"status\":\"SEEN\"}");
        }
        backend.serveRpc(METHOD, "{\"allNotifications\":[" + page + "],\"unseenNotificationCounter\":0,"
                + "\"hasMore\":true,\"nextNotificationId\":28,\"refreshIntervalInSeconds\":60}");
        InboxActivity activity = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = waitFor(() -> activity.findViewById(R.id.inbox_list));
        waitFor(() -> list.getChildCount() == 12);

        backend.serveRpc(METHOD, "{\"allNotifications\":[{\"notificationId\":28,\"title\":\"Aviso 28\",\"timestamp\":1,"
                + "\"status\":\"SEEN\"}],\"unseenNotificationCounter\":0,\"hasMore\":false,\"refreshIntervalInSeconds\":60}");
        list.scrollBy(0, 100000);
        waitFor(() -> list.getChildCount() == 13);
        assertEquals("Aviso 28", text(list.getChildAt(12), R.id.inbox_notification_title));
        assertTrue(backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains(METHOD)
                && r.body.replace(" ", "").contains("\"notificationId\":28")));
    }

    @Test
    public void aFirstPageTooShortToScrollStillLoadsTheNext() throws Exception {
        backend.serveRpc(METHOD, TWO_NOTIFICATIONS.replace("\"hasMore\":false", "\"hasMore\":true,\"nextNotificationId\":10"));
        InboxActivity activity = Robolectric.buildActivity(InboxActivity.class).setup().get();
        // The next page is served once the first is answered and before its answer is shown, which asks for the next.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && (backend.requests().stream().noneMatch(r -> r.body != null && r.body.contains(METHOD))
                || shadowOf(Looper.getMainLooper()).isIdle()); ) {
            Thread.sleep(10);
        }
        backend.serveRpc(METHOD, "{\"allNotifications\":[{\"notificationId\":10,\"title\":\"Aviso 10\",\"timestamp\":1,"
                + "\"status\":\"SEEN\"}],\"unseenNotificationCounter\":0,\"hasMore\":false,\"refreshIntervalInSeconds\":60}");
        RecyclerView list = waitFor(() -> activity.findViewById(R.id.inbox_list));
        waitFor(() -> list.getChildCount() >= 2);
        waitFor(() -> "Aviso 10".equals(text(list.getChildAt(list.getChildCount() - 1), R.id.inbox_notification_title)));
    }

    @Test
    public void tappingANotificationOpensItsLinkAndMarksItConsumed() throws Exception {
        backend.serveRpc(METHOD, TWO_NOTIFICATIONS.replace("\"status\":\"UNSEEN\"", "\"link\":\"https://example.com/factura\",\"status\":\"UNSEEN\""));
        backend.serveRpc("NotificationInboxAgent.1.markNotificationAsConsumed", "{}");
        InboxActivity activity = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = waitFor(() -> activity.findViewById(R.id.inbox_list));
        waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/factura", opened.getDataString());
        waitFor(() -> backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains("markNotificationAsConsumed")
                && r.body.replace(" ", "").contains("\"notificationId\":12")));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
