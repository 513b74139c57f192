/*
 * Substitutes by position: a key whose constructor declares a ResolvedType is looked up by that
 * parameter's index, and the argument at the same index is returned; every other key yields null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a {@link TypeSubstitution2} mapping
 * from a list of {@link ResolvedType}s to a list of {@link TypeQualifier}
 * arguments.
 */
public final class TypeSubstitution extends TypeSubstitution2 {

    public final ResolvedType[] parameters;
    public final TypeQualifier[] arguments;
    public final boolean allowsNull;

    public TypeSubstitution(ResolvedType[] parameters, TypeQualifier[] arguments, boolean allowsNull) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.parameters = parameters;
        this.arguments = arguments;
        this.allowsNull = allowsNull;
    }

    @Override
    public final boolean approximateContravariantCapturedTypes() {
        // The allowsNull flag is reported directly as the answer to whether contravariant captured
        // types are approximated.
        return this.allowsNull;
    }

    @Override
    public final TypeQualifier getReplacement(AbstractKotlinType key) {
        Declaration declaration = key.getConstructor().getDeclaration();
        ResolvedType parameter = declaration instanceof ResolvedType ? (ResolvedType) declaration : null;
        if (parameter == null) {
            return null;
        } else {
            int index = parameter.getIndex();
            // The index alone is not enough: the parameter stored at that slot must share the
            // key's identity, so index 2 with a different identity at parameters[2] returns null,
            // as does any index at or past parameters.length.
            if (index < this.parameters.length && Intrinsics.areEqual(this.parameters[index].getIdentity(), parameter.getIdentity())) {
                return this.arguments[index];
            } else {
                return null;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness is judged from arguments alone, whatever the length of parameters.
        return this.arguments.length == 0;
    }
}
