package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether the user's consent allows attribution. It starts refused: until a consent is given the
 * attribution SDK stays off.
 */
public final class ConsentRepository {
    public final MutableStateFlow<Boolean> enabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final Flow<Boolean> observeEnabled() {
        return this.enabled;
    }
}
