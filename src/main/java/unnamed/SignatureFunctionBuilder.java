/*
 * Describes one function signature in a builder scope: three parameters, each given the stored
 * name string and the default qualifiers, followed by a boolean return type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class SignatureFunctionBuilder implements Function1 {
   public final String name;

   public SignatureFunctionBuilder(String name) {
      this.name = name;
   }

   @Override
   public final Object invoke(Object o) {
      ScriptBuilder.ClassScope.FunctionScope function = (ScriptBuilder.ClassScope.FunctionScope)o;
      Intrinsics.checkNotNullParameter(function, "$this$function");
      JavaTypeQualifiers[] thirdQualifiers = new JavaTypeQualifiers[1];
      JavaTypeQualifiers[] secondQualifiers = new JavaTypeQualifiers[1];
      JavaTypeQualifiers[] firstQualifiers = new JavaTypeQualifiers[1];
      JavaTypeQualifiers qualifiers = DefaultAnnotationList.qualifiers;
      firstQualifiers[0] = qualifiers;
      secondQualifiers[0] = qualifiers;
      String name = this.name;
      function.parameter(name, firstQualifiers);
      // Each parameter gets its own one-element array; the third is filled here, still before the
      // third parameter call uses it.
      thirdQualifiers[0] = qualifiers;
      function.parameter(name, secondQualifiers);
      function.parameter(name, thirdQualifiers);
      // Returns Unit because the builder's effect is the calls made on function, not a value.
      function.returns(JvmPrimitiveType.BOOLEAN);
      return Unit.INSTANCE;
   }
}
