/*
 * Holds a concrete enum constant and derives its enum class id and entry name from it by
 * reflection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnumValueWrapper extends EnumEntryBase implements EnumDescriptorHolder {
    public final Enum<?> value;

    public EnumValueWrapper(IdentifierName name, Enum<?> enumR) {
        super(name);
        this.value = enumR;
    }

    /**
     * An enum constant with its own body is an instance of an anonymous subclass whose isEnum() is
     * false, so the enclosing enum class is used instead.
     */
    @Override
    public final ClassId getEnumClassId() {
        Class<?> cls = this.value.getClass();
        if (!cls.isEnum()) {
            cls = cls.getEnclosingClass();
        }
        Intrinsics.checkNotNull(cls);
        return ClassIdResolver.resolve(cls);
    }

    @Override
    public final IdentifierName getEnumEntryName() {
        return IdentifierName.identifier(this.value.name());
    }
}
