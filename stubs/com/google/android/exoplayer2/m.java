// Stand-in for ExoPlayer's MediaItem (not served), under the short name the callers use: the uri of
// a piece of media, made by its builder b (field b is the uri, a() builds).
package com.google.android.exoplayer2;

import android.net.Uri;

public final class m {
    public final Uri uri;

    private m(Uri uri) {
        this.uri = uri;
    }

    public static final class b {
        public Uri b;

        public m a() {
            return new m(b);
        }
    }
}
