/*
 * Describes a type constructor: its declaring classifier, type parameters, supertypes, built-ins
 * access and whether it can be written as a type.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeConstructorInfo extends TypeConstructorBase {

    ClassifierInfo getDeclarationDescriptor();

    List<ResolvedType> getParameters();

    ErrorReporter2 getBuiltIns();

    Collection<AbstractKotlinType> getSupertypes();

    boolean isDenotable();
}
