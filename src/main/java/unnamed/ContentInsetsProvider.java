/*
 * Stateless singleton factory that turns a descriptor node into an observable value through
 * DescriptorResolver with the default unary transform.
 */
package unnamed;

public final class ContentInsetsProvider implements ObservableFactory {
    public static final ContentInsetsProvider INSTANCE = new ContentInsetsProvider();

    @Override
    public final ObservableValue create(DescriptorNode contentInset) {
        return DescriptorResolver.resolve(contentInset, UnaryMultiTransform.DEFAULT);
    }
}
