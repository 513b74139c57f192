package unnamed;

/**
 * Told the new value each time a tracked value (a Component in its value form) changes.
 */
public interface StateListener {
    void onChanged(Object state);
}
