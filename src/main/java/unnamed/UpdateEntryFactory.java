package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class UpdateEntryFactory {
    public final Provider6<Context> appContext;
    public final UpdateCheckFactory updateCheck;
    public final WindowFactory window;
    public final ZoneFactory zone;
    public final Object sharedDelegate;
    public final EmailFactory email;
    public final Object linkSource;
    public final QueueFactory queueFactory;

    public UpdateEntryFactory(Provider6<Context> appContext, UpdateCheckFactory updateCheck, WindowFactory window, ZoneFactory zone, Object sharedDelegate, EmailFactory email, Object linkSource, QueueFactory queueFactory) {
        this.appContext = appContext;
        this.updateCheck = updateCheck;
        this.window = window;
        this.zone = zone;
        this.sharedDelegate = sharedDelegate;
        this.email = email;
        this.linkSource = linkSource;
        this.queueFactory = queueFactory;
    }
}
