/*
 * Serves two roles depending on what target holds. As a ValueConsumer it casts target to
 * AccountRepository2 and registers a contact's email details through anonymous access. As a Task
 * continuation it casts target to a Runnable and passes it with the task to CrashlyticsWorker.d.
 * Using one role with the other kind of target throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class OptInOutCallback implements Continuation, ValueConsumer {

    public final Object target;

    public OptInOutCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object p0) {
        AccountRepository2 repository = (AccountRepository2) this.target;
        ContactEntry contact = (ContactEntry) p0;
        Object value = contact.type.metadata.value;
        Optional optional = contact.getPrimaryPhone();
        // A null phone value and a null first name are both replaced by an empty string before
        // LoginUserInfo is built.
        Object phone = (!optional.isPresent() ? Optional.EMPTY : Optional.of(((PhoneItem) optional.value).phone.getDisplayNumber())).value;
        String firstName = contact.firstName;
        repository.anonymousAccess.addEmail(new LoginUserInfo
                (contact.label, (String) value, (String) (phone == null ? "" : phone), firstName != null ? firstName : "", contact.getFullName(), true, false, contact.accountId, contact.sourceName, repository.state));
    }

    @Override
    public Object then(Task p0) {
        return CrashlyticsWorker.d((Runnable) this.target, p0);
    }
}
