/*
 * Bundles three unrelated one-argument callbacks behind one Function1, chosen by the id given with
 * a target object at construction. Id 0 removes a user's avatar from preferences, the cached
 * picture file and listeners. Id 1 turns an eSIM install state into a UI state with titles,
 * buttons and feedback screens. Any other id forwards a back-start event to a back callback. Each
 * branch casts the target to the type it expects, so pairing an id with the wrong target throws
 * ClassCastException on the first invoke.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.esim.domain.EsimActivationFlowExperience;

import java.io.File;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateMachineLambda implements Function1 {
    public final int id;
    public final Object target;

    public StateMachineLambda(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        // Only 0 and 1 are matched exactly; every other id, negatives included, reaches the
        // back-dispatch branch.
        switch (this.id) {
            case 0:
                RemoveUserAvatar owner = (RemoveUserAvatar) this.target;
                return removeAvatar(owner, (User) p0);
            case 1:
                EsimInstallViewModel esimInstallViewModel = (EsimInstallViewModel) this.target;
                return mapState(esimInstallViewModel, (EsimInstallState) p0);
            default:
                DeferredTarget dispatcher = (DeferredTarget) this.target;
                return dispatchBackStarted(dispatcher, (BackEvent) p0);
        }
    }

    /**
     * Clears the user's avatar preference and schedules deletion of the cached file when an image
     * value exists. It then resets the tooltip flag, empties the avatar, publishes the user and
     * notifies the avatar listeners.
     */
    private static Unit removeAvatar(RemoveUserAvatar owner, User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        UserPreferenceCleaner preferenceCleaner = owner.preferenceCleaner;
        String userId = user.userId;
        Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
        PreferenceStore store = (PreferenceStore) preferenceCleaner.storage.store;
        String key = (String) UserPreferenceKeys.AVATAR.key;
        // The key pairs the avatar key with this user's id, so only this user's stored avatar
        // entry is removed.
        store.remove(new UserPreferenceKey(key, userId));
        Object image = user.avatar.image.value;
        // A null image value means there is no cached picture, so no deletion job is queued.
        if (image != null) {
            // The cached picture is deleted in the background
            String url = (String) image;
            PictureStorage pictureStorage = owner.avatarFiles.storage;
            Uri uri = Uri.parse(url);
            // Only the URL's last path segment names the file in the pictures directory; for a URL
            // ending in /a/b.jpg the file is b.jpg. A URL with no path segments gives null, and
            // the File constructor then throws NullPointerException.
            String lastPathSegment = uri.getLastPathSegment();
            File directory = pictureStorage.getDirectory(Environment.DIRECTORY_PICTURES);
            File file = new File(directory, lastPathSegment);
            // The delete is queued on the job runner, so the file may still exist when this method
            // returns.
            pictureStorage.jobs.submit(JobConfig.BACKGROUND, file::delete);
        }
        ((ProfileRepository) owner.profileRepository.value).ownProfileStorage.preferences.putBoolean(PrefKeys.avatarTooltipKey, false);
        // The avatar is emptied before publishing, so subscribers and listeners see Avatar.EMPTY,
        // not the old picture.
        user.avatar = Avatar.EMPTY;
        // The same User instance that was mutated is published, wrapped in an Optional.
        owner.userUpdates.publish(new Optional<>(user));
        ListenerRegistry listenerRegistry = owner.avatarListeners;
        Avatar avatar = user.avatar;
        // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed during a
        // callback do not disturb this loop; each listener receives Avatar.EMPTY.
        for (AvatarListener listener : (CopyOnWriteArraySet<AvatarListener>) listenerRegistry.listeners) {
            listener.onAvatarChanged(avatar);
        }
        return Unit.INSTANCE;
    }

    /**
     * Checks each EsimInstallState variant in turn and builds the matching UI state; a state
     * matching none of them and not equal to Unsupported throws UnexpectedStateException.
     */
    private static EsimInstallUiState mapState(EsimInstallViewModel viewModel, EsimInstallState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ResourceProvider resourceProvider = viewModel.resourceProvider;
        // Ready-to-activate is the only title-with-button state built with false as the button's
        // second argument and a real EsimActivationRunnable action; Downloading and Installing
        // pass true with a NoOpRunnable.
        if (it instanceof EsimInstallState.ReadyToActivate) {
            String msisdn = ((EsimInstallState.ReadyToActivate) it).msisdn;
            String buttonText = viewModel.getButtonText(it);
            EsimActivationRunnable action = new EsimActivationRunnable(viewModel, 0);
            // A null msisdn selects the no-msisdn title and is still passed as the format
            // argument; a present number selects the standard title, which receives it.
            String title = resourceProvider.getString(msisdn != null ? Strings.esim_flow_title : Strings.esim_flow_title_no_msisdn, msisdn);
            return new EsimInstallUiState.TitleWithButton(title, new ButtonVO(buttonText, false, action));
        }
        if (it instanceof EsimInstallState.Downloading) {
            String msisdn = ((EsimInstallState.Downloading) it).msisdn;
            String buttonText = viewModel.getButtonText(it);
            NoOpRunnable action = new NoOpRunnable();
            String title = resourceProvider.getString(msisdn != null ? Strings.esim_flow_title : Strings.esim_flow_title_no_msisdn, msisdn);
            return new EsimInstallUiState.TitleWithButton(title, new ButtonVO(buttonText, true, action));
        }
        if (it instanceof EsimInstallState.Installing) {
            String msisdn = ((EsimInstallState.Installing) it).msisdn;
            String buttonText = viewModel.getButtonText(it);
            NoOpRunnable action = new NoOpRunnable();
            String title = resourceProvider.getString(msisdn != null ? Strings.esim_flow_title : Strings.esim_flow_title_no_msisdn, msisdn);
            return new EsimInstallUiState.TitleWithButton(title, new ButtonVO(buttonText, true, action));
        }
        // Success chooses a feedback screen by flow experience, with its own title, subtitle and
        // button strings and its own action. Every case passes 0 as the first FeedbackVO argument,
        // while the B2C max-retries screen passes 1.
        if (it instanceof EsimInstallState.Success) {
            EsimInstallState.Success success = (EsimInstallState.Success) it;
            String msisdn = success.msisdn;
            EsimActivationFlowExperience esimActivationFlowExperience = success.experience;
            FeedbackVO feedbackVO;
            switch (esimActivationFlowExperience) {
                case DEFAULT:
                    // Only the default experience formats its button string with the app name.
                    feedbackVO = new FeedbackVO(0, resourceProvider.getString(Strings.esim_flow_success_feedback_title), resourceProvider.getString(Strings.esim_flow_success_feedback_subtitle), resourceProvider.getString(Strings.esim_flow_success_feedback_button, resourceProvider.getString(Strings.messenger_app_name)), new EsimSuccessFeedbackAction(viewModel, msisdn));
                    break;
                case LEGACY_GERMANY:
                    feedbackVO = new FeedbackVO(0, resourceProvider.getString(Strings.esim_flow_legacy_success_feedback_title), resourceProvider.getString(Strings.esim_flow_legacy_success_feedback_subtitle), resourceProvider.getString(Strings.esim_flow_legacy_success_feedback_button), new ActionTrigger(viewModel));
                    break;
                case VIVO_B2C:
                    feedbackVO = new FeedbackVO(0, resourceProvider.getString(Strings.esim_flow_b2c_success_feedback_title), resourceProvider.getString(Strings.esim_flow_b2c_success_feedback_subtitle), resourceProvider.getString(Strings.esim_flow_b2c_success_feedback_button), new SimpleFunctionAdapter(viewModel));
                    break;
                case VIVO_B2B:
                    feedbackVO = new FeedbackVO(0, resourceProvider.getString(Strings.esim_flow_b2b_success_feedback_title), resourceProvider.getString(Strings.esim_flow_b2b_success_feedback_subtitle), resourceProvider.getString(Strings.esim_flow_b2b_success_feedback_button), new ViewModelAction(viewModel, 1));
                    break;
                case RAITT_NORMAL_SELFCARE:
                    feedbackVO = new FeedbackVO(0, resourceProvider.getString(Strings.esim_flow_raitt_normal_success_feedback_title), resourceProvider.getString(Strings.esim_flow_raitt_normal_success_feedback_subtitle), resourceProvider.getString(Strings.esim_flow_raitt_normal_success_feedback_button), new ApiConnectionTask(viewModel, 1));
                    break;
                case RAITT_EARLY_SELFCARE_INACTIVE_ESIM:
                    feedbackVO = new FeedbackVO(0, resourceProvider.getString(Strings.esim_flow_raitt_inactive_card_success_feedback_title), resourceProvider.getString(Strings.esim_flow_raitt_inactive_card_success_feedback_subtitle), resourceProvider.getString(Strings.esim_flow_raitt_inactive_card_success_feedback_button), new LazyHandlerTask(viewModel, 1));
                    break;
                case RAITT_EARLY_SELFCARE_ACTIVE_ESIM:
                    feedbackVO = new FeedbackVO(0, resourceProvider.getString(Strings.esim_flow_raitt_active_card_success_feedback_title), resourceProvider.getString(Strings.esim_flow_raitt_active_card_success_feedback_subtitle), resourceProvider.getString(Strings.esim_flow_raitt_active_card_success_feedback_button), new DeferredActionRoles(viewModel, 0));
                    break;
                // An experience with no case here throws instead of producing a state.
                default:
                    throw new UnexpectedStateException();
            }
            return new EsimInstallUiState.SuccessFeedback(feedbackVO);
        }
        // Resolution-required carries the state's intent into the UI state, alongside the title
        // and a NoOpRunnable button built with true.
        if (it instanceof EsimInstallState.ResolutionRequired) {
            EsimInstallState.ResolutionRequired resolutionRequired = (EsimInstallState.ResolutionRequired) it;
            String msisdn = resolutionRequired.msisdn;
            String buttonText = viewModel.getButtonText(it);
            Intent intent = resolutionRequired.intent;
            NoOpRunnable action = new NoOpRunnable();
            String title = resourceProvider.getString(msisdn != null ? Strings.esim_flow_title : Strings.esim_flow_title_no_msisdn, msisdn);
            return new EsimInstallUiState.ResolutionNeeded(title, new ButtonVO(buttonText, true, action), intent);
        }
        if (it instanceof EsimInstallState.Failed) {
            EsimInstallState.Failed failed = (EsimInstallState.Failed) it;
            // The error text comes from the view model's builder for the failure reason, and the
            // msisdn travels alongside it.
            return new EsimInstallUiState.ErrorFeedback(viewModel.buildErrorFeedback(resourceProvider, failed.reason), failed.msisdn);
        }
        if (it instanceof EsimInstallState.MaxRetriesReached) {
            EsimInstallState.MaxRetriesReached maxRetriesReached = (EsimInstallState.MaxRetriesReached) it;
            String errorCode = maxRetriesReached.errorCode;
            EsimActivationFlowExperience esimActivationFlowExperience2 = maxRetriesReached.experience;
            FeedbackVO maxRetriesFeedback;
            // Only VIVO_B2C gets a screen built here, whose RetryAction is bound to the error
            // code; every other experience delegates to buildMaxRetriesFeedback.
            switch (esimActivationFlowExperience2) {
                case VIVO_B2C:
                    maxRetriesFeedback = new FeedbackVO(1, resourceProvider.getString(Strings.esim_flow_b2c_max_retries_error_feedback_title), resourceProvider.getString(Strings.esim_flow_b2c_max_retries_error_feedback_subtitle), resourceProvider.getString(Strings.esim_flow_b2c_max_retries_error_feedback_button), new RetryAction(0, viewModel, errorCode));
                    break;
                default:
                    maxRetriesFeedback = viewModel.buildMaxRetriesFeedback(resourceProvider, errorCode, esimActivationFlowExperience2);
                    break;
            }
            // The UI state also keeps the msisdn, message and error code taken from the state.
            return new EsimInstallUiState.MaxRetriesFeedback(maxRetriesFeedback, maxRetriesReached.msisdn, maxRetriesReached.message, errorCode);
        }
        // Unsupported is matched with equals against its singleton; any other state left at this
        // point is rejected.
        if (!it.equals(EsimInstallState.Unsupported.INSTANCE)) {
            throw new UnexpectedStateException();
        }
        return EsimInstallUiState.Unsupported.INSTANCE;
    }

    /**
     * Sends the back-start event to the callback already in progress, or else to the enabled
     * callback nearest the end of the deque. If there is neither, the event is dropped and the
     * method returns Unit.
     */
    private static Unit dispatchBackStarted(DeferredTarget dispatcher, BackEvent backEvent) {
        Object obj;
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        OnBackCallback onBackCallback = dispatcher.inProgressCallback;
        if (onBackCallback == null) {
            // Falls back to the last enabled callback
            IndexedDeque<OnBackCallback> callbacks = dispatcher.callbacks;
            // Starting the iterator at size and calling previous scans from the last entry
            // backwards. For callbacks [A enabled, B disabled, C disabled], the loop skips C and B
            // and picks A.
            ListIterator<OnBackCallback> listIterator = callbacks.listIterator(callbacks.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    obj = listIterator.previous();
                    if (((OnBackCallback) obj).enabled) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            // The callback found here is only used for this event; inProgressCallback is read but
            // not written.
            onBackCallback = (OnBackCallback) obj;
        }
        if (onBackCallback != null) {
            onBackCallback.onBackStarted(backEvent);
        }
        return Unit.INSTANCE;
    }
}
