package unnamed;

/**
 * The web-view settings a web tab is built with; ConfigHolderFactory hands out a new one for each
 * tab, and no caller reads a setting from it yet.
 */
public final class ConfigHolder {
    public ConfigStore store;

    public ConfigHolder() {
    }

    public ConfigHolder(ConfigStore store) {
        this.store = store;
    }
}
