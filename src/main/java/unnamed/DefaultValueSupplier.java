/*
 * Stateless factory whose shared instance returns a fresh DefaultValue built from zero on every
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {

  public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

  @Override
  public final Object invoke() {
    return new DefaultValue(0);
  }
}
