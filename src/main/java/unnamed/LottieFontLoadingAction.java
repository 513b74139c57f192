/*
 * Coroutine body that loads a typeface from app assets for each font in a LottieComposition and
 * stores it on that font. create makes a fresh copy bound to a new continuation, and invoke runs
 * that copy's invokeSuspend, which never suspends. It walks composition.f and builds each asset
 * path with Strings.concat from fontFolder, the font's family and fontFileName. It then adjusts
 * the loaded typeface to the style named in the font. A font whose asset cannot be loaded, or
 * whose styling fails, keeps its previous typeface while the loop moves on.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.graphics.Typeface;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieComposition;

import java.util.Collection;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.airbnb.lottie.compose.RememberLottieCompositionKt$loadFontsFromAssets$2", f = "rememberLottieComposition.kt", l = {}, m = "invokeSuspend")
public final class LottieFontLoadingAction extends SuspendLambda implements Function2 {
    public final LottieComposition composition;
    public final Context context;
    public final String fontFolder;
    public final String fontFileName;

    public LottieFontLoadingAction(LottieComposition composition, Context context, String fontFolder, String fontFileName, Continuation<? super LottieFontLoadingAction> continuation) {
        super(2, (Continuation) continuation);
        this.composition = composition;
        this.context = context;
        this.fontFolder = fontFolder;
        this.fontFileName = fontFileName;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String folder = this.fontFolder;
        String fileName = this.fontFileName;
        LottieFontLoadingAction action = new LottieFontLoadingAction(this.composition, this.context, folder, fileName, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LottieFontLoadingAction) (Object) create((CoroutineScopeProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any font is touched.
        CoroutineUtils.throwOnFailure(obj);
        for (LottieFont font : (Collection<LottieFont>) this.composition.f.values()) {
            Context context = this.context;
            Intrinsics.checkNotNull(font);
            String family = font.family;
            String style = font.style;
            String path = Strings.concat(fontFolder, family, fontFileName);
            Typeface typeface;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (Exception e) {
                LottieLogging.INSTANCE.getClass();
                AsyncUpdates asyncUpdates = LottieConfig.defaultAsyncUpdates;
                continue;
            }
            try {
                Intrinsics.checkNotNull(typeface);
                Intrinsics.checkNotNullExpressionValue(style, "getStyle(...)");

                // The two tests choose the Typeface style constant: both true gives 3
                // (BOLD_ITALIC), italic only gives 2 (ITALIC), bold only gives 1 (BOLD), and
                // neither gives 0 (NORMAL). For example, a style that passes both tests yields 3.
                boolean italic = UrlUtils.contains(style, "Italic");
                boolean bold = UrlUtils.contains(style, "Bold");
                int typefaceStyle;
                if (italic && bold) {
                    typefaceStyle = 3;
                } else if (italic) {
                    typefaceStyle = 2;
                } else if (bold) {
                    typefaceStyle = 1;
                } else {
                    typefaceStyle = 0;
                }
                // A derived typeface is created only when the asset's own style differs, so a file
                // already in that style is used as loaded.
                if (typeface.getStyle() != typefaceStyle) {
                    typeface = Typeface.create(typeface, typefaceStyle);
                }
                font.typeface = typeface;
            } catch (Exception e2) {
                LottieLogging.INSTANCE.getClass();
                AsyncUpdates asyncUpdates = LottieConfig.defaultAsyncUpdates;
            }
        }
        return Unit.INSTANCE;
    }
}
