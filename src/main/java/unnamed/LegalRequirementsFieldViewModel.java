package unnamed;

import com.elrefen.loyalty.subscriptionflow.tracking.PersonalDataFieldId;

import java.util.List;

/**
 * The legal grounds check box of a loyalty subscription form, unchecked at first; the form shows
 * the generic input error until it is accepted.
 */
public final class LegalRequirementsFieldViewModel extends ObservableProperty<Boolean> {
    public final List<PredicateFilter<Boolean>> validators;

    public LegalRequirementsFieldViewModel() {
        super(PersonalDataFieldId.LEGAL_GROUNDS_CHECK, Boolean.FALSE);
        this.validators = CollectionUtils.listOf(new PredicateFilter[]{LoyaltyInputErrorFlow.INSTANCE});
    }

    @Override
    public final List<PredicateFilter<Boolean>> getValidators() {
        return this.validators;
    }
}
