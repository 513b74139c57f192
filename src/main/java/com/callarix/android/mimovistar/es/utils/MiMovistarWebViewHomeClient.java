package com.callarix.android.mimovistar.es.utils;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvirix.mda.MiMovistarHomeActivity;
import com.callarix.android.mimovistar.es.storage.TimeoutsHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * WebView Client
 *
 */
public class MiMovistarWebViewHomeClient extends WebViewClient {

    /** Timeout - Loader **/
    private boolean timeout = true;

    /** Number of loads started so far; identifies the latest load. **/
    private int mLoadCount = 0;

    /**
     * Created in the constructor from the activity, so every callback assumes it is non-null.
     */
    private CsvStats csvStats = null;

    /**
     * Read once at construction; an empty string if the asset could not be opened.
     */
    private String mJavascriptInjected = null;

    /**
     * Weak reference
     */
    protected WeakReference<MiMovistarHomeActivity> mWeakRef;

    /**
     * Constructor
     * @param activity
          */
    public MiMovistarWebViewHomeClient(MiMovistarHomeActivity activity){
        // Weak so the client does not keep the activity alive; every callback must allow get() to
        // return null.
        mWeakRef = new WeakReference<MiMovistarHomeActivity>(activity);

        csvStats = new CsvStats(activity);

        // readFileAsString reads mWeakRef, so this line must come after the reference is set.
        mJavascriptInjected =  readFileAsString("injected.js");
    }


    @Override
    public void onReceivedSslError (WebView view, SslErrorHandler handler, SslError error) {
        // Every SSL error cancels the load; no certificate problem is ever let through.
        handler.cancel() ;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view,url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true means the WebView never follows a navigation by itself; any link the page
        // opens is dropped here.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, final String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        final MiMovistarHomeActivity activity = mWeakRef.get();
        // Skipped when the activity has already been collected.
        if (activity != null) {
            activity.setFinishPreload(false);
        }

        csvStats.writeTrace("preloadStart" +" "+ url);

        // Armed on every start; onPageFinished and onReceivedError clear it, and the delayed
        // runnable logs a timeout only if it is still set and no later load has started.
        timeout = true;
        final int loadId = ++mLoadCount;

        if(activity != null){

            //inject JS
            view.loadUrl("javascript: " + mJavascriptInjected);

            // The flag is shared by all loads, so the runnable also checks that no later load has
            // started.
            final Runnable run = new Runnable() {

                @Override
                public void run() {

                    // Timeout
                    if (timeout && loadId == mLoadCount) {
                        csvStats.writeTrace("preloadTimeout" +" "+ url);
                    }

                }
            };

            // postDelayed takes milliseconds, so this value is used as a millisecond delay
            // whatever its name says.
            int urlLoaderTimeoutInSecond = TimeoutsHelpers.getNativeTimeout(activity);

            // The Handler binds to the calling thread's looper, which is the UI thread for WebView
            // callbacks.
            new Handler().postDelayed(run,
                    urlLoaderTimeoutInSecond);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Skipped if the activity has already been collected.
        final MiMovistarHomeActivity activity = mWeakRef.get();
        if (activity != null) {
            activity.setFinishPreload(true);
        }

        // Stops the pending delayed runnable from logging a timeout for this load.
        timeout = false;

        csvStats.writeTrace("httpEnd" + " " + url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                final String failingUrl) {
        csvStats.writeTrace("httpError" + " "+ failingUrl);

        timeout = false;
        final MiMovistarHomeActivity activity = mWeakRef.get();

        if(activity != null){
            activity.setFinishPreload(false);

            activity.errorPreload();

            final String urlLog = failingUrl;
            final String errLog = String.valueOf(errorCode);

            // Stats are written on a new thread so the WebView callback does not block on it.
            new Thread( new Runnable() {
                @Override
                public void run() {
                    csvStats.writeStats(urlLog,errLog);
                }
            }).start();
        }
    }

    /**
     * Reads a whole asset as a string using the platform default charset; returns "" on an
     * IOException.
     */
    public String readFileAsString(String file){
        final MiMovistarHomeActivity activity = mWeakRef.get();
        String returnValue = "";
        InputStream is = null;

        try {
            is = activity.getAssets().open(file);

            // available() is taken as the full asset size and a single read() is expected to fill
            // the buffer; on a short read the tail stays zero bytes.
            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            returnValue = new String(buffer);


        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return returnValue;
    }




}
