/*
 * Marker interface that extends BaseScreen and declares no members of its own.
 */
package unnamed;

public interface LoadableScreen extends BaseScreen {
}
