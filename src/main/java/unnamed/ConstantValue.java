/*
 * Abstract base that only passes its wrapped value on to ModuleBuiltInType's constructor.
 */
package unnamed;

public abstract class ConstantValue extends ModuleBuiltInType {
    public ConstantValue(Object obj) {
        super(obj);
    }
}
