/*
 * Appends the request's id to the stored prize ids and saves the whole list back as one
 * comma-joined string under MULTIACCOUNT_ACCOUNTS_IDS.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public final class JoinValuesTask implements Runnable {
    public final LoyaltyPreferencesStore repository;
    public final LoginUserInfo request;

    public JoinValuesTask(LoyaltyPreferencesStore loyaltyPreferencesStore, LoginUserInfo loginUserInfo) {
        this.repository = loyaltyPreferencesStore;
        this.request = loginUserInfo;
    }

    @Override
    public final void run() {
        LoyaltyPreferencesStore loyaltyPreferencesStore = this.repository;
        LazySequence storedIds = loyaltyPreferencesStore.getPrizeIds();
        LazySequence newIds = LazySequence.fromArray(new String[]{this.request.id});
        // Stored ids come first, then the new id.
        ConcatenatingIterator iterator = new ConcatenatingIterator<>(storedIds.iterator, newIds.iterator);
        StreamCollectors.Collector collector = StreamCollectors.toList();
        collector.supplier.getClass();
        ArrayList list = new ArrayList<>();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            collector.accumulator.accept(list, item);
        }
        // For example, stored a and b plus a new c are saved as "a,b,c". No duplicate check is
        // made, so an id that is already stored is written twice.
        loyaltyPreferencesStore.preferences.putString2(StorageKeys.MULTIACCOUNT_ACCOUNTS_IDS, TextUtils.join(",", list));
    }
}
