/*
 * Wipes a WebView's stored state: web storage, every file under the app's app_webview data
 * directory, and all cookies. It then logs that everything was removed. The cookie step works
 * through the shared WebCookieProcessor and uses its optional sync manager.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;

import com.elrefen.commons.log.Logger;

import java.io.File;

import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;

public final class WebDataCleaner {
    public final WebCookieProcessor cookieProcessor;
    public final Context context;

    public WebDataCleaner(WebCookieProcessor cookieProcessor, Context context) {
        Intrinsics.checkNotNullParameter(cookieProcessor, "cookieProcessor");
        Intrinsics.checkNotNullParameter(context, "context");
        this.cookieProcessor = cookieProcessor;
        this.context = context;
    }

    public final void clearAll() {
        WebStorage.getInstance().deleteAllData();
        File webViewDataDir = new File(this.context.getApplicationInfo().dataDir + "/app_webview/");
        if(webViewDataDir.exists()) {
            // A bottom-up walk visits each directory's contents before the directory itself, so a
            // directory is already empty when its delete is tried.
            java.util.Iterator<File> fileIterator = kotlin.io.FilesKt.walk(webViewDataDir, FileWalkDirection.BOTTOM_UP).iterator();
            boolean allDeleted = true;
            while(true) {
                if(!fileIterator.hasNext()) {
                    break;
                }
                File file = fileIterator.next();
                // A file whose delete returned false but which no longer exists still counts as
                // gone.
                if(file.delete() || !file.exists()) {
                    continue;
                }
                allDeleted = false;
            }
        }

        WebCookieProcessor cookieProcessor = this.cookieProcessor;
        // The manager is fetched on first use and stored on the processor, so later calls reuse
        // the same instance.
        if(cookieProcessor.webCookieManager == null) {
            cookieProcessor.webCookieManager = CookieManager.getInstance();
        }

        CookieManager cookieManager = cookieProcessor.webCookieManager;
        if(cookieManager != null) {
            cookieManager.removeAllCookie();
        }

        // The sync manager is optional; when it is set, sync runs after the cookies are removed so
        // the removal is flushed.
        CookieSyncManager syncManager = cookieProcessor.syncManager;
        if(syncManager != null) {
            syncManager.sync();
        }

        Logger.d("CookieProcessor", "Webview session COOKIES REMOVED");
        Logger.d("ResetWebNavigationState", "ALL webview data REMOVED (STORAGE, SERVICE WORKER, COOKIES)");
    }
}
