/*
 * Interface for a view that exposes a controller and can show a given title.
 */
package unnamed;

public interface ContentView {
    ValueEmitter getController();

    void showTitle(String title);
}
