/*
 * Callbacks for menu, navigation, selection and tooltip events, plus a hook that reformats a
 * label.
 */
package unnamed;

public interface EventListener {
    String formatLabel(String label);

    void onMenuItemSelected(Context2.MenuItem menuItem);

    void onNavigationChanged(NavigationModel.Item navigation);

    void onSelectionChanged(SelectionModel.Item selection);

    void onTooltipShown(TooltipModel.Item tooltip);
}
