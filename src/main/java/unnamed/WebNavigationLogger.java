/*
 * Fills a debug detail page that explains which web navigation mode applies to a URL and why.
 * Invoked with an item sink, it adds the URL, lets the presenter add the mode's properties, then
 * adds a Mode Origin section whose text depends on the kind of mode source: default, query params
 * or server config. For config, it lists each configured mode with its URL patterns in order. It
 * marks the patterns checked up to the first one contained in the config URL.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import com.elrefen.web.domain.WebNavigationMode;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebNavigationLogger implements Function1 {
    public final WebModeDetailActivity webPresenter;
    public final WebNavigationMode navigationMode;
    public final ModeSource modeSource;

    public WebNavigationLogger(WebModeDetailActivity webModeDetailPresenter, WebNavigationMode navigationMode, ModeSource modeSource) {
        this.webPresenter = webModeDetailPresenter;
        this.navigationMode = navigationMode;
        this.modeSource = modeSource;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemSink itemSink = (ItemSink)obj;
        Intrinsics.checkNotNullParameter(itemSink, "$this$withNewPage");
        WebModeDetailActivity webModeDetailPresenter = this.webPresenter;
        WebNavigationMode mode = this.navigationMode;
        ModeSource modeSource = this.modeSource;
        ItemFormatter formatter = webModeDetailPresenter.formatter;
        formatter.getClass();
        HeaderItem item = new HeaderItem("Url");
        itemSink.add(item);
        TextItem textItem = formatter.format("Url", webModeDetailPresenter.url);
        itemSink.add(textItem);
        webModeDetailPresenter.fillModeProperties(itemSink, mode);
        HeaderItem modeHeader = new HeaderItem("Mode Origin");
        itemSink.add(modeHeader);
        // Only these three source kinds are handled; any other subtype throws
        // NoWhenBranchMatchedException.
        if (modeSource instanceof NoOpHolder) {
            TextItem defaultItem = new TextItem("No mode found. DEFAULT applied.");
            itemSink.add(defaultItem);
        } else if (modeSource instanceof SharedInstance) {
            TextItem queryItem = new TextItem("Mode determined from url QUERY PARAMS.");
            itemSink.add(queryItem);
        } else {
            if (!(modeSource instanceof ConfigMode)) {
                throw new NoWhenBranchMatchedException();
            }
            TextItem configItem = new TextItem("Mode determined from server CONFIG. Following list, ordered by priority, contains mode entries in config with their associated patterns below. It also indicates checked patterns until showing the one that is contained by the url to determine its mode.");
            itemSink.add(configItem);
            // Tri-state flag: FALSE while searching, TRUE only for the pattern contained in the URL,
            // null afterwards.
            Boolean matchFound = Boolean.FALSE;
            ConfigMode configMode = (ConfigMode)modeSource;
            // Each stop pairs a mode (first) with an iterable of patterns (second). Stops are
            // walked in list order, which the page text presents as priority order.
            Iterator iterator = configMode.stops.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                GradientStop modeEntry = (GradientStop)iterator.next();
                String name = ((WebNavigationMode)modeEntry.first).name;
                // Two spacers separate each mode block from the output before it.
                SpacerComponent spacerComponent = new SpacerComponent();
                itemSink.add(spacerComponent);
                SpacerComponent secondSpacer = new SpacerComponent();
                itemSink.add(secondSpacer);
                TextItem modeItem = formatter.format("Mode", name);
                itemSink.add(modeItem);
                // The index restarts at 0 for each mode, so the bracketed labels number patterns
                // within one entry.
                int index = 0;
                for (String pattern : (Iterable<String>)modeEntry.second) {
                    int nextIndex = index + 1;
                    // The index can only become negative through int overflow, which throws here.
                    if (index < 0) {
                        CollectionUtils.checkIndexOverflow();
                        throw null;
                    }
                    // Only the first contained pattern across all entries is marked, because
                    // matchFound never returns to FALSE.
                    if (Intrinsics.areEqual(matchFound, Boolean.FALSE) && configMode.url.contains(pattern)) {
                        matchFound = Boolean.TRUE;
                    }
                    // Example: with patterns a, b and c and a URL that contains only b, a is
                    // marked with FALSE, b with TRUE, and c with null. Every entry after the match
                    // is also marked with null.
                    String value = "[" + index + "]  " + WebModeDetailActivity.toCheckMark(matchFound);
                    TextItem patternItem = formatter.format(value, pattern);
                    itemSink.add(patternItem);
                    // Once the matching pattern has been marked, later patterns are shown unmarked
                    if (Intrinsics.areEqual(matchFound, Boolean.TRUE)) {
                        matchFound = null;
                    }
                    index = nextIndex;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
