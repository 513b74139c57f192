package unnamed;

/**
 * Keeps the phones marked as primary.
 */
public final class IsPrimaryPhonePredicate implements StreamPredicate<PhoneItem> {
    @Override
    public boolean test(PhoneItem phone) {
        return phone.isPrimary;
    }
}
