package unnamed;

import androidx.databinding.BaseObservable;

/**
 * Base of the bindable UI states.
 */
public abstract class BaseState extends BaseObservable {
}
