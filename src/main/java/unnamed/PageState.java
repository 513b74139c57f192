package unnamed;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Title and load progress (0 to 100) of the page a web view shows.
 */
public final class PageState {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableInt progress = new ObservableInt();
}
