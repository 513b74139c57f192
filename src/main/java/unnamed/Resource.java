/*
 * Page entry that can be cancelled and supplies a value, a view template, a tag and a priority.
 */
package unnamed;

public interface Resource<T> extends at.favre.lib.hood.interfaces.PageEntry<T> {
    void cancel();

    at.favre.lib.hood.interfaces.ViewTemplate<T> flow();

    T getValue();

    String tag();

    int priority();
}
