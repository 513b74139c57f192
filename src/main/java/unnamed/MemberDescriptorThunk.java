/*
 * Holds every argument needed for one annotation lookup and defers the lookup until invoke. invoke
 * asks the owner's annotation loader for the parameter annotations and passes the result through
 * CollectionUtils2.toList.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

// Lazily loads the annotations of one value parameter of a callable.
public final class MemberDescriptorThunk implements Function0 {
    public final MemberReader owner;
    public final ProtoSource callableContainer;
    public final ProtoMessage callable;
    public final AnnotatedCallableKind kind;
    public final int index;
    public final kotlin.reflect.jvm.internal.impl.metadata.l proto;

    public MemberDescriptorThunk(MemberReader owner, ProtoSource callableContainer, ProtoMessage callable, AnnotatedCallableKind kind, int index, kotlin.reflect.jvm.internal.impl.metadata.l proto) {
        this.owner = owner;
        this.callableContainer = callableContainer;
        this.callable = callable;
        this.kind = kind;
        this.index = index;
        this.proto = proto;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke runs the load again, since nothing is cached in this object.
        return CollectionUtils2.toList(this.owner.context.components.annotationLoader.loadParameterAnnotations(this.callableContainer, this.callable, this.kind, this.index, this.proto));
    }
}
