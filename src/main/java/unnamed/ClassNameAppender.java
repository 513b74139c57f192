/*
 * Appends the name a ClassNameProvider gives for a class, then returns the builder's whole
 * content.
 */
package unnamed;

public final class ClassNameAppender {

    public static String appendClassName(ClassNameProvider it, Class clazz, StringBuilder builder) {
        builder.append(it.getName(clazz));
        return builder.toString();
    }
}
