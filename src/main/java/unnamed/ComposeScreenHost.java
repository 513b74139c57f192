/*
 * Combines the screen and state component interfaces and adds getters for the footer, search,
 * navigation and dialog state objects.
 */
package unnamed;

public interface ComposeScreenHost extends ScreenComponent, StateComponent {
    TypeTableWrapper getFooterState();

    fw5 getSearchState();

    NamedColorSpace getNavigationState();

    DialogState getDialogState();
}
