/*
 * Combines screen content, display and naming with access to the widget's state holder.
 */
package unnamed;

public interface AccountWidgetHost extends ScreenContent, ScreenDisplay, NamedItem {
    WidgetStateHolder getWidgetState();
}
