/*
 * A view component that exposes its underlying Android View of type T.
 */
package unnamed;

import android.view.View;

public interface ViewProvider<T extends View> extends ViewComponent {
	T getView();
}
