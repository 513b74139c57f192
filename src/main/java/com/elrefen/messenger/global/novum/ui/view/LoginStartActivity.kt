/*
 * Runs the login start screen. On create and on each new intent, a user who is already logged in
 * is sent straight to MainActivity and this screen finishes. Otherwise the view model's observable
 * state is reset, and a splash scene later gives way to a content scene whose views are data-bound
 * to the view model and wired to its actions. Each resume tracks the start screen, picks a
 * background from LoginConfig and applies transparent system bars styled by theme attributes.
 * initializeViewState sets setupPending and onResume clears it, so a new intent that arrives
 * before the next resume does not reset the state a second time.
 */
package com.elrefen.messenger.global.novum.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.AttrRes
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.transition.Scene
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.elrefen.commons.analytics.Screen
import com.elrefen.messenger.global.novum.ui.viewmodel.ErrorFeedback
import com.elrefen.messenger.ui.activity.MainActivity
import com.elrefen.statistics.analytics.LoginAnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AbstractActivity
import unnamed.ComponentFactory2
import unnamed.ActivityModule
import unnamed.ActivityNovumLoginContentBinding
import unnamed.ActivityNovumLoginStartBinding
import unnamed.AnimatedBackgroundLoader
import unnamed.BackButtonClickListener
import unnamed.ButtonAccessibilityDelegate
import unnamed.CancellablePromise
import unnamed.ColorBackgroundLoader
import unnamed.CompactModeObserver
import unnamed.DataBindingUtilsKt
import unnamed.ErrorFeedbackCollector
import unnamed.HasLoginCall
import unnamed.JobDispatcher
import unnamed.LegalLink
import unnamed.LegalLinksAdapter
import unnamed.LoggedAccountProvider
import unnamed.LoginBackgroundType
import unnamed.Injector
import unnamed.LoginComponentImpl
import unnamed.LoginConfig
import unnamed.LoginNavigator
import unnamed.LoginStartMembersInjector
import unnamed.LoginStartViewModel
import unnamed.MultiActionHandler
import unnamed.PropertyChangeForwarder
import unnamed.R
import unnamed.ReleaseVideoJob
import unnamed.RootChecker
import unnamed.RootDetectionTask
import unnamed.RootLayoutListener
import unnamed.AnalyticsTracker3
import unnamed.ShowContentRunnable
import unnamed.SurfaceTextureListenerAdapter
import unnamed.SystemBarsHelper
import unnamed.VideoPlaybackCallback

class LoginStartActivity : AbstractActivity(), HasLoginCall {
    @Inject
    lateinit var viewModel: LoginStartViewModel

    @Inject
    lateinit var jobDispatcher: JobDispatcher

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var hasLoggedAccount: LoggedAccountProvider

    @Inject
    lateinit var loginTracker: LoginAnalyticsTracker

    @Inject
    lateinit var rootCheck: RootChecker

    @Inject
    lateinit var rootDetectionTask: RootDetectionTask

    /**
     * Assigned in onCreate by setContentView; its sceneRoot hosts both the splash and the content
     * scene.
     */
    lateinit var binding: ActivityNovumLoginStartBinding
    /**
     * Stays null until showContentScene binds the content layout, which is why every use of it
     * goes through safe calls.
     */
    var contentBinding: ActivityNovumLoginContentBinding? = null
    private var splashScene: Scene? = null
    private var contentScene: Scene? = null
    /**
     * Records which scene was last entered. onResume compares it with splashScene to schedule the
     * switch, and showContentScene compares it with contentScene so its setup runs only when the
     * scene actually changes.
     */
    private var currentScene: Scene? = null
    private lateinit var transitionManager: TransitionManager

    /**
     * Handle of the most recently dispatched video job; it is replaced each time a surface texture
     * becomes available and again in onDestroy.
     */
    var surfaceJob: CancellablePromise? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * When null, applyInsetsPadding leaves the content container's padding untouched.
     */
    var systemInsets: Rect? = null
    var lastLayoutHeight = 0

    override fun getContainerId(): Int {
        return R.id.main_container
    }

    override fun createLoginCall(loginComponent: ComponentFactory2): Injector<LoginStartActivity> {
        // The cast requires a LoginComponentImpl; any other factory throws ClassCastException. The
        // injector combines the app and login components with an ActivityModule bound to this
        // activity.
        val component = loginComponent as LoginComponentImpl
        return LoginStartMembersInjector(
            component.appComponentImpl,
            component.loginComponentImpl,
            ActivityModule(this),
        )
    }

