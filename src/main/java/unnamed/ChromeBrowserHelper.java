/*
 * Picks the Chrome entry out of a list of resolved activities and, when built around a status
 * holder, publishes that Chrome is definitely disabled.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChromeBrowserHelper {
    /**
     * Holds either a status holder or a context, depending on the constructor. markChromeDisabled
     * casts it to ChromeStatusHolder, so it works only on instances built by the first
     * constructor.
     */
    public final Object owner;

    public ChromeBrowserHelper(ChromeStatusHolder statusHolder) {
        this.owner = statusHolder;
    }

    /**
     * Returns the first entry whose package name is exactly com.android.chrome, or null for an
     * empty list or no match.
     */
    public static ResolveInfo findChrome(List<ResolveInfo> list) {
        Object candidate;
        Iterator<ResolveInfo> iterator = list.iterator();
        while (true) {
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (((ResolveInfo) candidate).activityInfo.packageName.equals("com.android.chrome")) {
                    break;
                }
            } else {
                candidate = null;
                break;
            }
        }
        return (ResolveInfo) candidate;
    }

    public void markChromeDisabled() {
        ((ChromeStatusHolder) this.owner).state.availability.onNext(ChromeAvailability.DEFINITELY_DISABLED);
    }

    public ChromeBrowserHelper(Context context, NullableWrapper nullableWrapper, BrowserPreferences preferences, BrowserLauncher launcher, EventBus2 eventBus2) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.owner = context;
    }
}
