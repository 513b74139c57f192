/*
 * Runs a support chat screen: it reads the target conversation id and user JID from intent extras,
 * packs them into ChatInitParams for a ChatPresenter, and drives that presenter and its
 * SupportChatPresenter through the activity lifecycle. onCreate wires the views and subscribes to
 * chat model updates; each update stores the menu model, rebuilds the options menu and binds the
 * events bar. onStart loads the chat, onResume subscribes to support conversation state until
 * onPause disposes it, onStop unbinds, and onDestroy clears the references that presenters and
 * controllers hold. A new intent unbinds and reloads with fresh params, and back navigation or a
 * missing target leads to returnToMainScreen.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.callarix.android.mimovistar.es.R;
import com.lordalin.mistica.button.ProgressButton;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.Jid;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.chat.typing.TypingIndicator;
import com.elrefen.messenger.chathistory.ChatHistoryFragment;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.view.ChatBar;
import com.elrefen.messenger.support.chat.ui.presenter.SupportChatPresenter;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.support.chat.data.SupportChatStateRepository;
import com.elrefen.support.supportflow.ui.model.PrefilledSelections;

import io.reactivex.internal.functions.Functions;

import java.lang.ref.WeakReference;
import java.util.Observable;

import unnamed.ActivityChatBinding;
import unnamed.AppComponent;
import unnamed.BaseActivity;
import unnamed.ChatComponentFactory;
import unnamed.ChatEventListener;
import unnamed.ChatInitParams;
import unnamed.ChatLifecycleListener;
import unnamed.ChatModel;
import unnamed.ChatPresenter;
import unnamed.ChatStateHolder;
import unnamed.ChatView;
import unnamed.ChatView2;
import unnamed.ComponentBuilder;
import unnamed.EventsBarController;
import unnamed.EventsBarModel;
import unnamed.InputListener;
import unnamed.LayoutBinder;
import unnamed.MenuEntry;
import unnamed.MenuHandler;
import unnamed.MenuModel;
import unnamed.Optional;
import unnamed.PendingAction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SupportChatInteractor;
import unnamed.AndroidSchedulers;
import unnamed.AppInjectionComponent;

/**
 * Fields such as presenter, pendingAction, inputListener, softKeyboardDetector and
 * eventsBarController are read in onCreate but never assigned in this class, so they must be set
 * before onCreate runs.
 */
public class ChatActivity extends BaseActivity implements ChatView2, ChatLifecycleListener, ChatEventListener, EventsBarController.Host, TypingIndicator.Listener {
    /**
     * Used both as the group id and as the order value when menu items are added.
     */
    public static final int NO_FLAGS = 0;
    public ConversationId conversationId;
    public Jid userJid;
    public EventsBarController eventsBarController;
    /**
     * Stays null until the first chat model update; until then no menu is shown and onDestroy
     * skips the events bar teardown.
     */
    public MenuModel menuModel;
    public PendingAction pendingAction;
    public InputListener inputListener;
    public ChatPresenter presenter;
    public MenuHandler menuHandler;
    public ChatView chatView;
    public LayoutBinder layoutBinder;
    public String subtitle;
    public ChatBar chatBar;
    public ProgressButton sendButton;
    public TypingIndicator typingIndicator;
    /**
     * Loaded from resources in onCreate and shown as the action bar subtitle by refreshTyping.
     */
    public String typingMessage;
    public LinearLayout eventsBarLayout;
    public ChatStateHolder chatStateHolder;
    public ChatModel chatModel;
    public SoftKeyboardDetector softKeyboardDetector;
    public boolean shouldStartWithAgent;
    public boolean hideKeyboard;
    public boolean fromNotification;
    public PrefilledSelections prefilledSelections;

    /**
     * Callers read .value, which is null when getChatSession returns no action bar.
     */
    public final Optional<ActionBar> getActiveConversation() {
        return Optional.ofNullable(getChatSession());
    }