    private var skipSplash = false
    private var setupPending = false

    override fun onDestroy() {
        surfaceJob?.cancel()
        surfaceJob?.cancel()
        // Any pending job is cancelled first, then a ReleaseVideoJob is dispatched and its handle
        // kept before the activity is torn down.
        surfaceJob = jobDispatcher.execute(ReleaseVideoJob(this))
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A logged-in user skips this screen: MainActivity is started with CLEAR_TOP and its
        // animated splash turned off, and the navigator finishes this activity. The return keeps
        // the layout, scenes and listeners from being set up.
        if (hasLoggedAccount.get()) {
            val navigator = loginNavigator
            val activity = navigator.activity
            val mainIntent = Intent(activity, MainActivity::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            mainIntent.putExtra("extra_main_activity_should_show_animated_splash", false)
            activity.startActivity(mainIntent)
            navigator.finish()
            return
        }
        // Runs before setContentView so the layout binds to reset values such as showContent being
        // false.
        initializeViewState()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only applied on API 29 (Q) and above.
            SystemBarsHelper.prepareWindow(window)
        }

        // When the "no_splash" extra is true, the splash scene is never entered and the content
        // scene appears without a transition.
        skipSplash = intent.getBooleanExtra("no_splash", false)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_novum_login_start)

        splashScene = Scene.getSceneForLayout(binding.sceneRoot, R.layout.activity_login_splash, this)
        contentScene = Scene.getSceneForLayout(binding.sceneRoot, R.layout.activity_novum_login_content, this)

        // The inflater is created through its non-public constructor
        val inflater = try {
            // Any reflection failure is rethrown as RuntimeException, so onCreate fails instead of
            // continuing without a transition manager.
            TransitionInflater::class.java.run {
                getDeclaredConstructor(Context::class.java).apply { isAccessible = true }.newInstance(this@LoginStartActivity)
            }
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        // If the XML yields no manager, a default TransitionManager is used, so transitionTo still
        // works with default transitions.
        transitionManager = inflater.inflateTransitionManager(R.transition.transition_manager_novum_login_activity, binding.sceneRoot) ?: TransitionManager()

        if (skipSplash) {
            showContentScene()
        } else {
            // On the splash path the scene is entered without animation and recorded; the next
            // onResume schedules the switch to the content scene.
            splashScene?.enter()
            currentScene = splashScene
        }

        // The listener is added to the root layout's view tree observer and runs on every global
        // layout pass.
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
            RootLayoutListener(this@LoginStartActivity),
        )

