/*
 * Serializable data for opening a photo view, holding the content to show and whether its
 * surrounding layouts start visible. The constructor collapses the five Config values into the
 * single layoutsVisible flag, and pending is left at its default of false.
 */
package com.elrefen.messenger.ui.component.view.actions.models;

import java.io.Serializable;

public class OpenPhotoViewActionData implements Serializable {

    public enum Config {
        ALL_VISIBLE, ALL_INVISIBLE, UPPER_LAYOUTS_HIDDEN, LOWER_LAYOUTS_HIDDEN, FOR_CHAT
    }

    public boolean layoutsVisible;
    /**
     * The field is typed as Content but assigned a Moment in the constructor, so Moment is a
     * Content.
     */
    public com.elrefen.messenger.datamodel.db.version.Content content;
    public boolean pending;

    public OpenPhotoViewActionData(final com.elrefen.messenger.datamodel.db.version.Moment moment, final Config config) {
        this.layoutsVisible = true;
        this.content = moment;
        // config must not be null, because switching on a null enum throws. ALL_VISIBLE and
        // LOWER_LAYOUTS_HIDDEN give true, and ALL_INVISIBLE, UPPER_LAYOUTS_HIDDEN and FOR_CHAT
        // give false.
        switch (config) {
            case ALL_VISIBLE:
                this.layoutsVisible = true;
                break;
            case ALL_INVISIBLE:
                this.layoutsVisible = false;
                break;
            case UPPER_LAYOUTS_HIDDEN:
                this.layoutsVisible = false;
                break;
            case LOWER_LAYOUTS_HIDDEN:
                this.layoutsVisible = true;
                break;
            case FOR_CHAT:
                this.layoutsVisible = false;
                break;
            default:
                break;
        }
    }
}
