/*
 * Holds call-related collaborators in one of two shapes, chosen by which constructor runs. The
 * four-argument form fills mediaUploader, callStateHolder, callDispatcher and holderFragment, and
 * the eight-argument form fills the other eight fields. In either shape the other form's fields
 * are null, so a reader must know which form built the instance before dereferencing any field.
 */
package unnamed;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

/**
 * The call interactor of the web navigation screens. It keeps what the screens' compositions give it; nothing reads it back yet.
 */
public final class CallInteractor {
    public final Object mediaUploader;
    public final Object callStateHolder;
    public final Object callDispatcher;
    public final Object holderFragment;
    public final Object phoneNumberAdapter;
    public final Object normalizePhoneNumberUseCase;
    public final Object factory;
    public final Object factory1;
    public final Object monitor;
    public final Object mediaAccess;
    public final Object callSettings;
    public final Object deferredFactory;

    /**
     * Sets the eight fields of the other form to null explicitly. Since every parameter is Object,
     * a call with four arguments always lands here and one with eight always lands on the
     * constructor below.
     */
    public CallInteractor(Object mediaUploader, Object callStateHolder, Object callDispatcher, Object holderFragment) {
        this.mediaUploader = mediaUploader;
        this.callStateHolder = callStateHolder;
        this.callDispatcher = callDispatcher;
        this.holderFragment = holderFragment;
        this.phoneNumberAdapter = null;
        this.normalizePhoneNumberUseCase = null;
        this.factory = null;
        this.factory1 = null;
        this.monitor = null;
        this.mediaAccess = null;
        this.callSettings = null;
        this.deferredFactory = null;
    }

    public CallInteractor(Object phoneNumberAdapter, Object normalizePhoneNumberUseCase, Object factory, Object factory1, Object monitor, Object mediaAccess, Object callSettings, Object deferredFactory) {
        this.mediaUploader = null;
        this.callStateHolder = null;
        this.callDispatcher = null;
        this.holderFragment = null;
        this.phoneNumberAdapter = phoneNumberAdapter;
        this.normalizePhoneNumberUseCase = normalizePhoneNumberUseCase;
        this.factory = factory;
        this.factory1 = factory1;
        this.monitor = monitor;
        this.mediaAccess = mediaAccess;
        this.callSettings = callSettings;
        this.deferredFactory = deferredFactory;
    }
}
