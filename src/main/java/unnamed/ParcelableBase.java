/*
 * An abstract base that only declares Parcelable. Concrete subclasses must supply the
 * parcel-writing methods.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}
