/*
 * Feed item content holding an optional photo, rich-media body chunks and an item key.
 */
package com.elrefen.messenger.datamodel.db.version;

import com.google.gson.annotations.SerializedName;
import com.elrefen.chat.data.domain.RichMediaChunkDTO;

import java.util.List;

import unnamed.MoshiProvider;

public abstract class Content extends FeedItem {

	@SerializedName("photo")
	public MomentPhoto photo;

    @SerializedName("body")
    public List<RichMediaChunkDTO> richMediaChunks;

    @SerializedName("itemKey")
    public String itemKey;

    @Override
    public String toString() {
        String richMedia = "";
        // A null or empty body gives an empty string; otherwise the text is the chunks' JSON from
        // the Moshi adapter.
        if (richMediaChunks != null && !richMediaChunks.isEmpty()) {
            richMedia = MoshiProvider.INSTANCE.richMediaAdapter().toJson(richMediaChunks);
        }
        return richMedia;
    }
}
