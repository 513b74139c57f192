/*
 * Snapshot-aware long state that can travel between processes as a Parcelable by writing and
 * reading a single long. The constructor seeds the record chain for the current snapshot, and the
 * parcel holds only the value visible at write time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public final class ParcelableTimestamp extends SnapshotLongState implements Parcelable {
    public static final Parcelable.Creator<ParcelableTimestamp> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // Recreates the state from the single long; the new record belongs to whichever
            // snapshot is current on the reading side.
            return new ParcelableTimestamp(parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ParcelableTimestamp[i];
        }
    };

    public ParcelableTimestamp(long j) {
        SnapshotHandle snapshot = Snapshots.current();
        // The first record carries the current snapshot's id, so reads in that snapshot see the
        // initial value.
        SnapshotLongState.Record record = new SnapshotLongState.Record(snapshot.id(), j);
        // Outside the global snapshot a base record is kept as well
        if (!(snapshot instanceof GlobalSnapshotHandle)) {
            // The second record holds the same value under a fixed id, chained behind the first.
            record.next = new SnapshotLongState.Record(1, j);
        }
        this.firstRecord = record;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(longValue());
    }
}
