/*
 * Builds render-ready vector content for Compose and also offers two unrelated helpers.
 * rememberTextLayout reads the current Density. When the composer reports a changed key, or its
 * slot holds Composer.a.a, it builds a GroupNode tree through copyChildren, which walks the
 * GroupSpec children recursively. It then wraps that tree in a VectorImagePainter, sets size, tint
 * and mirroring, and stores the painter back in the composer. createDensity derives a DensityInfo
 * from the Context's display density and font scale. yieldDispatch lets a coroutine give up its
 * thread, either by re-dispatching its continuation or by draining the current thread's unconfined
 * queue.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeTextUtils {
    public ComposeTextUtils(Storage storage) {
        // Throws when storage is null.
        Intrinsics.checkNotNullParameter(storage, "storage");
    }

    public static final DensityInfo createDensity(Context context) {
        float f = context.getResources().getConfiguration().fontScale;
        FloatMapper fontScaleMapper = FloatMappers.forFontScale(f);
        // The font scale is passed both as a raw value and as a converter.
        // FloatMappers.forFontScale may return null for a given scale; in that case a
        // LinearFontScaleConverter built on the same scale is used instead.
        return new DensityInfo(context.getResources().getDisplayMetrics().density, f, fontScaleMapper == null ? new LinearFontScaleConverter(f) : fontScaleMapper);
    }

    /**
     * Mirrors the spec's children into groupNode. Each TextDocument becomes a PathNode and each
     * GroupSpec becomes a GroupNode filled by a recursive call; elements of any other type are
     * skipped. Each node is inserted at the child's index i in the spec, so with children [text,
     * group] the PathNode goes to 0 and the GroupNode to 1.
     */
    public static final void copyChildren(GroupNode groupNode, GroupSpec groupSpec) {
        List<VectorElement> childNodes = groupSpec.children;
        int size = childNodes.size();
        for (int i = 0; i < size; i++) {
            VectorElement element = (VectorElement) childNodes.get(i);
            if (element instanceof TextDocument) {
                TextDocument textDocument2 = (TextDocument) element;
                PathNode pathNode = new PathNode();
                pathNode.glyphs = textDocument2.glyphs;
                // Each property copy below is followed by invalidate(). Some also raise a dirty
                // flag that names what must be rebuilt, here the glyphs.
                pathNode.glyphsDirty = true;
                pathNode.invalidate();
                PathHandle pathHandle = pathNode.path;
                int justification = textDocument2.justification;
                pathHandle.setJustification(justification);
                pathNode.invalidate();
                pathNode.invalidate();
                pathNode.fillColor = textDocument2.fillColor;
                pathNode.invalidate();
                pathNode.tracking = textDocument2.tracking;
                pathNode.invalidate();
                pathNode.strokeColor = textDocument2.strokeColor;
                pathNode.invalidate();
                pathNode.strokeWidth = textDocument2.strokeWidth;
                pathNode.invalidate();
                pathNode.lineHeight = textDocument2.lineHeight;
                // lineHeight, boxWidth, boxHeight and baselineShift each set strokeDirty rather
                // than glyphsDirty.
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.boxWidth = textDocument2.boxWidth;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.boxHeight = textDocument2.boxHeight;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.baselineShift = textDocument2.baselineShift;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.startOffset = textDocument2.startOffset;
                // startOffset, endOffset and scale set trimDirty, which keeps changes to them
                // apart from stroke changes.
                pathNode.trimDirty = true;
                pathNode.invalidate();
                pathNode.endOffset = textDocument2.endOffset;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                pathNode.scale = textDocument2.scale;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                groupNode.insertAt(i, pathNode);
            } else if (element instanceof GroupSpec) {
                GroupNode childGroup = new GroupNode();
                GroupSpec childSpec = (GroupSpec) element;
                childGroup.name = childSpec.name;
                childGroup.invalidate();
                childGroup.rotation = childSpec.rotation;
                // All seven transform inputs, rotation through pivotY, set transformDirty so the
                // transform is recomputed from the new values.
                childGroup.transformDirty = true;
                childGroup.invalidate();
                childGroup.scaleX = childSpec.scaleX;
                childGroup.transformDirty = true;
                childGroup.invalidate();
                childGroup.scaleY = childSpec.scaleY;
                childGroup.transformDirty = true;
                childGroup.invalidate();
                childGroup.translationX = childSpec.translationX;
                childGroup.transformDirty = true;
                childGroup.invalidate();
                childGroup.translationY = childSpec.translationY;
                childGroup.transformDirty = true;
                childGroup.invalidate();
                childGroup.pivotX = childSpec.pivotX;
                childGroup.transformDirty = true;
                childGroup.invalidate();
                childGroup.pivotY = childSpec.pivotY;
                childGroup.transformDirty = true;
                childGroup.invalidate();
                childGroup.clipPath = childSpec.clipPath;
                // The clip path has its own dirty flag, separate from the transform.
                childGroup.clipPathDirty = true;
                childGroup.invalidate();
                // The child group is filled before it is inserted, so the subtree is built depth
                // first and attached as a whole.
                copyChildren(childGroup, childSpec);
                groupNode.insertAt(i, childGroup);
            }
        }
    }

    /**
     * Returns the painter remembered in the composer. A new one is built only when the key packed
     * from genId and density has changed, or when the slot value equals Composer.a.a.
     */
    public static final VectorImagePainter rememberTextLayout(ImageVector imageVector, Composer composer) {
        Density density = (Density) composer.F(CompositionLocals.localDensity);
        float f = imageVector.genId;
        float densityValue = density.getDensity();
        long idBits = Float.floatToRawIntBits(f);
        // The remembered painter is keyed on the vector's generation id and the density, packed into one long.
        boolean changed = composer.i((Float.floatToRawIntBits(densityValue) & 4294967295L) | (idBits << 32));
        Object t = composer.f();
        if (changed || t == Composer.a.a) {
            GroupNode groupNode = new GroupNode();
            copyChildren(groupNode, imageVector.root);
            Unit unit = Unit.INSTANCE;
            float f2 = imageVector.defaultWidth;
            float f3 = imageVector.defaultHeight;
            float widthPx = density.C0(f2);
            float heightPx = density.C0(f3);
            // The default width and height are passed through density.C0, then packed with width
            // bits in the high 32 bits and height bits in the low 32 bits. For example, width bits
            // W and height bits H give (W << 32) | H.
            long defaultSize = ((long) Float.floatToRawIntBits(widthPx) << 32) | (Float.floatToRawIntBits(heightPx) & 4294967295L);
            float f4 = imageVector.viewportWidth;
            float f5 = imageVector.viewportHeight;
            // A NaN viewport dimension falls back to the matching half of defaultSize. A NaN
            // viewportWidth takes the high half, and a NaN viewportHeight takes the low half.
            if (Float.isNaN(f4)) {
                f4 = Float.intBitsToFloat((int) (defaultSize >> 32));
            }
            if (Float.isNaN(f5)) {
                f5 = Float.intBitsToFloat((int) (defaultSize & 4294967295L));
            }
            long viewportSize = ((long) Float.floatToRawIntBits(f4) << 32) | (Float.floatToRawIntBits(f5) & 4294967295L);
            VectorImagePainter painter = new VectorImagePainter(groupNode);
            String str = imageVector.name;
            long j = imageVector.tintColor;
            int i = imageVector.tintBlendMode;
            BlendTintFilter tintFilter = null;
            // A tint filter is created only when tintColor differs from 16. Otherwise the vector's
            // tint filter state is set to null.
            if (j != 16) {
                tintFilter = new BlendTintFilter(j, i);
            }
            boolean z = imageVector.autoMirror;
            // Size, mirroring, tint, viewport and name are all written to the painter before
            // composer.C stores it and it is returned.
            BoxedSize boxedSize = new BoxedSize(defaultSize);
            painter.sizeState.setValue(boxedSize);
            painter.autoMirrorState.setValue(Boolean.valueOf(z));
            VectorComponentNode vector = painter.vector;
            vector.tintFilterState.setValue(tintFilter);
            vector.viewportSizeState.setValue(new BoxedSize(viewportSize));
            vector.name = str;
            composer.C(painter);
            t = painter;
        }
        return (VectorImagePainter) t;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the continuation has been handed off, and Unit when the
     * caller can go on at once. A continuation that does not intercept to a DispatchedCall is
     * never suspended.
     */
    public static final Object yieldDispatch(ContinuationImpl continuationImpl) {
        DispatchedCall dispatchedCall;
        Object result;
        CoroutineContext coroutineContext = continuationImpl.getContext();
        CoroutineChecks.ensureActive(coroutineContext);
        Continuation intercepted = IntrinsicsKt.h(continuationImpl);
        if (intercepted instanceof DispatchedCall) {
            dispatchedCall = (DispatchedCall) intercepted;
        } else {
            dispatchedCall = null;
        }
        if (dispatchedCall == null) {
            result = Unit.INSTANCE;
        } else {
            Dispatcher dispatcher = dispatchedCall.dispatcher;
            // When the dispatcher says dispatch is needed, the continuation is scheduled to resume
            // with Unit in resume mode 1, and the caller suspends.
            if (DispatchSupport.isDispatchNeeded(dispatcher, coroutineContext)) {
                dispatchedCall.state = Unit.INSTANCE;
                dispatchedCall.resumeMode = 1;
                dispatcher.dispatch(coroutineContext, dispatchedCall);
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else {
                // Otherwise the dispatch goes through a context that also carries a
                // FlagCoroutineContext, and its flag is read after dispatch returns. If the flag
                // is unset, the caller suspends; if it is set, control falls through to the
                // current thread's event loop.
                FlagCoroutineContext flagCoroutineContext = new FlagCoroutineContext();
                CoroutineContext flag = coroutineContext.plus(flagCoroutineContext);
                Unit unit2 = Unit.INSTANCE;
                dispatchedCall.state = unit2;
                dispatchedCall.resumeMode = 1;
                dispatcher.dispatch(flag, dispatchedCall);
                if (flagCoroutineContext.flag) {
                    // Run the continuation on the current thread's event loop when tasks are queued there.
                    LocalEventLoop eventLoop = CurrentThreadRegistry.getCurrent();
                    TaskDeque queue = eventLoop.unconfinedQueue;
                    // A missing or empty unconfined queue returns Unit without running anything.
                    if (queue != null ? !queue.isEmpty() : false) {
                        // When useCount is at least 4294967296 (2^32), the call is queued with
                        // dispatchUnconfined and the caller suspends instead of running it inline.
                        if (eventLoop.useCount >= 4294967296L) {
                            dispatchedCall.state = unit2;
                            dispatchedCall.resumeMode = 1;
                            eventLoop.dispatchUnconfined(dispatchedCall);
                            result = CoroutineSingletons.COROUTINE_SUSPENDED;
                        } else {
                            // The use count is raised before running and lowered on both the
                            // normal and the failing path. This keeps it balanced even when
                            // handleFailure itself throws.
                            eventLoop.incrementUseCount(true);
                            try {
                                dispatchedCall.run();
                                // After the continuation runs, queued unconfined events are
                                // processed until processUnconfinedEvent returns false.
                                while (eventLoop.processUnconfinedEvent()) {
                                }
                            } catch (Throwable th) {
                                try {
                                    dispatchedCall.handleFailure(th);
                                } catch (Throwable th2) {
                                    eventLoop.decrementUseCount(true);
                                    throw th2;
                                }
                            }
                            eventLoop.decrementUseCount(true);
                            result = Unit.INSTANCE;
                        }
                    } else {
                        result = Unit.INSTANCE;
                    }
                } else {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }
        // Any result that is not COROUTINE_SUSPENDED is returned as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public ComposeTextUtils() {
    }
}
