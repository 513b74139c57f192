/*
 * Factory returning a fresh Android LineBreakConfig builder on each call.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;

public final class LineBreakConfigs {
    public static LineBreakConfig.Builder newBuilder() {
        return new LineBreakConfig.Builder();
    }
}
