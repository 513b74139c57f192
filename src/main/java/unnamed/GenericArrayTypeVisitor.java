/*
 * Resolves the component of a generic array by running a nested visitor of the same class into a
 * fresh builder. It turns what was collected into an ImmutableHashSet and uses that set's first
 * element as the class passed to Array.newInstance, whose class is then added to this visitor's
 * builder.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

// Visits a generic array type, such as T[] or List<T>[], and adds the erased array class
// (such as Object[] or List[]) to the builder.
public final class GenericArrayTypeVisitor extends BaseWrapper {

  public GenericArrayTypeVisitor(ImmutableHashSet.Builder builder) {
    super(8);
    this.callback = builder;
  }

  @Override
  public final void visitGenericArrayType(GenericArrayType genericArrayType) {
    Type componentType = genericArrayType.getGenericComponentType();
    Objects.requireNonNull(componentType);
    int initialCapacity = ImmutableHashSet.INITIAL_CAPACITY;
    ImmutableHashSet.Builder componentTypes = new ImmutableHashSet.Builder<>();
    // Example: if the nested visit of List<String> adds List.class, newInstance(List.class,
    // 0).getClass() yields List[].class.
    new GenericArrayTypeVisitor(componentTypes).visitType(componentType);
    int size = componentTypes.size;
    ImmutableHashSet set;
    // This mirrors how the builder forms its set: an empty set for size 0, a singleton for size 1,
    // and otherwise construct. In that last case the set's size is written back to the builder and
    // forceCopy is set.
    if (size != 0) {
      if (size != 1) {
        set = ImmutableHashSet.construct(size, componentTypes.contents);
        componentTypes.size = set.size();
        componentTypes.forceCopy = true;
      } else {
        Object element = componentTypes.contents[0];
        Objects.requireNonNull(element);
        set = new SingletonHashSet<>(element);
      }
    } else {
      set = RegularHashSet.EMPTY;
    }
    // Only the first element is used, and it must be a Class, so the nested visit has to add at
    // least one class.
    Class componentClass = Array.newInstance((Class) set.unmodifiableIterator().next(), 0).getClass();
    this.callback.add(componentClass);
  }

  public final ImmutableHashSet.Builder callback;
}
