/*
 * Function-style mapping from F to T that redeclares equals.
 */
package unnamed;

public interface ValueMapper2<F, T> {
    T apply(F from);

    @Override
    boolean equals(Object o);

}
