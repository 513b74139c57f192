/*
 * Holds a string constant whose type is the module's string type; toString wraps the value in
 * double quotes, so abc prints as "abc".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue extends TypedValue<String> {
    public StringValue(Object value) {
        super(value);
    }

    @Override
    public final Type2 getType(DescriptorNode module) {
        Intrinsics.checkNotNullParameter(module, "module");
        Type2 type = module.getModule().getStringType();
        return type;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("\""), this.value, '"');
    }
}
