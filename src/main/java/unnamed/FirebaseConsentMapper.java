package unnamed;

/**
 * Maps the user's consents to the consent settings of Firebase.
 */
public final class FirebaseConsentMapper {
    public final Object firebase;

    public FirebaseConsentMapper(Object firebase) {
        this.firebase = firebase;
    }
}
