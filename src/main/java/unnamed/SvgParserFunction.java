/*
 * Singleton SVG parser that reads a buffered byte source with AndroidSVG and wraps the result. It
 * also exposes a function-reference delegate, and equality and hashing are defined through that
 * delegate.
 */
package unnamed;

import com.caverock.androidsvg.SVG;
import kotlin.jvm.internal.Intrinsics;

public final class SvgParserFunction implements SvgParser, FunctionDelegateHolder {
    public static final SvgParserFunction INSTANCE = new SvgParserFunction();

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        // Builds a new reference on each call; equals and hashCode both go through it.
        return new MethodReference(1, NavBarComposables.class, "parseSvg", "parseSvg(Lokio/BufferedSource;)Lcoil3/svg/Svg;", 1);
    }

    @Override
    public final SvgWrapper parse(BufferedByteSource bufferedByteSource) {
        // The whole stream is handed to AndroidSVG, and its parsed document is wrapped in
        // SvgWrapper.
        return new SvgWrapper(SVG.getFromInputStream(bufferedByteSource.inputStream()));
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to objects that implement both interfaces and whose delegate compares equal.
        if ((obj instanceof SvgParser) && (obj instanceof FunctionDelegateHolder)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
