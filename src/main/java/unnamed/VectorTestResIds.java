/*
 * Exposes one static, non-final int field named abc_vector_test.
 */
package unnamed;

public final class VectorTestResIds {
    public static int abc_vector_test = 2131230838;
}
