// Stand-in for Lottie's LottieComposition (not served): a parsed animation file, of which only the
// timing (frame rate, first and last frame) is read; its layers are not rendered.
package com.airbnb.lottie;

import org.json.JSONException;
import org.json.JSONObject;

public final class LottieComposition {
    private final float startFrame;
    private final float endFrame;
    private final float frameRate;

    private LottieComposition(float startFrame, float endFrame, float frameRate) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
    }

    static LottieComposition parse(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        return new LottieComposition((float) root.getDouble("ip"), (float) root.getDouble("op"),
                (float) root.getDouble("fr"));
    }

    public float getStartFrame() {
        return startFrame;
    }

    public float getEndFrame() {
        return endFrame;
    }

    /** The length in milliseconds. */
    public float getDuration() {
        return (endFrame - startFrame) / frameRate * 1000f;
    }
}
