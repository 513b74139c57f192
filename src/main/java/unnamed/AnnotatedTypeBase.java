/*
 * Abstract type node that turns the inherited O0 and Q0 hooks into withNullability and
 * withAttributes copies. Its text form is its bracketed annotations, then K0(), then the I0()
 * arguments, then a question mark when L0() is true.
 */
package unnamed;

import java.util.Iterator;

public abstract class AnnotatedTypeBase extends xf9 implements vc8, ca9 {
    public abstract AnnotatedTypeBase withNullability(boolean nullable);

    public abstract AnnotatedTypeBase withAttributes(ga9 newAttributes);

    @Override // unnamed.xf9
    public xf9 O0(boolean nullable) {
        return withNullability(nullable);
    }

    @Override // unnamed.xf9
    public xf9 Q0(ga9 newAttributes) {
        return withAttributes(newAttributes);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator<op> it = getAnnotations().iterator();
        while (it.hasNext()) {
            sb.append("[" + y12.c.x(it.next(), null) + "] ");
        }
        sb.append(K0());
        // An empty argument list writes no angle brackets, so a plain type prints as its K0() text
        // alone.
        if (!I0().isEmpty()) {
            k31.M(I0(), sb, ", ", "<", ">", null, 112);
        }
        if (L0()) {
            sb.append("?");
        }
        return sb.toString();
    }
}
