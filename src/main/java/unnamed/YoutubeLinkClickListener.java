/*
 * Click handler bound to one video id and a VideoPlayerController; it reads the controller's
 * progress bar and root view only at click time.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class YoutubeLinkClickListener implements View.OnClickListener {
    public final String videoId;
    public final VideoPlayerController owner;

    public YoutubeLinkClickListener(VideoPlayerController o, String s) {
        owner = o;
        this.videoId = s;
    }

    // Opens the video externally, starting at the current progress.
    @Override public final void onClick(View view) {
        VideoPlayerController o = owner;
        // The id and the raw progress value are appended to a fixed watch address, the value after
        // #t=. No unit conversion happens, so the offset is in whatever unit the progress bar
        // uses.
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse(new StringBuilder()
                        .append("http://www.youtube.com/watch?v=")
                        .append(videoId)
                        .append("#t=")
                        .append(o.progressBar.getProgress())
                        .toString()));
        // The activity is started from the root view's context; if no app handles the VIEW intent,
        // startActivity throws.
        o.rootView.getContext().startActivity(intent);
    }
}
