package unnamed;

import java.lang.reflect.Method;

/**
 * Small utility that allows us to store and reuse reflection invocations.
 */
public final class ReflectionCache {
  /**
   * Single mutable slot holding a getter and setter pair; it starts null and has no
   * synchronization.
   */
  public static MethodPair cache;

  public static final ReflectionCache INSTANCE = new ReflectionCache();

  public static final class MethodPair {
    public final Method getter;
    public final Method setter;

    public MethodPair(Method getter, Method setter) {
      this.getter = getter;
      this.setter = setter;
    }
  }
}
