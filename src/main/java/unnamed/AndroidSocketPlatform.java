/*
 * Android platform that hands TLS setup and negotiated-protocol lookup to the first registered
 * socket provider that claims a given socket. The constructor builds up to four candidates and
 * keeps, in order, only those whose isSupported returns true. The candidates are a TLS adapter
 * used only on Android API 29+, plus three lazily created providers. Chain cleaning prefers
 * Android's trust-manager extensions and otherwise builds a fallback from an index of the trust
 * manager. Cleartext permission comes from the system network security policy.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;

public final class AndroidSocketPlatform extends PlatformBase {
    /**
     * True only when running on Android at SDK level 29 (Q) or later, computed once when the class
     * loads.
     */
    public static final boolean isApi29Plus = (PlatformBase.companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
    /**
     * Supported providers in priority order; both configureTlsExtensions and getSelectedProtocol
     * scan this list and use the first one whose matchesSocket accepts the socket.
     */
    public final ArrayList providers;

    public AndroidSocketPlatform() {
        SocketProvider[] socketProviderArr = new SocketProvider[4];
        // Below API 29 this slot is null and nonNullList drops it, leaving three candidates.
        socketProviderArr[0] = (PlatformBase.companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? new TlsSocketAdapter() : null;
        socketProviderArr[1] = new LazySocketProvider(StandardSocketSupport.FACTORY);
        socketProviderArr[2] = new LazySocketProvider(AlternateSocketSupport.FACTORY);
        socketProviderArr[3] = new LazySocketProvider(ExtraSocketSupport.FACTORY);
        ArrayList candidates = CollectionHelpers.nonNullList(socketProviderArr);
        ArrayList supported = new ArrayList();
        Iterator it = candidates.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            SocketProvider provider = (SocketProvider) element;
            // Unsupported providers are filtered out once here, so later lookups never consider
            // them.
            if (provider.isSupported()) {
                supported.add(element);
            }
        }
        this.providers = supported;
    }

    @Override // unnamed.PlatformBase
    public final AbstractEncoderDecoder buildChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions it = null;
        try {
            // This constructor throws IllegalArgumentException for trust managers it cannot wrap;
            // the empty catch leaves it null so the fallback path below is taken.
            it = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
        }
        AbstractEncoderDecoder t = it != null ? new ExtensionsTrustManager(trustManager, it) : null;
        if (t == null) {
            return new FallbackTrustManager(createTrustIndex(trustManager));
        }
        return t;
    }

    @Override // unnamed.PlatformBase
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) throws IOException, NoSuchMethodException {
        SocketProvider socketProvider;
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                socketProvider = null;
                break;
            }
            SocketProvider next = (SocketProvider) it.next();
            if (next.matchesSocket(sslSocket)) {
                socketProvider = next;
                break;
            }
        }
        SocketProvider provider = socketProvider;
        // When no provider matches the socket, it is left as is and no exception is raised.
        if (provider != null) {
            provider.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override // unnamed.PlatformBase
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketProvider socketProvider;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                socketProvider = null;
                break;
            }
            SocketProvider next = (SocketProvider) it.next();
            if (next.matchesSocket(sslSocket)) {
                socketProvider = next;
                break;
            }
        }
        SocketProvider provider = socketProvider;
        if (provider != null) {
            return provider.getSelectedProtocol(sslSocket);
        }
        // A null result means no provider matched this socket.
        return null;
    }

    @Override // unnamed.PlatformBase
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        NetworkSecurityPolicy instance = NetworkSecurityPolicy.getInstance();
        // The answer is per host, as decided by the platform's network security configuration.
        return instance.isCleartextTrafficPermitted(hostname);
    }
}
