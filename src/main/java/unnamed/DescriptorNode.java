/*
 * Declares a node in a tree of declarations, offering a subtype test, visitor dispatch,
 * condition-filtered lookup of contributed descriptors, its module, its supertypes and a member
 * scope by name.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface DescriptorNode extends DeclarationNode {
    boolean isSubclassOf(DescriptorNode node);

    <T> T accept(NodeVisitor visitor);

    Collection<ua3> getContributedDescriptors(ua3 name, Function1<? super cw5, Boolean> condition);

    ErrorReporter2 getModule();

    List<DescriptorNode> getSupertypes();

    ItemSource getMemberScope(ua3 name);
}
