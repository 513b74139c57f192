/*
 * Wraps a reflected constructor so that it can be read as a generic element. getMember exposes the
 * wrapped constructor, getTypeParameters wraps each type variable, and getValueParameters lines
 * parameter types up with their annotations before handing both to the shared builder inherited
 * from ReflectMember. Inner-class constructors get special handling so that the hidden
 * outer-instance parameter is not reported.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConstructorMember extends ReflectMember implements ConstructorElement {
    public final Constructor<?> constructor;

    public ConstructorMember(Constructor<?> member) {
        super();
        Intrinsics.checkNotNullParameter(member, "member");
        this.constructor = member;
    }

    @Override
    public final Member getMember() {
        return this.constructor;
    }

    @Override
    public final ArrayList getTypeParameters() {
        // The result list is sized to the type-variable count, and each variable becomes one
        // TypeParameterElement in declaration order.
        Constructor<?> constructor = this.constructor;
        TypeVariable[] typeParameters = constructor.getTypeParameters();
        Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
        ArrayList arrayList = new ArrayList<>(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            arrayList.add(new TypeParameterElement(typeVariable));
        }
        return arrayList;
    }

    @Override
    public final List<ValueParameterElement> getValueParameters() {
        Constructor<?> constructor = this.constructor;
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        Intrinsics.checkNotNull(genericParameterTypes);
        if (genericParameterTypes.length == 0) {
            // A constructor with no parameters returns the shared empty result early, skipping the
            // declaring-class checks and the annotation alignment below.
            return MessageKind.EMPTY;
        }
        Class<?> declaringClass = constructor.getDeclaringClass();
        Class<?> declaringClass2 = declaringClass.getDeclaringClass();
        // Inner-class constructors carry the outer instance as their first parameter
        if (declaringClass2 != null && !Modifier.isStatic(declaringClass.getModifiers())) {
            genericParameterTypes = (Type[]) CustomPropsStore.copyOfRange(1, genericParameterTypes.length, genericParameterTypes);
        }
        Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
        // After trimming, annotations must cover at least every type; fewer means the two arrays
        // cannot be paired, so the constructor is rejected.
        if (parameterAnnotations.length < genericParameterTypes.length) {
            throw new IllegalStateException("Illegal generic signature: " + constructor);
        }
        // Extra annotation rows are cut from the front so that the last rows pair with the types;
        // for example, 3 rows and 2 types keeps rows 1 and 2.
        if (parameterAnnotations.length > genericParameterTypes.length) {
            parameterAnnotations = (Annotation[][]) CustomPropsStore.copyOfRange(parameterAnnotations.length - genericParameterTypes.length, parameterAnnotations.length, parameterAnnotations);
        }
        return buildValueParameters(genericParameterTypes, parameterAnnotations, constructor.isVarArgs());
    }
}
