/*
 * Declares a single method that supplies a DescriptorNode result.
 */
package unnamed;

public interface ValueSource3 {

    DescriptorNode getResult();
}
