/*
 * Descriptor element that exposes package fragment items, a qualified source name, an emptiness
 * check, an owner and a policy.
 */
package unnamed;

import java.util.List;

public interface ItemSource extends DescriptorElement {
    List<PackageFragmentDescriptor> getItems();

    QualifiedName getSource();

    boolean isEmpty();

    ScopeResolver getOwner();

    ModuleDescriptor2 getPolicy();
}
