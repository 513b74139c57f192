package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Colour of a counter's progress bar, matched by its lowercase key; AccountWidgetRenderer shows
 * one progress bar per constant, in this order.
 */
public enum WidgetType2 {
    NORMAL("normal"),
    UNLIMITED("unlimited"),
    WARNING_LOW("warning_low"),
    WARNING("warning");

    public static final Companion Companion = new Companion();
    public static final List<WidgetType2> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    WidgetType2(String key) {
        this.key = key;
    }

    public static WidgetType2[] valuesArray() {
        return values();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
