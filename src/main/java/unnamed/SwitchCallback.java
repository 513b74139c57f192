/*
 * Kotlin one-argument function whose behavior is chosen by kind, with target holding the data each
 * branch needs. Kind 0 expands a signature entry into one entry per type argument of its type,
 * pairing each argument with the matching type parameter of the type's constructor. Kind 1 adds
 * its argument to an ItemCollector target. Any other kind declares the target string on a function
 * scope with default argument types.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCallback implements Function1 {
    /**
     * Selects the branch of invoke; 0 and 1 are specific, and any other value uses the default
     * branch.
     */
    public final int kind;
    /**
     * Depends on the branch: a SignatureParts for kind 0, an ItemCollector for kind 1, a String
     * otherwise; a mismatched object fails with ClassCastException in invoke.
     */
    public final Object target;

    public SwitchCallback(Object adapter, int i) {
        this.kind = i;
        this.target = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SignatureParts parts = (SignatureParts) this.target;
                SignatureParts.Entry it = (SignatureParts.Entry) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                QualifierMap qualifiers = it.qualifiers;
                RawType rawType = it.type;
                // The cast throws ClassCastException unless the target is an
                // EnhancedSignatureParts; its skipRawTypes flag and qualifier provider drive the
                // rest of this branch.
                EnhancedSignatureParts enhancement = (EnhancedSignatureParts) parts;
                boolean z = enhancement.skipRawTypes;
                ArrayList arrayList = null;
                // With skipRawTypes set, a non-null type must be a Type2 or an
                // IllegalArgumentException naming its class is thrown, and a FlexibleRawType
                // yields null instead of a list.
                if (z && rawType != null) {
                    Intrinsics.checkNotNullParameter(rawType, "$receiver");
                    if (!(rawType instanceof Type2)) {
                        StringBuilder sb = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(rawType).append(", ");
                        Class cls = rawType.getClass();
                        String str = BuilderUtils.appendClass(ClassNameConfig.INSTANCE, cls, sb);
                        throw new IllegalArgumentException(str.toString());
                    }
                    // raw types get no argument entries
                    if (rawType instanceof FlexibleRawType) {
                        return arrayList;
                    }
                }
                // The result is null when the type is null or has no constructor; otherwise it is
                // a list, possibly empty.
                if (rawType != null) {
                    ClassicTypeSystem typeSystem = ClassicTypeSystem.INSTANCE;
                    TypeConstructor typeConstructorOf = typeSystem.typeConstructorOf(rawType);
                    if (typeConstructorOf != null) {
                        if (!(typeConstructorOf instanceof TypeConstructor)) {
                            StringBuilder sb2 = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(typeConstructorOf).append(", ");
                            Class cls2 = typeConstructorOf.getClass();
                            String str2 = BuilderUtils.appendClass(ClassNameConfig.INSTANCE, cls2, sb2);
                            throw new IllegalArgumentException(str2.toString());
                        }
                        Iterable parameters = ((TypeConstructor) typeConstructorOf).getParameters();
                        Intrinsics.checkNotNullExpressionValue(parameters, "getParameters(...)");
                        Intrinsics.checkNotNullParameter(rawType, "$receiver");
                        if (!(rawType instanceof Type2)) {
                            StringBuilder sb3 = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(rawType).append(", ");
                            Class cls3 = rawType.getClass();
                            String str3 = BuilderUtils.appendClass(ClassNameConfig.INSTANCE, cls3, sb3);
                            throw new IllegalArgumentException(str3.toString());
                        }
                        Iterable iterable2 = ((Type2) rawType).getArguments();
                        Iterator it4 = parameters.iterator();
                        Iterator iterator = iterable2.iterator();
                        // Capacity is the smaller of the two size estimates, matching the zip
                        // below that stops at the shorter sequence.
                        ArrayList arrayList3 = new ArrayList(Math.min(CollectionUtils.collectionSizeOr(parameters, 10), CollectionUtils.collectionSizeOr(iterable2, 10)));
                        arrayList = arrayList3;
                        // Pairs parameters and arguments by position; for a constructor with two
                        // parameters and a type with three arguments, only two entries are
                        // produced.
                        while (it4.hasNext() && iterator.hasNext()) {
                            Object next = it4.next();
                            TypeArgument argument = (TypeArgument) iterator.next();
                            TypeParameter typeParameter = (TypeParameter) next;
                            Type2 substitute2 = TypeSubstitutor.INSTANCE.substitute(typeSystem, argument);
                            // An argument that substitutes to null keeps the outer qualifiers
                            // unchanged; otherwise the qualifiers are enhanced with the
                            // substituted type's annotations.
                            if (substitute2 == null) {
                                arrayList3.add(new SignatureParts.Entry((Type2) null, qualifiers, typeParameter));
                            } else {
                                arrayList3.add(new SignatureParts.Entry(substitute2, enhancement.getQualifierProvider().enhance(qualifiers, substitute2.getAnnotations()), typeParameter));
                            }
                        }
                    }
                }
                return arrayList;
            case 1:
                ItemCollector this_deleteBucket = (ItemCollector) this.target;
                // A null argument throws here before reaching the collector.
                Intrinsics.checkNotNull(obj);
                this_deleteBucket.add(obj);
                return Unit.INSTANCE;
            default:
                String str4 = (String) this.target;
                SignatureBuilder.ClassScope.FunctionScope function = (SignatureBuilder.ClassScope.FunctionScope) obj;
                Intrinsics.checkNotNullParameter(function, "$this$function");
                function.declare(str4, ArgumentTypes.DEFAULT);
                return Unit.INSTANCE;
        }
    }
}
