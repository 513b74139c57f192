/*
 * A ValueSource whose value is read as a primitive float.
 */
package unnamed;

public interface FloatValueSource extends ValueSource {

	public float getValue();
}
