/*
 * Contract for supplying extra members of a class described by a HookContext: supertypes,
 * functions under a name, function names and constructors. The nested Empty singleton answers
 * every query with the shared MessageKind.EMPTY collection, so it contributes nothing and needs no
 * state.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public interface ClassMemberContributor {

	final class Empty implements ClassMemberContributor {
		public static final Empty INSTANCE = new Empty();

		@Override
		public final Collection<KotlinTypeModel> getSupertypes(HookContext hookContext) {
			return MessageKind.EMPTY;
		}

		@Override
		public final Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> getContributedFunctions(ItemAttributes itemAttributes, HookContext hookContext) {
			// The null checks report the parameter names "name" and "classDescriptor", which
			// appear in any resulting exception message.
			Intrinsics.checkNotNullParameter(itemAttributes, "name");
			Intrinsics.checkNotNullParameter(hookContext, "classDescriptor");
			return MessageKind.EMPTY;
		}

		@Override
		public final Collection<ItemAttributes> getFunctionNames(HookContext hookContext) {
			Intrinsics.checkNotNullParameter(hookContext, "classDescriptor");
			return MessageKind.EMPTY;
		}

		@Override
		public final Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> getConstructors(HookContext hookContext) {
			return MessageKind.EMPTY;
		}
	}

	Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> getContributedFunctions(ItemAttributes itemAttributes, HookContext hookContext);

	Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> getConstructors(HookContext hookContext);

	Collection<ItemAttributes> getFunctionNames(HookContext hookContext);

	Collection<KotlinTypeModel> getSupertypes(HookContext hookContext);
}
