/*
 * A property delegate that holds one value and lets subclasses hook into writes. setValue saves
 * the old value, calls beforeChange, stores the new value, then calls afterChange with the old and
 * new values. By default both hooks only reject a null property.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class ObservableProperty2<V> implements PropertyDelegate {
    public V value;

    public ObservableProperty2(V initialValue) {
        this.value = initialValue;
    }

    public void afterChange(KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    public void beforeChange(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }

    @Override
    public final Object getValue(KProperty property, Object thisRef) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    public final void setValue(KProperty property, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;
        // beforeChange returns nothing, so a subclass cannot veto the write, and the store that
        // follows always happens.
        beforeChange(property);
        this.value = (V) newValue;
        afterChange(property, oldValue, (V) newValue);
    }
}
