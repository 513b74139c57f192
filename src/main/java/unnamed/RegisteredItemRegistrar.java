/*
 * Registrar for RegisteredItem that reports version 2 and its Kotlin class, and builds a
 * RegistryFactory.Builder over a SwitchingFactory2 created with 1.
 */
package unnamed;
import kotlin.reflect.KClass;

public final class RegisteredItemRegistrar implements Registrar<RegisteredItem> {

  @Override
  public final RegistryFactory.Builder createFactory() {
    final SwitchingFactory2 factory = new SwitchingFactory2(1);
    return new RegistryFactory.Builder(factory);
  }

  @Override
  public final int getVersion() {
    return 2;
  }

  @Override
  public final KClass<RegisteredItem> type() {
    return Reflection.factory.getOrCreateKotlinClass(RegisteredItem.class);
  }
}
