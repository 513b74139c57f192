/*
 * Carries two unrelated one-argument functions in one Function1, selected by index, with owner
 * supplying that branch's context. Index 0 takes a module and returns an invariant array type of
 * the reporter's element type, built from the module's built-ins. Any other index takes a member
 * name and returns the provider's members with that name as a list. The owner must have the type
 * its branch casts to, or the cast throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class DescriptorMapper2 implements Function1 {
    public final int index;
    public final Object owner;

    public DescriptorMapper2(Object obj, int i) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Object owner = this.owner;
        // Every index other than 0 goes to the member branch.
        switch (index) {
            case 0:
                {
                    ErrorReporter2 reporter = (ErrorReporter2) owner;
                    DescriptorNode module = (DescriptorNode) obj;
                    ParamChecks.checkNotNull(module, "module");
                    return module.builtIns().arrayTypeOf(Variance.INVARIANT, reporter.elementType());
                }
            default:
                {
                    ClassMemberProvider provider = (ClassMemberProvider) owner;
                    MemberName name = (MemberName) obj;
                    ParamChecks.checkNotNull(name, "name");
                    ArrayList list = new ArrayList<>();
                    // memberLookup's result for the name fills the list first, and collectMembers
                    // then adds to that same list.
                    CollectionUtils.addAll(list, provider.memberLookup.invoke(name));
                    provider.collectMembers(name, list);
                    DeclarationNode declaration = provider.ownerDeclaration();
                    int marker = DescriptorKinds.initMarker;
                    List result;
                    // annotation classes keep their members as collected, others are enhanced first
                    if (DescriptorKinds.isKind(declaration, ClassKind.ANNOTATION_CLASS)) {
                        result = ListUtils.toList(list);
                    } else {
                        ResolutionContext context = provider.context;
                        // The enhancer receives the provider's context together with the whole
                        // collected list.
                        result = ListUtils.toList(context.components.memberEnhancer.enhance(context, list));
                    }
                    return result;
                }
        }
    }
}
