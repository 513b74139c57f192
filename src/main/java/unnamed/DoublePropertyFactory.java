/*
 * Exposes the DoublePropertyDo constructor as a reusable three-argument function reference. It
 * unpacks a name, a nullable Double and a boolean flag from untyped arguments and builds the
 * object.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.medallia.data.storage.DoublePropertyDo;

public final class DoublePropertyFactory extends FunctionReferenceImpl implements ContentLambda3 {
   /**
    * A single shared reference, built once in the static initializer, that callers can pass
    * wherever a three-argument factory is expected.
    */
   public static final DoublePropertyFactory CONSTRUCTOR_REF;
   @Override
   public final Object invoke(final Object nameArg, final Object valueArg, final Object flagArg) {
      final String name = (String)nameArg;
      // The value is cast and not checked, so a null value passes into the constructor as-is; only
      // the name is null-checked.
      final Double value = (Double)valueArg;
      final boolean flag = (Boolean)flagArg;
      Intrinsics.checkNotNullParameter(name, "p0");
      return new DoublePropertyDo(name, value, flag);
   }
   static {
      CONSTRUCTOR_REF = new DoublePropertyFactory(3, DoublePropertyDo.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/Double;Z)V", 0);
   }
   public DoublePropertyFactory(final int arity, final Class owner, final String name, final String signature, final int flags) {
      super(arity, owner, name, signature, flags);
   }
}
