/*
 * Declares a nested builder whose build call yields an AppComponent.
 */
package unnamed;

public interface ComponentFactory2 {
    interface Builder {
        AppComponent build();
    }
}
