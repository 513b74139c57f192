/*
 * Callback that records a reported integer version, and clears the stored normalized phone numbers
 * when that version rises above the one captured at creation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThresholdTracker implements Function1 {
  public final RepositoryBinding repositoryBinding;

  public final Integer previousValue;

  public ThresholdTracker(RepositoryBinding repositoryBinding, Integer previousValue) {
    this.repositoryBinding = repositoryBinding;
    this.previousValue = previousValue;
  }

  @Override
  public final Object invoke(Object obj) {
    int intValue = ((Integer) obj).intValue();
    RepositoryImpl repositoryImpl = (RepositoryImpl) this.repositoryBinding.repository.repository;
    ValueWrapper valueWrapper = PrefKeys.numberingAgentVersionKey;
    Integer previous = this.previousValue;
    // With no earlier version, the value is stored as it is and nothing is cleared.
    if (previous == null) {
      repositoryImpl.putInt2(valueWrapper, intValue);
    } else if (intValue > previous.intValue()) {
      repositoryImpl.clearKey(PrefKeys.normalizedPhoneNumbersKey);
      repositoryImpl.putInt2(valueWrapper, intValue);
    }
    return Unit.INSTANCE;
  }
}
