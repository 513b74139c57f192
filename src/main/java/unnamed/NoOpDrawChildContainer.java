/*
 * Draw-child container whose display-list and draw dispatch both do nothing, so neither call draws
 * its children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import androidx.compose.ui.platform.DrawChildContainer;

public final class NoOpDrawChildContainer extends DrawChildContainer {
    public NoOpDrawChildContainer(Context context) {
        super(context);
    }

    @Override
    public void dispatchGetDisplayList() {

    }

    @Override
    public void dispatchDraw(Canvas canvas) {

    }
}
