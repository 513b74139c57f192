/*
 * Declares queries over abstract type references. They cover nullability and definitely-not-null
 * forms, flexible bounds, captured types and their projections, type constructors with their
 * parameters and supertypes, type arguments and variance, integer literal types, stubs and
 * intersections. It extends TypeSystemBase, and implementations decide the answer to each query.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface TypeSystemQueries extends TypeSystemBase {
    CaptureStatus captureStatus(CapturedTypeRef type);

    boolean isNullableType(TypeRef type);

    boolean isMarkedNullable(TypeRef type);

    boolean isStubType(RigidTypeRef type);

    FreshTypeConstructorRef freshTypeConstructor(TypeVariableRef variable);

    boolean isStubTypeForBuilderInference(RigidTypeRef type);

    CapturedTypeRef asCapturedType(SimpleTypeRef type);

    DefinitelyNotNullTypeRef asDefinitelyNotNullType(RigidTypeRef type);

    /**
     * Yields a collection of candidate types for one rigid type rather than a single type.
     */
    Collection<TypeRef> possibleIntegerTypes(RigidTypeRef type);

    UnwrappedTypeRef makeDefinitelyNotNullOrNotNull(TypeRef type);

    boolean isPrimitiveType(RigidTypeRef type);

    /**
     * Counts pair with indexed access: parametersCount with getParameter, argumentsCount with
     * getArgument, and argumentListSize with argumentAt.
     */
    int parametersCount(TypeConstructorRef constructor);

    /**
     * Accepts any type, unlike lowerBound and upperBound further down, which take only a flexible
     * type.
     */
    SimpleTypeRef lowerBoundIfFlexible(TypeRef type);

    SimpleTypeRef originalIfDefinitelyNotNullable(RigidTypeRef type);

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time.
     */
    UnwrappedTypeRef intersectTypes(ArrayList types);

    TypeProjectionRef asTypeArgument(TypeRef type);

    SimpleTypeRef upperBound(FlexibleTypeRef type);

    TypeParameterRef getParameter(TypeConstructorRef constructor, int index);

    boolean areEqualTypeConstructors(TypeConstructorRef first, TypeConstructorRef second);

    boolean isSingleClassifierType(RigidTypeRef type);

    boolean isError(TypeRef type);

    boolean isNullableRigidType(RigidTypeRef type);

    FlexibleTypeRef asFlexibleType(TypeRef type);

    SimpleTypeRef captureFromArguments(RigidTypeRef type, CaptureStatus status);

    /**
     * Takes any type, while rigidTypeConstructor at the end takes only a rigid one; both return a
     * concrete constructor.
     */
    ConcreteTypeConstructor typeConstructorOf(TypeRef type);

    boolean hasRecursiveBounds(TypeParameterRef parameter, TypeConstructorRef selfConstructor);

    boolean isClassTypeConstructor(TypeConstructorRef constructor);

    int argumentsCount(TypeRef type);

    SimpleTypeRef upperBoundIfFlexible(TypeRef type);

    boolean isOldCapturedType(CapturedTypeRef type);

    CapturedTypeRef asCapturedTypeUnwrappingDnn(RigidTypeRef type);

    boolean isStubTypeForVariable(RigidTypeRef type);

    boolean isIntersection(TypeConstructorRef constructor);

    boolean isStarProjection(TypeArgumentRef argument);

    boolean isProjectionNotNull(CapturedTypeRef type);

    int argumentListSize(TypeArgumentListRef arguments);

    boolean isDenotable(TypeConstructorRef constructor);

    TypeVariance getArgumentVariance(TypeArgumentRef argument);

    TypeArgumentRef argumentAt(TypeArgumentListRef arguments, int index);

    boolean isDynamic(TypeRef type);

    boolean isAnyConstructor(TypeConstructorRef constructor);

    UnwrappedTypeRef getArgumentType(TypeArgumentRef argument);

    TypeArgumentRef getArgument(TypeRef type, int index);

    boolean isNothingConstructor(TypeConstructorRef constructor);

    boolean isFlexible(TypeRef type);

    CapturedTypeConstructorRef capturedTypeConstructor(CapturedTypeRef type);

    boolean isTypeVariableType(TypeRef type);

    CapturedProjectionRef projection(CapturedProjectionConstructor constructor);

    /**
     * The only member here that returns nothing; it pairs a rigid type with a constructor.
     */
    void registerTypeConstructor(RigidTypeRef type, TypeConstructorRef constructor);

    boolean isIntegerLiteralTypeConstructor(TypeConstructorRef constructor);

    /**
     * The resulting list type is the one argumentListSize and argumentAt accept.
     */
    TypeArgumentListRef asArgumentList(RigidTypeRef type);

    boolean isClassType(RigidTypeRef type);

    boolean isIntegerLiteralType(RigidTypeRef type);

    TypeRef makeNullable(TypeRef type);

    TypeArgumentRef rigidArgumentAt(RigidTypeRef type, int index);

    TypeVariance getParameterVariance(TypeParameterRef parameter);

    SimpleTypeRef lowerBound(FlexibleTypeRef type);

    SimpleTypeRef asRigidType(TypeRef type);

    UnwrappedTypeRef lowerType(CapturedTypeRef type);

    Collection<TypeRef> supertypes(TypeConstructorRef constructor);

    boolean isCommonFinalClassConstructor(TypeConstructorRef constructor);

    ConcreteTypeConstructor rigidTypeConstructor(RigidTypeRef type);
}
