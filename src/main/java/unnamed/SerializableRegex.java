/*
 * Compiles a pattern once at construction, so an invalid pattern fails right there with
 * PatternSyntaxException. It then offers whole-input matching and replace-all using that pattern.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class SerializableRegex implements Serializable {
	public final Pattern pattern;

	public SerializableRegex(String pattern) {
		Pattern nativePattern = Pattern.compile(pattern);
		Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(...)");
		this.pattern = nativePattern;
	}

	/**
	 * The entire input must match. For example, "a+" matches "aaa" but not "aab".
	 */
	public final boolean matches2(String input) {
		Intrinsics.checkNotNullParameter(input, "input");
		return this.pattern.matcher(input).matches();
	}

	/**
	 * The replacement follows Matcher syntax, so "$1" inserts group 1 and a literal dollar sign or
	 * backslash must be escaped.
	 */
	public final String replaceAll2(String input, String replacement) {
		Intrinsics.checkNotNullParameter(input, "input");
		String result = this.pattern.matcher(input).replaceAll(replacement);
		Intrinsics.checkNotNullExpressionValue(result, "replaceAll(...)");
		return result;
	}

	@Override
	public final String toString() {
		String str = this.pattern.toString();
		Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
		return str;
	}
}
