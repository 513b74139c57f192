/*
 * Adapts a file path string into a WebView file chooser result: each call wraps the path as a file
 * Uri and hands a one-element array to the stored callback.
 */
package unnamed;

import kotlin.Unit;
import android.net.Uri;
import android.webkit.ValueCallback;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileChooserCallback implements Function1 {
    public final ValueCallback callback;

    public FileChooserCallback(ValueCallback valueCallback) {
        this.callback = valueCallback;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        // The path is not checked for existence, and exactly one Uri is sent per call.
        this.callback.onReceiveValue(new Uri[]{Uri.fromFile(new File((String) obj))});
        return Unit.INSTANCE;
    }
}
