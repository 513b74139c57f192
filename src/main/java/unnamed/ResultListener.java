/*
 * Listener contract that adds one callback receiving each result event.
 */
package unnamed;

public interface ResultListener extends BaseListener {
    void onResultReceived(ResultEvent event);
}
