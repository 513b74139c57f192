package unnamed;

import androidx.databinding.ObservableBoolean;
import com.elrefen.loyalty.subscriptionflow.tracking.PersonalDataFieldId;

import java.util.Collections;
import java.util.List;

/**
 * The e-mail consent check box of a loyalty subscription form: shown only when the flow asks for
 * consent, unchecked at first. Consent is optional, so nothing validates it. The form's binding
 * writes the box into value; checked, which the flow reads, follows it.
 */
public final class ConsentFieldViewModel extends ObservableProperty<Boolean> {
    public final ObservableBoolean checked = new ObservableBoolean(false);

    public ConsentFieldViewModel(boolean askForConsent) {
        super(PersonalDataFieldId.EMAIL_CONSENT, Boolean.FALSE);
        this.visible.set(askForConsent);
        this.value.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                checked.set(Boolean.TRUE.equals(value.get()));
            }
        });
    }

    @Override
    public final List<PredicateFilter<Boolean>> getValidators() {
        return Collections.emptyList();
    }
}
