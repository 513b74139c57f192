/*
 * Groups unrelated static helpers with a singleton whose Lockable lock and unlock do nothing. The
 * override-resolution entry points check their arguments, reporting a null as a numbered error.
 * They then delegate to collectOverrides with a flag, false for non-static and true for static
 * members. Other helpers find an annotation parameter by name, test a media content URI, detect a
 * cancellation exception by class name, and shuffle bits.
 */
package unnamed;

import android.net.Uri;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public final class ComposeBits implements Lockable {
    /**
     * The shared instance, created through the constructor whose int argument is ignored.
     */
    public static final ComposeBits INSTANCE = new ComposeBits(0);

    public ComposeBits() {
    }

    // Case 18 reports a null return value, every other case a null argument.
    public static void throwNotNullViolation(int i) {
        String message = i != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[i != 18 ? 3 : 2];
        // The code picks the three format arguments: a parameter name, the class path and a
        // method. Codes 0–5 belong to resolveOverridesForNonStaticMembers, 6–11 to the static
        // variant, 12–17 to resolveOverrides and 19–20 to getAnnotationParameterByName. Code 16,
        // for example, gives "errorReporter", the class path and "resolveOverrides".
        switch (i) {
            case 1:
            case 7:
            case 13:
                objArr[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                objArr[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                objArr[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                objArr[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                objArr[0] = "overridingUtil";
                break;
            case 18:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                objArr[0] = "annotationClass";
                break;
            default:
                objArr[0] = "name";
                break;
        }
        if (i != 18) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            objArr[1] = "resolveOverrides";
        }
        switch (i) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                objArr[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                objArr[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                objArr[2] = "getAnnotationParameterByName";
                break;
            default:
                objArr[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String str = String.format(message, objArr);
        // This call never returns normally, so the "throw null" each caller writes after it is
        // never reached.
        throw i != 18 ? new IllegalArgumentException(str) : new IllegalStateException(str);
    }

    @Override
    public void lock() {
    }

    /**
     * Returns null unless the annotation class has exactly one constructor. It then scans that
     * constructor's value parameters from h() and returns the first whose name equals the given
     * one, or null if none does.
     */
    public static ValueParameter findMemberByName(MemberName name, ClassDescriptor2 annotationClass) {
        if (name == null) {
            throwNotNullViolation(19);
            throw null;
        }
        if (annotationClass == null) {
            throwNotNullViolation(20);
            throw null;
        }
        Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> constructors = annotationClass.getConstructors();
        if (constructors.size() != 1) {
            return null;
        }
        for (ValueParameter parameter : ((kotlin.reflect.jvm.internal.impl.descriptors.b) constructors.iterator().next()).h()) {
            if (parameter.getName().equals(name)) {
                return parameter;
            }
        }
        return null;
    }

    public static boolean isMediaContentUri(Uri uri) {
        // A null URI, or any scheme other than "content" or authority other than "media", gives
        // false.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Walks from the exception's own class up through each superclass, so a subclass of the named
     * exception also matches. A class with no canonical name simply fails the comparison, and th
     * must not be null.
     */
    public static final boolean isProcessCanceled(Throwable th) {
        Class cls = th.getClass();
        do {
            if (Intrinsics.areEqual(cls.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            cls = cls.getSuperclass();
        } while (cls != null);
        return false;
    }

    // Moves the low bit of each 3-bit group up by one where that slot is free.
    public static final int interleaveBits(int i) {
        int low = 0x12492492 & i;
        int high = 0x24924924 & i;
        // Bits in the 0xc9249249 mask pass through unchanged, and the other two masked sets are
        // combined by the shifts. Traced, an input of 1 returns 1, 4 returns 2 and 6 returns 6.
        return i & 0xc9249249 | (high >> 1 | low) | low << 1 & high;
    }

    @Override
    public void unlock() {
    }

    /**
     * The results land in a fresh LinkedHashSet, so insertion order is kept and duplicates
     * collapse. The set is wrapped with the error reporter and flag in a FakeOverrideCollector2
     * and passed to overridingUtil.h, and it is returned after that call.
     */
    public static LinkedHashSet collectOverrides(MemberName name, Collection collection, Collection collection2, ClassDescriptor2 classDescriptor2, ResolutionErrorReporter errorReporter, OverridingUtil overridingUtil, boolean z) {
        if (name == null) {
            throwNotNullViolation(12);
            throw null;
        }
        if (collection == null) {
            throwNotNullViolation(13);
            throw null;
        }
        if (classDescriptor2 == null) {
            throwNotNullViolation(15);
            throw null;
        }
        if (errorReporter == null) {
            throwNotNullViolation(16);
            throw null;
        }
        if (overridingUtil == null) {
            throwNotNullViolation(17);
            throw null;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        overridingUtil.h(name, collection, collection2, classDescriptor2, new FakeOverrideCollector2(errorReporter, linkedHashSet, z));
        return linkedHashSet;
    }

    /**
     * Checks its arguments, then delegates with the flag false, passing both collections through
     * in order.
     */
    public static LinkedHashSet resolveOverridesForNonStaticMembers(MemberName name, AbstractCollection abstractCollection, Collection collection, ClassDescriptor2 classDescriptor2, ResolutionErrorReporter errorReporter, OverridingUtil overridingUtil) {
        if (name == null) {
            throwNotNullViolation(0);
            throw null;
        }
        if (classDescriptor2 == null) {
            throwNotNullViolation(3);
            throw null;
        }
        if (errorReporter == null) {
            throwNotNullViolation(4);
            throw null;
        }
        if (overridingUtil != null) {
            return collectOverrides(name, abstractCollection, collection, classDescriptor2, errorReporter, overridingUtil, false);
        }
        throwNotNullViolation(5);
        throw null;
    }

    /**
     * Checks its arguments, then delegates with the flag true, using the Java class descriptor as
     * the class descriptor.
     */
    public static LinkedHashSet resolveOverridesForStaticMembers(MemberName name, Collection collection, AbstractCollection abstractCollection, JavaClassDescriptor javaClassDescriptor, ResolutionErrorReporter errorReporter, OverridingUtil overridingUtil) {
        if (name == null) {
            throwNotNullViolation(6);
            throw null;
        }
        if (collection == null) {
            throwNotNullViolation(7);
            throw null;
        }
        if (javaClassDescriptor == null) {
            throwNotNullViolation(9);
            throw null;
        }
        if (errorReporter == null) {
            throwNotNullViolation(10);
            throw null;
        }
        if (overridingUtil != null) {
            return collectOverrides(name, collection, abstractCollection, javaClassDescriptor, errorReporter, overridingUtil, true);
        }
        throwNotNullViolation(11);
        throw null;
    }

    /**
     * The int argument is ignored; INSTANCE is built through this constructor.
     */
    public ComposeBits(int i) {
    }
}
