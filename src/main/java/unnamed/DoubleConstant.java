/*
 * Represents a double constant. Its type is resolved from the module's built-ins as the primitive
 * Double type, and it prints itself in a Kotlin-like source form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class DoubleConstant extends ModuleBuiltInType<Double> {
   public DoubleConstant(double value) {
      super(value);
   }

   @Override
   public final AbstractKotlinType getType(DescriptorNode module) {
      Intrinsics.checkNotNullParameter(module, "module");
      ErrorReporter2 builtIns = module.getBuiltIns();
      PrimitiveType primitiveType = PrimitiveType.DOUBLE;
      return builtIns.getPrimitiveKotlinType(primitiveType);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      Number number = (Number)this.value;
      return builder.append(number.doubleValue()).append(".toDouble()").toString();
   }
}
