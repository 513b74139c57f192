/*
 * Gives access to an ImageRequest through its single getSource method.
 */
package unnamed;

public interface HasImageRequestSource {
    ImageRequest getSource();
}
