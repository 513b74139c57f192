/*
 * Routes the activity's WebView link clicks, drives its loader, fade-in and timeout, and traces
 * page events through CsvStats. Links are turned into dialer actions, an error splash for
 * blacklisted URLs, a load in the WebView, or a browser launch. onPageStarted shows the loader,
 * injects a script from the assets and arms a timeout. The timeout fires only if no finish or
 * error cleared the flag and no newer page has started. After a start, onPageFinished reveals the
 * view, sends the page HTML to JSInterface.checkTagControl, hides the loader and injects the
 * script again.
 */
package com.callarix.android.mimovistar.es.utils;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvirix.mda.WebViewActivity;
import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.storage.TimeoutsHelpers;
import com.callarix.android.mimovistar.widgets.MovistarDialog;
import com.callarix.android.mimovistar.widgets.MovistarDialogBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class MiMovistarWebViewClient extends WebViewClient {
    public static final String TAG = "MiMovistarWebViewClient";
    /**
     * Held weakly so this client does not keep the activity alive; each callback checks for null
     * before using it.
     */
    private WeakReference<WebViewActivity> mWeakRef;
    /**
     * Set to PAGE_REDIRECTED when a link is intercepted and to PAGE_STARTED when a non-blacklisted
     * page starts. onPageFinished does its full work only when the last of these events was a
     * start.
     */
    private int webViewPreviousState;
    /**
     * Cleared by a finish, an error or a blacklisted start, and read by the delayed timeout
     * runnable.
     */
    private boolean timeout = true;
    /**
     * Incremented on each start. A timeout runnable fires only while its captured id still
     * matches, so a slow earlier load cannot flag a later one.
     */
    private int pageLoadId = 0;
    private CsvStats csvStats = null;
    private final int PAGE_STARTED = 0x1;
    private final int PAGE_REDIRECTED = 0x2;

    /**
     * Loaded once from the injected.js asset; it is an empty string if the read throws
     * IOException.
     */
    private String mJavascriptInjected = null;
    private boolean fadeInAnimation = true;
    public MiMovistarWebViewClient(WebViewActivity activity) {
        super();
        mWeakRef = new WeakReference<>(activity);
        csvStats = new CsvStats(activity);
        // This must come after mWeakRef is assigned, because readFileAsString gets the activity
        // from it.
        mJavascriptInjected = readFileAsString("injected.js");
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error) {
        // Cancelling refuses the connection on every certificate error, so that page does not
        // load.
        handler.cancel();
    }

    /**
     * Always returns true, so the WebView never navigates by itself; allowed URLs are loaded
     * explicitly with loadUrl.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final WebViewActivity activity = mWeakRef.get();
        if (activity != null) {
            webViewPreviousState = PAGE_REDIRECTED;

            // replaceAll treats its pattern as a regex and replaces every occurrence, so
            // movistartel:123 becomes tel:123, and after this the tel: check is the one that
            // matches.
            String parseUrl = url.replaceAll("movistartel", "tel");

            // Devices with telephony get a confirmation dialog that places the call; devices
            // without it get an information dialog showing the number.
            if (parseUrl.contains("movistartel:") || parseUrl.contains("tel:")) {
                if(activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    showDialogCall(parseUrl, activity); //call
                } else {
                    showDialog(parseUrl, activity);
                }
            } else if (parseUrl.contains("ussd:")) {
                // For example, ussd:X becomes tel:X and opens the dialer through ACTION_DIAL,
                // since action is false, without any dialog.
                parseUrl = parseUrl.replaceAll("ussd", "tel");
                actionCall(parseUrl, activity, false);
            } else if(TimeoutsHelpers.checkIsBlacklist(activity,parseUrl)) {
                activity.showErrorSplash(true, 2,"httpBlacklist");
            } else {
                boolean isAllowedUrl = TimeoutsHelpers.checkIsAllowedWeb(activity, parseUrl);
                if (isAllowedUrl) {
                    Log.i("URL_BUG", "Loading url "+parseUrl);
                    view.loadUrl(parseUrl);
                } else {
                    AppUtils.openUrlInBrowser(activity,parseUrl);
                }
            }
        }
        return true;
    }

    private void actionCall(String url, WebViewActivity activity, boolean action)
    {
        // ACTION_CALL places the call directly, while ACTION_DIAL only opens the dialer with the
        // number filled in. A missing handler is silently ignored.
        String parseAction = action ? Intent.ACTION_CALL : Intent.ACTION_DIAL;
        try {
            Intent callIntent = new Intent(parseAction);
            callIntent.setData(Uri.parse(url));
            activity.startActivity(callIntent);
        } catch (ActivityNotFoundException activityException) {

        }
    }

    private void showDialogCall(final String url, final WebViewActivity activity)
    {
        final String urlCall = url;
        MovistarDialogBuilder mDialogBuilder = new MovistarDialogBuilder(activity);
        // The message shows the number with "tel:" removed.
        mDialogBuilder.setMessage(activity.getString(R.string.ask_call) + " " + url.replaceAll("tel:", "") + "?").setTitle(activity.getString(R.string.alert_title));
        mDialogBuilder.setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                try {
                    // A confirmed call uses ACTION_CALL and so dials at once.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse(urlCall));
                    activity.startActivity(callIntent);
                } catch (ActivityNotFoundException activityException) {

                }
            }
        });
        mDialogBuilder.setNegativeButton(activity.getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        MovistarDialog alertDialog = mDialogBuilder.create();
        alertDialog.show();
    }

    private void showDialog(final String url, final WebViewActivity activity)
    {
        MovistarDialogBuilder mDialogBuilder = new MovistarDialogBuilder(activity);
        // This dialog has only an OK button and no call option.
        mDialogBuilder.setMessage(activity.getString(R.string.mas_info) + " " + url.replaceAll("tel:", "")).setTitle(activity.getString(R.string.alert_title));
        mDialogBuilder.setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        MovistarDialog alertDialog = mDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onPageStarted(WebView view, final String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        final WebViewActivity activity = mWeakRef.get();
        csvStats.writeTrace("httpStart " + url);
        this.timeout = true;
        // The id is captured for this page's timeout runnable.
        final int loadId = ++pageLoadId;
        if (activity != null) {
            activity.setSelectedAPN();

            if(activity.isDialogLoadingShow() == false) {
                activity.showFakeLoader(true,"onPageStarted");
            }

            // A blacklisted start clears the timeout flag so no timeout splash follows, shows
            // error splash type 2, and skips the script injection.
            if(TimeoutsHelpers.checkIsBlacklist(activity,url)) {
                this.timeout = false;
                activity.showErrorSplash(true, 2,"httpBlacklist");
            } else {
                webViewPreviousState = PAGE_STARTED;
                if (fadeInAnimation) {
                    // The view stays hidden until the first page finishes, and it is then faded
                    // in.
                    view.setVisibility(View.GONE);
                }
                // The script is injected here and again in onPageFinished.
                view.loadUrl("javascript: "+mJavascriptInjected);
                final Runnable run = new Runnable() {
                    public void run() {
                        // Both conditions must hold: no finish or error has cleared the flag, and
                        // no newer page has started.
                        if (timeout && loadId == pageLoadId) {
                            csvStats.writeTrace("httpTimeOut " + url);
                            activity.showErrorSplash(true, 3,"httpTimeOut");
                        }
                    }
                };
                int urlLoaderTimeoutInSecond = TimeoutsHelpers.getNativeTimeout(activity);
                // The Handler posts to the calling thread's looper, and postDelayed reads the
                // value as milliseconds, the same unit DownloadTask's HTTP timeouts use.
                new Handler().postDelayed(run, urlLoaderTimeoutInSecond);
            }
        }

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The flag is cleared before the blacklist check, so a pending timeout never fires after
        // any finish.
        timeout = false;

        final WebViewActivity activity = mWeakRef.get();
        if (activity != null) {

            // A page that finishes on a blacklisted URL shows the splash and returns, skipping the
            // history clear and the httpEnd trace.
            if(TimeoutsHelpers.checkIsBlacklist(activity,url)) {
                activity.showErrorSplash(true, 2,"httpBlacklist");
                return;
            }

            activity.setBackButtonLocked(false);
            activity.urlLoad = url;
            // A finish that follows an intercepted redirect is only traced.
            if (webViewPreviousState == PAGE_STARTED) {
                if (fadeInAnimation) {
                    // Clearing the flag means only the first finished page fades in, and later
                    // pages are not hidden on start.
                    fadeInAnimation = false;
                    animate(view);
                    view.setVisibility(View.VISIBLE);
                }
                // The page's inner HTML is passed to JSInterface.checkTagControl, which either
                // hides the loader or shows the error splash. This relies on the bridge being
                // exposed as window.JSInterface.
                view.loadUrl("javascript:window.JSInterface.checkTagControl(document.getElementsByTagName('html')[0].innerHTML);");
                view.invalidate();
                activity.clearHistoryIfRequested();
                if(activity.isDialogLoadingShow() == true) {
                    activity.showFakeLoader(false,"onPageFinished");
                }
                view.loadUrl("javascript: "+mJavascriptInjected);
            } else {
                csvStats.writeTrace("redirect " + url);
            }
        }

        csvStats.writeTrace("httpEnd " + url);
    }

    private void animate(WebView view) {

        final WebViewActivity activity = mWeakRef.get();
        if(activity != null) {

            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
            view.startAnimation(anim);
        }

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                final String failingUrl) {
        csvStats.writeTrace("httpError " + failingUrl);
        // Clearing the flag stops the pending timeout runnable from also showing its splash.
        timeout = false;

        final WebViewActivity activity = mWeakRef.get();
        if (activity != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    csvStats.writeStats(failingUrl, String.valueOf(errorCode));
                }
            }).start();

            activity.showErrorSplash(true, 2,"onReceivedError");
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it with the platform
     * default charset. It returns an empty string on IOException, and needs the activity to be
     * non-null.
     */
    public String readFileAsString(String filePath)
    {
        String fileContents = "";
        WebViewActivity activity = mWeakRef.get();
        InputStream inputStream = null;
        try
        {
            inputStream = activity.getAssets().open(filePath);

            byte[] input = new byte[inputStream.available()];


            inputStream.read(input);
            inputStream.close();

            fileContents = new String(input);

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        return fileContents;
    }
    public boolean isUrlInsideSchema(String url)
    {
        boolean insideSchema = false;
        WebViewActivity activity = mWeakRef.get();
        // Returns true when url contains any ;-separated entry of the urlInsideSchema resource, or
        // the localUrl resource. A null or empty url gives false, and an empty entry between two
        // separators matches any url.
        if (url != null && !url.equals(""))
        {
            String urlList = activity.getString(R.string.urlInsideSchema);
            String[] arrayValidURL = urlList.split(";");
            for (int i = 0; i < arrayValidURL.length; i++)
            {
                if (url.contains(arrayValidURL[i]) || url.contains(activity.getString(R.string.localUrl)))
                {
                    insideSchema = true;
                    break;
                }
            }
        }
        return insideSchema;
    }
}
