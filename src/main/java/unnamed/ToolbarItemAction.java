package unnamed;

/**
 * What a toolbar menu item does when it is selected.
 */
public interface ToolbarItemAction {
    void execute();
}