        rootDetectionTask.let { (viewModel::gatherConsentsIfNeeded).invoke() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (hasLoggedAccount.get()) {
            val navigator = loginNavigator
            val activity = navigator.activity
            val mainIntent = Intent(activity, MainActivity::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            mainIntent.putExtra("extra_main_activity_should_show_animated_splash", false)
            activity.startActivity(mainIntent)
            navigator.finish()
        } else {
            // Skipped while setupPending is true, which means initializeViewState already ran and
            // no onResume has happened since.
            if (!setupPending) {
                initializeViewState()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (splashScene == currentScene) {
            // While the splash is current, the content switch is posted with a 250 ms delay. A
            // second resume can post another one, but showContentScene's currentScene check turns
            // the repeat into a no-op.
            handler.postDelayed(ShowContentRunnable(this, 1), 250L)
        }

        (viewModel.tracking as AnalyticsTracker3).trackScreen(Screen.START_SCREEN)

        val showAnimatedBackground = AnimatedBackgroundLoader(this, 2)
        val showColorBackground = ColorBackgroundLoader(this, 2)

        // LoginConfig.backgroundType picks the background: IMAGE, ANIMATED, COLOR, or a video for
        // any other value.
        when (LoginConfig.backgroundType) {
            LoginBackgroundType.IMAGE -> binding.apply {
                videoView.visibility = View.GONE
                animationView.visibility = View.GONE

                // The image is resolved by name among this package's drawables at runtime rather
                // than through an R constant.
                val backgroundId = resources.getIdentifier(
                    "login_background",
                    "drawable",
                    packageName,
                )

                background.setImageResource(backgroundId)
            }
            LoginBackgroundType.ANIMATED -> showAnimatedBackground.invoke()
            LoginBackgroundType.COLOR -> showColorBackground.invoke()
            else -> loadBackgroundVideo("login_background")
        }

        enableEdgeToEdge(
            createSystemBarStyle(R.attr.loginScreenStatusBarUsesLightStyle),
            createSystemBarStyle(R.attr.loginScreenNavigationBarUsesLightStyle),
        )
        // Cleared here so a later new intent may reset the view state again.
        setupPending = false
    }

    private fun loadBackgroundVideo(
        videoFileName: String,
    ) {
        binding.apply {
            // The placeholder image is set before the video view is shown.
            background.setImageResource(R.drawable.login_placeholder)
            videoView.visibility = View.VISIBLE
            animationView.visibility = View.GONE

            videoView.surfaceTextureListener = object : SurfaceTextureListenerAdapter() {
                override fun hideVideo() {
                    // Hides the video view, leaving the placeholder image set above as the
                    // background.
                    this@LoginStartActivity.binding.videoView.visibility = View.GONE
                }

                @SuppressLint("DiscouragedApi")
                override fun onSurfaceTextureAvailable(
                    surfaceTexture: SurfaceTexture,
                    width: Int,
                    height: Int,
                ) {
                    val activity = this@LoginStartActivity
                    // Each new surface cancels the previous job before dispatching a fresh one.
                    // The playback callback receives the texture, the file name and this listener,
                    // so it can call hideVideo.
                    activity.surfaceJob?.cancel()
                    val job = activity.jobDispatcher.execute(ReleaseVideoJob(activity))
                    activity.surfaceJob = job
                    job.onResult(
                        VideoPlaybackCallback(
                            surfaceTexture,
                            activity,
                            videoFileName,
                            this,
                        ),
                    )
                }
            }
        }
    }

    fun showContentScene() {
        if (contentScene != currentScene) {
            // With skipSplash, showContent is set and the scene is entered immediately. Otherwise
            // the inflated transition manager animates from the splash scene.
            if (skipSplash) {
                viewModel.showContent.set(true)
                contentScene?.enter()
            } else {
                contentScene?.let { transitionManager.transitionTo(it) }
            }

            // After the scene has been entered, the scene root's first child is the content
            // layout's root, so binding it yields the content binding, which is then attached to
            // the view model.
            contentBinding = DataBindingUtil.bind<ActivityNovumLoginContentBinding>(binding.sceneRoot.getChildAt(0))?.apply {
                setViewModel(this@LoginStartActivity.viewModel)
            }

            viewModel.compactMode.addOnPropertyChangedCallback(
                PropertyChangeForwarder(CompactModeObserver(this)),
            )

            // Applies the layout for the current compactMode value; the callback above handles
            // later changes.
            adjustButtonLayout()

            // The start button starts the login (as the app's start click callback does).
            contentBinding?.startButton?.setOnClickListener { viewModel.onStartClicked() }

            contentBinding?.backButton?.let {
                it.setOnClickListener(BackButtonClickListener(this))
                ViewCompat.setAccessibilityDelegate(it, ButtonAccessibilityDelegate())
            }

            // The secondary button is the open area's entry.
            contentBinding?.secondaryButton?.setOnClickListener { viewModel.onOpenAreaClicked() }

            // Pads the content container with the system insets, but only if they are already
            // known.
            applyInsetsPadding(contentBinding?.contentContainer)

            currentScene = contentScene

            val linkText = getString(R.string.novum_login_toc_link_label)
            // The link label is appended to the message after a space, and LinkItem.Plain turns
            // that label into a span handled by MultiActionHandler, colored with the link view's
            // default text color.
            val fullText = getString(R.string.novum_login_toc_message) + " " + linkText

            contentBinding?.tocLink?.let { link ->
                val links = listOf(
                    com.lordalin.mistica.link.LinkItem.Plain(linkText, MultiActionHandler(this, 1)),
                )
                link.text = com.lordalin.mistica.link.LinkTextBuilder.buildLinkedText(fullText, links, link.linkTextColors?.defaultColor)
            }

            // Fills the list from the current value first, then refills it on every change of
            // viewModel.legalLinks.
            fillLegalLinksAdapter(viewModel.legalLinks.get())

            DataBindingUtilsKt.observeField(viewModel.legalLinks) { fillLegalLinksAdapter(it) }

            contentBinding?.title?.let {
                ViewCompat.setAccessibilityHeading(
                    it,
                    true,
                )
            }
        }
    }

    fun fillLegalLinksAdapter(legalLinks: List<LegalLink>?) {
        // A null or empty list leaves the visibility and the adapter as they are.
        if (legalLinks != null && !legalLinks.isEmpty()) {
            contentBinding?.viewModel?.legalLinksVisibility?.set(View.VISIBLE)
            contentBinding?.legalLinksList?.let { recyclerView ->
                val adapter = LegalLinksAdapter(this, legalLinks, MultiActionHandler(this, 1))
                val maxColumns = adapter.activity.resources.getInteger(R.integer.legal_links_max_columns)
                // One column per link while they fit, two columns otherwise
                val spanCount = if (adapter.itemCount <= maxColumns) adapter.itemCount else 2
                recyclerView.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
                recyclerView.adapter = adapter
            }
        }
    }

    fun adjustButtonLayout() {
        // Changes nothing unless compactMode is on. Then the start button is no longer pinned to
        // the parent's bottom: it is stacked above the secondary button with a 16dp bottom margin,
        // or, when the start-now button is hidden, above the linked or plain terms text with the
        // legacy margin.
        if (viewModel.compactMode.get()) {
            val startButtonParams = contentBinding?.startButton?.layoutParams as RelativeLayout.LayoutParams
            startButtonParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            val tocParams = contentBinding?.tocContainer?.layoutParams as RelativeLayout.LayoutParams
            val hasLinkText = viewModel.showLinkedTocMessage.get()
            // The terms view that is visible decides the anchor: link_text when the linked terms
            // message is shown, toc_message otherwise.
            val bottomLinkId = if (hasLinkText) R.id.link_text else R.id.toc_message
            if (viewModel.startNowButtonVisible.get()) {
                startButtonParams.addRule(RelativeLayout.ABOVE, R.id.secondary_button)
                startButtonParams.setMargins(
                    startButtonParams.leftMargin,
                    startButtonParams.topMargin,
                    startButtonParams.rightMargin,
                    resources.getDimension(R.dimen.space_16dp).toInt(),
                )
                tocParams.addRule(RelativeLayout.ABOVE, bottomLinkId)
            } else {
                startButtonParams.addRule(RelativeLayout.ABOVE, bottomLinkId)
                startButtonParams.bottomMargin = resources.getDimension(
                    R.dimen.legacy_button_margin_bottom,
                ).toInt()
            }
            // Setting the layout params back on the views makes the new rules and margins take
            // effect.
            contentBinding?.startButton?.layoutParams = startButtonParams
            contentBinding?.tocContainer?.layoutParams = tocParams
        }
    }

    fun applyInsetsPadding(view: ViewGroup?) {
        // Does nothing when the insets are unknown or the view is null; otherwise it replaces all
        // four padding values with the insets.
        systemInsets?.let {
            view?.setPadding(
                it.left,
                it.top,
                it.right,
                it.bottom,
            )
        }
    }

    private fun createSystemBarStyle(
        @AttrRes lightStyleAttr: Int,
    ): SystemBarStyle {
        val value = TypedValue()
        theme.resolveAttribute(lightStyleAttr, value, true)
        // A non-zero attribute value, such as a true boolean, selects the light style (dark icons);
        // false or unresolved attributes leave data at zero and pick the dark style.
        return if (value.data != 0) {
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        } else {
            SystemBarStyle.dark(Color.TRANSPARENT)
        }
    }

    private fun initializeViewState() {
        // Resets the button text, progress and error flags and the view model's state, then
        // launches the error-feedback and open-area collectors and stores their jobs in the view
        // model.
        viewModel.startButtonText.set(viewModel.stringProvider.getString(R.string.start_now))
        viewModel.showProgress.set(false)
        viewModel.showError.set(false)
        viewModel.resetState()
        val errorFeedback = ErrorFeedback.SNACKBAR
        // Errors collected by this job are shown as snackbars.
        viewModel.errorFeedbackJob = viewModel.launcher.launch(block = ErrorFeedbackCollector(viewModel, errorFeedback))
        viewModel.openAreaJob = viewModel.launcher.launch { viewModel.observeOpenArea() }
        // The title and subtitle are shown only when their strings are not blank.
        viewModel.showTitle.set(!getString(R.string.slide_novum_login_title).isBlank())
        viewModel.showSubtitle.set(!getString(R.string.slide_novum_login_subtitle).isBlank())
        // Content and footer start hidden; the skipSplash path of showContentScene sets
        // showContent to true.
        viewModel.showContent.set(false)
        viewModel.showFooter.set(false)
        setupPending = true
    }

    private companion object {
        const val zeroOffset = 0
    }
}
