/*
 * Exception whose message reports the unknown field index it was given.
 */
package unnamed;

public final class UnknownFieldException extends e28 {
    public UnknownFieldException(int index) {
        super(IntStrings.concat(index, "An unknown field for index "));
    }
}