    public void hideActionBarProgress() {
        // findViewById returns null when the current layout has no such view, so the null check
        // keeps this from throwing.
        View progress = findViewById(R.id.action_bar_progress_bar);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    public final void showChatBar() {
        chatBar.setVisibility(View.VISIBLE);
    }

    public final void hideChatBar() {
        chatBar.setVisibility(View.GONE);
    }

    public void showSendButton() {
        // Each click calls b() on the button and then hands the send over to the chat bar.
        sendButton.setOnClickListener(v -> {
            sendButton.b();
            chatBar.onSendButtonClicked();
        });
        sendButton.b();
        sendButton.setVisibility(View.VISIBLE);
    }


    public void stopSendProgress() {
        sendButton.setVisibility(View.GONE);
        sendButton.b();
    }

    public final void hideKeyboardIfShown() {
        // Asks the detector to hide the keyboard only when it reports the keyboard as visible.
        if (softKeyboardDetector.keyboardVisible) {
            softKeyboardDetector.hideKeyboard();
        }
    }

    @Override
    public void refreshTyping() {
        // runOnUiThread runs the block right away on the main thread and posts it otherwise, so
        // the typing callback may come from any thread and still touch the action bar.
        runOnUiThread(() -> {
            ActionBar chatSession = getActiveConversation().value;
            if (chatSession != null) {
                chatSession.setSubtitle(typingMessage);
            }
        });
    }

    @Override
    public ComponentBuilder<ChatActivity> createInjector(AppInjectionComponent host) {
        // The host must be an AppComponent, or the cast throws ClassCastException.
        return ((AppComponent) host).plus(new ChatComponentFactory(this));
    }

    /**
     * Clears the typing state from the screen: a scheduled pending action is cancelled only when
     * it is both scheduled and attached to an activity, and its flag is reset so it is not
     * cancelled twice. The subtitle is then set to null.
     */
    public void disposeConversation() {
        Intrinsics.checkNotNull(typingIndicator.state);
        if (pendingAction.scheduled && pendingAction.activity != null) {
            pendingAction.handler.removeCallbacks(pendingAction.runnable);
            pendingAction.scheduled = false;
        }
        ActionBar chatSession = getActiveConversation().value;
        if (chatSession != null) {
            chatSession.setSubtitle(null);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.e("ChatActivity_Flow", "ChatActivity - onCreate");

        // Inflated with no parent; the keyboard detector wraps the binding into the view that
        // becomes the content.
        ActivityChatBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.screen_chat, null, false);
        setContentView(softKeyboardDetector.createBoundView(this, binding));

        chatBar = binding.chatBar;
        eventsBarLayout = binding.eventsBarLayout;
        sendButton = binding.sendButton;
        sendButton.setVisibility(View.VISIBLE);
        sendButton.e();
        setToolbar((Toolbar) findViewById(R.id.action_bar));
        typingMessage = getResources().getString(R.string.is_typing_message);

        // Both back-references are needed before the presenter starts; onDestroy sets
        // pendingAction.activity back to null.
        pendingAction.activity = this;
        inputListener.view = this;

        setUpActionBar(true, false);

        // A conversation without a user JID belongs to the support service.
        if (userJid == null && conversationId != null) {
            // With a conversation id but no JID, the substituted JID keeps onStart from treating
            // the target as missing and returning to the main screen.
            userJid = new Jid("0@ccare.chat.example");
        }

        ChatInitParams initParams = new ChatInitParams(userJid, conversationId, fromNotification, shouldStartWithAgent, prefilledSelections);
        // Once captured in initParams, these one-shot extras are removed from the activity's
        // intent, so a later read of that intent gets false and null for them.
        getIntent().removeExtra("extra_should_start_conversation_with_agent");
        getIntent().removeExtra("extra_support_pre_filled_selections");
        Logger.e("ChatActivity_Flow", "ChatPresenter onCreate, with conversationId:" + initParams.conversationId);
        presenter.supportChatView = this;
        presenter.conversationView = chatView;
        presenter.setInitParams(initParams);
        // Observed on the main thread because each emitted model replaces menuModel, invalidates
        // the options menu and rebinds the events bar; errors go to RxJava's missing-error
        // handler. The subscription is disposed in onDestroy.
        presenter.modelDisposable = presenter.chatModelRepository.source.updates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    menuModel = model;
                    supportInvalidateOptionsMenu();
                    bindConversation();
                }, Functions.ON_ERROR_MISSING::accept);

