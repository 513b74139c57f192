/*
 * Holds eight collaborators in public final fields, each set once by the constructor from the
 * parameter of the same name; nothing here reads or combines them.
 */
package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class UpdateEntry {
    public final Context appContext;
    public final SessionJoiner sessionJoiner;
    public final UpdateTitle updateTitle;
    public final BrowserPrompt browserPrompt;
    /**
     * Typed only as Object, as consentSettings is, so the compiler checks nothing about what is
     * passed in.
     */
    public final Object requestQueue;
    public final EmailEntry emailEntry;
    public final Object consentSettings;
    public final ConsentPrompt consentPrompt;

    /**
     * No argument is checked, so a null is stored as given.
     */
    public UpdateEntry(Context appContext, SessionJoiner sessionJoiner, UpdateTitle updateTitle, BrowserPrompt browserPrompt, Object requestQueue, EmailEntry emailEntry, Object consentSettings, ConsentPrompt consentPrompt) {
        this.appContext = appContext;
        this.sessionJoiner = sessionJoiner;
        this.updateTitle = updateTitle;
        this.browserPrompt = browserPrompt;
        this.requestQueue = requestQueue;
        this.emailEntry = emailEntry;
        this.consentSettings = consentSettings;
        this.consentPrompt = consentPrompt;
    }
}
