/*
 * Opens the settings detail screen for one setting. Callers assign setting and title first;
 * execute then starts SettingsDetailActivity with the setting's key under "setting_section" and
 * the title under "setting_title".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;

public final class SettingsDetailNavigator implements ActivityAction {

   public SettingsDetailNavigator(Context c) {
      super();
      this.context = c;
   }

   @Override
   public final void execute() {
      Context c = this.context;
      Intent intent = new Intent(c, SettingsDetailActivity.class);
      // setting must be assigned before execute because its key is read here, while title may
      // still be null.
      intent.putExtra("setting_section", this.setting.key);
      intent.putExtra("setting_title", this.title);
      c.startActivity(intent);
   }

   public SecurityFeature setting;
   public String title;
   public final Context context;
}
