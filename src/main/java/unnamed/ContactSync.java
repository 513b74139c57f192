package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ContactSync {
    public final NativeContactsRepository contactsRepository;
    public final ContactEnricher contactEnricher;
    public final AccountReader accountReader;

    public ContactSync(NativeContactsRepository contactsRepository, ContactEnricher contactEnricher, AccountReader accountReader) {
        this.contactsRepository = contactsRepository;
        this.contactEnricher = contactEnricher;
        this.accountReader = accountReader;
    }
}
