/*
 * Interface with a single method, obtain, which returns a Component.
 */
package unnamed;

public interface RequestFactory {
    Component obtain();
}
