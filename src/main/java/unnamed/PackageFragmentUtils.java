package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.collections.CollectionsKt;

/**
 * Static helpers of the reflection library's type and package-fragment resolution copy, which
 * shared one merged class with EventLogger's analytics helper.
 */
public final class PackageFragmentUtils {

    public static final AbstractKotlinType substituteUpperBound(ArrayList arrayList, List list, ErrorReporter2 errorReporter2) {
        // Substitutes the type constructors into the first upper bound with OUT variance. A null
        // substitution result falls back to the reporter's error type.
        TypeSubstitutor e = TypeSubstitutor.e(new ListTypeConstructor(arrayList));
        AbstractKotlinType abstractKotlinType = (AbstractKotlinType) CollectionsKt.first(list);
        Variance variance = Variance.OUT_VARIANCE;
        AbstractKotlinType j = e.j(abstractKotlinType, variance);
        return j == null ? errorReporter2.errorType() : j;
    }

    public static AnnotatedContext withLazyTypeParams(AnnotatedContext annotatedContext, ContainingDeclaration containingDeclaration, TypeParameterList list, int i) {
        JavaTypeParameterResolver javaTypeParameterResolver;
        // Bit 2 of i means no list was supplied. It forces list to null, so the existing resolver
        // is kept.
        if ((i & 2) != 0) {
            list = null;
        }
        Intrinsics.checkNotNullParameter(annotatedContext, "<this>");
        // LazyThreadSafetyMode.NONE adds no synchronization, so this value must be initialized and
        // read from one thread.
        Lazy2 lazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(annotatedContext, containingDeclaration));
        Annotated annotated = annotatedContext.container;
        if (list != null) {
            javaTypeParameterResolver = new LazyTypeParameterResolver(annotatedContext, containingDeclaration, list, 0);
        } else {
            javaTypeParameterResolver = annotatedContext.typeParameterResolver;
        }
        return new AnnotatedContext(annotated, javaTypeParameterResolver, lazy);
    }

    public static final void collectPackageFragments(ContentSource contentSource, FqName fqName, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(contentSource, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // A MenuItemHandler fills arrayList directly. Any other source has its findItems result
        // appended, so items already in arrayList are kept.
        if (contentSource instanceof MenuItemHandler) {
            ((MenuItemHandler) contentSource).collectItems(fqName, arrayList);
        } else {
            arrayList.addAll(contentSource.findItems(fqName));
        }
    }

    public static final AnnotatedContext withAdditionalAnnotations(AnnotatedContext annotatedContext, AnnotationSet annotationSet) {
        Intrinsics.checkNotNullParameter(annotatedContext, "<this>");
        Intrinsics.checkNotNullParameter(annotationSet, "additionalAnnotations");
        // With no extra annotations the same context instance is returned and no lazy value is
        // created.
        if (annotationSet.isEmpty()) {
            return annotatedContext;
        }
        return new AnnotatedContext(annotatedContext.container, annotatedContext.typeParameterResolver, LazyFactory.lazy(LazyThreadSafetyMode.NONE, new AnnotationResolver(annotatedContext, annotationSet)));
    }

    public static final boolean hasNoPackageFragments(ContentSource contentSource, FqName fqName) {
        Intrinsics.checkNotNullParameter(contentSource, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // A MenuItemHandler answers directly. Other sources build the full list only to test
        // whether it is empty.
        if (contentSource instanceof MenuItemHandler) {
            return ((MenuItemHandler) contentSource).onItemExpanded(fqName);
        }
        return packageFragments(contentSource, fqName).isEmpty();
    }

    public static final ArrayList packageFragments(ContentSource contentSource, FqName fqName) {
        Intrinsics.checkNotNullParameter(contentSource, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ArrayList arrayList = new ArrayList();
        collectPackageFragments(contentSource, fqName, arrayList);
        return arrayList;
    }

    public static final AbstractKotlinType starProjectionType(ResolvedType resolvedType) {
        Intrinsics.checkNotNullParameter(resolvedType, "<this>");
        DeclarationDescriptor containingDeclaration = resolvedType.containingDeclaration();
        Intrinsics.checkNotNullExpressionValue(containingDeclaration, "getContainingDeclaration(...)");
        // Only class descriptors and descriptors.e containers are supported. Both map their type
        // parameters to type constructors before substituting into this parameter's upper bounds.
        if (containingDeclaration instanceof ClassDescriptor) {
            Iterable parameters = ((ClassDescriptor) containingDeclaration).typeConstructor().getParameters();
            Intrinsics.checkNotNullExpressionValue(parameters, "getParameters(...)");
            ArrayList arrayList = new ArrayList(CollectionUtils4.sizeOrDefault(parameters, 10));
            for (
                ResolvedType resolvedType2 : (Iterable<ResolvedType>) parameters) {
                TypeConstructorRef typeConstructor = resolvedType2.typeConstructor();
                Intrinsics.checkNotNullExpressionValue(typeConstructor, "getTypeConstructor(...)");
                arrayList.add(typeConstructor);
            }

            List<AbstractKotlinType> upperBounds = resolvedType.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
            return substituteUpperBound(arrayList, upperBounds, ErrorReporters.errorReporterOf(resolvedType));
        } else if (containingDeclaration instanceof kotlin.reflect.jvm.internal.impl.descriptors.e) {
            Iterable typeParameters = ((kotlin.reflect.jvm.internal.impl.descriptors.e) containingDeclaration).getTypeParameters();
            Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
            ArrayList arrayList = new ArrayList(CollectionUtils4.sizeOrDefault(typeParameters, 10));
            for (
                ResolvedType resolvedType2 : (Iterable<ResolvedType>) typeParameters) {
                TypeConstructorRef typeConstructor = resolvedType2.typeConstructor();
                Intrinsics.checkNotNullExpressionValue(typeConstructor, "getTypeConstructor(...)");
                arrayList.add(typeConstructor);
            }

            List<AbstractKotlinType> upperBounds = resolvedType.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
            return substituteUpperBound(arrayList, upperBounds, ErrorReporters.errorReporterOf(resolvedType));
        } else {
            // Any other containing declaration is rejected rather than given a guessed type.
            throw new IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it");
        }
    }
}
