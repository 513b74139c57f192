/*
 * ArrayList of GradientStop pairs of a web navigation mode and a string set. Its search and
 * removal methods return not found (false or -1) for any argument that is not a GradientStop, null
 * included, before delegating to ArrayList. clone builds a new list through the copy constructor.
 */
package unnamed;

import com.elrefen.web.domain.WebNavigationMode;

import java.util.ArrayList;
import java.util.Set;

public final class WebNavigationModeList extends ArrayList<GradientStop<? extends WebNavigationMode, ? extends Set<? extends String>>> {
    public WebNavigationModeList(WebNavigationModeList list) {
        // A null source gives an empty list instead of throwing.
        if (list != null) {
            addAll(list);
        }
    }

    @Override
    public final Object clone() {
        // The copy holds the same GradientStop references as this list; the elements themselves
        // are not duplicated.
        return new WebNavigationModeList(this);
    }

    @Override
    public final boolean contains(Object obj) {
        // instanceof is false for null, so contains(null) returns false even if the list holds a
        // null element; indexOf, lastIndexOf and remove treat null the same way.
        if (!(obj instanceof GradientStop)) {
            return false;
        }
        return super.contains((GradientStop) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof GradientStop)) {
            return -1;
        }
        return super.indexOf((GradientStop) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof GradientStop)) {
            return -1;
        }
        return super.lastIndexOf((GradientStop) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof GradientStop)) {
            return false;
        }
        return super.remove((GradientStop) obj);
    }

    public WebNavigationModeList() {}
}
