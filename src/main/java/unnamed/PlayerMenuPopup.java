/*
 * Builds and shows a dropdown popup that lists the collected items in a vertical RecyclerView
 * below an anchor view. Callers fill items before calling showAt; each call inflates a new layout,
 * adapter and PopupWindow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.commons.log.Logger;

import java.util.ArrayList;

public final class PlayerMenuPopup implements PlayerMenu {
    public final ArrayList items = new ArrayList();
    public final Context context;

    public PlayerMenuPopup(Context context) {
        this.context = context;
    }

    public final void showAt(View anchorView) {
        // The string is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(
                "layout_inflater");
        if (inflater == null) {
            throw new RuntimeException("can't access LAYOUT_INFLATER_SERVICE");
        }

        View contentView = inflater.inflate(Layouts.player_menu, null);

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(Ids.recycler_view);
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        ArrayList menuItems = this.items;
        recyclerView.setAdapter(new PlayerMenuAdapter(this.context, menuItems));

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to the list.
        PopupWindow popup = new PopupWindow(contentView, -2, -2);

        // Focusable lets the popup take key input, such as back, while it is shown.
        popup.setFocusable(true);
        popup.setWidth(-2);
        popup.setHeight(-2);
        popup.setContentView(contentView);
        // The vertical offset pulls the popup up by four times the 8dp dimension. Example: if that
        // dimension resolves to 16 px, the offset is -64 px.
        popup.showAsDropDown(anchorView, 0, -this.context.getResources().getDimensionPixelSize(Dimens._8dp) * 4);
        // An empty menu is still shown; the empty case is only logged.
        if (this.items.size() == 0) {
            Logger.error(PlayerMenu.class.getName(), "The menu is empty");

        }

    }
}
