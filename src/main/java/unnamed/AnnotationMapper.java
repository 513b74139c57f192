/*
 * A Function1 that maps each AnnotationElement through AnnotationResolver.resolve, using the
 * context and mode of the held AnnotationContainer; other input types fail the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnnotationMapper implements Function1 {
   public final AnnotationContainer context;

   public AnnotationMapper(AnnotationContainer context) {
      this.context = context;
   }

   @Override
   public final Object invoke(Object value) {
      AnnotationElement annotation = (AnnotationElement)value;
      AnnotationContainer owner = this.context;
      return AnnotationResolver.resolve(annotation, owner.context, owner.mode);
   }
}
