/*
 * Immutable pair of encoded content and its file name, with value equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Base64Info {

	/**
	 * The base64 encoded content
	 */
	public final String content;

	/**
	 * The name of the file related to the content
	 */
	public final String fileName;

	public Base64Info(String str, String str2) {
		this.content = str;
		this.fileName = str2;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Base64Info)) {
			return false;
		}
		Base64Info base64Info = (Base64Info) obj;
		// Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields.
		if (!Intrinsics.areEqual(content, base64Info.content)) {
			return false;
		}
		if (!Intrinsics.areEqual(fileName, base64Info.fileName)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Combines the two field hashes as content * 31 + fileName; e.g. hashes 2 and 3 give 65.
		int i = content.hashCode() * 31;
		return fileName.hashCode() + i;
	}

	@Override
	public final String toString() {
		String str = content;
		String str2 = fileName;
		return "Base64Info(content=" + str + ", " + "fileName=" + str2 + ")";
	}
}
