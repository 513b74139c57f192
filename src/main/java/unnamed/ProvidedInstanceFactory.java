/*
 * Provider that creates a new ProvidedInstance on each get call; InstanceHolder keeps one shared
 * factory.
 */
package unnamed;

public final class ProvidedInstanceFactory implements InstanceProvider {
  @Override
  public final Object get() {
    return new ProvidedInstance();
  }

  public static final class InstanceHolder {
    public static final ProvidedInstanceFactory INSTANCE = new ProvidedInstanceFactory();
  }
}
