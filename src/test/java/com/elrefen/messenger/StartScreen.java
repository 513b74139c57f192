package com.elrefen.messenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.callarix.android.mimovistar.es.R;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.talvirix.mda.LegacyBackend;
import com.talvirix.mda.LegacyDevice;
import com.talvirix.mda.TalvirixAction;
import com.talvirix.mda.TalvirixActionTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;

import replacement.backend.ReplacementBackend;

/**
 * The start command (README, "Start"), not a test: boots the app through the manifest, launches
 * its launcher activity (or the deep link given as -Dstart.uri=…), follows the activities it
 * starts, and prints the visible text of the screen it reaches; a PNG of it goes to
 * target/start-screen.png. With -Dstart.signin=USER the replacement backend serves the app and
 * signs USER in: the start button's login runs through the OpenID Connect page, whose return the
 * start plays as the browser would, and the bottom bar gets the sections in -Dstart.tabs; a
 * -Dstart.uri given with it comes once signed in. -Dstart.activity=CLASS launches that activity
 * instead: for the older version's TalvirixAction the backend serves its configuration.
 * With -Dstart.network=wifi the device is on Wi-Fi. With -Dstart.answers=DIR each file
 * METHOD.json of DIR is the backend's answer to that highway method (for instance the explore
 * detail of src/test/start-answers), and the screen gets ten seconds to load it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowGeolocationPermissions.class)
public class StartScreen {
    private static final String RETURN_URL = "https://app.example.test/oidc-return?code=start";

    @Test
    public void start() throws Exception {
        String uri = System.getProperty("start.uri");
        String user = System.getProperty("start.signin");
        String start = System.getProperty("start.activity", "");
        boolean signIn = user != null && !user.isEmpty();
        String link = uri == null ? "" : uri;
        String app = RuntimeEnvironment.getApplication().getPackageName();
        ReplacementBackend backend = new ReplacementBackend();
        if (start.equals(TalvirixAction.class.getName())) {
            backend = serveLegacy();
        } else if (signIn) {
            serve(backend, user, System.getProperty("start.tabs", "Inicio,Facturas,Soporte"));
        }
        String answers = System.getProperty("start.answers", "");
        File[] files = answers.isEmpty() ? new File[0] : new File(answers).listFiles((dir, name) -> name.endsWith(".json"));
        for (File file : files) {
            backend.serveRpc(file.getName().substring(0, file.getName().length() - 5),
                    new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8));
        }
        if ("wifi".equals(System.getProperty("start.network"))) {
            // The device on Wi-Fi rather than Robolectric's default mobile network.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        }
        // -Dstart.tweaks=ENABLE_ASSISTANT,...: developer settings turned on, as the app keeps them.
        for (String tweak : System.getProperty("start.tweaks", "").split(",")) {
            if (!tweak.isEmpty()) {
                RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                        .putBoolean(TweakId.valueOf(tweak).getKey(), true).commit();
            }
        }
        // Signed in, the link comes after the sign-in, as on a phone where the user is signed in.
        Intent intent = !start.isEmpty() ? new Intent().setClassName(app, start)
                : link.isEmpty() || signIn ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        link = signIn ? link : "";
        intent.setPackage(app);
        Activity activity = null;
        for (int hops = 0; hops < 12 && intent != null; hops++) {
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            Class<? extends Activity> screen = intent.getComponent() != null
                    ? Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class)
                    : Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            intent = next(activity);
            if (intent == null && activity instanceof OpenIdConnectActivity) {
                // The browser comes back from the sign-in page; the progress screen's loading
                // messages animate without end, so frames run only as the clock moves on.
                OpenIdConnectActivity page = (OpenIdConnectActivity) activity;
                shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, RETURN_URL);
                ShadowChoreographer.setPaused(true);
                intent = next(activity);
            } else if (intent == null && user != null && activity.findViewById(unnamed.R.id.start_button) != null) {
                activity.findViewById(unnamed.R.id.start_button).performClick();
                intent = next(activity);
            }
            if (intent == null && !link.isEmpty()) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app);
                link = "";
            }
        }
        for (long end = System.currentTimeMillis() + (files.length > 0 ? 10000 : 0); System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // A device's renderer gives a shown TextureView its surface; Robolectric draws in software
        // and gives none, so the start hands the login background's video view its surface here.
        TextureView video = activity.findViewById(unnamed.R.id.background_video);
        if (video != null && video.isShown() && video.getSurfaceTextureListener() != null) {
            video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), video.getWidth(), video.getHeight());
            for (long end = System.currentTimeMillis() + 5000; video.isShown() && System.currentTimeMillis() < end; Thread.sleep(10)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        StringBuilder text = new StringBuilder();
        visibleText(root, text);
        System.out.println("Screen: " + activity.getClass().getName() + "\n" + text);
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
        backend.stop();
    }

    /** The backend answers the sign-in with USER and the tabs with the given titles. */
    private static void serve(ReplacementBackend backend, String user, String tabs) throws Exception {
        backend.start();
        backend.serveRpc("Login.3.config", "{\"openId\":{\"url\":\"" + backend.baseUrl() + "/oidc/authorize\","
                + "\"returnUrlRegEx\":\"^https://app\\\\.example\\\\.test/oidc-return\"},\"useSSOBrowser\":false}");
        backend.serveRpc("Login.3.request", "{\"userId\":\"" + user + "\",\"username\":\"" + user + "\",\"authToken\":\"start-token\"}");
        StringBuilder list = new StringBuilder();
        String[] titles = tabs.split(",");
        for (int i = 0; i < titles.length; i++) {
            list.append(i == 0 ? "" : ",").append("{\"id\":\"tab").append(i).append("\",\"isLanding\":").append(i == 0)
                    .append(",\"functionality\":{\"*type\":\"AppTabsAgent.1.WebFunctionality\",\"url\":\"https://example.test/tab").append(i)
                    .append("\"},\"deeplinks\":[],\"topNavbar\":{\"leftActions\":[],\"rightActions\":[]},")
                    .append("\"bottomNavbar\":{\"iconEnum\":\"ICON_HOME\",\"title\":{\"text\":\"").append(titles[i]).append("\",\"showText\":true}}}");
        }
        backend.serveRpc("AppTabsAgent.1.getTabs", "{\"tabs\":[" + list + "]}");
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        for (long end = System.currentTimeMillis() + 5000; backend.openHighways() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Points the older version's base URL at the backend, which serves the configuration and
     * carousel of its tests, with a small solid-colour PNG for each image they name.
     */
    private static ReplacementBackend serveLegacy() throws Exception {
        LegacyDevice.connectWifi();
        ReplacementBackend backend = LegacyBackend.start(RuntimeEnvironment.getApplication().getString(R.string.baseUrlWIFI))
                .serveJson("/app/json/timeouts.json", TalvirixActionTest.TIMEOUTS)
                .serveJson("/app/json/homeconfig.json", TalvirixActionTest.HOME_CONFIG)
                .serveJson("/app/json/homecarrousel.json", TalvirixActionTest.CARROUSEL);
        int[] colours = {0xFF1565C0, 0xFF2E7D32, 0xFFEF6C00, 0xFF6A1B9A, 0xFFC62828, 0xFF00838F, 0xFF5D4037};
        int i = 0;
        for (String json : new String[] {TalvirixActionTest.HOME_CONFIG, TalvirixActionTest.CARROUSEL}) {
            // Square buttons; the carousel's banners are wide, since the home sizes its footer by them.
            boolean banner = json.equals(TalvirixActionTest.CARROUSEL);
            for (Matcher image = Pattern.compile("/img/[^\"]+").matcher(json); image.find(); i++) {
                Bitmap bitmap = Bitmap.createBitmap(banner ? 360 : 64, banner ? 100 : 64, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(colours[i % colours.length]);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                backend.serve("/app" + image.group(), new ReplacementBackend.Answer(200, "image/png", png.toByteArray()));
            }
        }
        return backend;
    }

    /** Runs the app for up to 5 s and gives the activity it starts next, if any. */
    private static Intent next(Activity activity) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private static void visibleText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleText(group.getChildAt(i), out);
            }
        }
    }
}
