/*
 * Appends one value to an Appendable. A supplied function's CharSequence result takes priority.
 * Without a function, null and CharSequence values are appended as they are, a Character is
 * appended as a single char, and anything else is appended through toString().
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class ElementAppender {
    public static final ElementAppender DEFAULT = new ElementAppender();
    public static final ElementAppender ALTERNATE = new ElementAppender();

    public static void appendValue(Appendable appendable, Object obj, Function1 function) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "<this>");
        if (function != null) {
            appendable.append((CharSequence) function.invoke(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append(obj.toString());
        }
    }
}
