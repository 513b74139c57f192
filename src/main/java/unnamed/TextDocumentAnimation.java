/*
 * Adapts a string-valued frame callback to DocumentData keyframes. getValue gives the inner
 * callback a keyframe with the incoming frames, progress values and start and end strings. It then
 * pairs the string that comes back with the remaining fields of the start or end document. The
 * keyframe and document written are the ones passed to the constructor and are overwritten on
 * every call, so every returned DocumentData is the same object.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;

public final class TextDocumentAnimation extends FrameValueCallback {
    public final DocumentData documentData;
    public final TextKeyframe sourceKeyframe;
    public final FrameValueCallback textAnimation;

    public TextDocumentAnimation(TextKeyframe textKeyframe, FrameValueCallback frameValueCallback, DocumentData documentData) {
        this.sourceKeyframe = textKeyframe;
        this.textAnimation = frameValueCallback;
        this.documentData = documentData;
    }

    @Override
    public final Object getValue(TextKeyframe keyframe) {
        float f = keyframe.startFrame;
        float f2 = keyframe.endFrame;
        String str = ((DocumentData) keyframe.startValue).a;
        String str2 = ((DocumentData) keyframe.endValue).a;
        float f3 = keyframe.startProgress;
        float f4 = keyframe.progress;
        float f5 = keyframe.endProgress;
        TextKeyframe textKeyframe = this.sourceKeyframe;
        // The frame range and the three progress values are copied along with field a of each end,
        // so the inner callback sees the incoming keyframe's timing.
        textKeyframe.startFrame = f;
        textKeyframe.endFrame = f2;
        textKeyframe.startValue = str;
        textKeyframe.endValue = str2;
        textKeyframe.startProgress = f3;
        textKeyframe.progress = f4;
        textKeyframe.endProgress = f5;
        String str3 = (String) this.textAnimation.getValue(textKeyframe);
        // The other fields come from the end document only at progress exactly 1.0, and otherwise
        // from the start, e.g. 0.99 still uses the start.
        DocumentData documentData2 = keyframe.progress == 1.0f ? (DocumentData) keyframe.endValue : (DocumentData) keyframe.startValue;
        String str4 = documentData2.b;
        float f6 = documentData2.c;
        DocumentData.Justification justification = documentData2.d;
        int i = documentData2.e;
        float f7 = documentData2.f;
        float f8 = documentData2.g;
        int i2 = documentData2.h;
        int i3 = documentData2.i;
        float f9 = documentData2.j;
        boolean z = documentData2.k;
        PointF pointF = documentData2.l;
        PointF pointF2 = documentData2.m;
        DocumentData documentData3 = this.documentData;
        // Field a gets the callback's string, and fields b through m are copied from the chosen
        // document.
        documentData3.a = str3;
        documentData3.b = str4;
        documentData3.c = f6;
        documentData3.d = justification;
        documentData3.e = i;
        documentData3.f = f7;
        documentData3.g = f8;
        documentData3.h = i2;
        documentData3.i = i3;
        documentData3.j = f9;
        documentData3.k = z;
        documentData3.l = pointF;
        documentData3.m = pointF2;
        return documentData3;
    }
}
