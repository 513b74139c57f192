/*
 * Packs two one-argument functions, selected by the kind code. Kind 0 resolves a class key into a
 * deserialized class descriptor. Additional class parts are asked first; known non-existent ids
 * and missing class data then end in null. Otherwise the class context comes from its package
 * fragment for a top-level class, or from the resolved outer class for a nested one. Any other
 * kind resumes the stored continuation with Unit and ignores the throwable it receives.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;

public final class PredicateFunction implements Function1 {
    public final int kind;
    public final Object owner;

    public PredicateFunction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                ClassDescriptorResolver3.ClassKey key = (ClassDescriptorResolver3.ClassKey) p0;
                Intrinsics.checkNotNullParameter(key, "key");
                ClassDescriptorResolver3 classDescriptorResolver3 = (ClassDescriptorResolver3) owner;
                ClassId classId = key.classId;
                DeserializationContext deserializationContext = classDescriptorResolver3.context;
                // The first additional part that knows the class wins, and all deserialization
                // below is skipped.
                Iterator<AdditionalClassParts> it = deserializationContext.additionalClassParts.iterator();
                while (it.hasNext()) {
                    ClassDescriptor2 findClassDescriptor = it.next().findClassDescriptor(classId);
                    if (findClassDescriptor != null) {
                        return findClassDescriptor;
                    }
                }
                // Ids listed as non-existent return null before any class data is looked up.
                if (ClassDescriptorResolver3.NON_EXISTENT_CLASSES.contains(classId)) {
                    return null;
                }
                // Class data carried by the key is preferred; the finder is asked only when the
                // key has none, and a miss there returns null.
                ClassData classData = key.classData;
                if (classData == null) {
                    classData = deserializationContext.classDataFinder.findClassData(classId);
                    if (classData == null) {
                        return null;
                    }
                }
                NameResolver nameResolver = classData.nameResolver;
                ProtoBuf$Class classProto = classData.classProto;
                SourceElement sourceElement = classData.sourceElement;
                SourceInfo sourceInfo = classData.sourceInfo;
                // A null outer id means a top-level class, whose context must come from a package
                // fragment; a nested class reuses its outer class's context.
                ClassId outerClassId = classId.getOuterClassId();
                ClassContext classContext;
                if (outerClassId == null) {
                    // Takes the first fragment of the package that is either not deserialized or
                    // lists the short class name in its member scope; if none qualifies, the class
                    // is not found.
                    Iterator it2 = EventLogger.getFragments(deserializationContext.packageFragmentProvider, classId.packageFqName).iterator();
                    Object candidate;
                    while (true) {
                        if (!it2.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it2.next();
                        PackageFragmentDescriptor appComponent = (PackageFragmentDescriptor) candidate;
                        // a fragment that is not deserialized is taken as it is
                        if (!(appComponent instanceof DeserializedPackageFragment)) {
                            break;
                        }
                        DeserializedPackageFragment deserializedPackageFragment = (DeserializedPackageFragment) appComponent;
                        Name shortClassName = classId.getShortClassName();
                        if (((PackageMemberScope) deserializedPackageFragment.getMemberScope()).getClassNames().contains(shortClassName)) {
                            break;
                        }
                    }
                    PackageFragmentDescriptor appComponent2 = (PackageFragmentDescriptor) candidate;
                    if (appComponent2 == null) {
                        return null;
                    }
                    ProtoBuf$TypeTable typeTable = classProto.typeTable_;
                    Intrinsics.checkNotNullExpressionValue(typeTable, "getTypeTable(...)");
                    // The class's own type table and version requirements build a fresh context
                    // rooted in the chosen fragment.
                    TypeTableWrapper typeTableWrapper = new TypeTableWrapper(typeTable);
                    VersionRequirementResolver versionRequirementResolver = VersionRequirementResolver.EMPTY;
                    ProtoBuf$VersionRequirementTable versionRequirementTable = classProto.versionRequirementTable_;
                    Intrinsics.checkNotNullExpressionValue(versionRequirementTable, "getVersionRequirementTable(...)");
                    // static call made through a typed null reference
                    classContext = deserializationContext.deserializeClass(appComponent2, nameResolver, typeTableWrapper, ((VersionRequirementResolver.Companion) null).read(versionRequirementTable), sourceElement, null);
                } else {
                    // Resolves the outer class first, passing no class data for it.
                    ClassDescriptor2 resolveClass = classDescriptorResolver3.resolveClass(outerClassId, null);
                    DeserializedClassDescriptor deserializedClassDescriptor2;
                    if (resolveClass instanceof DeserializedClassDescriptor) {
                        deserializedClassDescriptor2 = (DeserializedClassDescriptor) resolveClass;
                    } else {
                        deserializedClassDescriptor2 = null;
                    }
                    // Only a deserialized outer class whose member scope lists the short name can
                    // hold the class; anything else yields null.
                    if (deserializedClassDescriptor2 == null) {
                        return null;
                    }
                    Name shortClassName2 = classId.getShortClassName();
                    if (!deserializedClassDescriptor2.getMemberScope().getClassNames().contains(shortClassName2)) {
                        return null;
                    }
                    classContext = deserializedClassDescriptor2.classContext;
                }
                // Both branches end here, building the descriptor from the chosen context and the
                // class data pieces.
                return new DeserializedClassDescriptor(classContext, classProto, nameResolver, sourceElement, sourceInfo);
            }
            default: {
                Throwable throwable = (Throwable) p0;
                CancellableContinuation continuation = (CancellableContinuation) owner;
                Unit unit = Unit.INSTANCE;
                // The continuation is resumed with Unit whatever throwable arrives.
                continuation.resumeWith(unit);
                return unit;
            }
        }
    }
}
