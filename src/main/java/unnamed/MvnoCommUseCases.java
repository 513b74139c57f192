package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MvnoCommUseCases {
    public final KeyHolder repository;
    public final ShowNotificationUseCase notifier;

    /**
     * Both dependencies are required, and a null for either throws.
     */
    public MvnoCommUseCases(KeyHolder mvnoCommRepository, ShowNotificationUseCase showNotification) {
        Intrinsics.checkNotNullParameter(mvnoCommRepository, "mvnoCommRepository");
        Intrinsics.checkNotNullParameter(showNotification, "showNotification");
        repository = mvnoCommRepository;
        notifier = showNotification;
    }
}
