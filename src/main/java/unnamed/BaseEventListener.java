/*
 * Base ContentPlugin whose three config callbacks do nothing, so subclasses override only those
 * they need.
 */
package unnamed;

public abstract class BaseEventListener implements ContentPlugin {
    @Override
    public void onNavigationChanged(NavigationConfig.Builder builder) {
    }

    @Override
    public void onMenuItemSelected(MenuConfig.Builder builder) {
    }

    @Override
    public void onSelectionChanged(SelectionConfig.Builder builder) {
    }

    /**
     * Final, so every subclass returns labels unchanged.
     */
    @Override
    public final String formatLabel(String str) {
        return str;
    }
}
