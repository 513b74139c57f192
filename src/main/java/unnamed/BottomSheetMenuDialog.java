/*
 * Shows a bottom-sheet dialog whose menu rows come from a RecyclerView adapter holding
 * BottomSheetMenuItem entries. The adapter inflates one row layout per holder and looks up its
 * icon and label views once. On bind it copies the item's icon, title and text color into those
 * views, then attaches a click listener built from the adapter and the item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class BottomSheetMenuDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
	/**
	 * Not set by the constructor, so it stays null until something assigns it.
	 */
	public BottomSheetMenuDialog.MenuAdapter adapter;
	public RecyclerView recyclerView;

	public BottomSheetMenuDialog(Context context, int theme) {
		super(context, theme);
	}

	public final class MenuAdapter extends RecyclerView.Adapter {
		/**
		 * Raw list: onBindViewHolder casts each entry to BottomSheetMenuItem, so any other type
		 * added here fails with ClassCastException at bind time.
		 */
		public final ArrayList items = new ArrayList<>();

		public final class MenuViewHolder extends RecyclerView.ViewHolder {
			public ImageView icon;
			public TextView label;

			public MenuViewHolder(View itemView) {
				super(itemView);
			}
		}

		public MenuAdapter() {
		}

		@Override
		public final int getItemCount() {
			return items.size();
		}

		@Override
		public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
			// The cast holds because onCreateViewHolder always returns a MenuViewHolder.
			MenuViewHolder holder = (MenuViewHolder) viewHolder;
			BottomSheetMenuItem item = (BottomSheetMenuItem) items.get(position);
			holder.icon.setImageResource(item.iconRes);
			TextView label = holder.label;
			label.setText(item.title);
			label.setTextColor(item.textColor);
			holder.itemView.setOnClickListener(new MenuItemClickListener(this, item));
			androidx.core.view.ViewCompat.setAccessibilityDelegate(label, new ButtonAccessibilityDelegate());
		}

		@Override
		public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// attachToRoot is false so RecyclerView itself adds the row to the parent later.
			View v = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.view_bottomsheet_menu_item, parent, false);
			MenuViewHolder h = new MenuViewHolder(v);
			h.icon = (ImageView)v.findViewById(IdResources.icon);
			h.label = (TextView)v.findViewById(IdResources.label);
			return h;
		}
	}
}
