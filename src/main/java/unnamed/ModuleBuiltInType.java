/*
 * Wraps a single value and bases equality, hashing and text on it alone. Subclasses supply
 * createNode to build a type from that value for a given module.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModuleBuiltInType<T> {
    public final T value;

	public ModuleBuiltInType(T value) {
		this.value = value;
	}

	public T getValue() {
		return this.value;
	}

    public abstract AbstractKotlinType createNode(DescriptorNode module);

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when both are ModuleBuiltInType and their values are equal, even
        // if they belong to different subclasses. Two null values count as equal.
        if(this != obj) {
            if(!(obj instanceof ModuleBuiltInType<?>)) {
                return false;
            }
            T thisValue = this.getValue();
            ModuleBuiltInType<?> scope = obj instanceof ModuleBuiltInType<?> ? (ModuleBuiltInType<?>) obj : null;
            if(!Intrinsics.areEqual(thisValue, scope != null ? scope.getValue() : null)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        T thisValue = this.getValue();
        // A null value hashes to 0, which keeps hashCode consistent with equals.
        return thisValue != null ? thisValue.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(this.getValue());
    }
}
