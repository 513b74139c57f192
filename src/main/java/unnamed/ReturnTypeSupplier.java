/*
 * Deferred supplier of a property's constant value. Invoking it resolves the proto owner of the
 * loader's containing declaration. It then takes the container's return type and asks the shared
 * annotation-and-constant loader to load the constant for the stored proto.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnTypeSupplier implements Function0 {
	public final MemberLoader context;
	public final kotlin.reflect.jvm.internal.impl.metadata.h proto;
	public final PropertyDeclaration container;

	public ReturnTypeSupplier(MemberLoader context, kotlin.reflect.jvm.internal.impl.metadata.h proto, PropertyDeclaration container) {
		this.context = context;
		this.proto = proto;
		this.container = container;
	}

	@Override
	public final Object invoke() {
		MemberLoader context = this.context;
		DeserializationScope c  = context.deserializationContext;

		ProtoOwner t = context.asProtoOwner(c.containingDeclaration);
		// Throws if the containing declaration has no proto owner, so loading never runs with a
		// null owner.
		Intrinsics.checkNotNull(t);

		ConstantLoader annotationAndConstantLoader = c.components.annotationAndConstantLoader;
		AbstractKotlinType returnType = container.getReturnType();
		Intrinsics.checkNotNullExpressionValue(returnType, "getReturnType(...)");

		return annotationAndConstantLoader.loadPropertyConstant(t, proto, returnType);
	}
}
