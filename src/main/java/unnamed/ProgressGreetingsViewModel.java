package unnamed;

import androidx.databinding.ObservableBoolean;

/**
 * What the login progress greetings show: the title, the icon, the debug details and the greetings
 * container, each an observable flag the greetings binding watches.
 */
public class ProgressGreetingsViewModel {
    public final ObservableBoolean titleVisible = new ObservableBoolean(false);
    public final ObservableBoolean iconVisible = new ObservableBoolean(false);
    public final ObservableBoolean debugVisible = new ObservableBoolean(false);
    public final ObservableBoolean containerVisible = new ObservableBoolean(false);
}
