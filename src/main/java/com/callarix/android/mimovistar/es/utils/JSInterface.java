/*
 * Exposes native methods to JavaScript running in a WebViewActivity's page. It holds the activity
 * weakly, and many methods do nothing once the activity is gone. Bridge calls arrive off the UI
 * thread, so view changes are posted with runOnUiThread, and stats or traces are written through
 * CsvStats on new threads. The calls cover navigation (back and home), the self-test screen,
 * downloads through DownloadTask, and the loader and error splash through checkTagControl.
 * MiMovistarWebViewClient triggers checkTagControl after each started page finishes.
 */
package com.callarix.android.mimovistar.es.utils;

import android.content.Intent;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.talvirix.mda.WebViewActivity;
import com.callarix.android.mimovistar.es.selftest.SelftestActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class JSInterface {
    /**
     * Held as a weak reference so that the page's bridge does not keep a finished activity in
     * memory.
     */
    private WeakReference<WebViewActivity> mWeakRef;
    /**
     * Created once from the activity and shared by all the writer threads started below.
     */
    private CsvStats csvStats = null;
    public JSInterface(WebViewActivity activity) {
        mWeakRef = new WeakReference<>(activity);
        csvStats = new CsvStats(activity);
    }

    /**
     * Only logs the URL; the runnable it posts to the UI thread has an empty body.
     */
    @JavascriptInterface
    public void bkPageLoadedForURL(String url)
    {
        Log.w("JSInterface", "bkPageLoadedForURL : " + url);
        final WebViewActivity activity = mWeakRef.get();
        if(activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @JavascriptInterface
    public void appNativeAutotest()
    {
        WebViewActivity activity = mWeakRef.get();
        if(activity != null) {
            Intent i = new Intent(activity, SelftestActivity.class);
            activity.startActivity(i);
        }
    }

    @JavascriptInterface
    public void bkTransitionCompleted(String id)
    {
        Log.w("JSInterface", "bkTransitionCompleted: "+id);
    }

    @JavascriptInterface
    public void checkNetwork()
    {
        WebViewActivity activity = mWeakRef.get();
        if(activity != null) {
            activity.checkNetwork();
        }
    }
    @JavascriptInterface
    public void onBkPageLoaded() {
        WebViewActivity activity = mWeakRef.get();
    }
    @JavascriptInterface
    public void appNativeLog(String msg) {
    }

    /**
     * Only url and error are stored; msg is logged but not stored. The write happens on a new
     * thread so the JavaScript caller is not blocked.
     */
    @JavascriptInterface
    public void appNativeError(String msg, final String error, final String url) {
        Log.w("JSInterface", "appNativeError - msg: " + msg +" error: "+error+ " url: " + url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                csvStats.writeStats(url, error);
            }
        }).start();
    }

    /**
     * html is the inner HTML of the page's html element. Because the text is lower-cased first,
     * the webapploaded meta marker matches in any case. With the marker present, the loader is
     * hidden if it is showing. Without it, the current URL and a Base64 copy of the HTML are
     * written as stats and error splash type 2 is shown.
     */
    @JavascriptInterface
    public void checkTagControl(final String html)
    {
        final WebViewActivity activity = mWeakRef.get();
        if(activity != null) {
            if(html.toLowerCase(Locale.getDefault()).contains("<meta name=\"webapploaded\"")) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(activity.isDialogLoadingShow()) {
                            activity.showFakeLoader(false,"checkTagControl");
                        }
                    }
                });
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The URL is read on the UI thread because WebView methods must be called
                        // there, while the file write is moved to its own thread.
                        final String urlError = activity.getmWebView().getUrl();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // NO_WRAP keeps the whole encoded page on one line of the stats
                                // file. getBytes uses the platform default charset.
                                csvStats.writeStats(urlError, Base64.encodeToString(html.getBytes(), Base64.NO_WRAP));
                            }
                        }).start();

                        activity.showErrorSplash(true, 2, "checkTagControl");
                    }
                });
            }

        }
    }
    /**
     * Any command containing "download", in any case, starts a download; other commands are
     * ignored. options is appended to the base URL with no separator added.
     */
    @JavascriptInterface
    public void appNativeBridge(String command, String options) {
        WebViewActivity activity = mWeakRef.get();
        if(activity != null) {
            if (command.toLowerCase(Locale.getDefault()).contains("download")) {
                String pathDownload = Utils.getBaseURLNeeded(activity);
                pathDownload += options;
                // The activity is passed as the task's context so the task can start the viewer
                // and show its error dialog.
                new DownloadTask(activity).execute(pathDownload);
            }
        }
    }
    @JavascriptInterface
    public void goBack() {
        final WebViewActivity activity = mWeakRef.get();
        if(activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // WebView navigation must run on the UI thread, so goBack is posted there.
                    activity.getmWebView().goBack();
                }
            });
        }
    }

    @JavascriptInterface
    public void appNativeOnExit() {
        WebViewActivity activity = mWeakRef.get();
        activity.goToHomeNative(0, "");
    }

    @JavascriptInterface
    public void appNativeOnTrace(final String msg) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                csvStats.writeTrace(msg);

            }
        }).start();
    }

    /**
     * This overload forwards homeIndex to the activity; the no-argument overload below makes the
     * same call as appNativeOnExit.
     */
    @JavascriptInterface
    public void appNativeHomeBack(String homeIndex) {
        WebViewActivity activity = mWeakRef.get();
        activity.goToHomeNative(0, "", homeIndex);

    }

    @JavascriptInterface
    public void appNativeHomeBack() {
        WebViewActivity activity = mWeakRef.get();
        activity.goToHomeNative(0, "");
    }

    /**
     * The arguments are forwarded with the text first and the title second.
     */
    @JavascriptInterface
    public void appNativePopup(String textString,String titleString){
        WebViewActivity activity = mWeakRef.get();
        activity.appNativePopup(textString, titleString);
    }
}
