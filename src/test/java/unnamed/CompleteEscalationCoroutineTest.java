package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class CompleteEscalationCoroutineTest {

    @Test
    public void completingWithoutAKeptCodeVerifierReportsItMissing() throws Exception {
        // No runner behind the repository: a call to it would fail, so the error shows it was skipped.
        LightEscalationViewModel viewModel = new LightEscalationViewModel(new LightEscalationApiSession(
                new LightEscalationRepository(new BottomNavTabsController()),
                new CodeVerifierStorage(new StringHolder())));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new CompleteEscalationCoroutine(viewModel, "https://callback").completeEscalation(continuation));

        assertEquals(new EscalationState.CompleteEscalationError(CompleteEscalationError.MissingCodeVerifier.INSTANCE),
                viewModel.stateHolder.getValue());
    }
}
