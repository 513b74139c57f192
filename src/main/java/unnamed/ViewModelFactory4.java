/*
 * Factory that builds ViewModel2 from the stored dependencies and four string arguments.
 */
package unnamed;

public final class ViewModelFactory4 implements androidx.lifecycle.ViewModelProvider.Factory {
    public final ViewModel2.Dependencies dependencies;
    public final String id;
    public final String subject;
    public final String reference;
    public final String label;

    /**
     * The parameters are stored under other names: aboutId becomes id, cardId becomes subject,
     * source becomes reference and itemType becomes label.
     */
    public ViewModelFactory4(ViewModel2.Dependencies dependencies, String aboutId, String cardId, String source, String itemType) {
        this.dependencies = dependencies;
        this.id = aboutId;
        this.subject = cardId;
        this.reference = source;
        this.label = itemType;
    }

    @Override
    public final <U extends androidx.lifecycle.ViewModel> U create(Class<U> modelClass) {
        ValueHolder4 dateFormatter2 = this.dependencies.source;
        UserSession loginSession = this.dependencies.session;
        ScreenTracker2 screenTracker = this.dependencies.tracker;
        String str = this.reference;
        String str2 = this.label;
        // The arguments keep constructor order: id, subject, reference, label.
        return (U) new ViewModel2(dateFormatter2, loginSession, screenTracker, new ViewModel2.Arguments(this.id, this.subject, str, str2));
    }
}
