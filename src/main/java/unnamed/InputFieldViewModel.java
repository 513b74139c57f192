package unnamed;

import com.elrefen.loyalty.subscriptionflow.tracking.PersonalDataFieldId;

import java.util.Collections;
import java.util.List;

/**
 * A text input field of a loyalty subscription form that only needs the generic input check.
 */
public abstract class InputFieldViewModel extends ObservableProperty<String> {

    public InputFieldViewModel(PersonalDataFieldId fieldId, String initialValue) {
        super(fieldId, initialValue);
    }

    @Override
    public List<PredicateFilter<String>> getValidators() {
        return Collections.singletonList(GenericInputError.GENERIC_INPUT_ERROR);
    }
}
