package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.messenger.bottomnavbar.domain.Tab;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * One class with three uses, chosen by which constructor was called; source is a MenuItemHandler,
 * a prefix string, or a BottomNavBarBL.
 */
public final class CompositeResolver implements ClassResolver {
    public final Object source;

    public CompositeResolver(MenuItemHandler menuItemHandler) {
        this.source = menuItemHandler;
    }

    @Override
    public ClassData resolveClass(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Iterator it = ((ArrayList) PackageFragmentUtils.packageFragments((MenuItemHandler) this.source, classId.packageFqName)).iterator();
        while (it.hasNext()) {
            PackageFragmentDescriptor appComponent = (PackageFragmentDescriptor) it.next();
            if (appComponent instanceof DeserializedPackageFragment) {
                ClassData classData = ((DeserializedPackageFragment) appComponent).classDataFinder.resolveClass(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    /**
     * Needs the String constructor. Example: a prefix "user" and the key "abc1" give "user_abc1".
     */
    public String prefixedKey(Object obj) {
        String string = obj.toString();
        // A null or empty key is rejected.
        if (string == null || string.length() == 0) {
            throw new IllegalArgumentException(TextUtils2.concat("Invalid key: ", string));
        }
        // keys may only contain letters and digits
        int length = string.length();
        int codePoint;
        // Steps by code point so that surrogate pairs are checked as single characters.
        for (int i = 0; i < length; i += Character.charCount(codePoint)) {
            codePoint = string.codePointAt(i);
            if (!Character.isLetterOrDigit(codePoint)) {
                throw new IllegalArgumentException(TextUtils2.concat("Invalid key: ", string));
            }
        }
        return ((String) this.source) + obj;
    }

    /**
     * Needs the BottomNavBarBL constructor; an empty tab list gives false.
     */
    public boolean containsTab(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        Iterable iterable = (Iterable) ((BottomNavBarBL) this.source).tabs.getValue();
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((Tab) it.next()).getId(), str)) {
                    return true;
                }
            }
        }
        return false;
    }

    public CompositeResolver(String str) {
        // The underscore separates the prefix from keys in prefixedKey.
        this.source = str.concat("_");
    }

    public CompositeResolver(BottomNavBarBL bottomNavBarBL) {
        Intrinsics.checkNotNullParameter(bottomNavBarBL, "bottomNavBarBL");
        this.source = bottomNavBarBL;
    }
}
