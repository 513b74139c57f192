/*
 * An account widget host that also supplies the bottom navigation theme content.
 */
package unnamed;

public interface BottomNavThemeSource extends AccountWidgetHost {
    Content getNavTheme();
}
