/*
 * Runnable that tells the player web view to cue a video by loading a javascript: URL that calls
 * cueVideo with the stored id and start time.
 */
package unnamed;

import android.webkit.WebView;

public final class CueVideoTask implements Runnable {
    public final PlayerWebView webView;
    public final String videoId;
    public final float startSeconds;

    public CueVideoTask(PlayerWebView webView, String str, float f) {
        this.webView = webView;
        this.videoId = str;
        this.startSeconds = f;
    }

    @Override
    public final void run() {
        WebView webView = this.webView;
        // Throws NullPointerException here if the view is null, before the URL is built.
        webView.getClass();
        String str = this.videoId;
        float f = this.startSeconds;
        // E.g. id abc and 12.5f give javascript:cueVideo('abc', 12.5).
        String str2 = "javascript:cueVideo('" + str + "', " + f + ")";
        webView.loadUrl(str2);
    }
}
