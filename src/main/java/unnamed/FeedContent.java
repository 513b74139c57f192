/*
 * Content contract for a feed screen: its item list, page state, headings and whether it is still
 * loading.
 */
package unnamed;

import java.util.ArrayList;

public interface FeedContent extends Content {
    ArrayList getItems();

    CombinedRepository getPageState();

    String getTitle();

    boolean isLoading();

    String getSubtitle();
}
