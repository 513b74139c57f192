/*
 * A named method check: isHidden yields true only when no value parameter is vararg or has a
 * default value, and getFallbackName supplies the message that describes that rule.
 * getRenderedName defers to the interface's default implementation.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor;

public final class VarargDefaultParamChecker implements JavaMethodNameProvider {
    public static final VarargDefaultParamChecker INSTANCE = new VarargDefaultParamChecker();

    @Override
    public final String getFallbackName() {
        return "should not have varargs or parameters with default values";
    }

    @Override
    public final boolean isHidden(JavaMethodDescriptor javaMethodDescriptor) {
        List<ValueParameter> valueParameters = javaMethodDescriptor.getValueParameters();
        Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
        // An empty parameter list skips the loop and yields true.
        if (!valueParameters.isEmpty()) {
            for (ValueParameter valueParameterDescriptor : valueParameters) {
                Intrinsics.checkNotNull(valueParameterDescriptor);
                // Example: for parameters (a, b with a default), a passes, then b returns false at
                // once.
                if (!ParameterUtils.isVararg(valueParameterDescriptor) && valueParameterDescriptor.getDefaultValue() == null) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getRenderedName(JavaMethodDescriptor functionDescriptor) {
        // Uses the interface's DefaultImpls to resolve the name, with this instance as receiver.
        return JavaMethodNameProvider.DefaultImpls.resolveName(this, functionDescriptor);
    }
}
