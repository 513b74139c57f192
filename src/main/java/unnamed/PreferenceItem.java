/*
 * Preference whose getId returns the public itemId field rather than the base class id. After the
 * normal bind, it also sets holder.v to false.
 */
package unnamed;

import android.content.Context;

import androidx.preference.Preference;

public final class PreferenceItem extends Preference {
    public long itemId;

    @Override
    public final long getId() {
        return this.itemId;
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.v = false;
    }

    public PreferenceItem(Context context) {
        super(context);
    }
}
