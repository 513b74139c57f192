package unnamed;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

/**
 * The call interactor of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class CallInteractor {
    public final MediaUploader mediaUploader;
    public final StateHolder2 callStateHolder;
    public final CallDispatcher callDispatcher;
    public final WebNavigationFragment holderFragment;

    public CallInteractor(MediaUploader mediaUploader, StateHolder2 callStateHolder, CallDispatcher callDispatcher, WebNavigationFragment holderFragment) {
        this.mediaUploader = mediaUploader;
        this.callStateHolder = callStateHolder;
        this.callDispatcher = callDispatcher;
        this.holderFragment = holderFragment;
    }
}
