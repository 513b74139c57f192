package unnamed;

/**
 * Gives the url a tab of the bottom bar opens, by the tab's id.
 */
public interface TabUrlResolver {
    String resolveUrl(String tabId);
}
