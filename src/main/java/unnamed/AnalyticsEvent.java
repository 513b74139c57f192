package unnamed;

/**
 * An analytics event in category/action/label form; the label is optional.
 */
public final class AnalyticsEvent {
    // The parts of an event label that tells where a dialog was dismissed from.
    public static final String CONTEXT_SEPARATOR = "|";
    public static final String DISMISS_DIALOG_ACTION = "dismiss";
    public static final String DISMISS_DEFAULT = "default";

    public final String category;
    public final String action;
    public final String label;

    public AnalyticsEvent(String category, String action) {
        this(category, action, null);
    }

    public AnalyticsEvent(String category, String action, String label) {
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public String toString() {
        return label == null ? category + "_" + action : category + "_" + action + "_" + label;
    }
}
