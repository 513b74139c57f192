/*
 * Wraps an AnnotationSet as an Element value. Two instances are equal when their sets are equal.
 * Adding another instance merges the two sets, and subtracting keeps this instance only when the
 * other one is equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotationsData extends Element<AnnotationsData> {
   public final AnnotationSet annotations;

   public AnnotationsData(AnnotationSet annotations) {
      super();
      Intrinsics.checkNotNullParameter(annotations, "annotations");
      this.annotations = annotations;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof AnnotationsData)) {
         return false;
      } else {
         return Intrinsics.areEqual(((AnnotationsData)other).annotations, this.annotations);
      }
   }

   @Override
   public final int hashCode() {
      return this.annotations.hashCode();
   }

   @Override
   public final AnnotationsData add(Element element) {
      // A non-null element that is not an AnnotationsData throws ClassCastException here; null
      // leaves this unchanged.
      AnnotationsData data = (AnnotationsData)element;
      if (data == null) {
         return this;
      } else {
         // The result is a new instance, and this one keeps its own field.
         AnnotationSet merged = AnnotationSets.merge(this.annotations, data.annotations);
         return new AnnotationsData(merged);
      }
   }

   @Override
   public final AnnotationsData subtract(Element element) {
      // An equal element yields this, while any other element, including null, yields null.
      return Intrinsics.areEqual((AnnotationsData)element, this) ? this : null;
   }

   @Override
   public final TokenSource<? extends AnnotationsData> getValue() {
      // The token source comes from the shared ServiceLoaderHolder service, keyed by this class.
      return ServiceLoaderHolder.service.classOf(AnnotationsData.class);
   }
}
