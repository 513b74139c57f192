/*
 * An annotation descriptor for a Java annotation element whose map of argument values is built
 * lazily by the given context's storage manager and read through a property delegate.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LazyAnnotationDescriptor extends AbstractAnnotationDescriptor {

   public static final PropertyRef<Object>[] properties;
   public final LazyValue allValueArgumentsLazy;

   static {
      PropertyRefImpl propertyRef = new PropertyRefImpl(LazyAnnotationDescriptor.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0);
      // The single property reference is the key that getAllValueArguments passes along with the
      // lazy value.
      properties = new PropertyRef[]{ReflectionRegistry.factory.property(propertyRef)};
   }


   public LazyAnnotationDescriptor(JavaAnnotationElement annotation, AnnotatedContext annotatedContext) {
      super(annotatedContext, annotation, BuiltInNames.INSTANCE.noSource);
      Intrinsics.checkNotNullParameter(annotation, "annotation");
      Intrinsics.checkNotNullParameter(annotatedContext, "c");
      // Only the lazy value is created here, and its provider is not run by the constructor; the
      // map comes from it through getAllValueArguments.
      this.allValueArgumentsLazy = annotatedContext.components.storageManager.createLazyValue(new RetentionAnnotationsProvider(this, 0));
   }

   @Override
   public final Map<IdentifierName, AnnotationArgumentValue<?>> getAllValueArguments() {
      return (Map)RuntimeUtils.getValue(this.allValueArgumentsLazy, properties[0]);
   }
}
