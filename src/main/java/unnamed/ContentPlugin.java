package unnamed;

/**
 * A text-rendering plugin: it configures the renderer's builders, registers span factories per
 * node type and may rewrite the label text before it is parsed. BaseEventListener gives empty
 * defaults.
 */
public interface ContentPlugin {
    void onNavigationChanged(NavigationConfig.Builder builder);

    void onMenuItemSelected(MenuConfig.Builder builder);

    void onSelectionChanged(SelectionConfig.Builder builder);

    void registerHandlers(HandlerRegistry.RegistryBuilder registryBuilder);

    String formatLabel(String str);
}
