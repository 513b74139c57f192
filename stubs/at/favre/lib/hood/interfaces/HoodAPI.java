// Stand-in for the Hood debug-view library (at.favre.lib.hood, not served on Maven): the factory
// of page rows returned by Hood.get(). Only the rows the project makes.
package at.favre.lib.hood.interfaces;

import at.favre.lib.hood.page.PropertyEntry;
import at.favre.lib.hood.page.SpacerEntry;

public final class HoodAPI {
    /** A "label: value" row. */
    public PageEntry<?> propertyEntry(CharSequence label, String value) {
        return new PropertyEntry(label, value);
    }

    /** An empty row that separates sections. */
    public PageEntry<?> createSpacer() {
        return new SpacerEntry();
    }
}
