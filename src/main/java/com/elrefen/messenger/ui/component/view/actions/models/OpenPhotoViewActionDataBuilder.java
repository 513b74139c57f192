/*
 * Builds an OpenPhotoViewActionData either from a moment and a Config, or from a single photo that
 * it wraps in a new Moment. The result is kept in the public data field, not returned from a build
 * method.
 */
package com.elrefen.messenger.ui.component.view.actions.models;

import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;

import java.io.Serializable;

public class OpenPhotoViewActionDataBuilder implements Serializable {

    public com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData data;

    public OpenPhotoViewActionDataBuilder(final com.elrefen.messenger.datamodel.db.version.Moment moment, final com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData.Config config) {
        this.data = new com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData(moment, config);
    }

    public OpenPhotoViewActionDataBuilder(final MomentPhoto momentPhoto) {
        final Moment moment = new Moment();
        moment.type = 35;
        moment.photo = momentPhoto;
        // A photo-only builder always uses ALL_INVISIBLE, so its data starts with layoutsVisible
        // false.
        this.data = new com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData(moment, OpenPhotoViewActionData.Config.ALL_INVISIBLE);
    }
}
