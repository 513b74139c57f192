/*
 * Formats a LabeledEntry as its label in single quotes, a space and its description, for example
 * 'id' primary key.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class FormatPairFunction extends Lambda implements Function1 {
    public FormatPairFunction(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LabeledEntry entry = (LabeledEntry) obj;
        return "'" + entry.label() + "' " + entry.description();
    }
}
