/*
 * Wraps an activity's result code and optional Intent so they can be passed through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must agree on field order: the int code first, then a
 * 0/1 presence flag, then the Intent's own parcel form only when the flag is 1. toString renders
 * the two standard codes by name.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {

	public final int resultCode;
	public final Intent data;

	public ActivityResult(int resultCode, Intent data) {
		this.resultCode = resultCode;
		this.data = data;
	}

	// Implementation of methods from Parcelable

	public static final Parcelable.Creator<ActivityResult> CREATOR =
			new Parcelable.Creator<ActivityResult>() {
				@Override
				public ActivityResult createFromParcel(Parcel parcel) {
					Intrinsics.checkNotNullParameter(parcel, "parcel");
					// Reads in the same order writeToParcel writes: code, then flag; a flag of 0
					// yields null data and nothing more is read.
					return new ActivityResult(
							parcel.readInt(),
							parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
				}

				@Override
				public ActivityResult[] newArray(int size) {
					return new ActivityResult[size];
				}
			};

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final String toString() {
		String resultStr = "";
		StringBuilder append = new StringBuilder("ActivityResult{resultCode=");
		// -1 and 0 are the platform's RESULT_OK and RESULT_CANCELED; any other code, e.g. 5,
		// prints as "5".
		switch (resultCode) {
			case -1:
				resultStr = "RESULT_OK";
				break;
			case 0:
				resultStr = "RESULT_CANCELED";
				break;
			default:
				resultStr = String.valueOf(resultCode);
		}
		return append.append(resultStr)
				.append(", data=")
				.append((Object) data)
				.append('}')
				.toString();
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		dest.writeInt(resultCode);
        Intent intent = data;
		// The flag lets a null Intent round-trip; without it the reader could not tell whether
		// Intent bytes follow.
		dest.writeInt(intent == null ? 0 : 1);
		if (intent != null) {
			intent.writeToParcel(dest, flags);
		}
	}
}
