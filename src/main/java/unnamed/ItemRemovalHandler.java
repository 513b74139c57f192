/*
 * Callback that passes each received GradientStop first to the owner's encoder, then to the header
 * analyzer of the owner's frame writer, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRemovalHandler implements Function1 {
    public final ActionExecutor owner;

    public ItemRemovalHandler(ActionExecutor actionExecutor) {
        this.owner = actionExecutor;
    }

    @Override
    public final Object invoke(Object obj) {
        GradientStop gradientStop = (GradientStop) obj;
        AbstractEncoderDecoder abstractEncoderDecoder = this.owner.encoder;
        Intrinsics.checkNotNull(gradientStop);
        abstractEncoderDecoder.parseFlowControlHeader(gradientStop);
        FrameWriterHolder writerHolder = this.owner.writerHolder;
        // The writer is read and its analyzer called under the holder's monitor, as one step.
        synchronized (writerHolder) {
            FrameWriter writer = writerHolder.writer;
            writer.getClass();
            writer.headerAnalyzer.parseFlowControlHeader(gradientStop);
        }
        return kotlin.Unit.INSTANCE;
    }
}
