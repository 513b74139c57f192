package com.elrefen.accountwidget.ui;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.accountwidget.domain.NativeWidgetBackground;
import com.elrefen.accountwidget.domain.NativeWidgetType;
import com.elrefen.accountwidget.subscriptions.domain.WidgetType;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import replacement.backend.ReplacementBackend;
import unnamed.AccountRepository2;
import unnamed.AccountWidgetProvider;
import unnamed.AppComponent;
import unnamed.AppWidgetUpdater;
import unnamed.SetCurrentWidgetSubscription;
import unnamed.SetWidgetNativeType;

/**
 * The default account widget on the app-widget host: the update the app broadcasts reaches the
 * manifest's provider, which fetches the widget's line from the replacement server and draws it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountWidgetTest {
    private static final int WIDGET_ID = 7;
    private static final int SMALL_ID = 8;
    private static final int LITE_ID = 9;
    private static final String LINES = "{\"status\":\"AVAILABLE\",\"data\":{\"subscriptions\":["
            + "{\"id\":41,\"name\":\"Mi movil\",\"description\":\"600 000 001\",\"possibleWidgetTypes\":[\"default\",\"data\"]}]}}";

    private final ReplacementBackend backend = new ReplacementBackend();
    private MessengerApplication application;
    private AppComponent component;
    private ShadowAppWidgetManager host;
    private final List<Integer> placed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend.start();
        application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        component = application.getInjectionComponent();
        AccountRepository2 accounts = component.multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        component.accountStateDispatcherProvider.get().notifyChange(unnamed.Optional.of("user-1"));
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        host = shadowOf(AppWidgetManager.getInstance(application));
        host.bindAppWidgetId(WIDGET_ID, new ComponentName(application, AccountWidgetProvider.class));
        placed.add(WIDGET_ID);
        backend.serveRpc("AccountWidgetServiceAgent.2.getSubscriptions", LINES);
        backend.serveRpc("AccountWidgetServiceAgent.2.getCountersAndBalanceWidget", "{\"status\":\"AVAILABLE\",\"data\":{"
                + "\"msisdn\":\"600 000 001\",\"accountUrl\":\"https://example.test/account\",\"dataCounterResponse\":{\"title\":\"Datos\","
                + "\"amount\":{\"amount\":\"3,5\",\"color\":\"normal\",\"unitType\":\"GB\"},"
                + "\"progressData\":{\"progress\":35,\"footerText\":\"Quedan 6,5 GB\",\"color\":\"normal\"}},"
                + "\"balanceResponse\":{\"title\":\"Saldo\",\"amount\":{\"amount\":\"2,10 €\",\"color\":\"warning\",\"unitType\":\"EUR\"}}}}");
        waitFor(() -> backend.openHighways() > 0);
    }

    @After
    public void tearDown() throws Exception {
        // The worker's update outlives what a test waits for; its broadcast would otherwise reach
        // the next test's app while that app is being set up.
        waitFor(() -> placed.stream().allMatch(this::updated));
        backend.stop();
    }

    @Test
    public void theSettingsScreenStoresTheOnlyLineAndTheWidgetShowsIt() throws Exception {
        // The host opens the provider's configure screen for the widget it placed.
        ActivityController<AccountWidgetSettingsActivity> settings = Robolectric.buildActivity(AccountWidgetSettingsActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET_ID)).setup();

        waitFor(() -> settings.get().isFinishing());
        assertTrue(settings.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings.get()).getResultCode());
        assertEquals(WIDGET_ID, shadowOf(settings.get()).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        waitFor(() -> widgetText().contains("600 000 001"));
        assertTrue(widgetText(), widgetText().contains("600 000 001"));
    }

    @Test
    public void theSettingsScreenWithNoLinesShowsItsErrorAndLeavesTheWidgetUnconfigured() throws Exception {
        backend.serveRpc("AccountWidgetServiceAgent.2.getSubscriptions", "{\"status\":\"AVAILABLE\",\"data\":{\"subscriptions\":[]}}");
        ActivityController<AccountWidgetSettingsActivity> settings = Robolectric.buildActivity(AccountWidgetSettingsActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET_ID)).setup();
        View screen = settings.get().getWindow().getDecorView();
        String noLines = application.getString(unnamed.R.string.account_widget_settings_no_accounts_error_title);

        waitFor(() -> visibleText(screen).contains(noLines));
        assertTrue(visibleText(screen), visibleText(screen).contains(noLines));
        assertTrue(!settings.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings.get()).getResultCode());
    }

    @Test
    public void withTwoLinesTheSettingsScreenStoresTheLineTheUserPicks() throws Exception {
        backend.serveRpc("AccountWidgetServiceAgent.2.getSubscriptions", LINES.replace("]}}",
                ",{\"id\":52,\"name\":\"Otro movil\",\"description\":\"600 000 002\",\"possibleWidgetTypes\":[\"default\"]}]}}"));
        ActivityController<AccountWidgetSettingsActivity> settings = Robolectric.buildActivity(AccountWidgetSettingsActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET_ID)).setup();
        View screen = settings.get().getWindow().getDecorView();
        waitFor(() -> visibleText(screen).contains("600 000 002"));

        press(screen, "600 000 002");

        waitFor(() -> settings.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings.get()).getResultCode());
        waitFor(() -> widgetText().contains("Saldo") && updated(WIDGET_ID));
        List<String> asked = widgetRequests();
        // The widget asks for the picked line's figures.
        assertTrue(String.valueOf(asked), !asked.isEmpty() && asked.stream().allMatch(body -> body.contains("\"subscriptionId\":\"52\"")));
    }

    @Test
    public void theSmallWidgetsSettingsScreenOffersTheLinesFiguresAndTheWidgetDrawsTheOneChosen() throws Exception {
        backend.serveRpc("AccountWidgetServiceAgent.2.getSubscriptions", LINES.replace("\"default\",\"data\"", "\"data\",\"balance\""));
        backend.serveRpc("AccountWidgetServiceAgent.2.getPrepayBalanceWidget", "{\"status\":\"AVAILABLE\",\"data\":{"
                + "\"msisdn\":\"600 000 001\",\"accountUrl\":\"https://example.test/account\","
                + "\"balance\":{\"title\":\"Saldo\",\"amount\":{\"amount\":\"2,10\",\"color\":\"normal\",\"unitType\":\"€\"}}}}");
        host.bindAppWidgetId(SMALL_ID, new ComponentName(application, SmallAccountWidgetProvider.class));
        placed.add(SMALL_ID);
        ActivityController<SmallAccountWidgetSettingsActivity> settings = Robolectric.buildActivity(SmallAccountWidgetSettingsActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, SMALL_ID)).setup();
        View screen = settings.get().getWindow().getDecorView();
        String balance = application.getString(unnamed.R.string.account_widget_settings_type_balance);
        waitFor(() -> visibleText(screen).contains(balance));

        // The account's only line is taken; of its two figures the user picks the balance.
        press(screen, balance);

        waitFor(() -> settings.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings.get()).getResultCode());
        waitFor(() -> widgetText(SMALL_ID).contains("2,10") && updated(SMALL_ID));
        assertTrue(widgetText(SMALL_ID), widgetText(SMALL_ID).contains("600 000 001\nSaldo\n2,10 €\n"));
    }

    @Test
    public void theHostsUpdateSchedulesTheWorkerWhoseFetchFillsTheWidget() throws Exception {
        storeTheWidgetsLine();

        // The host's own update of a placed widget: no refresh extras.
        application.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(application, AccountWidgetProvider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{WIDGET_ID}));

        // Wait for the whole update, which ends the loading.
        waitFor(() -> widgetText().contains("Datos\n3,5\nGB\n") && updated(WIDGET_ID));
        assertTrue(widgetText(), widgetText().contains("600 000 001"));
        // The line's data counter: its amount over a progress bar at the server's progress.
        assertTrue(widgetText(), widgetText().contains("Datos\n3,5\nGB\n"));
        assertEquals(View.VISIBLE, visibility(WIDGET_ID, unnamed.R.id.normal_progress_bar));
        assertEquals(35, progress(WIDGET_ID, unnamed.R.id.normal_progress_bar));
        // The balance, in its warning colour's text.
        assertTrue(widgetText(), widgetText().contains("Saldo\n2,10 €\n"));
        assertEquals(View.VISIBLE, visibility(WIDGET_ID, unnamed.R.id.balance_amount_text_warning));
        assertEquals(View.GONE, visibility(WIDGET_ID, unnamed.R.id.loading_container));
        // A tap on the widget opens the app at the line's account page.
        drawn(WIDGET_ID, view -> view.findViewById(unnamed.R.id.main_container).performClick());
        Intent opened = shadowOf(application).getNextStartedActivity();
        assertEquals("https://example.test/account", opened.getStringExtra("extra_opened_from_widget_url"));
    }

    @Test
    public void aLoggedOutUsersWidgetAsksToLogInWithoutAFetch() throws Exception {
        storeTheWidgetsLine();
        component.multiAccountRepositoryProvider.get().accountStore.clearAccessToken();

        new AppWidgetUpdater(application, component.appWidgetManager).sendUpdateBroadcast(WIDGET_ID, true, false);

        String loggedOut = application.getString(unnamed.R.string.account_widget_logged_out_error_message);
        waitFor(() -> widgetText().contains(loggedOut) && updated(WIDGET_ID));
        assertTrue(widgetText(), widgetText().contains(loggedOut));
        assertTrue(String.valueOf(backend.requests().size()), backend.requests().stream()
                .noneMatch(request -> request.body != null && request.body.contains("AccountWidgetServiceAgent")));
    }

    @Test
    public void aFailedAnswerShowsTheRetryableErrorInsteadOfTheLine() throws Exception {
        backend.serveRpcError("AccountWidgetServiceAgent.2.getCountersAndBalanceWidget", 500, "failure");
        storeTheWidgetsLine();

        new AppWidgetUpdater(application, component.appWidgetManager).sendUpdateBroadcast(WIDGET_ID, true, false);

        String error = application.getString(unnamed.R.string.account_widget_retryable_error_title);
        waitFor(() -> widgetText().contains(error));
        assertTrue(widgetText(), widgetText().contains(error));
        assertTrue(widgetText(), !widgetText().contains("600 000 001"));
        assertTrue(widgetText(), widgetText().contains(application.getString(unnamed.R.string.generic_retry)));
    }

    @Test
    public void withoutAMinuteCounterTheDefaultWidgetShowsTheLatestInvoiceInItsPlace() throws Exception {
        storeTheWidgetsLine();
        backend.serveRpc("AccountWidgetServiceAgent.2.getCountersAndBalanceWidget", "{\"status\":\"AVAILABLE\",\"data\":{"
                + "\"msisdn\":\"600 000 001\",\"accountUrl\":\"https://example.test/account\",\"dataCounterResponse\":{\"title\":\"Datos\","
                + "\"amount\":{\"amount\":\"3,5\",\"color\":\"normal\",\"unitType\":\"GB\"}},\"latestInvoiceResponse\":{\"invoice\":{"
                + "\"title\":\"Factura de mayo\",\"tag\":{\"text\":\"Pendiente\",\"style\":\"error\"},"
                + "\"amount\":{\"amount\":\"45,20 €\",\"color\":\"normal\",\"unitType\":\"EUR\"},\"amountDescription\":\"Vence el 5 de junio\"}}}}");

        new AppWidgetUpdater(application, component.appWidgetManager).sendUpdateBroadcast(WIDGET_ID, true, false);

        waitFor(() -> widgetText(WIDGET_ID).contains("Factura de mayo") && updated(WIDGET_ID));
        // The invoice's title, its error tag (the success one hidden), amount and description.
        assertTrue(widgetText(WIDGET_ID), widgetText(WIDGET_ID).contains("Factura de mayo\nPendiente\n45,20 €\nVence el 5 de junio\n"));
        assertEquals(View.GONE, visibility(WIDGET_ID, unnamed.R.id.latest_invoice_tag_success));
        assertEquals(View.GONE, visibility(WIDGET_ID, unnamed.R.id.minute_counter_container));
        assertEquals(View.VISIBLE, visibility(WIDGET_ID, unnamed.R.id.more_info_container));
    }

    @Test
    public void theSmallWidgetDrawsItsLinesDataCounterOverTheBarOfItsColour() throws Exception {
        placeWidget(SMALL_ID, SmallAccountWidgetProvider.class, NativeWidgetType.SMALL, WidgetType.DATA);
        backend.serveRpc("AccountWidgetServiceAgent.2.getDataCounterWidget", "{\"status\":\"AVAILABLE\",\"data\":{"
                + "\"msisdn\":\"600 000 001\",\"accountUrl\":\"https://example.test/account\",\"counter\":{\"title\":\"Datos\","
                + "\"amount\":{\"amount\":\"8,1\",\"color\":\"warning\",\"unitType\":\"GB\"},"
                + "\"progressData\":{\"progress\":81,\"footerText\":\"Quedan 1,9 GB\",\"color\":\"warning\"}}}}");

        new AppWidgetUpdater(application, component.appWidgetManager).sendUpdateBroadcast(SMALL_ID, true, false);

        waitFor(() -> widgetText(SMALL_ID).contains("Quedan 1,9 GB") && updated(SMALL_ID));
        assertTrue(widgetText(SMALL_ID), widgetText(SMALL_ID).contains("600 000 001\nDatos\n8,1\nGB\nQuedan 1,9 GB\n"));
        assertEquals(View.VISIBLE, visibility(SMALL_ID, unnamed.R.id.warning_progress_bar));
        assertEquals(81, progress(SMALL_ID, unnamed.R.id.warning_progress_bar));
        assertEquals(View.GONE, visibility(SMALL_ID, unnamed.R.id.normal_progress_bar));
    }

    @Test
    public void theLiteWidgetDrawsItsLinesBalanceWithItsUnitInItsColour() throws Exception {
        placeWidget(LITE_ID, LiteAccountWidgetProvider.class, NativeWidgetType.LITE, WidgetType.BALANCE);
        backend.serveRpc("AccountWidgetServiceAgent.2.getPrepayBalanceWidget", "{\"status\":\"AVAILABLE\",\"data\":{"
                + "\"msisdn\":\"600 000 001\",\"accountUrl\":\"https://example.test/account\","
                + "\"balance\":{\"title\":\"Saldo\",\"amount\":{\"amount\":\"2,10\",\"color\":\"warning\",\"unitType\":\"€\"}}}}");

        new AppWidgetUpdater(application, component.appWidgetManager).sendUpdateBroadcast(LITE_ID, true, false);

        waitFor(() -> widgetText(LITE_ID).contains("Saldo") && updated(LITE_ID));
        assertTrue(widgetText(LITE_ID), widgetText(LITE_ID).contains("600 000 001\nSaldo\n2,10\n€\n"));
        assertEquals(View.VISIBLE, visibility(LITE_ID, unnamed.R.id.balance_amount_text_warning));
        assertEquals(View.GONE, visibility(LITE_ID, unnamed.R.id.balance_amount_text_normal));
    }

    @Test
    public void aSmallWidgetOnTheLinesDefaultFiguresShowsTheRetryableError() throws Exception {
        // The default figures, which a line stored without its figures' type falls back to, give
        // the small widget nothing to draw.
        placeWidget(SMALL_ID, SmallAccountWidgetProvider.class, NativeWidgetType.SMALL, WidgetType.DEFAULT);

        new AppWidgetUpdater(application, component.appWidgetManager).sendUpdateBroadcast(SMALL_ID, true, false);

        String error = application.getString(unnamed.R.string.account_widget_retryable_error_title);
        waitFor(() -> widgetText(SMALL_ID).contains(error) && updated(SMALL_ID));
        assertTrue(widgetText(SMALL_ID), widgetText(SMALL_ID).contains(error));
        assertEquals(View.GONE, visibility(SMALL_ID, unnamed.R.id.loading_container));
    }

    /** Presses the list row that shows the text. */
    private static void press(View screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The bodies of the requests for the default widget's figures. */
    private List<String> widgetRequests() {
        List<String> bodies = new ArrayList<>();
        for (ReplacementBackend.Request request : backend.requests()) {
            if (request.body != null && request.body.contains("getCountersAndBalanceWidget")) {
                bodies.add(request.body);
            }
        }
        return bodies;
    }

    /** A widget the host placed for a provider, of the native type and with the line its settings store. */
    private void placeWidget(int widgetId, Class<?> provider, NativeWidgetType nativeType, WidgetType widgetType) {
        host.bindAppWidgetId(widgetId, new ComponentName(application, provider));
        placed.add(widgetId);
        new SetWidgetNativeType(application).save(widgetId, nativeType, NativeWidgetBackground.REGULAR);
        new SetCurrentWidgetSubscription(component.getResourceProvider().createWidgetViewModel()).save(41L, widgetId, widgetType);
    }

    /** Whether the widget has no views yet or its update has ended its loading. */
    private boolean updated(int widgetId) {
        return drawn(widgetId, view -> view == null || view.findViewById(unnamed.R.id.loading_container).getVisibility() == View.GONE);
    }

    private int visibility(int widgetId, int viewId) {
        return drawn(widgetId, view -> view.findViewById(viewId).getVisibility());
    }

    private int progress(int widgetId, int barId) {
        return drawn(widgetId, view -> ((ProgressBar) view.findViewById(barId)).getProgress());
    }

    /**
     * Reads the widget's views on the thread the presenters draw on: Robolectric's host applies each
     * update to the views on the thread that sends it, and a read from the test's thread could catch
     * one half applied.
     */
    private <T> T drawn(int widgetId, Function<View, T> read) {
        FutureTask<T> task = new FutureTask<>(() -> read.apply(host.getViewFor(widgetId)));
        component.dispatcherProvider.dispatcher.execute(task);
        try {
            return task.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The line the settings screen stores for the widget. */
    private void storeTheWidgetsLine() {
        new SetCurrentWidgetSubscription(component.getResourceProvider().createWidgetViewModel())
                .save(41L, WIDGET_ID, WidgetType.DEFAULT);
    }

    private String widgetText() {
        return widgetText(WIDGET_ID);
    }

    private String widgetText(int widgetId) {
        return drawn(widgetId, view -> view == null ? "" : visibleText(view));
    }

    private static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        appendVisibleText(view, out);
        return out.toString();
    }

    private static void appendVisibleText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendVisibleText(group.getChildAt(i), out);
            }
        }
    }
}
