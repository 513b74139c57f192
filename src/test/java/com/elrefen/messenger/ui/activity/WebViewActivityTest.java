package com.elrefen.messenger.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The web view screen, as the deep link logic opens it for a link that no handler takes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class WebViewActivityTest {

    @Test
    public void aLinkNoHandlerTakesLoadsInTheWebViewScreen() {
        Application app = RuntimeEnvironment.getApplication();
        String link = "https://app.localhost/offers?from=link";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        Intent web = shadowOf(Robolectric.buildActivity(DeepLinkingActivity.class, view).setup().get()).getNextStartedActivity();

        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView webView = findWebView(screen.getWindow().getDecorView());
        // The web navigator adds the app's platform to the pages it loads.
        assertEquals(link + "&platform_nv=NativeApp", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void theWhiteAndNonAuthenticatedWebViewScreensLoadTheUrlTheirIntentGives() {
        Application app = RuntimeEnvironment.getApplication();
        String link = "https://app.localhost/offers?from=link";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        Intent web = shadowOf(Robolectric.buildActivity(DeepLinkingActivity.class, view).setup().get()).getNextStartedActivity();

        for (Class<? extends WebViewActivity> kind : java.util.Arrays.asList(AlternativeWebViewActivity.class, WebViewNonAuthenticatedActivity.class)) {
            WebViewActivity screen = Robolectric.buildActivity(kind, new Intent(web).setClass(app, kind)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(kind.getSimpleName(), link + "&platform_nv=NativeApp", shadowOf(findWebView(screen.getWindow().getDecorView())).getLastLoadedUrl());
        }
    }

    @Test
    public void theTitleAPageOfTheWebViewScreenSetsGoesToItsToolbar() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The domains the backend's configuration lets the web views trust with the bridge.
        ((com.elrefen.messenger.MessengerApplication) app).getInjectionComponent()
                .allowedDomainsRepositoryProvider.get().domains = java.util.Collections.singletonList("app.localhost");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.localhost/bills")).setPackage(app.getPackageName());
        Intent web = shadowOf(Robolectric.buildActivity(DeepLinkingActivity.class, view).setup().get()).getNextStartedActivity();
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = findWebView(screen.getWindow().getDecorView());

        ((unnamed.WebBridge) shadowOf(page).getJavascriptInterface("elrefenWebView"))
                .postMessage("{\"id\":\"1\",\"type\":\"SET_TITLE\",\"payload\":{\"title\":\"Mis facturas\"}}");

        String answer = null;
        androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(com.elrefen.messenger.R.id.action_bar);
        for (long end = System.currentTimeMillis() + 20000; (answer == null || !"Mis facturas".contentEquals(String.valueOf(toolbar.getTitle()))) && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            String script = shadowOf(page).getLastEvaluatedJavascript();
            answer = script != null && script.contains("\"id\":\"1\"") ? script : null;
        }
        org.junit.Assert.assertNotNull("no answer; last script: " + shadowOf(page).getLastEvaluatedJavascript(), answer);
        org.junit.Assert.assertTrue(answer, answer.contains("\"type\":\"SET_TITLE\""));
        // The screen's toolbar shows the page's title.
        assertEquals("Mis facturas", String.valueOf(toolbar.getTitle()));
    }

    @Test
    public void aPageOfADomainTheConfigurationAllowsMayReachTheConsentsAndAnotherSitesMayNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((com.elrefen.messenger.MessengerApplication) app).getInjectionComponent()
                .allowedDomainsRepositoryProvider.get().domains = java.util.Collections.singletonList("app.localhost");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.localhost/bills")).setPackage(app.getPackageName());
        Intent web = shadowOf(Robolectric.buildActivity(DeepLinkingActivity.class, view).setup().get()).getNextStartedActivity();
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.elrefen.messenger.ui.fragment.WebNavigationFragment fragment = null;
        for (androidx.fragment.app.Fragment each : screen.getSupportFragmentManager().getFragments()) {
            if (each instanceof com.elrefen.messenger.ui.fragment.WebNavigationFragment) {
                fragment = (com.elrefen.messenger.ui.fragment.WebNavigationFragment) each;
            }
        }

        // The check the screen registers its web view with for the consents.
        java.lang.reflect.Field registered = unnamed.ConsentsManager.class.getDeclaredField("isConsentPage");
        registered.setAccessible(true);
        @SuppressWarnings("unchecked")
        kotlin.jvm.functions.Function1<String, Boolean> isConsentPage =
                (kotlin.jvm.functions.Function1<String, Boolean>) registered.get(fragment.getConsentsManager());
        org.junit.Assert.assertTrue(isConsentPage.invoke("https://app.localhost/consents"));
        org.junit.Assert.assertFalse(isConsentPage.invoke("https://other.example/consents"));
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
