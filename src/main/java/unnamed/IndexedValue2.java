/*
 * Pairs a source job and a fixed index with a value that can be reassigned later.
 */
package unnamed;

public final class IndexedValue2 {
  public final ConstraintJob source;
  public final int index;
  public Object value;

  public IndexedValue2(ConstraintJob source, int index, Object value) {
    this.source = source;
    this.index = index;
    this.value = value;
  }
}
