package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class NameMapRunnable implements Runnable {
    public final WebTransitionController owner;
    public final String name;
    public final LinkedHashMap values;

    public NameMapRunnable(WebTransitionController switcher, String name, LinkedHashMap values) {
        this.owner = switcher;
        this.name = name;
        this.values = values;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebTransitionController switcher = this.owner;
        // fails fast when the tracker is missing
        switcher.tracker.getClass();
        String name = this.name;
        Intrinsics.checkNotNullParameter(name, "name");
        InMemoryMessageStore inMemoryMessageStore = new InMemoryMessageStore(name, this.values);
        // The screen event (name and params) is tracked while the screen is visible; the name
        // becomes the pending screen event afterwards.
        if (switcher.isVisible) {
            switcher.tracker.track(inMemoryMessageStore);
        }
        switcher.pendingScreenEvent = name;
    }
}
