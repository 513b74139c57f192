/*
 * A read-only pair of integer dimensions, height and width, that implementers supply.
 */
package unnamed;

public interface Dimensions {

    int getHeight();

    int getWidth();
}
