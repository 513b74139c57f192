package unnamed;

/**
 * An item of the chat screen's options menu: its id, title and icon, how it shows, and the action it
 * runs when selected.
 */
public class MenuEntry {
    public final int id;
    public final CharSequence title;
    public final int icon;
    public final int showAsAction;
    public final boolean visible;
    public final Action action;

    public MenuEntry(int id, CharSequence title, int icon, int showAsAction, boolean visible, Action action) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.showAsAction = showAsAction;
        this.visible = visible;
        this.action = action;
    }

    public interface Action {
        void perform();
    }
}
