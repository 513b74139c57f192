/*
 * A deferred computation whose behaviour is chosen by kind. Kind 0 computes a supertype loader's
 * supertypes, kind 1 finds the JVM field that backs a reflected property, and any other value
 * looks up a package in a module. The source must have the type its kind expects, or the cast
 * throws a ClassCastException. Kind 1 is the involved path: it maps the property descriptor to a
 * JVM signature and, for Kotlin properties, decides which class declares the field before asking
 * that class for it reflectively.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.JvmPropertySignature;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ReflectionSupplier implements Function0 {
    public final int kind;
    public final Object source;
    
    public ReflectionSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AbstractSupertypeLoader loader = (AbstractSupertypeLoader) source;
                // Each invocation wraps a freshly computed list in a new SupertypesResult.
                return new AbstractSupertypeLoader.SupertypesResult(loader.computeSupertypeTypes());
            }
            case 1: {
                // Resolves the backing java.lang.reflect.Field of the property, or null if there is none.
                KPropertyImpl property = (KPropertyImpl) source;
                ClassIdentifier voidClassId = RuntimeTypeMapper.JAVA_LANG_VOID;
                PropertyDescriptorView descriptor = property.getDescriptor();
                ViewTypeProvider viewType = property.container;
                // The signature type picks the strategy. Kotlin properties are resolved below from
                // metadata, Java fields are already known, accessor-only and mapped properties
                // yield null, and any other signature throws.
                JvmPropertySignature signature = RuntimeTypeMapper.mapPropertySignature(descriptor);
                boolean isKotlinProperty = signature instanceof JvmPropertySignature.KotlinProperty;
                Field field = null;
                
                if (isKotlinProperty) {
                    JvmPropertySignature.KotlinProperty fieldSig = (JvmPropertySignature.KotlinProperty) signature;
                    ProtoBuf.Property proto = fieldSig.proto;
                    PropertyDescriptorView fieldDescriptor = fieldSig.descriptor;
                    ProtoLookup lookup = JvmProtoUtils.LOOKUP;
                    NameResolver nameResolver = fieldSig.nameResolver;
                    TypeTableWrapper typeTable = fieldSig.typeTable;
                    // 1 means the field is declared on the class enclosing the property's
                    // container. The checks below reset it to 0 when the field stays in its own
                    // container.
                    int inOuterClass = 1;
                    // A null result means the metadata records no backing field, so the method
                    // returns null without touching reflection.
                    Descriptor.FieldDescriptor jvmField = JvmProtoUtils.getFieldSignature(proto, nameResolver, typeTable, true);
                    
                    if (jvmField != null) {
                        if (fieldDescriptor == null) {
                            // If fail returns, throw null raises a NullPointerException, so this
                            // path never continues past a missing descriptor or container.
                            ErrorFactory.fail(0);
                            throw null;
                        }
                        outerCheck: {
                            // Fake overrides go straight to 0.
                            if (fieldDescriptor.getKind() != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
                                DeclarationDescriptor container = fieldDescriptor.getContainer();
                                if (container == null) {
                                    ErrorFactory.fail(1);
                                    throw null;
                                }
                                // A non-local companion object of a class or enum class keeps 1,
                                // so its field is looked up on the outer class.
                                if (DescriptorUtils.isCompanionObject(container)) {
                                    DeclarationDescriptor outerContainer = container.getContainer();
                                    if (DescriptorUtils.isKind(outerContainer, ClassKind.CLASS)
                                            || DescriptorUtils.isKind(outerContainer, ClassKind.ENUM_CLASS)) {
                                        ClassDescriptor2 cls = (ClassDescriptor2) container;
                                        LinkedHashSet classIds = PrimitiveClassIds.PRIMITIVE_CLASS_IDS;
                                        if (!LocalClassChecker.isLocal(cls)) {
                                            break outerCheck;
                                        }
                                    }
                                }
                                // Any other companion keeps 1 only when the dispatch receiver type
                                // or the property itself carries JVM_FIELD_ANNOTATION. For
                                // example, an unannotated property in such a companion gets 0.
                                if (DescriptorUtils.isCompanionObject(fieldDescriptor.getContainer())) {
                                    Annotated dispatchReceiver = fieldDescriptor.getDispatchReceiverType();
                                    if (dispatchReceiver != null && dispatchReceiver.getAnnotations().hasAnnotation(JvmFieldNames.JVM_FIELD_ANNOTATION) ? false
                                            : !fieldDescriptor.getAnnotations().hasAnnotation(JvmFieldNames.JVM_FIELD_ANNOTATION)) {
                                        inOuterClass = 0;
                                    }
                                } else {
                                    // Properties outside companion objects keep their field in
                                    // their own container.
                                    inOuterClass = 0;
                                }
                            } else {
                                inOuterClass = 0;
                            }
                        }
                        
                        Class<?> owner;
                        // A special proto forces the enclosing-class lookup even when inOuterClass
                        // is 0.
                        if (inOuterClass == 0 && !JvmProtoUtils.isSpecial(proto)) {
                            DeclarationDescriptor fieldContainer = fieldDescriptor.getContainer();
                            // Class containers map to their Java class; any other container falls
                            // back to the target class of the property's container.
                            if (fieldContainer instanceof ClassDescriptor2) {
                                owner = ClassDescriptorMapper.toJavaClass((ClassDescriptor2) fieldContainer);
                            }
                            else {
                                owner = viewType.getTargetClass();
                            }
                        }
                        else {
                            // getEnclosingClass() returns null for a top-level class; then no
                            // lookup happens and the result is null.
                            owner = viewType.getTargetClass().getEnclosingClass();
                        }
                        
                        if (owner != null) {
                            try {
                                // Only fields declared on owner itself are searched, not inherited
                                // ones. A missing field is swallowed and null is returned.
                                field = owner.getDeclaredField(jvmField.name);
                            }
                            catch (NoSuchFieldException e) {
                            }
                        }
                    }
                }
                else if (signature instanceof JvmPropertySignature.JavaField) {
                    field = ((JvmPropertySignature.JavaField) signature).field;
                }
                else if (!(signature instanceof JvmPropertySignature.JavaMethodProperty)
                        && !(signature instanceof JvmPropertySignature.MappedKotlinProperty)) {
                    throw new UnexpectedStateException();
                }
                
                return field;
            }
            default: {
                LazyPackageHolder holder = (LazyPackageHolder) source;
                ModuleDescriptor2 module = holder.module;
                // The module is initialized first; only then is its packages value read and
                // searched for packageName.
                module.ensureInitialized();
                return PackageLookup.lookup((PackageFragmentSource) module.packages.getValue(), holder.packageName);
            }
        }
    }
}
