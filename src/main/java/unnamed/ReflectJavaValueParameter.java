/*
 * Describes a value parameter read through reflection: its annotations, optional name, vararg flag
 * and owning element. Annotation lookup and listing go to ProviderArgs helpers over the stored
 * array.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ReflectJavaValueParameter extends ReflectElement implements ValueParameterElement {
    public final boolean isVararg;
    public final String nameString;
    public final AbstractAnnotated owner;
    public final Annotation[] annotations;

    public ReflectJavaValueParameter(AbstractAnnotated owner, Annotation[] reflectAnnotations, String nameString, boolean isVararg) {
        // Only the annotation array is null-checked; the owner and the name are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reflectAnnotations, "reflectAnnotations");
        this.owner = owner;
        this.annotations = reflectAnnotations;
        this.nameString = nameString;
        this.isVararg = isVararg;
    }

    @Override
    public final AnnotationElement findAnnotation(ItemKey fqName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fqName, "fqName");
        return ProviderArgs.findAnnotation(this.annotations, fqName);
    }

    @Override
    public final Content getContainer() {
        return this.owner;
    }

    @Override
    public final Collection getAnnotations() {
        return ProviderArgs.wrapAnnotations(this.annotations);
    }

    @Override
    public final ItemAttributes getName() {
        String str = this.nameString;
        // An absent name yields null instead of an identifier.
        if (str != null) {
            return ItemAttributes.identifier(str);
        }
        return null;
    }

    @Override
    public final boolean isVararg() {
        return this.isVararg;
    }

    @Override
    public final String toString() {
        // Produces text such as the class name, then ": vararg ", the name, ": " and the owner; an
        // absent name prints as null.
        final StringBuilder sb = new StringBuilder();
        sb.append(ReflectJavaValueParameter.class.getName());
        sb.append(": ");
        sb.append(this.isVararg ? "vararg " : "");
        sb.append(getName());
        sb.append(": ");
        sb.append(this.owner);
        return sb.toString();
    }
}
