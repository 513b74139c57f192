/*
 * Parcelable request holding an IntentSender, an optional fill-in Intent, and two int flag words,
 * a mask and values. writeToParcel writes the four fields in a fixed order and CREATOR reads them
 * back in that same order, so the two methods must change together.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"BanParcelableUsage"})
public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;
    public final IntentSender sender;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int i, int i2) {
        this.sender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = i;
        this.flagsValues = i2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.sender, i);
        parcel.writeParcelable(this.fillInIntent, i);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }

    static {
        CREATOR = new Parcelable.Creator<IntentSenderRequest>() {
            @Override
            public IntentSenderRequest createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The sender must be present: checkNotNull throws if it reads back as null, while
                // the fill-in intent may be null.
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(parcelable);
                // Java evaluates arguments left to right, so the two readInt calls return the mask
                // first and then the values, matching the order in writeToParcel.
                return new IntentSenderRequest((IntentSender) parcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }

            @Override
            public IntentSenderRequest[] newArray(int i) {
                return new IntentSenderRequest[i];
            }
        };
    }
}
