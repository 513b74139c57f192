package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Colour of a widget amount, matched by its lowercase key. AccountWidgetUpdater dispatches on the
 * ordinal: NORMAL first, WARNING second.
 */
public enum WidgetColor {
    NORMAL("normal"),
    WARNING("warning");

    public static final Companion Companion = new Companion();
    public static final List<WidgetColor> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    WidgetColor(String key) {
        this.key = key;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
