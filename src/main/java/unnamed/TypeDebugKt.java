/*
 * Renders a type constructor and its chain of enclosing declarations as newline-separated text for
 * debugging.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypeDebugKt {
    public static final String dumpType(TypeConstructor typeConstructor) {
        StringBuilder sb = new StringBuilder();
        appendLine("type: " + typeConstructor, sb);
        appendLine("hashCode: " + typeConstructor.hashCode(), sb);
        appendLine("javaClass: " + typeConstructor.getClass().getCanonicalName(), sb);
        // Walks outward through getContainingDeclaration until it returns null, adding two lines
        // per level. With no declaration descriptor, only the first three lines appear.
        for (DeclarationDescriptor declarationDescriptor = typeConstructor.getDeclarationDescriptor(); declarationDescriptor != null; declarationDescriptor = declarationDescriptor.getContainingDeclaration()) {
            appendLine("fqName: " + RendererPresets.defaultRenderer.render(declarationDescriptor), sb);
            appendLine("javaClass: " + declarationDescriptor.getClass().getCanonicalName(), sb);
        }
        return sb.toString();
    }

    /**
     * Every line ends with a newline, so the dump also ends with one; a null str is rejected.
     */
    public static final void appendLine(String str, StringBuilder sb) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        sb.append(str);
        sb.append('\n');
    }
}
