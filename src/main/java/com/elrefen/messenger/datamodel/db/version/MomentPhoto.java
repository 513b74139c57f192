/*
 * Serializable photo reference for a moment, holding full and thumbnail URLs plus an author id,
 * mapped to JSON by Gson field names.
 */
package com.elrefen.messenger.datamodel.db.version;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MomentPhoto implements Serializable {

	public enum PhotoSizes {
		ORIGINAL,
		SMALL
	}

	@SerializedName("fullUrl")
	private String fullUrl;

	@SerializedName("thumbUrl")
	private String thumbUrl;

	@SerializedName("authorId")
	private String authorId;
	
	public MomentPhoto() {
		
	}
	
	public String getUrlForSize(PhotoSizes size) {
		
		String url;
		
		// ORIGINAL returns fullUrl and SMALL returns thumbUrl; the default throws for any size
		// without a branch, and a null size fails in the switch itself.
		switch (size) {
		case ORIGINAL:
			url = fullUrl;			
			break;
		case SMALL:
			url = thumbUrl;			
			break;
		default:
			throw new IllegalArgumentException("Photo size not implemented");
		}
		
		return url;		
	}
	
	public void setAuthorId(String authorId) {
		this.authorId = authorId;
	}
	
	/**
	 * One URL serves as both the full and the thumbnail URL.
	 */
	public MomentPhoto(String url) {
		this.fullUrl = url;
		this.thumbUrl = url;
	}
	
	public MomentPhoto(String fullUrl, String thumbUrl) {
		super();
		this.fullUrl = fullUrl;
		this.thumbUrl = thumbUrl;
	}
	
}
