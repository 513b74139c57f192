/*
 * Fills a new page with a header and one navigation entry per mode from the web configuration.
 * Each entry carries an action bound to the detail activity and to its own list entry.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.web.domain.WebNavigationMode;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModesPageBuilder implements Function1 {
    public final WebModeDetailActivity navigator;
    public final UserAgentBuilder configuration;

    public ModesPageBuilder(WebModeDetailActivity webModeDetailActivity, UserAgentBuilder iDynamicWebConfiguration) {
        this.navigator = webModeDetailActivity;
        this.configuration = iDynamicWebConfiguration;
    }

    @Override
    public final Object invoke(Object obj) {
        PageBuilder pageBuilder = (PageBuilder)obj;
        Intrinsics.checkNotNullParameter(pageBuilder, "$this$withNewPage");
        WebModeDetailActivity webModeDetailActivity = this.navigator;
        ModeFormatter formatter = webModeDetailActivity.formatter;
        // getClass() here only fails fast with NullPointerException if the formatter is null.
        formatter.getClass();
        pageBuilder.add(new HeaderItem("Modes From Config"));
        // Entries appear in the order that the returned collection iterates; an empty collection
        // yields a page with only the header.
        Iterator it = this.configuration.copy().iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            GradientStop next = (GradientStop)it.next();
            // The label is the mode's name, taken by casting the entry's value to
            // WebNavigationMode.
            NavigationItem navigationItem = new NavigationItem(((WebNavigationMode)next.value).name, new ModeSelectAction(webModeDetailActivity, next));
            formatter.getClass();
            pageBuilder.add(new AddItemAction(navigationItem));
        }
        return Unit.INSTANCE;
    }
}
