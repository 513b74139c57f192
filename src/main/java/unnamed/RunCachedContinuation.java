/*
 * Suspension frame for the typeface cache's runCached: it has fields for the cache and cache key
 * alongside the resumed result and label, and on resume re-enters runCached on fontCache with
 * itself.
 */
package unnamed;

@CoroutineDebugInfo(c = "androidx.compose.ui.text.font.AsyncTypefaceCache", f = "FontListFontFamilyTypefaceAdapter.kt", l = 412, m = "runCached")
public final class RunCachedContinuation extends ContinuationFrame {
    public TypefaceCache cache;
    public TypefaceCache.Key cacheKey;
    public Object result;
    public int label;
    public final TypefaceCache fontCache;

    public RunCachedContinuation(TypefaceCache typefaceCache, ContinuationFrame continuation) {
        super(continuation);
        this.fontCache = typefaceCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.fontCache.runCached(null, null, null, this);
    }
}
