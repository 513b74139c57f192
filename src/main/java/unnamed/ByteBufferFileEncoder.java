/*
 * Writes a ByteBuffer to a file as a Glide encoder and also carries static helpers for URI-like
 * strings and small formatting tasks. parseUri rewrites the platform separator to '/', finds
 * scheme, authority, path, query and fragment in one scan, then percent-decodes the parts through
 * one buffer that every percentDecode call shares. pathSegments splits a ParsedUri's path on '/',
 * and joinedPath joins those segments back with the URI's separator. fileUri builds a ParsedUri
 * for a file path directly, without scanning.
 */
package unnamed;

import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ByteBufferFileEncoder implements FileEncoder {
    // Variant tag set by the constructors; kind 3 has no hashCode or toString.
    public final int kind;

    public ByteBufferFileEncoder() {
        kind = 2;
    }

    /**
     * No "//" follows the colon: path "/tmp/a" gives "file:/tmp/a" and a null path gives "file:".
     * The raw path goes into the position parseUri fills with its decoded path.
     */
    public static ParsedUri fileUri(String path) {
        String separator = PathConstants.DIRECTORY_SEPARATOR;
        StringBuilder builder = new StringBuilder();
        builder.append("file");
        builder.append(':');
        if (path != null) {
            builder.append(path);
        }
        String uriString = builder.toString();
        return new ParsedUri(uriString, separator, "file", null, path);
    }

    public static final String joinedPath(ParsedUri uri) {
        List segments = pathSegments(uri);
        String separator = uri.separator;
        // Returns null for a null path or for one made only of slashes, since both yield no
        // segments.
        if (segments.isEmpty()) {
            return null;
        }
        String path = uri.path;
        Intrinsics.checkNotNull(path);
        // The leading separator is restored only when the raw path starts with the URI's
        // separator, because pathSegments drops the empty piece before it.
        String prefix = !kotlin.text.StringsKt.startsWith(path, separator, false) ? "" : separator;
        return CollectionUtils2.joinToString(segments, uri.separator, prefix, null, null, 60);
    }

    public static final String mimeTypeFor(String filename) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        String extension = StringSearch.substringAfterLast('.', filename, "");
        // An empty extension skips the MimeTypeMap lookup. An unknown extension, for which the
        // lookup returns null, also falls through to the generic binary type.
        if (extension.length() <= 0) {
            extension = null;
        }
        if (extension != null) {
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeTypeFromExtension != null) {
                return mimeTypeFromExtension;
            }
        }
        return "application/octet-stream";
    }

    public static final String versionString(VersionInfo version) {
        Intrinsics.checkNotNullParameter(version, "<this>");
        // Example: major 1, minor 2 and patch 3 give "1.2.3".
        return version.major + "." + version.minor + "." + version.patch;
    }

    public static final List pathSegments(ParsedUri uri) {
        String path = uri.path;
        if (path == null) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        ArrayList segments = new ArrayList<>();
        int end;
        // start begins at -1 so the first increment lands on 0. Each pass takes text from start up
        // to the next '/' (or the end when none is found, -1), then resumes after that slash.
        // Empty pieces are dropped, so "/a//b/" yields [a, b].
        for (int start = -1; start < path.length(); start = end) {
            start++;
            end = StringSearch.indexOf('/', start, 4, path);
            if (end == -1) {
                end = path.length();
            }
            String segment = path.substring(start, end);
            if (segment.length() > 0) {
                segments.add(segment);
            }
        }
        return segments;
    }

    // Decodes %XX escapes into the shared buffer; returns the text itself when nothing was decoded.
    public static final String percentDecode(String text, byte[] buffer) {
        // decodeLimit stops escape detection two characters before the end, so a '%' always has
        // two characters after it to parse; the tail is copied as is.
        int length = text.length();
        int decodeLimit = Math.max(0, length - 2);
        int readIndex = 0;
        int writeIndex = 0;
        while (true) {
            if (readIndex >= decodeLimit) {
                // Each decoded escape consumes three characters and writes one byte, so equal
                // indices mean nothing was decoded and the original text is returned without
                // building a new string.
                if (readIndex == writeIndex) {
                    return text;
                }
                if (readIndex >= length) {
                    java.util.Objects.checkFromToIndex(0, writeIndex, buffer.length);
                    // Example: "%41bc" turns the escape into byte 0x41, copies 'b' and 'c', and
                    // returns "Abc" from three buffer bytes. Because the bytes are read as UTF-8,
                    // escapes that form a multi-byte sequence combine into one character.
                    return new String(buffer, 0, writeIndex, kotlin.text.Charsets.UTF_8);
                }
            } else if (text.charAt(readIndex) == '%') {
                int hexStart = readIndex + 1;
                int hexEnd = readIndex + 3;
                try {
                    String hex = text.substring(hexStart, hexEnd);
                    kotlin.text.CharsKt.checkRadix(16);
                    buffer[writeIndex] = (byte) Integer.parseInt(hex, 16);
                    writeIndex++;
                    readIndex = hexEnd;
                    continue;
                } catch (NumberFormatException e) {
                    // Not a valid escape: the '%' is copied as it is.
                }
            }
            buffer[writeIndex] = (byte) text.charAt(readIndex);
            writeIndex++;
            readIndex++;
        }
    }

    public static ParsedUri parseUri(String text) {
        String separator = PathConstants.DIRECTORY_SEPARATOR;
        String normalized;
        // The platform separator is rewritten to '/' so the scan below sees one kind of slash;
        // when the separator already is '/', the text is used as is.
        if (!Intrinsics.areEqual(separator, "/")) {
            normalized = kotlin.text.StringsKt.replace(text, separator, "/", false);
        } else {
            normalized = text;
        }
        int schemeAllowed = 1;
        int fragmentStart = -1;
        int pathStart = -1;
        int queryStart = -1;
        int authorityStart = -1;
        int schemeEnd = -1;
        for (int index = 0; index < normalized.length(); index++) {
            char c = normalized.charAt(index);
            if (c != '#') {
                if (c != '/') {
                    if (c != ':') {
                        if (c == '?' && queryStart == -1 && fragmentStart == -1) {
                            queryStart = index + 1;
                        }
                    } else if (schemeAllowed != 0 && queryStart == -1 && fragmentStart == -1) {
                        int secondSlash = index + 2;
                        if (secondSlash < text.length() && text.charAt(index + 1) == '/' && text.charAt(secondSlash) == '/') {
                            authorityStart = index + 3;
                            schemeAllowed = 0;
                            schemeEnd = index;
                            index = secondSlash;
                        } else if (normalized.equals(text)) {
                            pathStart = index + 1;
                            schemeEnd = index;
                            index = pathStart;
                            authorityStart = index;
                        }
                    }
                } else if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                    // The first slash starts the path; without an authority the path runs from the
                    // start of the text. After this, later colons can no longer start a scheme.
                    if (authorityStart == -1) {
                        pathStart = 0;
                    } else {
                        pathStart = index;
                    }
                    schemeAllowed = 0;
                }
            } else if (fragmentStart == -1) {
                fragmentStart = index + 1;
            }
        }
        int noLimit = Integer.MAX_VALUE;
        int fragmentBoundary = Math.min(fragmentStart == -1 ? Integer.MAX_VALUE : fragmentStart - 1, normalized.length());
        int queryBoundary = Math.min(queryStart == -1 ? Integer.MAX_VALUE : queryStart - 1, fragmentBoundary);
        String noPath = null;
        String scheme;
        String authority;
        if (authorityStart != -1) {
            scheme = normalized.substring(0, schemeEnd);
            authority = normalized.substring(authorityStart, Math.min(pathStart != -1 ? pathStart : noLimit, queryBoundary));
        } else {
            authority = null;
            scheme = null;
        }
        String path;
        if (pathStart != -1) {
            path = normalized.substring(pathStart, queryBoundary);
        } else {
            path = null;
        }
        String query;
        if (queryStart != -1) {
            query = normalized.substring(queryStart, fragmentBoundary);
        } else {
            query = null;
        }
        String fragment;
        if (fragmentStart != -1) {
            fragment = normalized.substring(fragmentStart, normalized.length());
        } else {
            fragment = null;
        }
        // The buffer is sized to the longest part minus two. With no escape, writes stop two below
        // the text length; after any escape, the write index trails the read index by at least
        // two. So the one buffer is large enough for every part.
        byte[] buffer = new byte[Math.max(0,
                Math.max(scheme != null ? scheme.length() : 0,
                Math.max(authority != null ? authority.length() : 0,
                Math.max(path != null ? path.length() : 0,
                Math.max(query != null ? query.length() : 0, fragment != null ? fragment.length() : 0)))) - 2)];
        String decodedScheme = scheme != null ? percentDecode(scheme, buffer) : null;
        String decodedAuthority = authority != null ? percentDecode(authority, buffer) : null;
        String decodedPath = path != null ? percentDecode(path, buffer) : noPath;
        if (query != null) {
            percentDecode(query, buffer);
        }
        if (fragment != null) {
            percentDecode(fragment, buffer);
        }
        return new ParsedUri(normalized, separator, decodedScheme, decodedAuthority, decodedPath);
    }

    @Override
    public boolean encode(Object data, File file, com.bumptech.glide.load.Options options) {
        // A non-ByteBuffer argument throws ClassCastException. An IOException while writing yields
        // false instead of propagating.
        ByteBuffer buffer = (ByteBuffer) data;
        try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(buffer, file);
            return true;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", 3);
            return false;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 3:
                throw null;
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                throw null;
            default:
                return super.toString();
        }
    }

    public ByteBufferFileEncoder(boolean first, boolean second) {
        kind = 5;
    }
}
