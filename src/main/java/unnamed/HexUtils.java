package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Spanned;

import java.util.concurrent.CancellationException;

public final class HexUtils {

    /**
     * Builds the progress dialog a screen shows while it loads.
     */
    public ProgressDialog create(Context context) {
        return new ProgressDialog(context);
    }
    public static SharedValue sharedValue;
    public static FocusMapper sharedSingleton;
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final int[] tmpInts = new int[2];
    public static final Object lock = new Object();

    public static final CancellationException createCancellation(String cause, Throwable th) {
        CancellationException cancellationException = new CancellationException(cause);
        cancellationException.initCause(th);
        return cancellationException;
    }

    /**
     * Created on the first call; after that the same instance is returned.
     */
    public static FocusMapper getSharedSingleton() {
        if (sharedSingleton == null) {
            sharedSingleton = new FocusMapper();
        }
        return sharedSingleton;
    }

    /**
     * Returns null when the key has no stored value.
     */
    public static final Object getValue(SettingsSource2 settingsSource2, SettingKey settingKey) {
        Object obj = settingsSource2.storage.get(settingKey);
        return obj == null ? null : obj;
    }

    /**
     * Walks up the containers until it finds one whose own container is a ContentItem, and returns
     * that one only if it is a ClassifierDescriptor. A declaration that is itself a ContentItem,
     * or a chain that ends first, gives null.
     */
    public static final ClassifierDescriptor findEnclosingClass(ContainingDeclaration declaration) {
        ContainingDeclaration container = declaration.getContainingDeclaration();
        if (container != null && !(declaration instanceof ContentItem)) {
            if (container.getContainingDeclaration() instanceof ContentItem) {
                if (container instanceof ClassifierDescriptor) {
                    return (ClassifierDescriptor) container;
                }
                return null;
            }
            return findEnclosingClass(container);
        }
        return null;
    }

    public static final boolean hasSpanOfType(Spanned spanned, Class cls) {
        // Starting at -1 lets a span that begins at offset 0 count. With no span of cls the
        // transition equals the length, so a 10-char text gives 10 and false.
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    /**
     * Looks up the short name in the member scope of the parent name first. Failing that, it
     * resolves the parent as a class recursively and looks among its inner classes. So a.b.C.D is
     * found either under a.b.C or inside class C. A root name gives null.
     */
    public static final ClassDescriptor2 findClassByFqName(DescriptorNode node, FqName fqName, LocationProvider lookupLocation) {
        ClassDescriptor2 classDescriptor2;
        ClassScope classScope;
        ClassifierDescriptor innerClassifier;
        Intrinsics.checkNotNullParameter(node, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(lookupLocation, "lookupLocation");
        FqNameUnsafe fqNameUnsafe = fqName.fqNameUnsafe;
        if (fqNameUnsafe.isRoot()) {
            return null;
        }
        FqName parent = fqName.parent();
        ScopeResolver scope = node.getMemberScope(parent).getScope();
        ItemAttributes shortName = fqNameUnsafe.getShortName();
        ClassifierDescriptor contributedClassifier = ((ScopeLookup) scope).getContributedClassifier(shortName, lookupLocation);
        if (contributedClassifier instanceof ClassDescriptor2) {
            classDescriptor2 = (ClassDescriptor2) contributedClassifier;
        } else {
            classDescriptor2 = null;
        }
        if (classDescriptor2 != null) {
            return classDescriptor2;
        }
        FqName parent2 = fqName.parent();
        ClassDescriptor2 parentClass = findClassByFqName(node, parent2, lookupLocation);
        if (parentClass != null && (classScope = parentClass.getUnsubstitutedInnerClassesScope()) != null) {
            ItemAttributes shortName2 = fqNameUnsafe.getShortName();
            innerClassifier = classScope.getContributedClassifier(shortName2, lookupLocation);
        } else {
            innerClassifier = null;
        }
        if (innerClassifier instanceof ClassDescriptor2) {
            return (ClassDescriptor2) innerClassifier;
        }
        return null;
    }
}
