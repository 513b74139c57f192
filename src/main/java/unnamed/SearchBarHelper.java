/*
 * Sets a SearchBar's handwriting bounds offsets on the left and right only, with top and bottom
 * fixed at 0.
 */
package unnamed;

import com.google.android.material.search.SearchBar;

public final class SearchBarHelper {

    public static void setHandwritingOffsets(SearchBar searchBar, float left, float right) {
        searchBar.setHandwritingBoundsOffsets(left, 0, right, 0);
    }
}
