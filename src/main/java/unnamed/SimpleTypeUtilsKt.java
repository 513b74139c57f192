/*
 * Helpers for type models: extracting the simple form of a type, and rebuilding types with new
 * arguments and attributes or annotations. A rebuild returns the input itself when nothing would
 * differ, flexible types are rebuilt bound by bound, and the entry points taking an int mask fill
 * omitted parameters from the type itself.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleTypeUtilsKt {
	
	public static final AnnotatedTypeBase getSimpleType(KotlinTypeModel type) {
		Intrinsics.checkNotNullParameter(type, "<this>");
		AbstractSimpleKotlinType unwrapped = type.getUnwrapped();
        AnnotatedTypeBase annotatedTypeBase = null;
		// Only an unwrapped AnnotatedTypeBase counts as simple; any other unwrapped form ends in
		// IllegalStateException.
		if (unwrapped instanceof AnnotatedTypeBase) {
			annotatedTypeBase = (AnnotatedTypeBase) unwrapped;
		}
		if (annotatedTypeBase == null) {
			throw new IllegalStateException(("This is should be simple type: " + type).toString());
		}
		return annotatedTypeBase;
	}

	public static final AnnotatedTypeBase replaceArgumentsAndAttributes(AnnotatedTypeBase annotatedTypeBase, List<? extends TypeContainer> list, TypeAttributes typeAttributes) {
		Intrinsics.checkNotNullParameter(annotatedTypeBase, "<this>");
		Intrinsics.checkNotNullParameter(list, "newArguments");
		Intrinsics.checkNotNullParameter(typeAttributes, "newAttributes");
		// Both checks compare identity, so an equal but distinct attributes object still leads to
		// a rebuild.
		if (list.isEmpty() && typeAttributes == annotatedTypeBase.getAttributes()) {
			return annotatedTypeBase;
		}
		// With no new arguments only the attributes are swapped.
		if (list.isEmpty()) {
			return annotatedTypeBase.replaceAttributes(typeAttributes);
		}
		// A SimpleTypeImpl is rebuilt field by field with the new argument list, and its names
		// array is copied so the two instances do not share it.
		if (annotatedTypeBase instanceof SimpleTypeImpl) {
            SimpleTypeImpl simpleTypeImpl = (SimpleTypeImpl) annotatedTypeBase;
            String[] names = simpleTypeImpl.names;
            return new SimpleTypeImpl(simpleTypeImpl.constructor, simpleTypeImpl.memberScope, simpleTypeImpl.kind, list, simpleTypeImpl.nullable, Arrays.copyOf(names, names.length));
		}
		return KotlinTypeFactory.simpleType(typeAttributes, annotatedTypeBase.getConstructor(), list, annotatedTypeBase.isMarkedNullable(), null);
	}

	public static KotlinTypeModel replaceArgumentsAndAnnotations$default(KotlinTypeModel type, List list, AnnotationSet annotationSet, int i) {
		// Bit 2 of the mask means no annotations were passed, so the type's own are used; the list
		// has no default and must always be given.
		if ((i & 2) != 0) {
			annotationSet = type.getAnnotations();
		}
		Intrinsics.checkNotNullParameter(type, "<this>");
		// && binds tighter than ||: rebuild when a non-empty list is a different object from the
		// current arguments, or when the annotations are a different object; an empty list with
		// the same annotations returns the type itself.
		if (!list.isEmpty() && list != type.getArguments() || annotationSet != type.getAnnotations()) {
			// An empty annotation set is replaced by the shared empty instance
			TypeAttributes attributes = TypeAttributeUtils.withAnnotations(type.getAttributes(), annotationSet instanceof AnnotationSetImpl && ((AnnotationSetImpl) annotationSet).isEmpty() ? AnnotationSet.Companion.EMPTY : annotationSet);
			AbstractSimpleKotlinType unwrapped = type.getUnwrapped();
			if (unwrapped instanceof FlexibleBounds) {
				FlexibleBounds flexibleBounds = (FlexibleBounds) unwrapped;
				// Both bounds receive the same arguments and attributes.
				return KotlinTypeFactory.flexibleType(replaceArgumentsAndAttributes(flexibleBounds.lowerBound, list, attributes), replaceArgumentsAndAttributes(flexibleBounds.upperBound, list, attributes));
			}
			if (!(unwrapped instanceof AnnotatedTypeBase)) {
				// An unwrapped type that is neither flexible nor simple has no branch and throws.
				throw new NoWhenBranchMatchedException();
			}
			return replaceArgumentsAndAttributes((AnnotatedTypeBase) unwrapped, list, attributes);
		}
		return type;
	}

	public static AnnotatedTypeBase replaceSimpleTypeArguments(AnnotatedTypeBase annotatedTypeBase, List list, TypeAttributes attrs, int i) {
        // Bit 1 keeps the current arguments and bit 2 the current attributes; e.g. mask 1 keeps
        // the arguments and applies attrs, while mask 0 uses both given values.
        return replaceArgumentsAndAttributes(annotatedTypeBase, (i & 1) != 0 ? annotatedTypeBase.getArguments() : list, (i & 2) != 0 ? annotatedTypeBase.getAttributes() : attrs);
    }
}
