/*
 * Adapts one stored callback to two roles: accept forwards each value to its invoke method, and
 * registerBreadcrumbHandler passes the handler, with it, to AnalyticsDeferredProxy.c.
 */
package unnamed;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public final class AnalyticsBreadcrumbSource implements BreadcrumbSource, ValueConsumer {
	/**
	 * accept casts this to MultiActionCallback and registerBreadcrumbHandler casts it to
	 * AnalyticsDeferredProxy, so a call throws ClassCastException if the object lacks that type.
	 */
	public final Object callback;

	public AnalyticsBreadcrumbSource(Object callback) {
		this.callback = callback;
	}

	@Override
	public void accept(Object value) {
		((MultiActionCallback) this.callback).invoke(value);
	}

	@Override
	public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
		AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) this.callback, handler);
	}
}
