/*
 * Base feed item that adds an author, a moment id and a private timestamp, and that bases identity
 * on the moment id alone.
 */
package com.elrefen.messenger.datamodel.db.version;

import com.google.gson.annotations.SerializedName;

public abstract class FeedItem extends RawFeedItem {

	@SerializedName("timestamp")
	private long timestamp;
	
	@SerializedName("authorId")
	public String authorId;


	@SerializedName("momentId")
	public String momentId;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		FeedItem other = (FeedItem) obj;
		if (momentId == null) {
			if (other.momentId != null) {
				return false;
			}
		} else if (!momentId.equals(other.momentId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// The hash uses only momentId, matching equals; a null id gives 31.
		int result = prime + ((momentId == null) ? 0 : momentId.hashCode());
		return result;
	}
}
