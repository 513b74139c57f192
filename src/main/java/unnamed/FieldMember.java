/*
 * Wraps a reflected field as a Java member. It reports whether the field is an enum constant,
 * exposes the field itself as the member, and sorts the field's generic type into one of four
 * wrapper kinds.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import kotlin.jvm.internal.Intrinsics;

public final class FieldMember extends ReflectJavaElement implements JavaMember {
	public final Field field;

	public FieldMember(Field member) {
		super();
		Intrinsics.checkNotNullParameter(member, "member");
		this.field = member;
	}

	@Override
	public final boolean isEnumConstant() {
		return this.field.isEnumConstant();
	}

	@Override
	public final Member getMember() {
		return this.field;
	}

	@Override
	public final Content getType() {
		Type genericType = this.field.getGenericType();
		Intrinsics.checkNotNullExpressionValue(genericType, "getGenericType(...)");
		// Primitive classes are checked first and become ReflectPrimitiveClass. Otherwise generic
		// arrays and array classes become ReflectArrayType, wildcards become ReflectWildcardType,
		// and anything else becomes ReflectType. For example, an int field yields
		// ReflectPrimitiveClass, while an int[] field yields ReflectArrayType.
		return (!(genericType instanceof Class) || !((Class)genericType).isPrimitive())
			? (genericType instanceof GenericArrayType ||
			(genericType instanceof Class && ((Class)genericType).isArray()))
			? new ReflectArrayType(genericType)
			: (genericType instanceof WildcardType)
			? new ReflectWildcardType((WildcardType)genericType)
			: new ReflectType(genericType)
			: new ReflectPrimitiveClass((Class)genericType);
	}
}
