package unnamed;
import kotlin.Unit;

import kotlin.Unit;
import android.app.Activity;

import com.elrefen.esim.domain.EsimActivationFlowExperience;
import com.elrefen.messenger.videoplayer.ui.YoutubePlayerOpenerActivity;

import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0<Object> {
    public final Object target;
    public final int kind;

    public CallbackRunner(Object target, int kind) {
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
                Activity youtubePlayerOpenerActivity = (YoutubePlayerOpenerActivity) target;
                int i = YoutubePlayerOpenerActivity.DEFAULT_VALUE;
                youtubePlayerOpenerActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
