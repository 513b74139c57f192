/*
 * Declares a factory that turns a RequestConfig into a Listener2, and redeclares hashCode.
 */
package unnamed;

public interface RequestDescriptorFactory {
    Listener2 createDescriptor(RequestConfig requestConfig);

    @Override
    int hashCode();
}
