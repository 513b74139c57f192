package unnamed;

/**
 * Supplies an AppComponent each time createValue is called.
 */
public interface ValueProvider2 {
    AppComponent createValue();
}
