/*
 * Builds a T from an Android Context and names the provider classes it depends on.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ComponentProvider6<T> {
    T create(Context context);

    List<Class<? extends ComponentProvider6<?>>> dependencies();
}
