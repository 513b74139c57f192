/*
 * Builds decoders for SVG images as an EventLoader. The nested Factory decides for each fetch
 * result whether the content is SVG and, if it is, creates a decoder carrying the factory's
 * settings. Content counts as SVG when its MIME type is image/svg+xml, or otherwise when a sniff
 * of the start of the data succeeds. load wraps a DecoderLambda over this decoder in an
 * InterruptibleBlock and runs it through CoroutineHelpers.runWithContext.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SvgDecoder implements EventLoader {
    public static final ContextScaleFunction DEFAULT_SCALE = new ContextScaleFunction();
    public final boolean allowSvgFallback;
    public final ScaleMode decodeMode;
    public final boolean playAnimations;
    public final DecodeOptions options;
    public final FileSystemResource source;
    public final Function1<Context, Float> scaleProvider;

    public static final class Factory implements EventLoader.Factory {

        public final ScaleMode.Default decodeMode;
        public final Function1<Context, Float> scaleProvider;
        public final boolean playAnimations;
        public final boolean allowSvgFallback;

        /**
         * Only the bit with value 2 in flags is read, and it sets allowSvgFallback; the scale
         * mode, scale function and animation flag are fixed.
         */
        public Factory(int flags) {
            boolean allowFallback = (flags & 2) != 0;
            this.decodeMode = ScaleMode.Default.INSTANCE;
            this.scaleProvider = DEFAULT_SCALE;
            this.playAnimations = true;
            this.allowSvgFallback = allowFallback;
        }

        @Override
        public final EventLoader create(FetchResult result, DecodeOptions decodeOptions) {
            if (!Intrinsics.areEqual(result.mimeType, "image/svg+xml")) {
                // Sniff the content for an SVG tag when the MIME type does not say so
                ByteSource header = result.source.getSource();
                // The data must start with SvgMarkers.OPEN_TAG_PREFIX, and header.indexOf(1024L,
                // SvgMarkers.SVG_TAG) must find the tag. If either check fails, null tells the
                // caller this factory does not handle the result.
                if (!header.rangeEquals(0L, SvgMarkers.OPEN_TAG_PREFIX) || header.indexOf(1024L, SvgMarkers.SVG_TAG) == -1L) {
                    return null;
                }
            }
            return new SvgDecoder(result.source, decodeOptions, this.decodeMode, this.scaleProvider, this.playAnimations, this.allowSvgFallback);
        }
    }

    public SvgDecoder(FileSystemResource source, DecodeOptions options, ScaleMode.Default decodeMode, Function1<Context, Float> scaleProvider, boolean playAnimations, boolean allowSvgFallback) {
        this.source = source;
        this.options = options;
        this.decodeMode = decodeMode;
        this.scaleProvider = scaleProvider;
        this.playAnimations = playAnimations;
        this.allowSvgFallback = allowSvgFallback;
    }

    @Override
    public final Object load(Continuation<? super DecodeResult> continuation) {
        DecoderLambda block = new DecoderLambda(this, 1);
        // The continuation is cast to ContinuationFrame, so any other Continuation type fails
        // here.
        ContinuationFrame frame = (ContinuationFrame) continuation;
        InterruptibleBlock interruptibleBlock = new InterruptibleBlock(block, null);
        return CoroutineHelpers.runWithContext(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, interruptibleBlock, frame);
    }
}
