package unnamed;

/**
 * What an experience subscription keeps for the next visit: the phone the user gave.
 */
public final class ExperienceSubscriptionFields {
    public final String phone;

    public ExperienceSubscriptionFields(String phone) {
        this.phone = phone;
    }
}
