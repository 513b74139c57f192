/*
 * Acts as a one-argument function whose behaviour depends on the integer mode given at
 * construction, and keeps the two untyped arguments that mode needs. Mode 0 handles a
 * picture-source choice for a profile picture and completes a Deferred2, either at once or through
 * callbacks installed on the selector. Every other mode fills an analytics event with
 * primary-button component data and an optional sanitized info detail.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.deferred.Deferred2;
import com.elrefen.messenger.shareinchat.gallery.action.MimeType;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class PickerResultHandler implements Function1 {
    /**
     * 0 means arg1 is a Deferred2 and arg2 a ProfilePictureSelector. Any other value means arg1 is
     * the info detail (which may be null) and arg2 the component copy, both Strings.
     */
    public final int mode;
    public final Object arg1;
    public final Object arg2;

    public PickerResultHandler(int i, Object arg1, Object arg2) {
        mode = i;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (mode) {
            // Runs for every mode other than 0; p1 must be an Event.
            default: {
                String infoDetail = (String) arg1;
                String componentCopy = (String) arg2;
                Event event = (Event) p1;
                UserInteractionSource userInteractionSource = EventUtils.startInteraction(event, "$this$userInteraction", null);
                Map<String, Object> properties = userInteractionSource.properties;
                PropertyMaps.putComponentInfo("component_type", "primary_button", componentCopy, properties, "component_copy");
                Interaction interaction = event.interaction;
                // The collected properties are merged into the event's interaction, overwriting
                // keys it already holds.
                interaction.properties.putAll(properties);
                // info_detail is added only when a detail was supplied, and always in sanitized
                // form.
                if (infoDetail != null) {
                    interaction.properties.put("info_detail", AnalyticsValues.sanitize(infoDetail));
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Deferred2 deferred = (Deferred2) arg1;
                ProfilePictureSelector selector = (ProfilePictureSelector) arg2;
                PictureCallbacks callbacks = selector.pictureCallbacks;
                PictureSourceChoice choice = (PictureSourceChoice) p1;
                // Cancel and Remove resolve the deferred immediately. Camera and Gallery instead
                // hand it to new callbacks and leave it open until a picker reports back.
                if (choice.equals(PictureSourceChoice.Cancel.INSTANCE)) {
                    deferred.resolve(ProfileImageResult.Cancelled.INSTANCE);
                } else if (choice.equals(PictureSourceChoice.Remove.INSTANCE)) {
                    deferred.resolve(ProfileImageResult.Removed.INSTANCE);
                } else if (choice.equals(PictureSourceChoice.Camera.INSTANCE)) {
                    UrlSelectedCallback onUrlSelected = new UrlSelectedCallback(selector, "file://", deferred);
                    PickFinishedCallback onFinished = new PickFinishedCallback(deferred);
                    // The selector's shared PictureCallbacks are replaced before the dialog opens,
                    // so the callbacks of any earlier request are discarded and the new ones are
                    // in place for whatever result comes back.
                    callbacks.urlCallback = onUrlSelected;
                    callbacks.onFinished = onFinished;
                    selector.captureDialog.open();
                } else {
                    // Any choice other than the four known instances throws
                    // UnexpectedStateException.
                    if (!choice.equals(PictureSourceChoice.Gallery.INSTANCE)) {
                        throw new UnexpectedStateException();
                    }
                    UrlSelectedCallback onUrlSelected = new UrlSelectedCallback(selector, "", deferred);
                    PickFinishedCallback onFinished = new PickFinishedCallback(deferred);
                    callbacks.urlCallback = onUrlSelected;
                    callbacks.onFinished = onFinished;
                    // The gallery picker is limited to the single all-images MIME type.
                    selector.galleryPicker.pick(new String[]{MimeType.ALL_IMAGES.getValue()});
                }
                return Unit.INSTANCE;
            }

        }
    }
}
