/*
 * Runnable that builds a javascript: URL calling loadVideo with an escaped video id and a start
 * time, then loads it into the stored VideoWebView when run.
 */
package unnamed;

import android.webkit.WebView;

public final class LoadVideoRunnable implements Runnable {
    public final VideoWebView webView;
    public final String videoId;
    public final float startTime;

    public LoadVideoRunnable(VideoWebView webView, String videoId, float startTime) {
        this.webView = webView;
        this.videoId = videoId;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        WebView webView = this.webView;
        // Escapes the id so it cannot break out of the single-quoted script argument.
        String safeVideoId = this.videoId == null ? null : this.videoId.replace("\\", "\\\\").replace("'", "\\'");
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:loadVideo('");
        sb.append(safeVideoId);
        sb.append("', ");
        // The float prints in Java's default form, so id abc and start 3 give
        // javascript:loadVideo('abc', 3.0).
        sb.append(this.startTime);
        sb.append(")");
        webView.loadUrl(sb.toString());
    }
}
