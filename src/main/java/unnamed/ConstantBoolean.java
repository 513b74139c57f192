/*
 * Boolean flag with a fixed value; the shared INSTANCE holds false.
 */
package unnamed;

public final class ConstantBoolean extends BooleanFlagBase {

    public static final ConstantBoolean INSTANCE = new ConstantBoolean(false);

    public ConstantBoolean(boolean z) {
        super(z);
    }
}
