/*
 * Exposes a member descriptor's visibility and its abstract, expect and final flags.
 */
package unnamed;

public interface MemberDescriptorFlags extends BaseDescriptor {
    MemberVisibility getVisibility();

    boolean isAbstract();

    boolean isExpect();

    boolean isFinal();
}
