/*
 * Callback pair for the start and end of a web load, each receiving a string.
 */
package unnamed;

public interface WebLoadListener {
    void onLoadEnd(String str);

    void onLoadStart(String str);
}
