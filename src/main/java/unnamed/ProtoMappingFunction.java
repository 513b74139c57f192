/*
 * Holds three one-argument functions selected by kind, each reading its own payload type. Kind 0
 * is a predicate over an unwrapped type against a declaration owner. Kind 1 takes a name, decodes
 * the function protos stored under it in a package scope, and returns the functions that the scope
 * accepts. Its result also includes any non-declared functions the scope adds. Any other kind adds
 * a not-null parameter, named by the string payload, to a function signature.
 */
package unnamed;

import kotlin.Unit;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProtoMappingFunction implements Function1 {
    public final int kind;
    public final Object payload;

    public ProtoMappingFunction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // A type that is an error type, or whose descriptor is not a ResolvedType, yields
                // false.
                DeclarationOwner owner = (DeclarationOwner) payload;
                Type2 type = (UnwrappedType) value;
                Intrinsics.checkNotNull(type);
                ClassifierDescriptor descriptor;
                // True for a type parameter declared outside the given owner.
                if (!ButtonColorsKt.isError(type)
                        && (descriptor = type.getConstructor().getDeclarationDescriptor()) instanceof ResolvedType
                        && !Intrinsics.areEqual(((ResolvedType) descriptor).getContainingDeclaration(), owner)) {
                    return true;
                }
                return false;
            }
            case 1: {
                PackageMemberScope.FunctionIndex pmsB = (PackageMemberScope.FunctionIndex) payload;
                ItemAttributes name = (ItemAttributes) value;
                Intrinsics.checkNotNullParameter(name, "it");
                LinkedHashMap linkedHashMap = pmsB.protosByName;
                ProtoParser parser = kotlin.reflect.jvm.internal.impl.metadata.e.A;
                Intrinsics.checkNotNullExpressionValue(parser, "PARSER");
                PackageMemberScope pms = pmsB.this$0;
                // Serialized protos are looked up by name; a name with no entry yields
                // MessageKind.INSTANCE instead of parsing.
                byte[] bArr = (byte[]) linkedHashMap.get(name);
                List list;
                if (bArr != null) {
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
                    // The reader gets the parser, stream and scope and is turned into a single-use
                    // sequence, which is drained once into a list.
                    list = SequenceOperations.toList(SequenceUtils.fromProvider(
                            new PackageMemberScope.FunctionIndex.ProtoReader(parser, byteArrayInputStream, pms)));
                } else {
                    list = MessageKind.INSTANCE;
                }
                // The list is sized to the proto count, which is an upper bound since rejected
                // functions are skipped.
                ArrayList arrayList = new ArrayList<>(list.size());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    kotlin.reflect.jvm.internal.impl.metadata.e function = (kotlin.reflect.jvm.internal.impl.metadata.e) it.next();
                    MemberDeserializer memberDeserializer = pms.context.memberDeserializer;
                    Intrinsics.checkNotNull(function);
                    DeserializedFunction simpleFunction = memberDeserializer.loadFunction(function);
                    // Functions the scope reports as unavailable are dropped, not kept as nulls.
                    if (!pms.isDeclaredFunctionAvailable(simpleFunction)) {
                        simpleFunction = null;
                    }
                    if (simpleFunction != null) {
                        arrayList.add(simpleFunction);
                    }
                }
                // Non-declared functions for the same name are appended after the declared ones
                // before the list is compacted.
                pms.computeNonDeclaredFunctions(name, arrayList);
                return CollectionUtils3.compact(arrayList);
            }
            default: {
                String str = (String) payload;
                SignatureBuilder.ClassScope.FunctionScope functionScope = (SignatureBuilder.ClassScope.FunctionScope) value;
                Intrinsics.checkNotNullParameter(functionScope, "$this$function");
                // Kind 2 reuses one parameter name from the payload for every signature it is
                // applied to.
                functionScope.parameter(str, ArgumentTypes.NOT_NULL);
                return Unit.INSTANCE;
            }
        }
    }
}
