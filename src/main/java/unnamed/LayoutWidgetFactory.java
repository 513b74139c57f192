package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class LayoutWidgetFactory {
    public final Provider6<Context> appContext;
    public final GuideKeyFactory guideKey;
    public final EventSource tabEvents;
    public final UnitFactory menuUnit;
    public final LinkSource keyLinks;

    public LayoutWidgetFactory(Provider6<Context> appContext, GuideKeyFactory guideKey, EventSource tabEvents, UnitFactory menuUnit, LinkSource keyLinks) {
        this.appContext = appContext;
        this.guideKey = guideKey;
        this.tabEvents = tabEvents;
        this.menuUnit = menuUnit;
        this.keyLinks = keyLinks;
    }
}
