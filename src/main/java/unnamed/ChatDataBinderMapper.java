/*
 * Gives data binding the chat screen's binding class for its one layout and resolves that layout's
 * tag. No variable ids are mapped.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.android.mimovistar.es.R;

/**
 * Maps the chat screen's layout to its binding.
 */
public final class ChatDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any layout other than the chat screen gets null, so no binding is created for it.
        return layoutId == R.layout.screen_chat ? new ActivityChatBinding(bindingComponent, view) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only the chat screen's tag resolves; any other tag gives 0.
        return "layout/screen_chat_0".equals(tag) ? R.layout.screen_chat : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
