package unnamed;

import androidx.databinding.ObservableList;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.elrefen.optinout.ui.view.OptInOutFragment;

/**
 * One callback type serves several interfaces, and the target's type depends on which interface is
 * being used.
 */
public final class OptInOutCallback implements Continuation, ObservableListCallback, ValueConsumer {

    public final Object target;

    public OptInOutCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onChanged(Object p0) {
        OptInOutFragment.handleListChanged((OptInOutFragment) this.target, (ObservableList) p0);
    }

    @Override
    public void accept(Object p0) {
        AccountRepository2 repository = (AccountRepository2) this.target;
        ContactEntry contact = (ContactEntry) p0;
        Object value = contact.type.metadata.value;
        Optional optional = contact.getPrimaryPhone();
        // An absent phone becomes an empty string, and a missing first name is also sent as an
        // empty string.
        Object phone = (!optional.isPresent() ? Optional.EMPTY : Optional.of(((PhoneItem) optional.value).phone.format())).value;
        String firstName = contact.firstName;
        // The boolean arguments true and false are fixed for every contact.
        repository.anonymousAccess.update(new LoginUserInfo
                (contact.label, (String) value, (String) (phone == null ? "" : phone), firstName != null ? firstName : "", contact.getFullName(), true, false, contact.accountId, contact.sourceName, repository.state));
    }

    @Override
    public Object then(Task p0) {
        return CrashlyticsWorker.d((Runnable) this.target, p0);
    }
}
