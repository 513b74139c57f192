package unnamed

/**
 * A [BaseActivity] whose fragments take their components from it: [component] is the component
 * that injected this activity, which the fragments cast to the factory of their own.
 */
abstract class InjectableActivity : BaseActivity() {

    val component: Any?
        get() = presenter
}
