/*
 * ViewModelProvider factory that always builds a ViewModelImpl from the dependency held in the
 * given params, whatever class is requested.
 */
package unnamed;

public final class ViewModelFactory2 implements androidx.lifecycle.ViewModelProvider.Factory {
    public final ViewModelImpl.Params source;

    public ViewModelFactory2(ViewModelImpl.Params source) {
        this.source = source;
    }

    @Override
    public final <U extends ViewModelBase> U create(final Class<U> clazz) {
        return (U) new ViewModelImpl(this.source.dependency);
    }
}