        // An enabled callback replaces the default back behaviour, so back always goes through
        // returnToMainScreen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                returnToMainScreen();
            }
        });
    }

    /**
     * When nothing sits below this activity in its task, MainActivity is started first with
     * CLEAR_TOP and without the animated splash; the activity finishes in either case.
     */
    public void returnToMainScreen() {
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class)
                    .setAction("com.elrefen.messenger.ACTION_START_FROM_SUPPORT")
                    .putExtra("extra_main_activity_should_show_animated_splash", false)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menuModel != null) {
            // The menu is rebuilt from menuModel on each invalidation, so clearing first keeps
            // items from being added twice.
            menu.clear();
            for (MenuEntry entry : menuModel.entries) {
                menu.add(NO_FLAGS, entry.id, NO_FLAGS, entry.title);
            }
            menuHandler.populate(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menuModel == null) {
            // Returning false keeps the menu hidden until a model has arrived.
            return false;
        }
        for (MenuEntry entry : menuModel.entries) {
            // Relies on every entry id having been added in onCreateOptionsMenu from the same
            // model.
            MenuItem menuItem = menu.findItem(entry.id);
            menuItem.setIcon(entry.icon);
            menuItem.setShowAsActionFlags(entry.showAsAction);
            menuItem.setVisible(entry.visible);
        }
        return true;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Logger.e("ChatActivity_Flow", "ChatActivity - onRestart");
        // Reattaches only when bindConversation has already given the controller an observable.
        if (eventsBarController.observable != null) {
            eventsBarController.attach();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.e("ChatActivity_Flow", "ChatActivity - onStart");
        Logger.e("ChatActivity_Flow", "ChatPresenter onStart");
        ConversationId currentConversationId = presenter.conversationId;
        // A closed conversation leads to no action. Otherwise, if a conversation id or a JID is
        // known and chat is enabled, the support presenter gets its view and params and the chat
        // loads; if both are null or chat is disabled, the screen returns to the main screen.
        if (!(currentConversationId != null && presenter.conversationStore.isClosed(currentConversationId))) {
            if (!(presenter.conversationId == null && presenter.userJid == null) && presenter.chatEnabled.get()) {
                SupportChatPresenter supportChatPresenter = presenter.supportChatPresenter;
                supportChatPresenter.supportChatView = presenter.supportChatView;
                supportChatPresenter.initializationParams = presenter.initParams;
                presenter.conversationHandler.view = presenter.conversationView;
                presenter.conversationSubscriber.listener = Optional.ofNullable(presenter);
                presenter.loadChat();
            } else {
                ((ChatActivity) presenter.supportChatView).returnToMainScreen();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("ChatActivity_Flow", "ChatActivity - onResume");
        Logger.e("ChatActivity_Flow", "ChatPresenter onResume");
        // The exit is requested here, but the subscription below is still made; onPause disposes
        // it.
        if (!presenter.chatEnabled.get()) {
            ((ChatActivity) presenter.supportChatView).returnToMainScreen();
        }
        SupportChatPresenter supportChatPresenter = presenter.supportChatPresenter;
        SupportChatInteractor interactor = supportChatPresenter.interactor;
        // switchMap drops the mapping of an earlier state as soon as a newer state arrives, so
        // only the latest state reaches onChatState.
        supportChatPresenter.disposable = interactor.repository.getConversationState()
                .switchMap(state -> interactor.mapState(state))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(supportChatPresenter::onChatState, supportChatPresenter::onChatError);
        screenTracker().trackScreen(Screen.SUPPORT_CONVERSATION);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e("ChatActivity_Flow", "ChatActivity - onPause");
        Logger.e("ChatActivity_Flow", "ChatPresenter onPause");
        // Pairs with the subscription made in onResume.
        presenter.supportChatPresenter.disposable.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu handler sees each selection first; an item it consumes never reaches the model
        // entries.
        if (menuHandler.handleSelection(item)) {
            return true;
        }
        int itemId = item.getItemId();
        MenuEntry selectedEntry = null;
        // Linear search by item id; when no entry matches, no action runs and the call still goes
        // to super.
        for (MenuEntry entry : menuModel.entries) {
            if (entry.id == itemId) {
                selectedEntry = entry;
                break;
            }
        }
        if (selectedEntry != null) {
            selectedEntry.action.perform();
        }
        return super.onOptionsItemSelected(item);
    }

    public void bindConversation() {
        // A ready model gets a fresh events bar model. Observers on the previous observable are
        // removed first so the old model stops notifying, then the new observable reports to the
        // controller. A model that is not ready hides the chat bar instead.
        if (menuModel.isReady()) {
            EventsBarModel eventsBarModel = menuModel.eventsBarSource.createModel();
            Observable observable = eventsBarController.observable;
            if (observable != null) {
                observable.deleteObservers();
            }
            (eventsBarController.observable = eventsBarModel.observable).listener = eventsBarController;
            eventsBarController.attach();
            eventsBarController.setKeyboardDetector(softKeyboardDetector);

            showChatBar();
        } else {
            hideChatBar();
        }
    }

    @Override
    public void onStop() {
        Logger.e("ChatActivity_Flow", "ChatActivity - onStop");
        Logger.e("ChatActivity_Flow", "ChatPresenter onStop");
        // Unbinds only when chat is enabled, matching onStart, which loads the chat only in that
        // case.
        if (presenter.chatEnabled.get()) {
            presenter.unbind();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The events bar was bound only after a model arrived, so the teardown is skipped when
        // none did.
        if (menuModel != null) {
            EventsBarPresenter eventsBarPresenter = eventsBarController.eventsBarPresenter;
            WeakReference<EventsBarPresenter.EventsBarView> eventsBarViewReference = eventsBarPresenter.view;
            if (eventsBarViewReference != null) {
                eventsBarViewReference.clear();
                eventsBarPresenter.view = null;
            }
            InputBarPresenter inputBarPresenter = eventsBarController.inputBarPresenter;
            // The weak reference may already be empty, so the view is disposed only when still
            // present.
            InputBarPresenter.InputBarView inputBarView = inputBarPresenter.view.get();
            if (inputBarView != null) {
                inputBarView.dispose();
            }
            inputBarPresenter.view.clear();
            Observable observable = eventsBarController.observable;
            if (observable != null) {
                observable.deleteObservers();
            }
            eventsBarController.callbackReference.clear();
        }
        // Unlike disposeConversation, this removes the runnable whatever the scheduled flag says.
        pendingAction.handler.removeCallbacks(pendingAction.runnable);
        pendingAction.activity = null;
        Logger.e("ChatActivity_Flow", "ChatPresenter onDestroy");
        // Every reference from the presenter back to this activity and its views is cleared, and
        // the model subscription is disposed, so nothing outlives the destroyed activity.
        presenter.conversationHandler.view = null;
        presenter.conversationSubscriber.listener = Optional.ofNullable(null);
        presenter.modelDisposable.dispose();
        presenter.conversationHandler.callback = null;
        presenter.session = null;
        presenter.supportChatView = null;
        // Replaces the listener with an empty Optional so typing updates no longer reach this
        // activity.
        typingIndicator.listener = (Optional<TypingIndicator.Listener>) Optional.EMPTY;
        super.onDestroy();
    }

    @Override
    public void readIntentExtras(Intent intent) {
        // Missing extras give false for the flags and null for the serializable values.
        shouldStartWithAgent = intent.getBooleanExtra("extra_should_start_conversation_with_agent", false);
        prefilledSelections = (PrefilledSelections) intent.getSerializableExtra("extra_support_pre_filled_selections");
        userJid = (Jid) intent.getSerializableExtra("extra_chat_user_jid");
        hideKeyboard = intent.getBooleanExtra("extra_chat_hide_keyboard", false);
        fromNotification = intent.getBooleanExtra("extra_from_notification", false);
        intent.getIntExtra("notification_id", -1);
        conversationId = (ConversationId) intent.getSerializableExtra("extra_chat_conversation_id");
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Logger.e("ChatActivity_Flow", "ChatActivity - onNewIntent");

        // An inactive events bar that still has a callback is hidden before the new intent is
        // applied.
        if (!eventsBarController.isActive()) {
            if (eventsBarController.callbackReference.get() != null) {
                eventsBarController.hide();
            }
        }
        supportInvalidateOptionsMenu();
        fromNotification = intent.getBooleanExtra("extra_from_notification", false);
        intent.getIntExtra("notification_id", -1);
        shouldStartWithAgent = intent.getBooleanExtra("extra_should_start_conversation_with_agent", false);
        prefilledSelections = (PrefilledSelections) intent.getSerializableExtra("extra_support_pre_filled_selections");
        hideKeyboard = intent.getBooleanExtra("extra_chat_hide_keyboard", false);
        ConversationId newConversationId = (ConversationId) intent.getSerializableExtra("extra_chat_conversation_id");
        Jid extraJid = (Jid) intent.getSerializableExtra("extra_chat_user_jid");
        // Example: an intent with a conversation id but no JID gets the fixed support JID; with
        // neither, jid stays null and the method exits before loading.
        Jid jid = extraJid == null && newConversationId != null ? new Jid("0@ccare.chat.example") : extraJid;

        ChatInitParams initParams = new ChatInitParams(jid, newConversationId, fromNotification, shouldStartWithAgent, prefilledSelections);
        // Only the start-with-agent extra is removed here, and from the activity's own intent as
        // in onCreate.
        getIntent().removeExtra("extra_should_start_conversation_with_agent");
        Logger.e("ChatActivity_Flow", "ChatPresenter onNewIntentWithParams, with conversationId:" + initParams.conversationId);
        // The old chat is unbound before the new params replace it, so both chats are never bound
        // at once.
        presenter.unbind();
        presenter.setInitParams(initParams);
        // An intent with neither a conversation id nor a JID leaves the screen without loading a
        // chat.
        if (presenter.conversationId == null && presenter.userJid == null) {
            ((ChatActivity) presenter.supportChatView).returnToMainScreen();
            return;
        }
        presenter.loadChat();
    }

    /**
     * A single injector type that serves both as this activity's ComponentBuilder and as
     * ChatHistoryFragment.ComponentProvider.
     */
    public interface Component extends ComponentBuilder<ChatActivity>, ChatHistoryFragment.ComponentProvider {}
}
