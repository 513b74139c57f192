package com.elrefen.web.bridge;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.messenger.web.ui.WebLoadingOverlayActivity;
import com.elrefen.securesession.Mode;
import com.elrefen.securesession.deviceauthentication.view.DeviceAuthenticationActivity;
import com.elrefen.securesession.ui.view.PinActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.Collections;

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
import unnamed.ConfigHolder6;
import unnamed.DeviceAuthenticationMode;
import unnamed.KeyNames;
import unnamed.PinUnlockManager;
import unnamed.PrefKeys;
import unnamed.SecureSessionKeys;
import unnamed.WebBridge;

/**
 * A page of the main screen's web section talks to the app through the JavaScript bridge
 * ("elrefenWebView"), and the app answers through the page's bridge object. Robolectric's web view
 * runs no script, so the test posts what the page's script posts and reads what the app evaluates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class WebBridgeTest {
    private final ReplacementBackend backend = new ReplacementBackend();
    private MainActivity main;

    @Before
    public void setUp() {
        // The file provider keeps each authority's roots for the process (as androidx's FileProvider
        // does), but Robolectric gives each test a new data directory in the same process: roots
        // parsed by an earlier test's save would refuse this test's files.
        androidx.core.content.ExtendedFileProvider.rootsByAuthority.clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aFetchFromThePageIsAnsweredWithTheServersResponse() throws Exception {
        WebView page = openPage();
        backend.serveJson("/balance", "{\"euros\":12}");

        bridge(page).postMessage("{\"id\":\"7\",\"type\":\"FETCH\",\"payload\":{\"url\":\"" + backend.baseUrl()
                + "/balance\",\"method\":\"GET\",\"headers\":{\"X-Page\":\"home\"},\"body\":\"\"}}");

        String answer = waitForAnswer(page, "\"id\":\"7\"");
        assertTrue(answer, answer.contains("\"type\":\"FETCH\"") && answer.contains("\"status\":200"));
        assertTrue(answer, answer.contains("{\\\"euros\\\":12}"));
        // The page's own request, wherever the app's other requests fall around it.
        assertEquals("home", backend.requests().stream().filter(request -> request.path.equals("/balance"))
                .findFirst().get().headers.get("X-Page").get(0));
    }

    @Test
    public void aFetchFromThePageToAUrlWithNoSchemeIsAnsweredWithAnError() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"6\",\"type\":\"FETCH\",\"payload\":{\"url\":\"balance\","
                + "\"method\":\"GET\",\"headers\":{},\"body\":\"\"}}");

        String answer = waitForAnswer(page, "\"id\":\"6\"");
        assertTrue(answer, answer.contains("\"type\":\"FETCH\"") && answer.contains("\"status\":500"));
    }

    @Test
    public void anAlertAndAConfirmFromThePageShowAsDialogsWhoseButtonsAnswerThePage() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"50\",\"type\":\"ALERT\",\"payload\":{\"title\":\"Aviso\",\"message\":\"Pago recibido\",\"buttonText\":\"Entendido\"}}");
        dialogButton("Entendido").performClick();
        String alerted = waitForAnswer(page, "\"id\":\"50\"");
        assertTrue(alerted, alerted.contains("\"type\":\"ALERT\"") && !alerted.contains("\"ERROR\""));

        bridge(page).postMessage("{\"id\":\"51\",\"type\":\"CONFIRM\",\"payload\":{\"message\":\"¿Borrar la línea?\",\"acceptText\":\"Borrar\",\"cancelText\":\"No\"}}");
        dialogButton("Borrar").performClick();
        String confirmed = waitForAnswer(page, "\"id\":\"51\"");
        assertTrue(confirmed, confirmed.contains("\"type\":\"CONFIRM\"") && confirmed.contains("\"result\":true"));
    }

    @Test
    public void theBadgeThePageSetsIsTheBadgeItReadsBack() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"52\",\"type\":\"SET_UNSEEN_NOTIFICATIONS_BADGE\",\"payload\":{\"unseenNotificationCounter\":5,\"lastUpdated\":1767261600000}}");
        waitForAnswer(page, "\"id\":\"52\"");
        bridge(page).postMessage("{\"id\":\"53\",\"type\":\"GET_UNSEEN_NOTIFICATIONS_BADGE\"}");

        String answer = waitForAnswer(page, "\"id\":\"53\"");
        assertTrue(answer, answer.contains("\"unseenNotificationCounter\":5") && answer.contains("\"lastUpdated\":1767261600000"));
    }

    @Test
    public void thePagesDeviceQueriesAreAnsweredWithTheDevicesValues() throws Exception {
        WebView page = openPage();
        org.robolectric.shadows.ShadowBuild.setModel("Pixel 9");
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new android.content.Intent(android.content.Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 21).putExtra(android.os.BatteryManager.EXTRA_SCALE, 50));
        shadowOf(main.getSystemService(android.os.PowerManager.class)).setIsPowerSaveMode(true);
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(main.getSystemService(
                android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        android.net.ConnectivityManager connectivity = main.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities cellular = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), cellular);
        shadowOf(main.getSystemService(android.telephony.TelephonyManager.class)).setNetworkOperatorName("Movistar");

        bridge(page).postMessage("{\"id\":\"54\",\"type\":\"MODEL\"}");
        assertTrue(waitForAnswer(page, "\"id\":\"54\"").contains("\"model\":\"Pixel 9\""));
        bridge(page).postMessage("{\"id\":\"55\",\"type\":\"GET_BATTERY_INFO\"}");
        String battery = waitForAnswer(page, "\"id\":\"55\"");
        assertTrue(battery, battery.contains("\"batteryLevel\":42") && battery.contains("\"isPowerSaveMode\":true"));
        bridge(page).postMessage("{\"id\":\"56\",\"type\":\"DATA_CONNECTION_INFO\"}");
        String connection = waitForAnswer(page, "\"id\":\"56\"");
        assertTrue(connection, connection.contains("\"connectionType\":\"mobile\"") && connection.contains("\"mobileCarrier\":\"Movistar\""));
        bridge(page).postMessage("{\"id\":\"57\",\"type\":\"GET_BIOMETRICS_AUTHENTICATION_STATUS\"}");
        assertTrue(waitForAnswer(page, "\"id\":\"57\"").contains("\"status\":\"available\""));
        // The installation id is made once and kept: the page gets the same one each time.
        bridge(page).postMessage("{\"id\":\"58\",\"type\":\"GET_INSTALLATION_ID\"}");
        java.util.regex.Matcher first = java.util.regex.Pattern.compile("\"installationId\":\"([0-9a-f-]{36})\"").matcher(waitForAnswer(page, "\"id\":\"58\""));
        assertTrue(first.find());
        bridge(page).postMessage("{\"id\":\"59\",\"type\":\"GET_INSTALLATION_ID\"}");
        assertTrue(waitForAnswer(page, "\"id\":\"59\"").contains("\"installationId\":\"" + first.group(1) + "\""));
    }

    @Test
    public void anEmailFromThePageOpensTheMailChooserWithItsAttachment() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"60\",\"type\":\"ATTACH_TO_EMAIL\",\"payload\":{\"url\":\"https://app.localhost/bills/42.pdf\","
                + "\"fileName\":\"factura-42.pdf\",\"recipient\":\"ayuda@example.com\",\"subject\":\"Mi factura\"}}");

        String answer = waitForAnswer(page, "\"id\":\"60\"");
        assertTrue(answer, answer.contains("\"type\":\"ATTACH_TO_EMAIL\"") && !answer.contains("\"ERROR\""));
        android.content.Intent send = startedWith(android.content.Intent.ACTION_CHOOSER).getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", send.getType());
        assertEquals("ayuda@example.com", send.getStringArrayExtra(android.content.Intent.EXTRA_EMAIL)[0]);
        assertEquals("Mi factura", send.getStringExtra(android.content.Intent.EXTRA_SUBJECT));
        assertEquals(android.net.Uri.parse("https://app.localhost/bills/42.pdf"), send.getParcelableExtra(android.content.Intent.EXTRA_STREAM));
    }

    @Test
    public void aBase64FileFromThePageIsOfferedToTheShareSheet() throws Exception {
        WebView page = openPage();
        String content = android.util.Base64.encodeToString("recibo 7".getBytes("UTF-8"), android.util.Base64.NO_WRAP);

        bridge(page).postMessage("{\"id\":\"61\",\"type\":\"SHARE_BASE64\",\"payload\":{\"content\":\"" + content + "\",\"fileName\":\"recibo.pdf\"}}");

        String answer = waitForAnswer(page, "\"id\":\"61\"");
        assertTrue(answer, answer.contains("\"type\":\"SHARE_BASE64\"") && !answer.contains("\"ERROR\""));
        android.content.Intent send = startedWith(android.content.Intent.ACTION_CHOOSER).getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        android.net.Uri file = send.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        assertEquals("recibo 7", new String(java.nio.file.Files.readAllBytes(new java.io.File(file.getPath()).toPath()), "UTF-8"));
    }

    @Test
    public void thePagesPermissionStatusRequestIsAnsweredByTheContactsPermission() throws Exception {
        WebView page = openPage();
        String request = "\"type\":\"OS_PERMISSION_STATUS\",\"payload\":{\"feature\":\"read-contacts\"}}";

        bridge(page).postMessage("{\"id\":\"62\"," + request);
        assertTrue(waitForAnswer(page, "\"id\":\"62\"").contains("\"granted\":false"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        bridge(page).postMessage("{\"id\":\"63\"," + request);
        assertTrue(waitForAnswer(page, "\"id\":\"63\"").contains("\"granted\":true"));
    }

    @Test
    public void aDismissWithACompletionUrlLoadsItInTheWebView() throws Exception {
        WebView page = openPage();
        String done = backend.baseUrl() + "/done";

        bridge(page).postMessage("{\"id\":\"64\",\"type\":\"DISMISS\",\"payload\":{\"onCompletionUrl\":\"" + done + "\"}}");

        waitForAnswer(page, "\"id\":\"64\"");
        assertNotNull(waitFor(() -> done.equals(shadowOf(page).getLastLoadedUrl()) ? Boolean.TRUE : null));
    }

    @Test
    public void aVibrationFromThePageVibratesTheDeviceInItsPattern() throws Exception {
        WebView page = openPage();
        android.os.Vibrator vibrator = main.getSystemService(android.os.Vibrator.class);
        shadowOf(vibrator).setHasVibrator(true);

        bridge(page).postMessage("{\"id\":\"65\",\"type\":\"VIBRATION\",\"payload\":{\"type\":\"error\"}}");

        waitForAnswer(page, "\"id\":\"65\"");
        assertTrue(java.util.Arrays.equals(new long[]{0, 60, 80, 60}, shadowOf(vibrator).getPattern()));
    }

    @Test
    public void aSessionRenewalWithAnOldTokenIsAnsweredWithTheStoredToken() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"66\",\"type\":\"RENEW_SESSION\",\"payload\":{\"accessToken\":\"old-token\"}}");

        String answer = waitForAnswer(page, "\"id\":\"66\"");
        assertTrue(answer, answer.contains("\"type\":\"RENEW_SESSION\"") && answer.contains("\"accessToken\":\"access-token\""));
    }

    @Test
    public void aBackBehaviorThePageSetsAsksBeforeGoingBack() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"67\",\"type\":\"SET_ACTION_BEHAVIOR\",\"payload\":{\"actions\":{\"navigationBack\":{\"behavior\":\"confirm\","
                + "\"title\":\"¿Salir?\",\"message\":\"Perderás los cambios\",\"acceptText\":\"Salir\",\"cancelText\":\"Quedarme\"}}}}");

        String answer = waitForAnswer(page, "\"id\":\"67\"");
        assertTrue(answer, answer.contains("\"type\":\"SET_ACTION_BEHAVIOR\"") && !answer.contains("\"ERROR\""));
        webFragment(main.getSupportFragmentManager()).handleBackPressed();
        assertNotNull(dialogButton("Quedarme"));
    }

    @Test
    public void aHighlightFromThePageSetsItsTabsBadgeAndAnUnknownTabIsRefused() throws Exception {
        WebView page = openPage();
        com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL tabs = ((MessengerApplication) RuntimeEnvironment.getApplication())
                .getInjectionComponent().bottomNavBarBLProvider.get();

        bridge(page).postMessage("{\"id\":\"68\",\"type\":\"HIGHLIGHT_TAB\",\"payload\":{\"tab\":\"start\",\"highlight\":true,\"count\":3}}");
        assertNotNull(waitFor(() -> {
            com.elrefen.messenger.bottomnavbar.domain.Tab.WebTab start = (com.elrefen.messenger.bottomnavbar.domain.Tab.WebTab)
                    ((java.util.List<?>) tabs.tabsState.getValue()).get(0);
            return start.bottomNavBar.showBadge && start.bottomNavBar.badgeCount == 3 ? start : null;
        }));

        bridge(page).postMessage("{\"id\":\"69\",\"type\":\"HIGHLIGHT_TAB\",\"payload\":{\"tab\":\"nowhere\",\"highlight\":true}}");
        String refused = waitForAnswer(page, "\"id\":\"69\"");
        assertTrue(refused, refused.contains("\"code\":" + ErrorType.BAD_REQUEST.getCode()) && refused.contains("Section not found"));
    }

    @Test
    public void theDatamobRequirementsAreAnsweredFromThePagesDataAndTheDevicesLock() throws Exception {
        WebView page = openPage();
        shadowOf((KeyguardManager) main.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);

        bridge(page).postMessage("{\"id\":\"70\",\"type\":\"VALIDATE_DATAMOB_REQUIREMENTS\",\"payload\":{\"phoneNumber\":\"600111222\",\"tokenPassword\":\" \"}}");

        String answer = waitForAnswer(page, "\"id\":\"70\"");
        assertTrue(answer, answer.contains("\"invalidPhoneNumber\":false") && answer.contains("\"invalidToken\":true")
                && answer.contains("\"deviceAdmin\":false") && answer.contains("\"lockPassword\":true"));
    }

    @Test
    public void thePagesTopazValuesAreAnsweredWithAnEmptySyncIdAndItsTokenRequestRefusedWhenTopazGivesNone() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"71\",\"type\":\"GET_TOPAZ_VALUES\"}");

        String answer = waitForAnswer(page, "\"id\":\"71\"");
        assertTrue(answer, answer.contains("\"type\":\"GET_TOPAZ_VALUES\"") && answer.contains("\"syncId\":\"\""));
        bridge(page).postMessage("{\"id\":\"72\",\"type\":\"GET_TOPAZ_TOKEN\"}");
        String token = waitForAnswer(page, "\"id\":\"72\"");
        assertTrue(token, token.contains("\"type\":\"ERROR\"") && token.contains("\"code\":" + ErrorType.UNAUTHORIZED.getCode()));
    }

    @Test
    public void anAppThePageAsksAboutThatIsNotWhitelistedIsNotFound() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"73\",\"type\":\"GET_APP_METADATA\",\"payload\":{\"appToken\":\"bank\"}}");

        String answer = waitForAnswer(page, "\"id\":\"73\"");
        assertTrue(answer, answer.contains("\"code\":" + ErrorType.NOT_FOUND.getCode()) && answer.contains("Unknown app token"));
    }

    @Test
    public void theSurveyChecksOfThePageAreAnsweredWithAnErrorWhileTheSurveyServiceGivesNone() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"74\",\"type\":\"IS_QUALTRICS_INTERCEPT_AVAILABLE_FOR_USER\",\"payload\":{\"interceptId\":\"SI_1\"}}");
        String available = waitForAnswer(page, "\"id\":\"74\"");
        assertTrue(available, available.contains("\"code\":" + ErrorType.INTERNAL_ERROR.getCode()) && available.contains("Qualtrics intercept check failed"));

        bridge(page).postMessage("{\"id\":\"75\",\"type\":\"SET_QUALTRICS_PROPERTIES\"}");
        String noProperties = waitForAnswer(page, "\"id\":\"75\"");
        assertTrue(noProperties, noProperties.contains("\"code\":" + ErrorType.BAD_REQUEST.getCode()));
        bridge(page).postMessage("{\"id\":\"76\",\"type\":\"SET_QUALTRICS_PROPERTIES\",\"payload\":{\"stringProperties\":{\"plan\":\"fibra\"},"
                + "\"numberProperties\":{},\"dateTimePropertyKeys\":[]}}");
        String properties = waitForAnswer(page, "\"id\":\"76\"");
        assertTrue(properties, properties.contains("\"code\":" + ErrorType.INTERNAL_ERROR.getCode()));
    }

    @Test
    public void aContactThePagePicksAnswersItsNameNumberAndAddress() throws Exception {
        WebView page = openPage();
        Contacts contacts = Robolectric.buildContentProvider(Contacts.class).create(android.provider.ContactsContract.AUTHORITY).get();
        android.database.MatrixCursor picked = new android.database.MatrixCursor(new String[]{"display_name", "data1", "contact_id"});
        picked.addRow(new Object[]{"Ana Ruiz", "+34600111222", "5"});
        contacts.phones = picked;
        contacts.names = new android.database.MatrixCursor(new String[]{"data4", "data7", "data10", "data9"});
        contacts.names.addRow(new Object[]{"Calle Mayor 1", "Madrid", "ES", "28013"});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);

        bridge(page).postMessage("{\"id\":\"77\",\"type\":\"GET_CONTACT_DATA\",\"payload\":{\"filter\":\"phone\"}}");
        answerPermissionRequest(android.content.pm.PackageManager.PERMISSION_GRANTED);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
            return next != null && android.content.Intent.ACTION_PICK.equals(next.intent.getAction()) ? next : null;
        });
        assertNotNull("no contact picker opened", picker);
        assertEquals("vnd.android.cursor.dir/phone_v2", picker.intent.getType());
        shadowOf(main).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.parse("content://com.android.contacts/data/5")));

        String answer = waitForAnswer(page, "\"id\":\"77\"");
        assertTrue(answer, answer.contains("\"name\":\"Ana Ruiz\"") && answer.contains("\"phoneNumber\":\"+34600111222\"")
                && answer.contains("\"city\":\"Madrid\""));
    }

    @Test
    public void theSystemSettingsThePageAsksForOpenAndAnUnknownOneIsRefused() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"80\",\"type\":\"INTERNAL_NAVIGATION\",\"payload\":{\"feature\":\"notification-settings\"}}");
        String answer = waitForAnswer(page, "\"id\":\"80\"");
        assertTrue(answer, answer.contains("\"type\":\"INTERNAL_NAVIGATION\"") && !answer.contains("\"ERROR\""));
        assertEquals(main.getPackageName(), startedWith(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE));
        bridge(page).postMessage("{\"id\":\"81\",\"type\":\"INTERNAL_NAVIGATION\",\"payload\":{\"feature\":\"contact-settings\"}}");
        waitForAnswer(page, "\"id\":\"81\"");
        assertEquals("package:" + main.getPackageName(), startedWith(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).getDataString());

        bridge(page).postMessage("{\"id\":\"82\",\"type\":\"INTERNAL_NAVIGATION\",\"payload\":{\"feature\":\"wifi-settings\"}}");
        assertTrue(waitForAnswer(page, "\"id\":\"82\"").contains("\"code\":" + ErrorType.BAD_REQUEST.getCode()));
    }

    @Test
    public void aFocusThePageAsksForIsAnsweredByTheWebViewScreensBar() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ((MessengerApplication) app).getInjectionComponent().allowedDomainsRepositoryProvider.get().domains = Collections.singletonList("app.localhost");
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://app.localhost/bills"))
                .setPackage(app.getPackageName());
        android.content.Intent web = shadowOf(Robolectric.buildActivity(com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity.class, link)
                .setup().get()).getNextStartedActivity();
        com.elrefen.messenger.ui.activity.WebViewActivity screen = Robolectric.buildActivity(com.elrefen.messenger.ui.activity.WebViewActivity.class, web).setup().get();
        WebView page = waitFor(() -> findWebView(screen.getWindow().getDecorView(), null));

        bridge(page).postMessage("{\"id\":\"78\",\"type\":\"SET_TITLE\",\"payload\":{\"title\":\"Mis facturas\"}}");
        android.widget.Toolbar bar = screen.findViewById(com.elrefen.messenger.R.id.action_bar);
        waitFor(() -> "Mis facturas".equals(String.valueOf(bar.getTitle())));
        bridge(page).postMessage("{\"id\":\"79\",\"type\":\"FOCUS_NAVBAR\"}");

        // Once the page's title shows in the bar, the title takes the focus.
        String answer = waitForAnswer(page, "\"id\":\"79\"");
        assertTrue(answer, answer.contains("\"type\":\"FOCUS_NAVBAR\"") && answer.contains("\"focused\":true"));
    }

    @Test
    public void anIconThePageSetsOnTheWebViewScreensBarOpensItsLinkWhenTapped() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ((MessengerApplication) app).getInjectionComponent().allowedDomainsRepositoryProvider.get().domains = Collections.singletonList("app.localhost");
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://app.localhost/bills"))
                .setPackage(app.getPackageName());
        android.content.Intent web = shadowOf(Robolectric.buildActivity(com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity.class, link)
                .setup().get()).getNextStartedActivity();
        com.elrefen.messenger.ui.activity.WebViewActivity screen = Robolectric.buildActivity(com.elrefen.messenger.ui.activity.WebViewActivity.class, web).setup().get();
        WebView page = waitFor(() -> findWebView(screen.getWindow().getDecorView(), null));

        bridge(page).postMessage("{\"id\":\"45\",\"type\":\"NAVIGATION_BAR\",\"payload\":{\"title\":\"Mis facturas\",\"rightActions\":[{\"id\":\"recover\","
                + "\"name\":\"Recuperar\",\"iconEnum\":\"ICON_SHOPPING_CART_REGULAR\",\"url\":\"https://app.localhost/account-recovery\"}]}}");
        ViewGroup icons = screen.findViewById(com.elrefen.messenger.R.id.right_icons);
        View icon = waitFor(() -> icons.getChildCount() > 0 ? icons.getChildAt(0) : null);
        assertNotNull("the bar shows no icon; last script: " + shadowOf(page).getLastEvaluatedJavascript(), icon);
        icon.performClick();

        // The icon's link goes through the deep link routes: the account recovery link opens the login start.
        android.content.Intent opened = waitFor(() -> {
            for (android.content.Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && com.elrefen.messenger.global.novum.ui.view.LoginStartActivity.class.getName().equals(started.getComponent().getClassName())) {
                    return started;
                }
            }
            return null;
        });
        assertNotNull("the tap opened no login start", opened);
    }

    /** The shown dialog's button with the given text. */
    private static android.widget.TextView dialogButton(String text) throws InterruptedException {
        android.widget.TextView button = waitFor(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dialog == null || !dialog.isShowing() ? null : findText(dialog.getWindow().getDecorView(), text);
        });
        assertNotNull("no dialog shows \"" + text + "\"", button);
        return button;
    }

    @Test
    public void aMessageWithoutPayloadOrOfAnUnknownTypeIsAnsweredWithAnError() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"8\",\"type\":\"FETCH\"}");
        String noPayload = waitForAnswer(page, "\"id\":\"8\"");
        assertTrue(noPayload, noPayload.contains("\"type\":\"ERROR\"") && noPayload.contains("\"code\":" + ErrorType.BAD_REQUEST.getCode()));

        bridge(page).postMessage("{\"id\":\"9\",\"type\":\"NO_SUCH_TYPE\"}");
        String unknown = waitForAnswer(page, "\"id\":\"9\"");
        assertTrue(unknown, unknown.contains("\"type\":\"ERROR\"") && unknown.contains("\"code\":" + ErrorType.NOT_FOUND.getCode()));

        // The survey SDK that would show an intercept is not here: the page is told so instead of waiting.
        bridge(page).postMessage("{\"id\":\"39\",\"type\":\"DISPLAY_QUALTRICS_INTERCEPT\",\"payload\":{\"interceptId\":\"SI_1\"}}");
        assertTrue(waitForAnswer(page, "\"id\":\"39\"").contains("\"code\":" + ErrorType.NOT_FOUND.getCode()));
    }

    @Test
    public void aDocumentFromThePageIsSavedAndOpensThroughTheAppsFileProvider() throws Exception {
        WebView page = openPage();
        String content = android.util.Base64.encodeToString("factura 42".getBytes("UTF-8"), android.util.Base64.NO_WRAP);

        bridge(page).postMessage("{\"id\":\"10\",\"type\":\"DOWNLOAD_BASE64\",\"payload\":{\"content\":\"" + content
                + "\",\"fileName\":\"factura.pdf\"}}");

        String answer = waitForAnswer(page, "\"id\":\"10\"");
        assertTrue(answer, answer.contains("\"type\":\"DOWNLOAD_BASE64\""));
        // The viewer gets the document's content uri, which the app's file provider serves.
        android.content.Intent viewer = startedWith(android.content.Intent.ACTION_VIEW);
        android.net.Uri document = viewer.getData();
        assertEquals("com.callarix.android.mimovistar.es.file.provider", document.getAuthority());
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Not closed: Robolectric can't close a provider's file descriptor on this JDK (java.io is
        // not opened to it), so the stream is left to the collector.
        java.io.InputStream in = resolver.openInputStream(document);
        assertEquals("factura 42", new String(in.readAllBytes(), "UTF-8"));
        // A uri that climbs out of the provider's roots is refused.
        android.net.Uri outside = document.buildUpon().path(document.getPath().replaceFirst("factura.pdf$", "../../../../shared_prefs")).build();
        try {
            resolver.openInputStream(outside);
            org.junit.Assert.fail("opened " + outside);
        } catch (SecurityException | IllegalArgumentException | java.io.FileNotFoundException expected) {
        }
    }

    @Test
    public void anInvoiceThePageHandsTheAndroidHandlerIsSavedAndOpensAsAPdf() throws Exception {
        WebView page = openPage();
        String content = android.util.Base64.encodeToString("factura 43".getBytes("UTF-8"), android.util.Base64.NO_WRAP);

        // The page's script calls AndroidHandler.handler with the invoice's PDF in base64.
        ((unnamed.WebBridge2) shadowOf(page).getJavascriptInterface("AndroidHandler")).handler(content);

        android.content.Intent viewer = waitFor(() -> {
            android.content.Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && android.content.Intent.ACTION_VIEW.equals(started.getAction()) ? started : null;
        });
        assertNotNull("no viewer opened", viewer);
        assertEquals("application/pdf", viewer.getType());
        java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(viewer.getData());
        assertEquals("factura 43", new String(in.readAllBytes(), "UTF-8"));
    }

    @Test
    public void aShareFromThePageOpensTheSystemsShareSheetWithItsTextAndFileLink() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"11\",\"type\":\"SHARE\",\"payload\":{\"text\":\"Mi factura\",\"url\":\"https://app.localhost/bills/42.pdf\",\"fileName\":\"factura-42.pdf\"}}");

        String answer = waitForAnswer(page, "\"id\":\"11\"");
        assertTrue(answer, answer.contains("\"type\":\"SHARE\""));
        android.content.Intent chooser = startedWith(android.content.Intent.ACTION_CHOOSER);
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("Mi factura\nhttps://app.localhost/bills/42.pdf", send.getStringExtra(android.content.Intent.EXTRA_TEXT));
        assertEquals("factura-42.pdf", send.getStringExtra(android.content.Intent.EXTRA_SUBJECT));

        // A file's link without the file's name is refused, and nothing is shared.
        bridge(page).postMessage("{\"id\":\"20\",\"type\":\"SHARE\",\"payload\":{\"url\":\"https://app.localhost/bills/42.pdf\"}}");
        String refused = waitForAnswer(page, "\"id\":\"20\"");
        assertTrue(refused, refused.contains("\"type\":\"ERROR\"") && refused.contains("\"code\":" + ErrorType.BAD_REQUEST.getCode()));
        for (android.content.Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue(next.toString(), !android.content.Intent.ACTION_CHOOSER.equals(next.getAction()));
        }
    }

    @Test
    public void theTitleThePageSetsShowsInTheWebSectionsBarAndATitleWithoutPayloadIsRefused() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"21\",\"type\":\"SET_TITLE\",\"payload\":{\"title\":\"Mis facturas\"}}");

        String answer = waitForAnswer(page, "\"id\":\"21\"");
        assertTrue(answer, answer.contains("\"type\":\"SET_TITLE\""));
        // The web section's toolbar handler gets the page's title for its bar.
        assertNotNull(waitFor(() -> {
            com.elrefen.messenger.ui.fragment.WebNavigationFragment web = webFragment(main.getSupportFragmentManager());
            unnamed.ToolbarState bar = web == null ? null : web.webNavigationToolbarHandler.getLastToolbarState();
            return bar != null && "Mis facturas".equals(bar.title) ? bar : null;
        }));

        bridge(page).postMessage("{\"id\":\"22\",\"type\":\"SET_TITLE\"}");
        String refused = waitForAnswer(page, "\"id\":\"22\"");
        assertTrue(refused, refused.contains("\"type\":\"ERROR\"") && refused.contains("\"code\":" + ErrorType.BAD_REQUEST.getCode()));
    }

    @Test
    public void anAccountStatusThePageReportsIsRecordedForTheAppRatingAndAnotherFeatureIsRefused() throws Exception {
        WebView page = openPage();
        unnamed.KeyValueStorage storage = ((MessengerApplication) RuntimeEnvironment.getApplication()).getInjectionComponent().keyValueStorageProvider.get();

        bridge(page).postMessage("{\"id\":\"23\",\"type\":\"STATUS_REPORT\",\"payload\":{\"feature\":\"ACCOUNT\",\"status\":\"GOOD\"}}");
        waitForAnswer(page, "\"id\":\"23\"");
        bridge(page).postMessage("{\"id\":\"24\",\"type\":\"STATUS_REPORT\",\"payload\":{\"feature\":\"ACCOUNT\",\"status\":\"BAD\",\"reason\":\"unpaid bill\"}}");

        String answer = waitForAnswer(page, "\"id\":\"24\"");
        assertTrue(answer, answer.contains("\"type\":\"STATUS_REPORT\""));
        com.elrefen.apprating.data.api.StatusEventsDTO events = storage.getValue(unnamed.StatusEventsKeys.STATUS_EVENTS, com.elrefen.apprating.data.api.StatusEventsDTO.class);
        assertEquals("BAD", events.getCurrentStatus());
        assertEquals(2, events.getStatusEvents().size());
        assertEquals("GOOD", events.getStatusEvents().get(0).getAccountStatus());
        assertEquals("unpaid bill", events.getStatusEvents().get(1).getReason());

        bridge(page).postMessage("{\"id\":\"25\",\"type\":\"STATUS_REPORT\",\"payload\":{\"feature\":\"BILLING\",\"status\":\"GOOD\"}}");
        String refused = waitForAnswer(page, "\"id\":\"25\"");
        assertTrue(refused, refused.contains("\"type\":\"ERROR\"") && refused.contains("\"code\":" + ErrorType.BAD_REQUEST.getCode()));
        assertEquals("BAD", storage.getValue(unnamed.StatusEventsKeys.STATUS_EVENTS, com.elrefen.apprating.data.api.StatusEventsDTO.class).getCurrentStatus());
    }

    @Test
    public void thePagesRemoteConfigRequestIsAnsweredWithTheAppsActivatedConfig() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"40\",\"type\":\"GET_REMOTE_CONFIG\",\"payload\":{}}");

        String answer = waitForAnswer(page, "\"id\":\"40\"");
        assertTrue(answer, answer.contains("\"type\":\"GET_REMOTE_CONFIG\"") && answer.contains("\"result\":{}"));
    }

    @Test
    public void aRemoteConfigThatFailsIsAnsweredWithAnInternalError() {
        java.util.List<Message<?>> sent = new java.util.ArrayList<>();
        io.reactivex.Observable<com.elrefen.remoteconfig.domain.RemoteConfigValues> failing = new io.reactivex.Observable<com.elrefen.remoteconfig.domain.RemoteConfigValues>() {
            @Override
            protected void subscribeActual(io.reactivex.Observer<? super com.elrefen.remoteconfig.domain.RemoteConfigValues> observer) {
                observer.onError(new IllegalStateException());
            }
        };
        new com.elrefen.web.bridge.messagehandlers.GetRemoteConfigMessageHandler(sent::add,
                new unnamed.ApiProvider(null, null, new com.elrefen.remoteconfig.domain.RemoteConfigBL(failing), null))
                .handle(new Message<>("GET_REMOTE_CONFIG", "41", new Empty(null), null));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, sent.size());
        assertEquals("ERROR", sent.get(0).getType());
        ErrorResponse error = (ErrorResponse) sent.get(0).getPayload();
        assertEquals(ErrorType.INTERNAL_ERROR.getCode(), error.getCode());
        assertEquals("Unexpected Error", error.getDescription());
    }

    @Test
    public void thePagesEsimRequestIsAnsweredWithTheDevicesSupportUnlessTheServerBlacklistsIt() throws Exception {
        WebView page = openPage();
        android.telephony.euicc.EuiccManager euicc = RuntimeEnvironment.getApplication().getSystemService(android.telephony.euicc.EuiccManager.class);
        shadowOf(euicc).setIsEnabled(true);
        shadowOf(euicc).setEid("89049032000001000000000000000042");
        backend.serveRpc("DevicesBlacklistAgent.1.isDeviceBlacklisted", "{\"isBlacklisted\":false}");

        bridge(page).postMessage("{\"id\":\"45\",\"type\":\"GET_ESIM_INFO\",\"payload\":{}}");
        String answer = waitForAnswer(page, "\"id\":\"45\"");
        assertTrue(answer, answer.contains("\"supportsEsim\":true") && answer.contains("\"eid\":\"89049032000001000000000000000042\""));
        assertTrue(backend.requests().stream().anyMatch(request -> request.body.contains("isDeviceBlacklisted")));

        backend.serveRpc("DevicesBlacklistAgent.1.isDeviceBlacklisted", "{\"isBlacklisted\":true}");
        bridge(page).postMessage("{\"id\":\"46\",\"type\":\"GET_ESIM_INFO\",\"payload\":{}}");
        String blacklisted = waitForAnswer(page, "\"id\":\"46\"");
        assertTrue(blacklisted, blacklisted.contains("\"supportsEsim\":false") && !blacklisted.contains("8904903200000100"));
    }

    @Test
    public void aFeedbackMessageShowsAsASnackbarWhoseButtonAnswersThePageAndOneWithoutPayloadIsNotFound() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"26\",\"type\":\"MESSAGE\",\"payload\":{\"message\":\"Pago guardado\",\"buttonText\":\"Ver\",\"duration\":\"PERSISTENT\"}}");

        assertNotNull(waitFor(() -> findText(main.getWindow().getDecorView(), "Pago guardado")));
        findText(main.getWindow().getDecorView(), "Ver").performClick();
        String answer = waitForAnswer(page, "\"id\":\"26\"");
        assertTrue(answer, answer.contains("\"type\":\"MESSAGE\"") && answer.contains("\"action\":\"BUTTON\""));

        bridge(page).postMessage("{\"id\":\"27\",\"type\":\"MESSAGE\"}");
        String refused = waitForAnswer(page, "\"id\":\"27\"");
        assertTrue(refused, refused.contains("\"type\":\"ERROR\"") && refused.contains("\"code\":" + ErrorType.NOT_FOUND.getCode()));
    }

    @Test
    public void aSheetFromThePageShowsItsRowsAndAnswersTheChosenOneAndASheetWithUnknownContentIsRefused() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"28\",\"type\":\"SHEET\",\"payload\":{\"title\":\"Elige una línea\",\"content\":[{\"type\":\"LIST\","
                + "\"listType\":\"SINGLE_SELECTION\",\"id\":\"lines\",\"autoSubmit\":true,\"selectedIds\":[],"
                + "\"items\":[{\"id\":\"l1\",\"title\":\"Línea 1\"},{\"id\":\"l2\",\"title\":\"Línea 2\"}]}]}}");

        android.widget.TextView row = waitFor(() -> {
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return sheet == null || !sheet.isShowing() ? null : findText(sheet.getWindow().getDecorView(), "Línea 2");
        });
        assertNotNull("the sheet shows no row \"Línea 2\"", row);
        row.performClick();
        String answer = waitForAnswer(page, "\"id\":\"28\"");
        assertTrue(answer, answer.contains("\"type\":\"SHEET\"") && answer.contains("\"lines\"") && answer.contains("\"l2\"") && !answer.contains("\"l1\""));

        bridge(page).postMessage("{\"id\":\"29\",\"type\":\"SHEET\",\"payload\":{\"content\":[{\"type\":\"CAROUSEL\",\"id\":\"c\"}]}}");
        String refused = waitForAnswer(page, "\"id\":\"29\"");
        assertTrue(refused, refused.contains("\"type\":\"ERROR\"") && refused.contains("\"code\":" + ErrorType.BAD_REQUEST.getCode()));
    }

    @Test
    public void thePagesImeiRequestIsAnsweredWithTheDevicesImei() throws Exception {
        WebView page = openPage();
        // Without the phone state permission the telephony service refuses: the page gets no IMEI.
        bridge(page).postMessage("{\"id\":\"31\",\"type\":\"IMEI\"}");
        assertTrue(waitForAnswer(page, "\"id\":\"31\"").contains("\"imei\":\"\""));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        // The telephony service of the screen the page runs in.
        shadowOf(main.getSystemService(android.telephony.TelephonyManager.class)).setImei("356938035643809");

        bridge(page).postMessage("{\"id\":\"30\",\"type\":\"IMEI\"}");

        String answer = waitForAnswer(page, "\"id\":\"30\"");
        assertTrue(answer, answer.contains("\"type\":\"IMEI\"") && answer.contains("\"imei\":\"356938035643809\""));
    }

    @Test
    public void thePagesLocationPromptIsAnsweredByTheLocationPermission() throws Exception {
        WebView page = openPage();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).setLocationEnabled(true);
        Object[] answer = new Object[2];
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://app.localhost",
                (origin, allow, retain) -> { answer[0] = origin; answer[1] = allow; });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        answerPermissionRequest(android.content.pm.PackageManager.PERMISSION_GRANTED);
        assertEquals("https://app.localhost", answer[0]);
        assertEquals(Boolean.TRUE, answer[1]);
    }

    @Test
    public void aPhotoThePagesFileChooserTakesWithTheCameraIsWrittenThroughTheFileProviderAndHandedToThePage() throws Exception {
        WebView page = openPage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        android.net.Uri[][] chosen = new android.net.Uri[1][];
        // What the web view hands the app for an <input type="file" accept="image/*" capture>.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> chosen[0] = uris, new android.webkit.WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return true; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public android.content.Intent createIntent() { return null; }
        });
        answerPermissionRequest(android.content.pm.PackageManager.PERMISSION_GRANTED);
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
            return next != null && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction()) ? next : null;
        });
        assertNotNull("no camera opened", camera);
        android.net.Uri output = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.callarix.android.mimovistar.es.file.provider", output.getAuthority());

        // The camera app writes the photo through the provider (left open: see the document test above).
        RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output).write(new byte[] {1, 2, 3});
        shadowOf(main).receiveResult(camera.intent, android.app.Activity.RESULT_OK, new android.content.Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, new java.io.File(chosen[0][0].getPath()).length());
    }

    @Test
    public void phoneNumbersThePageSendsReplaceTheContactsNumbersOnlyWithTheContactsPermission() throws Exception {
        WebView page = openPage();
        Contacts contacts = Robolectric.buildContentProvider(Contacts.class).create(android.provider.ContactsContract.AUTHORITY).get();
        String update = "\"type\":\"UPDATE_PHONE_NUMBERS\",\"payload\":{\"phoneNumbers\":[{\"id\":\"5\",\"value\":\"+34600111222\"}]}}";

        bridge(page).postMessage("{\"id\":\"33\"," + update);
        answerPermissionRequest(android.content.pm.PackageManager.PERMISSION_DENIED);
        String refused = waitForAnswer(page, "\"id\":\"33\"");
        assertTrue(refused, refused.contains("\"code\":" + ErrorType.UNAUTHORIZED.getCode()));
        assertEquals(null, contacts.values);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_CONTACTS);
        bridge(page).postMessage("{\"id\":\"31\"," + update);
        answerPermissionRequest(android.content.pm.PackageManager.PERMISSION_GRANTED);
        String answer = waitForAnswer(page, "\"id\":\"31\"");
        assertTrue(answer, answer.contains("\"type\":\"UPDATE_PHONE_NUMBERS\""));
        assertEquals("+34600111222", contacts.values.getAsString(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER));
        assertEquals("5", contacts.selectionArgs[0]);

        bridge(page).postMessage("{\"id\":\"32\",\"type\":\"UPDATE_PHONE_NUMBERS\"}");
        answerPermissionRequest(android.content.pm.PackageManager.PERMISSION_GRANTED);
        String failed = waitForAnswer(page, "\"id\":\"32\"");
        assertTrue(failed, failed.contains("\"code\":" + ErrorType.INTERNAL_ERROR.getCode()));
    }

    @Test
    public void thePagesPhoneNumbersRequestIsAnsweredWithTheContactsNumbersOrAnErrorWhenTheyCantBeRead() throws Exception {
        WebView page = openPage();
        Contacts contacts = Robolectric.buildContentProvider(Contacts.class).create(android.provider.ContactsContract.AUTHORITY).get();
        android.database.MatrixCursor phones = new android.database.MatrixCursor(new String[]{"data1", "_id"});
        phones.addRow(new Object[]{"+34600111222", "5"});
        contacts.phones = phones;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);

        bridge(page).postMessage("{\"id\":\"34\",\"type\":\"FETCH_PHONE_NUMBERS\"}");
        answerPermissionRequest(android.content.pm.PackageManager.PERMISSION_GRANTED);
        String answer = waitForAnswer(page, "\"id\":\"34\"");
        assertTrue(answer, answer.contains("\"type\":\"FETCH_PHONE_NUMBERS\"")
                && answer.contains("\"phoneNumbers\":[{\"id\":\"5\",\"value\":\"+34600111222\"}]"));

        contacts.phones = null;
        bridge(page).postMessage("{\"id\":\"35\",\"type\":\"FETCH_PHONE_NUMBERS\"}");
        answerPermissionRequest(android.content.pm.PackageManager.PERMISSION_GRANTED);
        String failed = waitForAnswer(page, "\"id\":\"35\"");
        assertTrue(failed, failed.contains("\"code\":" + ErrorType.INTERNAL_ERROR.getCode()));
    }

    @Test
    public void thePagesContactsRequestIsAnsweredWithTheDevicesContactsOfItsNumbers() throws Exception {
        // With the native contacts on and their permission granted, the main screen normalizes the
        // device's contacts when it opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean(TweakId.NATIVE_CONTACTS.getKey(), true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        Contacts contacts = Robolectric.buildContentProvider(Contacts.class).create(android.provider.ContactsContract.AUTHORITY).get();
        contacts.names = new android.database.MatrixCursor(new String[]{"contact_id", "data2", "data5", "data3"});
        contacts.names.addRow(new Object[]{"5", "Ana", null, "Ruiz"});
        android.database.MatrixCursor phones = new android.database.MatrixCursor(new String[]{"contact_id", "photo_uri", "data1", "contact_last_updated_timestamp"});
        phones.addRow(new Object[]{"5", null, "+34 600 111 222", "1700000000000"});
        contacts.phones = phones;
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"47\",\"type\":\"FETCH_CONTACTS_DATA\",\"payload\":{\"phoneNumbers\":[\"+34600111222\",\"+34699000000\"]}}");

        String answer = waitForAnswer(page, "\"id\":\"47\"");
        assertTrue(answer, answer.contains("\"type\":\"FETCH_CONTACTS_DATA\"") && answer.contains("\"+34600111222\":[")
                && answer.contains("Ana") && !answer.contains("+34699000000"));
    }

    @Test
    public void thePagesDiskSpaceRequestIsAnsweredWithTheDevicesFreeAndTotalBytes() throws Exception {
        WebView page = openPage();
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1000, 400, 250);

        bridge(page).postMessage("{\"id\":\"36\",\"type\":\"GET_DISK_SPACE_INFO\"}");

        String answer = waitForAnswer(page, "\"id\":\"36\"");
        long block = org.robolectric.shadows.ShadowStatFs.BLOCK_SIZE;
        assertTrue(answer, answer.contains("\"availableBytes\":" + 250 * block) && answer.contains("\"totalBytes\":" + 1000 * block));
    }

    @Test
    public void aDatamobRegistrationWithoutItsDataIsRefusedAndOneWithItOrADeviceAdminRequestFailsWithoutTheService() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"37\",\"type\":\"REGISTER_DATAMOB_USER\"}");
        String refused = waitForAnswer(page, "\"id\":\"37\"");
        assertTrue(refused, refused.contains("\"code\":" + ErrorType.BAD_REQUEST.getCode()));

        bridge(page).postMessage("{\"id\":\"38\",\"type\":\"REGISTER_DATAMOB_USER\",\"payload\":{\"phoneNumber\":\"600111222\",\"tokenPassword\":\"t0k\"}}");
        String failed = waitForAnswer(page, "\"id\":\"38\"");
        assertTrue(failed, failed.contains("\"code\":" + ErrorType.INTERNAL_ERROR.getCode()) && failed.contains("Registration error"));
        // Nor can the device admin request start its flow: the page is not told it is an admin.
        bridge(page).postMessage("{\"id\":\"39\",\"type\":\"REQUEST_DATAMOB_DEVICE_ADMIN\"}");
        String admin = waitForAnswer(page, "\"id\":\"39\"");
        assertTrue(admin, admin.contains("\"code\":" + ErrorType.INTERNAL_ERROR.getCode()) && !admin.contains("\"isAdmin\""));
    }

    @Test
    public void aPageThatLoadedOrWhoseBridgeIsReadyIsAnsweredSo() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"40\",\"type\":\"PAGE_LOADED\"}");

        String answer = waitForAnswer(page, "\"id\":\"40\"");
        assertTrue(answer, answer.contains("\"type\":\"PAGE_LOADED\""));
        bridge(page).postMessage("{\"id\":\"41\",\"type\":\"BRIDGE_READY\"}");
        String ready = waitForAnswer(page, "\"id\":\"41\"");
        assertTrue(ready, ready.contains("\"type\":\"BRIDGE_READY\""));
    }

    @Test
    public void thePagesPincodeRequestIsAnsweredWithWhetherThePinIsOn() throws Exception {
        WebView page = openPage();
        PinUnlockManager pins = ((MessengerApplication) RuntimeEnvironment.getApplication()).getInjectionComponent().pinUnlockManagerProvider.get();
        pins.settingsStore.prefs.edit().putBoolean((String) SecureSessionKeys.PIN_ENABLED_KEY.name, true).commit();

        bridge(page).postMessage("{\"id\":\"41\",\"type\":\"GET_PINCODE_INFO\"}");

        String answer = waitForAnswer(page, "\"id\":\"41\"");
        assertTrue(answer, answer.contains("\"type\":\"GET_PINCODE_INFO\"") && answer.contains("\"status\":\"enabled\""));
    }

    @Test
    public void thePagesTacRequestIsAnsweredWithTheTelephonyServicesCode() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"42\",\"type\":\"TAC\"}");

        String answer = waitForAnswer(page, "\"id\":\"42\"");
        assertTrue(answer, answer.contains("\"type\":\"TAC\"") && answer.contains("\"tac\":"));
    }

    @Test
    public void theNavigationBarThePageSendsChangesTheWebSectionsTopBar() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"43\",\"type\":\"NAVIGATION_BAR\",\"payload\":{\"title\":\"Mi cuenta\",\"showBackButton\":true,"
                + "\"leftActions\":[{\"id\":\"cart\",\"name\":\"Carrito\",\"iconEnum\":\"ICON_SHOPPING_CART_REGULAR\"}],"
                + "\"rightActions\":[{\"id\":\"help\",\"name\":\"Ayuda\",\"iconEnum\":\"ICON_SHOPPING_CART_REGULAR\"}]}}");

        String answer = waitForAnswer(page, "\"id\":\"43\"");
        assertTrue(answer, answer.contains("\"type\":\"NAVIGATION_BAR\""));
        unnamed.ToolbarState bar = waitFor(() -> {
            com.elrefen.messenger.ui.fragment.WebNavigationFragment web = webFragment(main.getSupportFragmentManager());
            unnamed.ToolbarState last = web == null ? null : web.webNavigationToolbarHandler.getLastToolbarState();
            return last != null && "Mi cuenta".equals(last.title) ? last : null;
        });
        assertNotNull("the top bar got no title \"Mi cuenta\"", bar);
        assertEquals(Boolean.TRUE, bar.showBack);
        assertEquals("cart", bar.leftItems.get(0).id);
        assertEquals(com.elrefen.ui.common.component.topbar.TopNavBarActionIcon.LocalIcon.shoppingCartIcon,
                bar.leftItems.get(0).icon.getFallback());
        assertEquals("help", bar.rightItems.get(0).id);
    }

    @Test
    public void aTrackingPropertyThePageSetsReachesTheTrackersStore() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"44\",\"type\":\"SET_TRACKING_PROPERTY\",\"payload\":{\"system\":\"palitagem\",\"name\":\"productId\",\"value\":\"fibra-600\"}}");

        String answer = waitForAnswer(page, "\"id\":\"44\"");
        assertTrue(answer, answer.contains("\"type\":\"SET_TRACKING_PROPERTY\""));
        unnamed.TrackingPropertyBridgeHandler tracking = (unnamed.TrackingPropertyBridgeHandler) bridge(page).settings.trackingPropertyHandler;
        assertEquals("fibra-600", ((unnamed.TrackingStore) ((unnamed.TrackingStoreHolder) tracking.trackingStore.repository).store).productId);
    }

    /** The system's answer to the permission request the bridge made, as the screen receives it. */
    private void answerPermissionRequest(int result) {
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent request = shadowOf(main).getNextStartedActivity();
        while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(request.getAction())) {
            request = shadowOf(main).getNextStartedActivity();
        }
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, result);
        shadowOf(main).receiveResult(request, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's contacts, as far as an update or a read of their phone numbers (and names) reaches them. */
    public static class Contacts extends android.content.ContentProvider {
        android.content.ContentValues values;
        String[] selectionArgs;
        android.database.Cursor phones;
        android.database.MatrixCursor names;

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            this.values = values;
            this.selectionArgs = selectionArgs;
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            if (phones == null) {
                throw new IllegalStateException("contacts unavailable");
            }
            return names != null && uri.equals(android.provider.ContactsContract.Data.CONTENT_URI) ? names : phones;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void textThePageWritesToTheClipboardIsWhatItReadsBack() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"12\",\"type\":\"CLIPBOARD_WRITE_TEXT\",\"payload\":\"ES12 3456\"}");
        waitForAnswer(page, "\"id\":\"12\"");
        bridge(page).postMessage("{\"id\":\"13\",\"type\":\"CLIPBOARD_READ_TEXT\"}");

        String answer = waitForAnswer(page, "\"id\":\"13\"");
        assertTrue(answer, answer.contains("\"payload\":\"ES12 3456\""));
    }

    @Test
    public void theLoadingOverlayOpensOnceAndASecondRequestIsRefused() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"14\",\"type\":\"SHOW_LOADING_OVERLAY\",\"payload\":{\"timeoutMs\":5000}}");
        String shown = waitForAnswer(page, "\"id\":\"14\"");
        assertTrue(shown, shown.contains("\"type\":\"SHOW_LOADING_OVERLAY\""));
        assertEquals(com.elrefen.messenger.web.ui.WebLoadingOverlayActivity.class.getName(),
                startedWith(null).getComponent().getClassName());

        bridge(page).postMessage("{\"id\":\"15\",\"type\":\"SHOW_LOADING_OVERLAY\"}");
        String refused = waitForAnswer(page, "\"id\":\"15\"");
        assertTrue(refused, refused.contains("\"code\":" + ErrorType.CONFLICT.getCode()));
    }

    @Test
    public void aCalendarEventFromThePageOpensTheCalendarsNewEvent() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"16\",\"type\":\"CREATE_CALENDAR_EVENT\",\"payload\":"
                + "{\"beginTime\":1767261600000,\"endTime\":1767265200000,\"title\":\"Cita tienda\"}}");

        waitForAnswer(page, "\"id\":\"16\"");
        android.content.Intent insert = startedWith(android.content.Intent.ACTION_INSERT);
        assertEquals(android.provider.CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Cita tienda", insert.getStringExtra(android.provider.CalendarContract.Events.TITLE));
        assertEquals(1767261600000L, insert.getLongExtra(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
    }

    @Test
    public void aLogoutFromThePageLogsTheAccountOutAndAnswersSo() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"17\",\"type\":\"LOG_OUT\"}");

        String answer = waitForAnswer(page, "\"id\":\"17\"");
        assertTrue(answer, answer.contains("\"type\":\"LOG_OUT\"") && answer.contains("\"success\":true"));
        assertTrue(!((MessengerApplication) RuntimeEnvironment.getApplication()).getInjectionComponent()
                .multiAccountRepositoryProvider.get().hasAccount());
    }

    @Test
    public void thePagesPinRequestOpensThePinScreenToUnlockAndOnlyTheRightPinAnswersAuthenticated() throws Exception {
        WebView page = openPage();
        // The backend's secure session config makes the PIN mandatory, as the session receiver
        // stores it; the PIN is set as the set-up screen sets it.
        PinUnlockManager pins = ((MessengerApplication) RuntimeEnvironment.getApplication()).getInjectionComponent().pinUnlockManagerProvider.get();
        ((ConfigHolder6) pins.remoteConfig.provider).config.provider.prefs.edit()
                .putBoolean(KeyNames.of(PrefKeys.secureSessionMandatoryKey), true).commit();
        pins.verifyPin("2468", false);
        assertNotNull(waitFor(() -> pins.settingsStore.prefs.getInt((String) SecureSessionKeys.RETRY_COUNT_KEY.name, -1) > 0 ? Boolean.TRUE : null));
        String request = "\"type\":\"TRIGGER_PIN_OR_BIOMETRIC_AUTHENTICATION\",\"payload\":{\"maxSecondsSinceLastValidation\":60}}";

        bridge(page).postMessage("{\"id\":\"18\"," + request);
        PinActivity pin = pinScreen();
        pin.onDigitPressed(1); pin.onDigitPressed(1); pin.onDigitPressed(1); pin.onDigitPressed(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!pin.isFinishing());
        pin.onDigitPressed(2); pin.onDigitPressed(4); pin.onDigitPressed(6); pin.onDigitPressed(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pin.isFinishing());
        shadowOf(main).receiveResult(pin.getIntent(), shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        String answer = waitForAnswer(page, "\"id\":\"18\"");
        assertTrue(answer, answer.contains("\"result\":\"USER_AUTHENTICATED\""));

        // Leaving the PIN screen without the PIN answers the page with an error.
        bridge(page).postMessage("{\"id\":\"19\"," + request);
        PinActivity cancelled = pinScreen();
        cancelled.finish();
        shadowOf(main).receiveResult(cancelled.getIntent(), shadowOf(cancelled).getResultCode(), null);
        String refused = waitForAnswer(page, "\"id\":\"19\"");
        assertTrue(refused, refused.contains("\"type\":\"ERROR\"") && refused.contains("\"code\":" + ErrorType.UNAUTHORIZED.getCode()));
    }

    @Test
    public void withDeviceAuthenticationOnThePagesRequestAsksTheDevicesCheckOnlyWhereTheDeviceHasOne() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean(TweakId.USE_DEVICE_AUTHENTICATION.getKey(), true).commit();
        WebView page = openPage();
        String request = "\"type\":\"TRIGGER_PIN_OR_BIOMETRIC_AUTHENTICATION\",\"payload\":{\"maxSecondsSinceLastValidation\":60}}";

        // A device without a screen lock or biometrics can't authenticate the user.
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        bridge(page).postMessage("{\"id\":\"20\"," + request);
        String answer = waitForAnswer(page, "\"id\":\"20\"");
        assertTrue(answer, answer.contains("\"result\":\"DEVICE_HAS_NO_AUTHENTICATION\""));

        // With a device credential but the app's lock not set up, the set-up opens first.
        shadowOf((KeyguardManager) main.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        bridge(page).postMessage("{\"id\":\"21\"," + request);
        assertEquals(DeviceAuthenticationMode.ENABLE_DEVICE_AUTHENTICATION.getValue(), deviceAuthenticationScreenMode());

        // With the lock on, the device's check opens to unlock.
        PinUnlockManager pins = ((MessengerApplication) RuntimeEnvironment.getApplication()).getInjectionComponent().pinUnlockManagerProvider.get();
        pins.verifyPin("2468", false);
        assertNotNull(waitFor(() -> pins.isPinBypassed() ? Boolean.TRUE : null));
        bridge(page).postMessage("{\"id\":\"22\"," + request);
        assertEquals(DeviceAuthenticationMode.UNLOCK.getValue(), deviceAuthenticationScreenMode());
    }

    /** The mode of the device-authentication screen the app started for a result. */
    private String deviceAuthenticationScreenMode() throws InterruptedException {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(main).getNextStartedActivityForResult();
        });
        assertNotNull(started);
        assertEquals(DeviceAuthenticationActivity.class.getName(), started.intent.getComponent().getClassName());
        return started.intent.getStringExtra(DeviceAuthenticationActivity.EXTRA_MODE);
    }

    /** The PIN screen the app started for a result, opened in unlock mode. */
    private PinActivity pinScreen() throws InterruptedException {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(main).getNextStartedActivityForResult();
        });
        assertNotNull(started);
        assertEquals(PinActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(Mode.UNLOCK.name(), started.intent.getStringExtra("extra_mode"));
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pin;
    }

    /** The next activity the app started with the given action (any component, for null). */
    private static android.content.Intent startedWith(String action) {
        android.content.Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (started != null && (action == null ? started.getComponent() == null
                || !started.getComponent().getClassName().startsWith("com.elrefen.messenger.web") : !action.equals(started.getAction())));
        assertNotNull(started);
        return started;
    }

    @Test
    public void thePageShowsTheLoadingOverlayAndItsHideClosesIt() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"70\",\"type\":\"SHOW_LOADING_OVERLAY\",\"payload\":{}}");

        String shown = waitForAnswer(page, "\"id\":\"70\"");
        assertTrue(shown, shown.contains("\"type\":\"SHOW_LOADING_OVERLAY\"") && !shown.contains("\"ERROR\""));
        android.content.Intent started = waitFor(() -> {
            android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && WebLoadingOverlayActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertNotNull("the overlay screen was not started", started);
        WebLoadingOverlayActivity overlay = Robolectric.buildActivity(WebLoadingOverlayActivity.class, started).setup().get();
        assertNotNull(waitFor(() -> findText(overlay.getWindow().getDecorView(), "Cargando tu información…")));
        assertFalse(overlay.isFinishing());

        bridge(page).postMessage("{\"id\":\"71\",\"type\":\"HIDE_LOADING_OVERLAY\"}");

        String hidden = waitForAnswer(page, "\"id\":\"71\"");
        assertTrue(overlay.isFinishing());
        assertEquals(hidden, -1, hidden.indexOf("\"ERROR\""));
    }

    @Test
    public void theProfileImageIsTheOwnProfilesAvatarPictureAndNullWithoutOne() throws Exception {
        WebView page = openPage();
        // The own profile as the session stores it, then the url of its avatar, whose picture the app keeps in its pictures folder.
        AppComponent component = ((MessengerApplication) RuntimeEnvironment.getApplication()).getInjectionComponent();
        unnamed.ContactEntry user = new unnamed.ContactEntry();
        user.label = "user-1";
        component.userProfileStoreProvider.get().release(user);

        bridge(page).postMessage("{\"id\":\"80\",\"type\":\"GET_PROFILE_IMAGE\"}");
        String none = waitForAnswer(page, "\"id\":\"80\"");
        assertTrue(none, none.contains("\"type\":\"GET_PROFILE_IMAGE\"") && none.contains("\"image\":null"));

        ((unnamed.DeferredCommandRunner) component.userProfileStoreProvider.get()).source.preferences
                .putString(unnamed.UserProfileKeys.USER_AVATAR_PATH, backend.baseUrl() + "/avatars/me.png");
        bridge(page).postMessage("{\"id\":\"81\",\"type\":\"GET_PROFILE_IMAGE\"}");
        String missing = waitForAnswer(page, "\"id\":\"81\"");
        assertTrue(missing, missing.contains("\"image\":null"));

        java.nio.file.Files.write(new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "me.png").toPath(),
                new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        bridge(page).postMessage("{\"id\":\"82\",\"type\":\"GET_PROFILE_IMAGE\"}");
        String image = waitForAnswer(page, "\"id\":\"82\"");
        assertTrue(image, image.contains("\"image\":\"data:image/png;base64,iVBORw==") && !image.contains("\"ERROR\""));
    }

    @Test
    public void thePagesDescriptionShowsOnTheOverlayAndItsTimeoutClosesIt() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"72\",\"type\":\"SHOW_LOADING_OVERLAY\",\"payload\":"
                + "{\"descriptions\":[\"Buscando tu factura\"],\"timeoutMs\":500}}");

        waitForAnswer(page, "\"id\":\"72\"");
        long start = System.currentTimeMillis();
        WebLoadingOverlayActivity overlay = Robolectric.buildActivity(WebLoadingOverlayActivity.class, startedWith(null)).setup().get();
        assertNotNull(waitFor(() -> findText(overlay.getWindow().getDecorView(), "Buscando tu factura")));
        waitFor(overlay::isFinishing);
        assertTrue(System.currentTimeMillis() - start < 10000);
    }

    /** Logged in, the main screen shows the landing tab, whose web section loads the server's page. */
    private WebView openPage() throws Exception {
        backend.start();
        String pageUrl = backend.baseUrl() + "/home";
        backend.serve("/home", new ReplacementBackend.Answer(200, "text/html", "<html><body>Inicio</body></html>"));
        backend.serveRpc("AppTabsAgent.1.getTabs", "{\"tabs\":[{\"id\":\"start\",\"isLanding\":true,"
                + "\"functionality\":{\"*type\":\"AppTabsAgent.1.WebFunctionality\",\"url\":\"" + pageUrl + "\"},"
                + "\"deeplinks\":[],\"topNavbar\":{\"leftActions\":[],\"rightActions\":[]},"
                + "\"bottomNavbar\":{\"iconEnum\":\"ICON_HOME\",\"title\":{\"text\":\"Inicio\",\"showText\":true}}}]}");
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        AppComponent component = application.getInjectionComponent();
        AccountRepository2 accounts = component.multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        // The domains the backend's configuration lets the web views trust with the bridge.
        component.allowedDomainsRepositoryProvider.get().domains = Collections.singletonList("127.0.0.1");
        component.accountStateDispatcherProvider.get().notifyChange(unnamed.Optional.of("user-1"));
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The main screen asks for its tabs on the highway once it is open (asked before, no answer comes).
        assertNotNull(waitFor(() -> backend.openHighways() > 0 ? Boolean.TRUE : null));

        MainActivity activity = main = Robolectric.buildActivity(MainActivity.class).setup().get();
        component.getBottomNavBarTabsTaskProvider.get().execute();
        WebView page = waitFor(() -> findWebView(activity.getWindow().getDecorView(), pageUrl));
        assertNotNull("no web view loaded " + pageUrl, page);
        return page;
    }

    private static WebBridge bridge(WebView page) {
        return (WebBridge) shadowOf(page).getJavascriptInterface("elrefenWebView");
    }

    /** The script the app evaluated on the page to post the answer that carries the given id. */
    private static String waitForAnswer(WebView page, String id) throws InterruptedException {
        String answer = waitFor(() -> {
            String script = shadowOf(page).getLastEvaluatedJavascript();
            return script != null && script.contains(id) ? script : null;
        });
        assertNotNull("no answer with " + id + "; last script: " + shadowOf(page).getLastEvaluatedJavascript(), answer);
        assertTrue(answer, answer.startsWith("window.__elrefen_webview_bridge.postMessage("));
        return answer;
    }

    private static WebView findWebView(View view, String url) {
        if (view instanceof WebView && (url == null || url.equals(shadowOf((WebView) view).getLastLoadedUrl()))) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i), url);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static com.elrefen.messenger.ui.fragment.WebNavigationFragment webFragment(androidx.fragment.app.FragmentManager fragments) {
        for (androidx.fragment.app.Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof com.elrefen.messenger.ui.fragment.WebNavigationFragment) {
                return (com.elrefen.messenger.ui.fragment.WebNavigationFragment) fragment;
            }
            com.elrefen.messenger.ui.fragment.WebNavigationFragment inner = webFragment(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static android.widget.TextView findText(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
