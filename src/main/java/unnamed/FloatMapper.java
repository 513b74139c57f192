/*
 * Contract of two methods, map and unmap, each taking one float and returning one float.
 */
package unnamed;

public interface FloatMapper {
    float map(float f);

    float unmap(float f);
}
