/*
 * Holds one contacts source in a final field.
 */
package unnamed;

public final class ConfigHolder2 {
    public final ContactsSource data;

    public ConfigHolder2(ContactsSource contactsSource) {
        this.data = contactsSource;
    }
}
