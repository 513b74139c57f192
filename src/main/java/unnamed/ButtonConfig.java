package unnamed;

/**
 * The action button of a loaded explore detail: its label and what a tap runs.
 */
public final class ButtonConfig {
    public final String text;
    public final SimpleAction action;

    public ButtonConfig(String text, SimpleAction action) {
        this.text = text;
        this.action = action;
    }
}
