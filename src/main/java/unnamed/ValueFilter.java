/*
 * Single callback that receives a StaticLayout.Builder and returns nothing.
 */
package unnamed;

import android.text.StaticLayout;

public interface ValueFilter {
    void apply(final StaticLayout.Builder builder);
}
