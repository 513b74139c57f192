package unnamed;

import kotlin.Unit;

import com.elrefen.esim.domain.EsimActivationFlowExperience;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The roles of CallbackRunner that nothing builds (kind 0: the eSIM activation's open-after-install
 * event; kind 1: an item view model's key), kept apart here so that the role the YouTube opener
 * uses compiles. Left out of the build: EsimActivationEvent and ItemViewModel are not in the tree.
 */
public final class CallbackRunnerRoles implements Function0<Object> {
    public final Object target;
    public final int kind;

    public CallbackRunnerRoles(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0:
                EsimActivationFlow esimInstallUseCase = (EsimActivationFlow) target;
                BehaviorSubject<EsimActivationEvent> subject;
                subject = esimInstallUseCase.resultSubject;
                String afterInstallEsimUrl = esimInstallUseCase.afterInstallEsimUrl;
                // Both fields are required before the event is emitted; if either is unset, an
                // exception is thrown.
                if (afterInstallEsimUrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("afterInstallEsimUrl");
                    throw null;
                }
                EsimActivationFlowExperience experience = esimInstallUseCase.experience;
                if (experience == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("experience");
                    throw null;
                }
                subject.onNext(new EsimActivationEvent.OpenAfterInstallUrl(afterInstallEsimUrl, experience));
                return Unit.INSTANCE;
            case 1:
                ItemViewModel viewModel = (ItemViewModel) target;
                String key = String.valueOf(viewModel.itemId.value);
                return key;
            default:
                throw new IllegalStateException();
        }
    }
}
