/*
 * Serializable root of feed items, holding only the numeric item type.
 */
package com.elrefen.messenger.datamodel.db.version;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class RawFeedItem implements Serializable {
    @SerializedName("type")
    public Integer type;
}
