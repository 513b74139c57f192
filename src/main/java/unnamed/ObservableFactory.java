/*
 * Creates an AsyncResult for a given descriptor node.
 */
package unnamed;

public interface ObservableFactory {
    AsyncResult create(DescriptorNode descriptorNode);
}
