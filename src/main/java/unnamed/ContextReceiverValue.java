/*
 * A receiver value tied to a context class declaration and a name: getResult yields the name, and
 * toString prints the class inside "Cxt { }".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContextReceiverValue extends TextSegmenterBase implements ResultProvider {

   public final ContextClassDescriptor contextClass;
   public final IdentifierName contextName;


   /**
    * The declaration is cast to ContextClassDescriptor, so any other type fails here with
    * ClassCastException, and contextName is stored without a null check.
    */
   public ContextReceiverValue(kotlin.reflect.jvm.internal.impl.descriptors.a declaration, AbstractKotlinType receiverType, IdentifierName contextName, ReceiverOrigin origin) {
      super(receiverType, origin);
      Intrinsics.checkNotNullParameter(receiverType, "receiverType");
      this.contextClass = (ContextClassDescriptor)declaration;
      this.contextName = contextName;
   }

   @Override
   public final IdentifierName getResult() {
      return this.contextName;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Cxt { ");
      builder.append(this.contextClass);
      builder.append(" }");
      return builder.toString();
   }
}
