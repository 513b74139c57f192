package com.elrefen.commons.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrefen.commons.log.Logger;
import com.elrefen.ioc.IoCFragment;

import androidx.appcompat.app.ActionBar;
import unnamed.AuthRequest;
import unnamed.HandlerFactory;
import unnamed.Optional;
import unnamed.ScreenStateResolver;
import unnamed.ScreenTracker2;

/**
 * Base class for all fragments that defines basic functionality like dialogs.
 * Besides that provides basic life cycle methods that should be overriden in
 * order to provide a solid base for a UX across the application.
 * <p>
 * Course of life cycle methods:
 * <ol>
 * <li> mapGUI: Provides notification so that implementers can find out which
 * components we can grab.
 * <li> hookActionListeners: Provides notification so that implementers can
 * hook listeners to the widgets.
 * </ol>
 */
public abstract class BaseFragment extends IoCFragment implements Handler.Callback {

	private static final String LOGTAG = "BaseFragment";

	protected boolean mIsViewCreated = false;
	protected View guiRootElement;
	protected LayoutInflater mInflater;
	protected Handler handler;

	protected ScreenTracker2 screenTransitionController;

	ScreenStateResolver actionBarProvider;

	HandlerFactory handlerFactory;

	/**
	 * Fragment instances are not kept across configuration changes; a new one is built each time.
	 */
	public BaseFragment() {
		setRetainInstance(false);
	}

	/**
	 * Does nothing when detached, so it can be called from late callbacks without a null activity.
	 */
	public void finishActivitySafely() {
		if(isAttached()) {
			getBaseActivity().finish();
		}
	}

	public ActionBar getActionBar() {
		// Reads the resolved value field directly, without checking presence as setActionBarTitle
		// does.
		return (ActionBar) actionBarProvider.resolve(getActivity()).value;
	}

	/**
	 * Used when fragments are meant to be only shown within {@link AuthRequest}
	 *
	 * @return this fragment's activity as a {@link AuthRequest}
	 */
	public AuthRequest getBaseActivity() {
		// Returns null while detached; onAttach guarantees the cast holds once attached.
		return (AuthRequest) getActivity();
	}

	/**
	 * Get a reference to this fragment's {@link AuthRequest}, if the fragment is currently
	 * attached.
	 *
	 * @return an {@link Optional} with a {@link AuthRequest} if available, or an
	 * empty {@link Optional} if the fragment is currently detached.
	 */
	public Optional<AuthRequest> getBaseActivityIfAttached() {
		// Empty while detached because getBaseActivity then returns null.
		return Optional.ofNullable(getBaseActivity());
	}

	/**
	 * Created lazily on first use and then reused; needs the handler factory to be injected first.
	 */
	public Handler getHandler() {
		if (handler == null) {
			handler = handlerFactory.createFragmentHandler(this);
		}
		return handler;
	}

	public void hideProgressDialog() {
		if (getBaseActivity()!= null) {
			getBaseActivity().hideProgressDialog();
		}
	}

	public boolean isAttached() {
		// Both checks are needed: the fragment can be marked detached while an activity is still
		// reachable, and vice versa.
		return !isDetached() && getBaseActivity() !=null;
	}


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Fails fast so every later cast in getBaseActivity holds.
		if(!(context instanceof AuthRequest)) {
			throw new IllegalStateException("BaseFragment can only be attached to a BaseActivity");
		}
		Logger.debug(LOGTAG, "onAttach()");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Logger.debug(LOGTAG, "onCreateView()");
		// Set before the superclass builds the view and never reset in this class.
		mIsViewCreated = true;
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after the view exists, so mapGUI can look up components inside it.
		setupGUI();
	}

	public void onFragmentNotVisible() {}

	public void onFragmentVisible() {}

	public void onScrollToTop() {}

	public void setActionBarTitle(String title) {
		// The resolver may give an empty result, in which case the title is left unchanged.
		Optional<ActionBar> actionBar = actionBarProvider.resolve(getActivity());
		if (actionBar.isPresent()) {
			actionBar.get().setTitle(title);
		}
	}

	/**
	 * Sets up the gui. Called from onViewCreated of the fragment; maps the GUI
	 * and hooks listeners if inflater isn't null and guiRootElement is null.
	 */
	public void setupGUI() {
		Logger.debug(LOGTAG, "setupGUI()");
		// The inflater is fetched from the activity once and kept; requireActivity throws if
		// detached.
		if (mInflater == null) {
			mInflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		// Mapping and listener hooking run only while no root element is set, so a subclass that
		// assigns guiRootElement skips both.
		if (guiRootElement == null && mInflater != null) {
			Logger.debug(LOGTAG, " - mapping GUI and adding listeners.");
			mapGUI();
			hookActionListeners();
		} else {
			Logger.debug(LOGTAG, " - guiRootElement already set: " + guiRootElement);
			Logger.debug(LOGTAG, " - OR inflater is null: " + mInflater);
		}
	}

	public void showErrorDialog(String title, String message) {
		if (getBaseActivity()!= null) {
			getBaseActivity().showErrorDialog(title, message, false);
		}
	}

	public void showProgressDialog() {
		if (getBaseActivity() != null) {
			getBaseActivity().showProgressDialog();
		}
	}

	/**
	 * The menu is invalidated only while an activity is present; otherwise the call is a no-op.
	 */
	public void supportInvalidateOptionsMenuSafe() {
		Optional<AuthRequest> baseActivity = getBaseActivityIfAttached();
		if(baseActivity.isPresent()) {
			baseActivity.get().invalidateOptionsMenu();
		}
	}

	/**
	 * Provides notifications for mapping the GUI. Here we can acquire references
	 * to GUI components.
	 */
	public void mapGUI() {
	}

	/**
	 * Provides notifications for hooking action listeners to widgets
	 */
	public void hookActionListeners() {
	}

	@Override
	public boolean handleMessage(Message message) {
		// Returns false so unhandled messages are treated as not consumed; subclasses override to
		// handle them.
		return false;
	}
}
