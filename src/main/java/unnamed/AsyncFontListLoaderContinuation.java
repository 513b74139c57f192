/*
 * Continuation object that AsyncFontListLoader.load receives. invokeSuspend stores the value it is
 * given in result, marks label, and calls load again with this same object. Its public fields give
 * load a place for the loader, font list, current font, stage and index between calls.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;

import java.util.List;

@DebugMetadata(c = "androidx.compose.ui.text.font.AsyncFontListLoader", f = "FontListFontFamilyTypefaceAdapter.kt", l = {281, 295}, m = "load")
public final class AsyncFontListLoaderContinuation extends ContinuationImpl {
    public final AsyncFontListLoader loaderArg;
    public int loadStage;
    public AsyncFontListLoader loader;
    public List fonts;
    public Font font;
    public int pageIndex;

    public AsyncFontListLoaderContinuation(AsyncFontListLoader asyncFontListLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.loaderArg = asyncFontListLoader;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and keeps the lower bits, so a label
        // of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.loaderArg.load(this);
    }
}
