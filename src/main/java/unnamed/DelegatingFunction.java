/*
 * Serves as one of two Function1 bodies chosen by id. Id 0 applies the receiver function to a
 * TypeValue and returns the result's string form. Any other id treats the receiver as a
 * LazyMethodScope and returns its functions for a member name, using the cached functionsByName
 * when a cachedScope exists and otherwise building the collection afresh.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class DelegatingFunction implements Function1 {
   public final int id;
   public final Object receiver;

   public DelegatingFunction(Object receiver, int id) {
      this.id = id;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.id) {
      case 0:
         {
            Function1 function = (Function1) this.receiver;
            TypeValue type = (TypeValue) p1;
            // A null type throws here before the wrapped function runs.
            Intrinsics.checkNotNull(type);
            return function.invoke(type).toString();
         }
      default:
         {
            LazyMethodScope scope = (LazyMethodScope) this.receiver;
            MemberName name = (MemberName) p1;
            Intrinsics.checkNotNullParameter(name, "name");
            LazyMethodScope cachedScope = scope.cachedScope;
            Collection collection;
            if (cachedScope != null) {
               collection = (Collection) ((LockBasedStorageManager.k) cachedScope.functionsByName).invoke(name);
            } else {
               // Each method found under the name is resolved and kept only if isValidMethod
               // accepts it; addNonDeclaredFunctions then adds to the same list, so every call on
               // this path builds a new list.
               ArrayList list = new ArrayList<>();
               for (JavaMethodSource method : scope.methodsSupplier.invoke().findMethodsByName(name)) {
                  JavaMethodDescriptor descriptor = scope.resolveMethod(method);
                  if (scope.isValidMethod(descriptor)) {
                     scope.components.context.hooks.getClass();
                     list.add(descriptor);
                  }
               }
               scope.addNonDeclaredFunctions(name, list);
               collection = list;
            }
            return collection;
         }
      }
   }
}
