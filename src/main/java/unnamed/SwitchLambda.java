/*
 * One Function1 serves two lambdas, chosen by kind. Kind 0 tests whether a name is a direct,
 * non-root child of the captured parent name. Any other kind declares the captured string in the
 * given function scope with default argument types and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda implements Function1 {
   public final int kind;
   public final Object captured;

   public SwitchLambda(Object captured, int kind) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(kind){
         case 0: {
            FqName parent = (FqName)captured;
            FqName name = (FqName)arg;
            return !name.fqName.isRoot() && name.parent().equals(parent);
         }
         default: {
            String value = (String)captured;
            TypeSignatures.ClassScope.FunctionScope scope = (TypeSignatures.ClassScope.FunctionScope)arg;
            scope.declare(value, ArgumentTypes.DEFAULT);
            return Unit.INSTANCE;
         }
      }
   }
}
