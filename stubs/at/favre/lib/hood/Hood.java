// Stand-in for the Hood debug-view library (at.favre.lib.hood, not served on Maven): entry point
// that hands out the row factory.
package at.favre.lib.hood;

import at.favre.lib.hood.interfaces.HoodAPI;

public final class Hood {
    private static final HoodAPI API = new HoodAPI();

    private Hood() {
    }

    public static HoodAPI get() {
        return API;
    }
}
