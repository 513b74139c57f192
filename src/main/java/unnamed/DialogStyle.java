package unnamed;

/**
 * The style variant of the feedback dialogs a factory builds.
 */
public final class DialogStyle {
    public final int variant;

    public DialogStyle(int variant) {
        this.variant = variant;
    }
}
