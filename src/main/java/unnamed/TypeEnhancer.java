/*
 * Works out nullability for Kotlin types and type parameters during signature enhancement.
 * collectTypeAnnotations wraps a type with its merged default and annotation qualifiers. It then
 * flattens the type and all its type arguments into a pre-order list through collectAll.
 * nullabilityOf reads nullability from the lower and upper bounds of a possibly flexible type.
 * enhanceUpperBounds combines that with bound enhancements to decide whether a type parameter's
 * bounds make it nullable, not-null, or undecided.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class TypeEnhancer<TAnnotation> {

    /**
     * Works depth-first in pre-order: each node is added before its arguments, and a null argument
     * list ends that branch. For a type like Map<String, List<Int>> the list becomes Map, String,
     * List, Int. The recursion depth follows the nesting depth.
     */
    public static void collectAll(Object typeInfo,
            ArrayList types,
            SwitchCallback getTypeArguments) {
        types.add(typeInfo);

        Iterable typeArguments = (Iterable) getTypeArguments.invoke(typeInfo);
        if (typeArguments != null) {
            Iterator iterator = typeArguments.iterator();
            
            while (iterator.hasNext()) {
                Object startTypeInfo = iterator.next();

                collectAll(startTypeInfo, types, getTypeArguments);
            }
        }
    }
    
    /**
     * A non-flexible type serves as both its own lower and upper bound, and it must convert to a
     * simple type. A nullable lower bound gives NULLABLE. Otherwise a nullable upper bound, as in
     * a flexible type whose bounds differ, gives null, meaning unknown. Two non-null bounds give
     * NOT_NULL.
     */
    public static NullabilityQualifier nullabilityOf(KotlinType jetType) {
        Intrinsics.checkNotNullParameter(jetType, "<this>");
        FlexibleTypeMarker flexibleType = ClassicTypeSystem.INSTANCE.asFlexibleType(jetType);
        AnnotatedTypeBase lowerBound;
        if (flexibleType == null || (lowerBound = ClassicTypeSystem.INSTANCE.lowerBound(flexibleType)) == null) {
            lowerBound = ClassicTypeSystem.INSTANCE.asSimpleType(jetType);
            Intrinsics.checkNotNull(lowerBound);
        }

        if (ClassicTypeSystem.INSTANCE.isMarkedNullable(lowerBound)) {
            return NullabilityQualifier.NULLABLE;
        } else {
            FlexibleTypeMarker flexibleType2 = ClassicTypeSystem.INSTANCE.asFlexibleType(jetType);
            AnnotatedTypeBase upperBound;
            if (flexibleType2 == null || (upperBound = ClassicTypeSystem.INSTANCE.upperBound(flexibleType2)) == null) {
                upperBound = ClassicTypeSystem.INSTANCE.asSimpleType(jetType);
                Intrinsics.checkNotNull(upperBound);
            }

            if (ClassicTypeSystem.INSTANCE.isMarkedNullable(upperBound)) {
                return null;
            } else {
                return NullabilityQualifier.NOT_NULL;
            }
        }
    }
    
    public final ArrayList collectTypeAnnotations(KotlinType type) {
        // Because of this cast, the method works only on a SignatureTypeEnhancer instance; any
        // other subclass throws ClassCastException.
        SignatureTypeEnhancer enhancer = (SignatureTypeEnhancer) this;
        QualifierMap defaultQualifiers = (QualifierMap) ((LazyValue) enhancer.context.defaultQualifiers).getValue();
        QualifierResolver resolver = enhancer.qualifierResolver();
        Intrinsics.checkNotNullParameter(type, "<this>");
        // The default qualifiers are merged with the type's own annotations to form the root's
        // qualifiers. The root is given no owning type parameter.
        QualifierMap typeQualifiers = resolver.mergeDefaultQualifiers(defaultQualifiers, ((KotlinTypeImpl) type).getAnnotations());
        TypeInfo typeInfo = new TypeInfo(type, typeQualifiers, null);
        // The callback supplies each node's type arguments. The result therefore holds TypeInfo
        // entries for the type and every nested argument, root first.
        SwitchCallback typeArguments = new SwitchCallback(this, 0);
        ArrayList types = new ArrayList<>(1);
        
        collectAll(typeInfo, types, typeArguments);
        
        return types;
    }
    
    /**
     * Only TypeParameterLike inputs are handled, and anything else returns null. A
     * TypeParameterLike that is not a ResolvedType throws IllegalArgumentException, and the
     * message names its class.
     */
    public final NullabilityQualifierWithMigrationStatus enhanceUpperBounds(TypeParameterMarker typeParameter) {
        Intrinsics.checkNotNullParameter(typeParameter, "<this>");
        if (typeParameter instanceof TypeParameterLike) {
            if (!(typeParameter instanceof ResolvedType)) {
                StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(typeParameter).append(", ");
                Class typeClass = typeParameter.getClass();
                String message = ClassNameAppender.appendClassName(ServiceLoaderHolder.service, typeClass, builder);
                throw new IllegalArgumentException(message.toString());
            }
            List<KotlinTypeImpl> upperBounds = ((ResolvedType) typeParameter).getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");

            // Bounds that are all error types carry no nullability information
            boolean hasNonErrorBound = false;
            for (KotlinTypeImpl bound : upperBounds) {
                if (!ClassicTypeSystem.INSTANCE.isError(bound)) {
                    hasNonErrorBound = true;
                    break;
                }
            }
            // An empty bound list also returns null here, since none of its bounds is a non-error
            // type.
            if (!hasNonErrorBound) {
                return null;
            }

            // The raw bounds are used as soon as one of them has a definite nullability from
            // nullabilityOf.
            boolean hasKnownNullability = false;
            for (KotlinTypeImpl bound : upperBounds) {
                if (nullabilityOf(bound) != null) {
                    hasKnownNullability = true;
                    break;
                }
            }

            List effectiveBounds;
            if (hasKnownNullability) {
                effectiveBounds = upperBounds;
            } else {
                // Fall back to the enhanced forms of the bounds, if there are any
                boolean hasEnhancement = false;
                for (KotlinType bound : upperBounds) {
                    Intrinsics.checkNotNullParameter(bound, "<this>");
                    if (ObjectIdentity.getEnhancement((KotlinTypeImpl) bound) != null) {
                        hasEnhancement = true;
                        break;
                    }
                }
                if (!hasEnhancement) {
                    return null;
                }

                // Only bounds that have an enhancement are kept, so this list can be shorter than
                // the original one.
                ArrayList enhancedBounds = new ArrayList<>();
                for (KotlinType bound : upperBounds) {
                    Intrinsics.checkNotNullParameter(bound, "<this>");
                    KotlinTypeImpl enhanced = ObjectIdentity.getEnhancement((KotlinTypeImpl) bound);
                    if (enhanced != null) {
                        enhancedBounds.add(enhanced);
                    }
                }
                effectiveBounds = enhancedBounds;
            }

            // NULLABLE needs every effective bound to be nullable; a single non-null bound gives
            // NOT_NULL.
            boolean allNullable = true;
            for (Object bound : effectiveBounds) {
                if (!ClassicTypeSystem.INSTANCE.isNullableType((KotlinType) bound)) {
                    allNullable = false;
                    break;
                }
            }

            NullabilityQualifier nullabilityQualifier = allNullable ? NullabilityQualifier.NULLABLE : NullabilityQualifier.NOT_NULL;

            // The flag is true only when the enhanced list was used, which is detected by
            // comparing references with the original list. Example: a single bound String? is
            // already NULLABLE by nullabilityOf. The raw list is used, so the result is NULLABLE
            // with the flag false.
            return new NullabilityQualifierWithMigrationStatus(nullabilityQualifier, effectiveBounds != upperBounds);
        }
        return null;
    }
    
    /**
     * Pairs a type with the qualifiers that apply to it and with the type parameter it belongs to.
     * That type parameter is null for the root built by collectTypeAnnotations.
     */
    public static final class TypeInfo {

        public final KotlinType type;
        
        public final QualifierMap annotations;
        
        public final TypeParameterMarker owner;

        public TypeInfo(KotlinType type, QualifierMap annotations, TypeParameterMarker owner) {
            this.type = type;
            this.annotations = annotations;
            this.owner = owner;
        }
    }
}
