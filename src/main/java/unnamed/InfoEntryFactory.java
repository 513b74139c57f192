package unnamed;

import android.content.Context;

/**
 * Builds the info entry of the main screen's component catalog on each get, from the screen's
 * context, as MainComponent.uiComposer builds it inline.
 */
public final class InfoEntryFactory implements Provider5<InfoEntry> {
    public final Provider6<Context> appContext;
    public final int variant;

    public InfoEntryFactory(Provider6<Context> appContext, int variant) {
        this.appContext = appContext;
        this.variant = variant;
    }

    @Override
    public final InfoEntry get() {
        return new InfoEntry(appContext.get());
    }
}
