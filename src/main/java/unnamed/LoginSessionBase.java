/*
 * Shares one login component among several users through reference counting. createInjector builds
 * the session on first use and counts each caller. onDestroy releases one count and drops the
 * session when none remain. Both lock on the holder, and onDestroy must follow createInjector on
 * the same object because it reads the stored holder.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public abstract class LoginSessionBase extends AuthRequest {
    public LoginSessionHolder loginSession;

    public abstract Injector<? extends Injectable> createLoginCall(ComponentFactory2 componentFactory2);

    @Override
    public final Injector<? extends Injectable> createInjector(AppInjectionComponent component) {
        LoginSessionHolder sessionHolder = ((ActivityComponent2) component).getEventComponent();
        this.loginSession = sessionHolder;
        ComponentFactory2 loginComponentFactory;
        synchronized (sessionHolder) {
            if (sessionHolder.session == null) {
                Logger.d("LoginSession", "Starting new login session...");
                // The count restarts at zero for each new session.
                sessionHolder.refCount = 0;
                sessionHolder.session = sessionHolder.factory.build();
            }
            sessionHolder.refCount++;
            loginComponentFactory = sessionHolder.session;
        }
        // The subclass builds the login call outside the lock, from the session captured inside
        // it.
        return createLoginCall(loginComponentFactory);
    }

    @Override
    public void onDestroy() {
        LoginSessionHolder sessionHolder = this.loginSession;
        synchronized (sessionHolder) {
            int i = sessionHolder.refCount - 1;
            sessionHolder.refCount = i;
            if (i == 0) {
                sessionHolder.session = null;
                Logger.d("LoginSession", "Login session destroyed");
            }
        }
        super.onDestroy();
    }
}
