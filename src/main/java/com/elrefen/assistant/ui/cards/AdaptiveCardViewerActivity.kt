/*
 * Shows a screen where the user pastes adaptive card JSON, previews it rendered in a container,
 * and clears it again. One button switches between two modes. In preview mode, a tap loads the
 * text through the card store, makes the result the store's bottom sheet card, renders it into the
 * container and switches to clear mode. In clear mode, a tap empties the input and the container
 * and returns to preview mode. A text watcher puts the button back in preview mode on every edit.
 */
package com.elrefen.assistant.ui.cards

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.lordalin.mistica.button.ProgressButton
import com.lordalin.mistica.input.TextInput
import com.elrefen.assistant.R
import com.elrefen.assistant.data.model.cards.Card
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl
import com.elrefen.assistant.ui.cards.renderers.CardRenderer
import javax.inject.Inject
import unnamed.ActivityModule
import unnamed.AppComponent
import unnamed.AppInjectionComponent
import unnamed.AuthRequest
import unnamed.BackgroundFactory
import unnamed.CardRenderTarget
import unnamed.CardStore
import unnamed.ComponentBuilder
import unnamed.FeedbackProvider2

class AdaptiveCardViewerActivity : AuthRequest() {
    @Inject lateinit var cardStore: CardStore
    @Inject lateinit var cardRenderer: CardRenderer
    @Inject lateinit var feedbackProvider: FeedbackProvider2

    private lateinit var renderButton: ProgressButton
    private lateinit var jsonTextInput: TextInput
    private lateinit var cardContainer: ViewGroup
    /**
     * Assigned only in renderCard, and replaced by a new wrapper around cardContainer on each
     * render.
     */
    private lateinit var cardRenderTarget: CardRenderTarget

    override fun createInjector(appInjectionComponent: AppInjectionComponent): ComponentBuilder<AdaptiveCardViewerActivity> {
        // The cast assumes the app's injection component is an AppComponent; any other type throws
        // ClassCastException here.
        return (appInjectionComponent as AppComponent).adaptiveCardViewerActivityBuilder(ActivityModule(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.adaptive_card_viewer_activity)

        val toolbar = findViewById<Toolbar>(R.id.action_bar)
        toolbar.setTitle("Adaptive card viewer")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        renderButton = findViewById(R.id.render_button)
        jsonTextInput = findViewById(R.id.adaptive_card_json_textinput)
        cardContainer = findViewById(R.id.card_container)

        // Starts in preview mode with the button disabled, since the input is still empty.
        setupPreviewButton()
        jsonTextInput.setHint("""
            |Enter an adaptive card in json format
            |{
            |    "type":"AdaptiveCard",
            |    "version":"1.0",
            |    "body":[ ... ]
            |    "actions":[ ... ]
            |}
        """.trimMargin())

        jsonTextInput.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            // Empty text returns to a disabled preview button; any text enables it.
            override fun onTextChanged(jsonCardSource: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit made after a preview drops clear mode and rebinds the preview click
                // listener. The next line then replaces the disabled state that setupPreviewButton
                // always sets.
                setupPreviewButton()
                renderButton.isEnabled = !jsonCardSource.isNullOrEmpty()
            }
        })
        cardContainer.background = BackgroundFactory.create(this)
    }

    private fun setupClearButton() {
        renderButton.text = "Clear json"
        renderButton.isEnabled = true
        renderButton.setOnClickListener {
            jsonTextInput.setText(null)
            cardContainer.removeAllViews()
            setupPreviewButton()
        }
    }

    private fun setupPreviewButton() {
        renderButton.text = "Preview card"
        // The button stays disabled until the text watcher sees non-empty input.
        renderButton.isEnabled = false
        renderButton.setOnClickListener {
            val jsonCardSource = jsonTextInput.text.toString()
            val card = cardStore.loadCard(jsonCardSource)
            cardStore.resetBottomSheetCard(card)
            renderCard(card)
            // The rendered card can then be cleared with the json.
            setupClearButton()
        }
    }

    private fun renderCard(card: Card) {
        cardRenderTarget = object : CardRenderTarget {
            override fun insertView(view: View) {
                cardContainer.addView(view)
            }

            override fun clearAllViews() {
                cardContainer.removeAllViews()
            }
        }
        // Clears the last preview, so a new one replaces it.
        cardRenderTarget.clearAllViews()
        // Tapping the card's action only reports the open-url target
        val cardView = cardRenderer.renderWithTestAction(card) {
            // A card with no actions, or another type first, reports no url.
            val action = card.cardActions.firstOrNull() as? CardActionOpenUrl
            // When the action is null, string concatenation puts the text "null" after "OpenUrl:
            // ".
            feedbackProvider.createFeedbackDialog().setMessage("Action tapped: OpenUrl: " + action?.url).show()
        }
        cardRenderTarget.insertView(cardView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow, enabled in onCreate, is routed to the back dispatcher so it acts
        // like back.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            // Other menu items keep the default handling.
            super.onOptionsItemSelected(item)
        }
    }
}
