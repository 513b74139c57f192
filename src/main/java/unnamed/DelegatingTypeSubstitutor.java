/*
 * Forwards every TypeSubstitution2 operation unchanged to a wrapped substitution, so its answers
 * are exactly the delegate's. Before forwarding, the annotation-filtering and top-level-type
 * methods check their arguments for null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class DelegatingTypeSubstitutor extends TypeSubstitution2 {
   public final TypeSubstitution2 delegate;

   /**
    * The delegate is stored without a null check, and every override calls it directly, so it must
    * not be null.
    */
   public DelegatingTypeSubstitutor(TypeSubstitution2 delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final TypeQualifier get(AbstractKotlinType key) {
      return this.delegate.get(key);
   }

   @Override
   public final AnnotationSet filterAnnotations(AnnotationSet annotations) {
      Intrinsics.checkNotNullParameter(annotations, "annotations");
      return this.delegate.filterAnnotations(annotations);
   }

   @Override
   public final AbstractKotlinType prepareTopLevelType(AbstractKotlinType topLevelType, Variance position) {
      Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
      Intrinsics.checkNotNullParameter(position, "position");
      return this.delegate.prepareTopLevelType(topLevelType, position);
   }
}
