package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import com.elrefen.loyalty.subscriptionflow.tracking.PersonalDataFieldId;

import java.util.List;

/**
 * One input field of a loyalty subscription form: its current value, the error it shows and
 * whether it is shown at all. Subclasses give the validators that check the value, in order.
 */
public abstract class ObservableProperty<T> {
    public final PersonalDataFieldId fieldId;
    public final ObservableValue<T> value;
    /** The error message the field shows, or null while there is none. */
    public final ObservableField<Integer> error = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean(true);

    public ObservableProperty(PersonalDataFieldId fieldId, T initialValue) {
        this.fieldId = fieldId;
        this.value = new ObservableValue<>(initialValue);
    }

    public abstract List<PredicateFilter<T>> getValidators();
}
