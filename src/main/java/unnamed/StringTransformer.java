/*
 * Single-method interface that maps one String to another.
 */
package unnamed;

public interface StringTransformer {
    String transform(String str);
}
