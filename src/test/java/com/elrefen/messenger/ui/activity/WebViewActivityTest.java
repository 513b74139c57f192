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
