/*
 * Holds a classifier, its arguments and an optional outer type in three untyped fields. One
 * constructor fills them from an attribute source, resolver and scope without checks. The other
 * requires a non-null classifier model and argument list and accepts a null outer type.
 */
package unnamed;

import java.util.List;

public final class ClassifierTypeInfo {
    public final Object classifier;
    public final Object arguments;
    public final Object outerType;

    public ClassifierTypeInfo(AttributeSource source, AttributeResolver resolver, AttributeScope scope) {
        this.classifier = source;
        this.arguments = resolver;
        this.outerType = scope;
    }

    public ClassifierTypeInfo(ClassifierModel classifierDescriptor, List arguments, ClassifierTypeInfo outerType) {
        RuntimeChecks.checkParameterNotNull(classifierDescriptor, "classifierDescriptor");
        RuntimeChecks.checkParameterNotNull(arguments, "arguments");
        this.classifier = classifierDescriptor;
        this.arguments = arguments;
        this.outerType = outerType;
    }
}
