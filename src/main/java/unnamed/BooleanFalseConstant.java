/*
 * Defines a shared FALSE instance, which is a BooleanFlagBase constructed with false.
 */
package unnamed;

public final class BooleanFalseConstant extends BooleanFlagBase {
    public static final BooleanFalseConstant FALSE = new BooleanFalseConstant(false);

    public BooleanFalseConstant(boolean value) {
        super(value);
    }
}
