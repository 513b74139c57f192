/*
 * Property delegate that reads a value out of its owner's map under the integer key passed to the
 * constructor.
 */
package unnamed;
import kotlin.jvm.internal.PropertyReference;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatedMapProperty<K, V, T extends V> extends MapOwner.Base<K, V, T> implements PropertyDelegate<MapOwner<K, V>, V> {
    public DelegatedMapProperty(int key) {
        super(key);
    }

    @Override
    public final Object getValue(PropertyReference property, Object thisRefObject) {
        MapOwner thisRef = (MapOwner) thisRefObject;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Returns whatever the owner's map holds for the key, including null when the key is
        // absent; a null thisRef passes the cast and then fails the check.
        return thisRef.getMap().get(this.key);
    }
}
