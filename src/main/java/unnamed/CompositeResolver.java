package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.messenger.bottomnavbar.domain.Tab;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class with two uses, chosen by which constructor was called; source is a prefix string or a
 * BottomNavBarBL. (Its third use, the reflection library's class finder over a MenuItemHandler,
 * is PackageFragmentClassFinder.)
 */
public final class CompositeResolver {
    public final Object source;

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
