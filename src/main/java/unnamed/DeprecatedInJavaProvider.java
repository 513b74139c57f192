/*
 * Singleton supplier of a one-entry annotation argument map that binds the name message to the
 * string value Deprecated in Java. The map is built again on each call.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function0;

public final class DeprecatedInJavaProvider implements Function0 {
   public static final DeprecatedInJavaProvider INSTANCE = new DeprecatedInJavaProvider();

   @Override
   public final Object invoke() {
      KProperty<Object>[] properties = LazyAnnotationDescriptor2.PROPERTIES;
      Name messageName = Name.identifier("message");
      StringValue message = new StringValue("Deprecated in Java");
      return MapsKt.mapOf(new GradientStop<>(messageName, message));
   }
}
