/*
 * Models a Kotlin type wrapped so that it is definitely non-null, shown as "T & Any". The wrapper
 * never reports itself as marked nullable. Asking it for a nullable form returns the delegate's
 * nullable form and drops the wrapper. Replacing attributes or the delegate rebuilds a wrapper
 * that carries the same nullable flag. The nested factory creates a wrapper only for types where
 * the non-null marking is meaningful and returns null otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;

public final class DefinitelyNotNullType extends DelegatingType implements MarkedType, NullabilityAware{
   public final AnnotatedTypeBase delegate;
   public final boolean nullable;
   public DefinitelyNotNullType(final AnnotatedTypeBase delegate, final boolean nullable) {
      this.delegate = delegate;
      this.nullable = nullable;
   }
   @Override
   public final boolean isMarkedNullable() {
      return false;
   }
   @Override
   public final AnnotatedTypeBase withNullability(final boolean markedNullable) {
      // A nullable request cannot stay definitely non-null, so the result falls back to the
      // delegate; a non-null request leaves this wrapper unchanged.
      if(markedNullable) return this.delegate.withNullability(markedNullable);
      return this;
   }
   @Override
   public final AnnotatedTypeBase replaceAttributes(final TypeAttributes newAttributes) {
      Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
      return new DefinitelyNotNullType(this.delegate.replaceAttributes(newAttributes), this.nullable);
   }
   @Override
   public final AnnotatedTypeBase delegate() {
      return this.delegate;
   }
   @Override
   public final DelegatingType wrapDelegate(final AnnotatedTypeBase annotatedTypeBase) {
      return new DefinitelyNotNullType(annotatedTypeBase, this.nullable);
   }
   @Override
   public final String toString() {
      return this.delegate + " & Any";
   }
   @Override
   public final AbstractSimpleKotlinType substituteRefined(final AbstractKotlinType replacement) {
      Intrinsics.checkNotNullParameter(replacement, "replacement");
      // The replacement is unwrapped first and then made non-nullable again, so the result stays
      // non-null even when the replacement type was nullable.
      return DynamicTypes.makeNotNullable(replacement.getUnwrapped(), this.nullable);
   }
   @Override
   public final boolean isTypeParameterBased() {
      return this.delegate.getConstructor() instanceof ErrorType || this.delegate.getConstructor().getDeclarationDescriptor() instanceof ResolvedType;
   }
   public static final class DefinitelyNotNullFactory {
      /**
       * Returns the argument unchanged when it is already wrapped. Returns null when wrapping
       * would mean nothing, so callers must handle a null result.
       */
      public static DefinitelyNotNullType create(final AbstractSimpleKotlinType type, final boolean nullable) {
         Intrinsics.checkNotNullParameter(type, "type");
         if(type instanceof DefinitelyNotNullType) return (DefinitelyNotNullType)type;
         boolean makesSense;
         // Plain types are rejected at once: neither an error-type constructor, nor a ResolvedType
         // descriptor, nor a flexible or stub type.
         if(!(type.getConstructor() instanceof ErrorType) && !(type.getConstructor().getDeclarationDescriptor() instanceof ResolvedType) && !(type instanceof FlexibleType) && !(type instanceof StubSimpleType)) {
            makesSense = false;
         }
         else if(type instanceof StubSimpleType) {
            makesSense = NullabilityChecks.isNullable(type);
         }
         else {
            final ClassifierDescriptor declarationDescriptor = type.getConstructor().getDeclarationDescriptor();
            TypeParameterDescriptor typeParameter;
            if(declarationDescriptor instanceof TypeParameterDescriptor) {
               typeParameter = (TypeParameterDescriptor)declarationDescriptor;
            }
            else {
               typeParameter = null;
            }
            // A type parameter that is not reified can hold null, so marking it non-null is always
            // meaningful.
            if(typeParameter != null && !typeParameter.reified) {
               makesSense = true;
            }
            else if(nullable && type.getConstructor().getDeclarationDescriptor() instanceof ResolvedType) {
               makesSense = NullabilityChecks.isNullable(type);
            }
            else {
               // In every other case, wrapping is meaningful only when the type-checker query on
               // the unwrapped type returns false.
               makesSense = !kotlin.reflect.jvm.internal.impl.types.a.a(KotlinBuiltIns.INSTANCE.newTypeCheckerState(), TypeUtils.unwrapType(type), TypeCheckerState.a.b.a);
            }
         }
         if(makesSense) {
            if(type instanceof FlexibleTypeImpl) {
               final FlexibleTypeImpl flexibleType = (FlexibleTypeImpl)type;
               // the comparison result is not used
               Intrinsics.areEqual(flexibleType.lowerBound.getConstructor(), flexibleType.upperBound.getConstructor());
            }
            // The delegate is stored already non-nullable, so the delegate's own form agrees with
            // the wrapper.
            return new DefinitelyNotNullType(TypeUtils.unwrapType(type).withNullability(false), nullable);
         }
         return null;
      }
   }
}
