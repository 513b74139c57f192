/*
 * Keeps a map from FqName to states, plus a value built from a storage manager and an
 * AnnotationStateLookup over this instance.
 */
package unnamed;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class JavaNullabilityAnnotationStates<T> implements NullabilityStates<T> {

  public final Object states;
  public final LockBasedStorageManager.j lazyStates;

  public JavaNullabilityAnnotationStates(final Map<FqName, ? extends T> states) {
    this.states = states;
    // Each instance creates its own named LockBasedStorageManager and stores what g returns for a
    // lookup given this object.
    lazyStates = new LockBasedStorageManager("Java nullability annotation states").g(
        new AnnotationStateLookup(this));
  }
}
