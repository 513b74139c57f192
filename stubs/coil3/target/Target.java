// Stand-in for Coil 3's Target (not served): told when a request starts (with its placeholder), and
// when it ends with an image or its error image.
package coil3.target;

import coil3.Image;

public interface Target {
    void onStart(Image placeholder);

    void onError(Image error);

    void onSuccess(Image result);
}
