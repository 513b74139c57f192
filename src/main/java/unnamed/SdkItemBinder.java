package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SdkItemBinder extends BindingItem {
    @Override // unnamed.BindingItem
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override // unnamed.BindingItem
    public final void bindItem() {
        ((SwitchItemBinding) this.binding).setModel((PlaceholderState2) this.model);
    }

    @Override // unnamed.BindingItem
    public final ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container here; the caller attaches the view.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, LayoutIds.sdk_item, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return (SwitchItemBinding) inflate;
    }
}
