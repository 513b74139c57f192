package com.elrefen.support.ticketing.list.ui.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import unnamed.ActivityModule
import unnamed.BaseActivity
import unnamed.ComponentBuilder
import unnamed.TicketingAppComponent
import com.elrefen.support.ticketing.R
import unnamed.AppInjectionComponent

class TicketsListActivity : BaseActivity() {

  /**
   * Fails with ClassCastException unless the app component is a TicketingAppComponent.
   */
  override fun createInjector(
    appInjectionComponent: AppInjectionComponent
  ): ComponentBuilder<out TicketsListActivity> =
    (appInjectionComponent as TicketingAppComponent).ticketsListActivityComponent(ActivityModule(this))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.ticket_list_activity)
    // The toolbar must be set as support action bar before supportActionBar is non-null and can
    // show the up arrow.
    findViewById<Toolbar>(R.id.action_bar).run {
      setTitle(R.string.ticketing_tickets_list_title)
      setSupportActionBar(this)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    // Adds the fragment only on first creation; after recreation the restored fragment is
    // already present.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .add(R.id.fragment_container, TicketsListFragment(), "activeFragment")
        .commit()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    if (item.itemId == android.R.id.home) {
      // Runs onHomeNavigation before dispatching back, so its work happens while this activity is
      // still current.
      onHomeNavigation()
      onBackPressedDispatcher.onBackPressed()
      true
    } else super.onOptionsItemSelected(item)
}
