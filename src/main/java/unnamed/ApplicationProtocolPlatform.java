/*
 * Configures ALPN on TLS sockets through the SSLParameters application-protocol API. It also reads
 * back the protocol negotiated on a socket. A static initializer decides once, at class load,
 * whether that API is available, and publishes the result in a shared flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;

public final class ApplicationProtocolPlatform extends PlatformBase {
/**
 * Set only by the static block below; true when the running Java version is 9 or higher, or when
 * the version cannot be parsed but the socket method exists.
 */
public static final boolean supportsApplicationProtocols;
    @Override
    public final void configureProtocols( SSLSocket sslSocket,  String hostname,
             List<Protocol> protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // getSSLParameters hands back a copy, so the edits below take effect only once
        // setSSLParameters is called at the end.
        SSLParameters sslParameters = sslSocket.getSSLParameters();
         ArrayList<Protocol> filtered = new ArrayList<>();
          Iterator<Protocol> iterator = protocols.iterator();

        while(iterator.hasNext()) {
             Protocol element = iterator.next();
            // HTTP/1.0 is never offered in ALPN; for example, [HTTP_1_0, HTTP_2, HTTP_1_1] becomes
            // [HTTP_2, HTTP_1_1].
            if (element != Protocol.HTTP_1_0) {
                filtered.add(element);
            }
        }

        ArrayList<String> names = new ArrayList<>( ListUtils.sizeOrDefault(filtered, 10));
        Iterator<Protocol> filteredIterator = filtered.iterator();

        while(filteredIterator.hasNext()) {
              final Protocol it = filteredIterator.next();
            // Each protocol's toString gives the identifier string that is offered to the peer.
            names.add(it.toString());
        }

        sslParameters.setApplicationProtocols(names.toArray(new String[0]));
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    public final String selectProtocol( SSLSocket sslSocket) {
        // Both a null and an empty negotiated protocol mean nothing was agreed, so each yields
        // null, as does an UnsupportedOperationException from the socket.
        try {
             String protocol = sslSocket.getApplicationProtocol();
             boolean isEmpty;
            if (protocol != null) {
                isEmpty = protocol.equals("");
            } else {
                isEmpty = true;
            }

            if (!isEmpty) {
                return protocol;
            }
        } catch (UnsupportedOperationException e) {
        }

        return null;
    }

    static {
        // Uses the Java specification version when it parses, otherwise probes for the method.
        boolean supported;
        String systemProperty = System.getProperty("java.specification.version");
        Integer version;
        if (systemProperty != null) {
            version = IntParser.parse(systemProperty);
        } else {
            version = null;
        }

        if (version != null) {
            supported = version.intValue() >= 9;
        } else {
            try {
                // A null parameter-types array looks up the no-argument overload.
                SSLSocket.class.getMethod("getApplicationProtocol", null);
                supported = true;
            } catch (NoSuchMethodException e) {
                supported = false;
            }
        }

        supportsApplicationProtocols = supported;
    }
}
