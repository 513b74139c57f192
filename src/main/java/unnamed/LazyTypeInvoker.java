/*
 * Deferred computation that, when invoked, reads a type from the owner's supplier and returns the
 * refiner's refined version of it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class LazyTypeInvoker implements Function0 {
  public final KotlinTypeRefiner typeChecker;
  public final LazyTypeOwner owner;

  @Override
  public final Object invoke() {
    // The supplier is called again on each invoke; nothing is cached here.
    return typeChecker.refineType(owner.supplier.invoke());
  }

  public LazyTypeInvoker(final KotlinTypeRefiner typeChecker, final LazyTypeOwner owner) {
    this.typeChecker = typeChecker;
    this.owner = owner;
  }
}
