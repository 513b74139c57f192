/*
 * Type substitution backed by a map from type constructors to replacement entries; get returns the
 * map's entry, and emptiness follows the map. allowsNothing always answers false.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SubstitutionMap extends TypeSubstitution {
	public final Map<TypeConstructor, TypeContainer> substitutions;

	public SubstitutionMap(Map map) {
		this.substitutions = map;
	}

	@Override
	public final boolean allowsNothing() {
		return false;
	}

	@Override
	public final boolean isEmpty() {
		return this.substitutions.isEmpty();
	}

	@Override
	public final TypeContainer get(TypeConstructor key) {
		Intrinsics.checkNotNullParameter(key, "key");
		return this.substitutions.get(key);
	}
}
