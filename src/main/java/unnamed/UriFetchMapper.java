/*
 * Turns an Android Uri model into a ParsedUri by parsing its string form; the options argument is
 * not used.
 */
package unnamed;

import android.net.Uri;

public final class UriFetchMapper implements PropertyBinder<Uri, ParsedUri> {

	@Override
	public final ParsedUri bind(Object model, MappingOptions options) {
		return ByteBufferFileEncoder.parseUri(((Uri) model).toString());
	}

}
