/*
 * RecyclerView adapter whose items, view types and templates all come from one provider. Each
 * item's priority is its view type, the template for that type creates the view, and binding
 * passes the item's value and the view to that template. When the provider's config is enabled,
 * the template also styles the view with the fixed layout variant and a flag telling whether the
 * position is odd.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class TemplateAdapter extends RecyclerView.Adapter {
   public final ItemsProvider itemsProvider;
   public final int layoutVariant;

   public TemplateAdapter(ItemsProvider itemsProvider, int layoutVariant) {
      this.itemsProvider = itemsProvider;
      this.layoutVariant = layoutVariant;
   }

   @Override
   public final int getItemCount() {
      return this.itemsProvider.getItems().size();
   }

   @Override
   public final int getItemViewType(int position) {
      // The priority doubles as the view type, so onCreateViewHolder gets it back and looks up the
      // same template.
      return ((Resource)this.itemsProvider.getItems().get(position)).priority();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TemplateAdapter.TemplateViewHolder templateHolder = (TemplateAdapter.TemplateViewHolder)holder;
      Flow2 template = this.itemsProvider.getTemplate(((Resource)this.itemsProvider.getItems().get(position)).priority());
      Object value = ((Resource)this.itemsProvider.getItems().get(position)).getValue();
      View view = templateHolder.templateView;
      template.bind(value, view);
      boolean enabled = this.itemsProvider.getConfig().enabled;
      // Example: position 3 gives 3 % 2 == 1, so odd stays true, while position 4 sets it to
      // false.
      boolean odd = true;
      // With the config disabled no styling is applied, and both branches only null-check the
      // config.
      if (!enabled) {
         this.itemsProvider.getConfig().getClass();
      } else {
         this.itemsProvider.getConfig().getClass();
         if (position % 2 != 1) {
            odd = false;
         }

         template.applyStyle(view, this.layoutVariant, odd);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Flow2 template = this.itemsProvider.getTemplate(viewType);
      if (template != null) {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         View view = template.createView(inflater, parent);
         return new TemplateAdapter.TemplateViewHolder(view);
      } else {
         // An unknown view type fails at once, and the message includes the type that was asked
         // for.
         IllegalArgumentException exception = new IllegalArgumentException(StringFormatter.format(viewType, "could not find view template with type "));
         throw exception;
      }
   }

   public static final class TemplateViewHolder extends RecyclerView.ViewHolder {
      public final View templateView;

      public TemplateViewHolder(View view) {
         super(view);
         this.templateView = view;
      }
   }
}
