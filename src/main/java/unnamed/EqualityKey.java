/*
 * Request options whose equality also requires the other object to be an EqualityKey.
 */
package unnamed;

public final class EqualityKey extends BaseRequestOptions<EqualityKey> {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EqualityKey) && super.equals(obj);
    }
}
