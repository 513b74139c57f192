package unnamed;

/**
 * A button at the bottom of a sheet; chevron shows an arrow after the text.
 */
public final class BottomActionButton {
    public final String text;
    public final boolean chevron;

    public BottomActionButton(String text, boolean chevron) {
        this.text = text;
        this.chevron = chevron;
    }
}
