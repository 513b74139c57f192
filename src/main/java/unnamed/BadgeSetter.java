/*
 * Provides several unrelated operations that all share one delegate object, fixed at construction,
 * which each method casts to the type it needs. If the delegate is the wrong type for a method,
 * that method throws ClassCastException. One group names, finds and writes Lottie network cache
 * files in a directory under the Context's cache dir, reached through a UserIdConsumer delegate.
 * The others rebuild a web tab's bottom bar badge in BottomNavBarBL state, react to
 * WebSocketSender close or failure events, or send an analytics tap event.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.network.FileExtension;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBar;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.messenger.bottomnavbar.domain.Deeplink;
import com.elrefen.messenger.bottomnavbar.domain.Tab;
import com.elrefen.messenger.certpinning.CertificatePinningErrorActivity;
import com.elrefen.ui.common.component.topbar.TopNavBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeSetter {
    // The concrete type depends on the constructor used; each method casts it to what it needs.
    public final Object delegate;

    /**
     * The only constructor that accepts a delegate of a type other than the five typed ones, such
     * as the UserIdConsumer the cache methods need.
     */
    public BadgeSetter(Object delegate) {
        this.delegate = delegate;
    }

    public BadgeSetter(BottomNavBarBL bottomNavBarBL) {
        Intrinsics.checkNotNullParameter(bottomNavBarBL, "bottomNavBarBL");
        this.delegate = bottomNavBarBL;
    }

    public BadgeSetter(WebSocketSender webSocketSender) {
        this.delegate = webSocketSender;
    }

    public BadgeSetter(WidgetProviderInjector widgetProviderInjector) {
        Intrinsics.checkNotNullParameter(widgetProviderInjector, "getNavBarTabs");
        this.delegate = widgetProviderInjector;
    }

    public BadgeSetter(RemoteConfigInitializer remoteConfigInitializer) {
        Intrinsics.checkNotNullParameter(remoteConfigInitializer, "remoteConfigBL");
        this.delegate = remoteConfigInitializer;
    }

    public BadgeSetter(AnalyticsTracker3 analyticsTracker3) {
        Intrinsics.checkNotNullParameter(analyticsTracker3, "analyticsTracker");
        this.delegate = analyticsTracker3;
    }

    /**
     * Builds "lottie_cache_" + name + extension. The name is the key with every non-word character
     * removed. If the stripped name is longer than 242 minus the extension length, it is replaced
     * by a hash. Example: key "a/b-c" with a 5-character extension strips to "abc", within the 237
     * budget, giving lottie_cache_abc followed by the extension.
     */
    public static String cacheFileName(String cacheKey, FileExtension extension, boolean isTemp) {
        String extension2;
        if (isTemp) {
            extension2 = extension.tempExtension();
        } else {
            extension2 = extension.extension;
        }
        String filename = cacheKey.replaceAll("\\W+", "");

        // Upper bound for the whole file name, including the extension.
        int maxFileNameLength = 240 + 2;

        // Leave room for the extension.
        maxFileNameLength -= extension2.length();

        if (filename.length() > maxFileNameLength) {
            // The name is too long, so it is replaced by its MD5 hash.
            MessageDigest md2;
            try {
                md2 = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // Without MD5, simply truncate.
                filename = filename.substring(0, maxFileNameLength);
                // The truncated name still receives the same prefix and extension as the normal
                // path.
                return StringConcat.concatWith("lottie_cache_", new StringBuilder(filename).append(extension2));
            }
            // getBytes uses the platform default charset. The 16-byte digest becomes 32 hex
            // characters, well under the length budget.
            byte[] digest = md2.digest(filename.getBytes());

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++){
                // The %02x format writes each byte as exactly two hex digits, keeping leading
                // zeros, so a byte of 10 becomes "0a".
                sb.append(String.format("%02x", digest[i]));
            }
            filename = sb.toString();
        }

        return StringConcat.concatWith("lottie_cache_", new StringBuilder(filename).append(extension2));
    }

    /**
     * Looks for the non-temp names only, trying JSON, then ZIP, then GZIP, and returns the first
     * that exists, or null if none does. A file written by writeToCache carries the temp
     * extension, so it is not returned here.
     */
    public final File findCachedFile(String cacheKey) {
        File file = new File(getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    /**
     * The delegate must be a BottomNavBarBL. Builds a new list in the same order, replacing only a
     * WebTab whose id matches with a copy whose bottom bar carries updateText and newBadge. Every
     * other tab keeps its own instance. The list is republished even if no tab matches.
     */
    public final void updateWebTabs(int newBadge, String str, boolean updateText) {
        Intrinsics.checkNotNullParameter(str, "id");
        BottomNavBarBL bottomNavBarBL = (BottomNavBarBL) this.delegate;
        StateHolder stateHolder = bottomNavBarBL.tabsState;
        Iterable<Tab> iterable = (Iterable) stateHolder.getValue();
        // This is only a capacity hint: the collection's size, or 10 if the iterable is not a
        // Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Tab tab : iterable) {
            if (Intrinsics.areEqual(tab.getId(), str) && (tab instanceof Tab.WebTab)) {
                Tab.WebTab webTab = (Tab.WebTab) tab;
                BottomNavBar bottomNavBar = webTab.bottomNavBar;
                String str2 = bottomNavBar.title;
                boolean z = bottomNavBar.showTitle;
                BottomNavBarIcon2 bottomNavBarIcon = bottomNavBar.icon;
                Intrinsics.checkNotNullParameter(str2, "text");
                // Title, showTitle and icon are carried over, and updateText and newBadge fill the
                // last two constructor positions.
                BottomNavBar bottomNavBar2 = new BottomNavBar(str2, z, bottomNavBarIcon, updateText, newBadge);
                String str3 = webTab.getId();
                boolean z2 = webTab.isLanding;
                String str4 = webTab.screenName;
                List<Deeplink> list = webTab.deepLinks;
                TopNavBar topNavBar = webTab.topNavBar;
                Map<Tab.EventType, String> map = webTab.tabEvents;
                String str5 = webTab.url;
                String str6 = webTab.refreshUrl;
                String str7 = webTab.externalRenewSessionUrl;
                boolean z3 = webTab.preload;
                boolean z4 = webTab.openStayModesOnNewWindow;
                boolean z5 = webTab.shouldShowSplashDuringTabPreload;
                Intrinsics.checkNotNullParameter(str3, "id");
                Intrinsics.checkNotNullParameter(list, "deepLinks");
                Intrinsics.checkNotNullParameter(topNavBar, "topNavBar");
                Intrinsics.checkNotNullParameter(map, "tabEvents");
                Intrinsics.checkNotNullParameter(str5, "url");
                // All other WebTab fields are copied unchanged, so only the bottom bar differs
                // from the original.
                tab = new Tab.WebTab(str3, z2, str4, list, topNavBar, bottomNavBar2, map, str5, str6, str7, z3, z4, z5);
            }
            arrayList.add(tab);
        }
        // A fresh list is handed to the holder rather than the existing one being mutated.
        stateHolder.updateState(null, arrayList);
    }

    /**
     * The delegate must be a WebSocketSender. Logs the close code and reason, wakes one thread
     * waiting on the sender's lock, then notifies listeners outside the lock.
     */
    public final void handleSocketClosed(okhttp3.WebSocket webSocketHandle, int i, String str) {
        Intrinsics.checkNotNullParameter(webSocketHandle, "webSocket");
        Logger.verbose("ApiHighwaySW", "onClosed " + i + ", " + str);
        WebSocketSender webSocketSender = (WebSocketSender) this.delegate;
        Object obj = webSocketSender.lock;
        // notify must be called while holding the monitor, or it throws
        // IllegalMonitorStateException.
        synchronized (obj) {
            obj.notify();
            Unit unit = Unit.INSTANCE;
        }
        webSocketSender.listeners.notifyListeners();
    }

    /**
     * Only an SSLHandshakeException whose message is exactly "Pin verification failed" opens the
     * error screen. Other failures just notify listeners, which happens in every case. Unlike the
     * close handler, this does not notify the lock.
     */
    public final void handleSocketFailure(okhttp3.WebSocket socketRequest, Exception exc, okhttp3.Response socketResponse) {
        WebSocketSender webSocketSender = (WebSocketSender) this.delegate;
        Logger.verbose("ApiHighwaySW", "onFailure " + exc + ", " + socketResponse);
        if (exc instanceof SSLHandshakeException && Intrinsics.areEqual(exc.getMessage(), "Pin verification failed")) {
            CertPinningState certPinningState = (CertPinningState) webSocketSender.onCertificatePinningError.state;
            if (!certPinningState.errorShown) {
                // The flag is set before the launch, so later pin failures sharing this state open
                // no second screen.
                certPinningState.errorShown = true;
                Context context = certPinningState.contextHolder.context;
                Intent intent = new Intent(context, CertificatePinningErrorActivity.class);
                // The new-task flag allows launching from a non-Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The title, subtitle and button text are resolved from string resources at launch
                // time.
                intent.putExtra("extra_type", 1);
                intent.putExtra("extra_title", context.getString(StringResources.certificate_pinning_error_title));
                intent.putExtra("extra_subtitle", context.getString(StringResources.certificate_pinning_error_subtitle));
                intent.putExtra("extra_first_button_text", context.getString(StringResources.certificate_pinning_error_button));
                intent.putExtra("extra_modal", true);
                context.startActivity(intent);
            }
        }
        webSocketSender.listeners.notifyListeners();
    }

    /**
     * The delegate must be a UserIdConsumer whose owner is a Context. If a plain file sits at the
     * directory's path, it is deleted so the directory can be created. Each call repeats these
     * checks.
     */
    public final File getNetworkCacheDir() {
        File file = new File(((Context) ((UserIdConsumer) this.delegate).owner).getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public void trackPrimaryButtonTap(String label) {
        // The delegate must be an AnalyticsTracker3. The label is passed through with fixed
        // category and action strings.
        EventDispatchHelper.dispatchEvent("user_interaction", "primary_button_tapped", label, 8, (AnalyticsTracker3) this.delegate);
    }

    /**
     * Writes under the temp-extension name, replacing any existing file of that name, and returns
     * that file. The nested finally blocks close the input stream even if the output file cannot
     * be opened, and close the output stream even if copying fails.
     */
    public final File writeToCache(String cacheKey, InputStream inputStream, FileExtension extension) throws IOException {
        File file;
        String cacheFileName = cacheFileName(cacheKey, extension, true);
        file = new File(getNetworkCacheDir(), cacheFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 only at end of stream. Writing just the first read bytes
                    // avoids copying stale buffer contents from an earlier, longer chunk.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }
}
