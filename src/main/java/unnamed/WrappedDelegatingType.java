/*
 * Base for types that wrap another AnnotatedTypeBase, deriving nullability and attribute variants
 * only when they actually change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class WrappedDelegatingType extends DelegatingType {
   public final AnnotatedTypeBase delegate;

   public WrappedDelegatingType(AnnotatedTypeBase delegate) {
      this.delegate = delegate;
   }

   @Override
   public final AnnotatedTypeBase withNullability(boolean newNullability) {
      // The nullability change goes to the delegate, then the current attributes are reattached so
      // they survive.
      return ((Boolean)newNullability).booleanValue() == this.isMarkedNullable() ? this : this.delegate.withNullability(newNullability).withAttributes(this.getAttributes());
   }

   @Override
   public final AnnotatedTypeBase withAttributes(Attributes newAttributes) {
      Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
      // Compares by reference, so an equal but distinct attributes object still yields a new
      // wrapper.
      return newAttributes != this.getAttributes() ? new AttributedType(this, newAttributes) : this;
   }

   @Override
   public final AnnotatedTypeBase delegate() {
      return this.delegate;
   }
}
