/*
 * Adapts okhttp's TLS socket handling to the Android platform SSLSockets API for protocol
 * negotiation. isSupported limits it to Android Q and above. matchesSocket accepts only sockets
 * that SSLSockets reports as supported, configureTlsExtensions writes the offered protocol names
 * onto a socket, and getSelectedProtocol reads back the protocol that was agreed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;

@SuppressLint({"NewApi"})
public final class TlsSocketAdapter implements SocketProvider {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public final boolean isSupported() {
        PlatformBase platformBase = PlatformBase.INSTANCE;
        // Both checks must pass: the platform must report Android and the SDK must be Q or newer.
        return PlatformBase.current.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final String getSelectedProtocol(SSLSocket socket) {
        String applicationProtocol = socket.getApplicationProtocol();
        // Null and an empty string both map to null, so callers see a single "no protocol chosen"
        // value.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List<? extends Protocol> protocols) throws IOException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        try {
            SslSocketHelper.prepare(socket);
            // getSSLParameters returns a copy, so the changed parameters only take effect after
            // they are set back on the socket.
            SSLParameters sSLParameters = socket.getSSLParameters();
            PlatformBase platformBase = PlatformBase.INSTANCE;
            sSLParameters.setApplicationProtocols((String[]) PlatformBase.current.protocolNames(protocols).toArray(new String[0]));
            socket.setSSLParameters(sSLParameters);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }
}
