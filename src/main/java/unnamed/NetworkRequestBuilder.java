/*
 * Builds an Android NetworkRequest from capability codes and transport codes and wraps it in a
 * NetworkConstraintsFactory. Requested capabilities are added first, the three default
 * capabilities that were not requested are removed next, and transports are added last.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestBuilder {
    public static NetworkConstraintsFactory buildNetworkRequest(int[] capCodes, int[] transportCodes) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capCode : capCodes) {
            try {
                builder.addCapability(capCode);
            } catch (IllegalArgumentException e) {
                LogTags.get();
                int tag = NetworkConstraintsFactory.LOG_TAG_ID;
                int tagCopy = NetworkConstraintsFactory.LOG_TAG_ID;
            }
        }

        // Drop the default capabilities that were not asked for
        for (int i = 0; i < 3; i++) {
            int capCode = DefaultNetworkCapabilities.VALUES[i];
            if (!k40.q(capCodes, capCode)) {
                try {
                    builder.removeCapability(capCode);
                } catch (IllegalArgumentException e) {
                    LogTags.get();
                    int tag = NetworkConstraintsFactory.LOG_TAG_ID;
                    int tagCopy = NetworkConstraintsFactory.LOG_TAG_ID;
                }
            }
        }

        for (int transportCode : transportCodes) {
            // Unlike the capabilities, transport codes are added without a catch, so an
            // IllegalArgumentException here propagates out of this method.
            builder.addTransportType(transportCode);
        }

        NetworkRequest request = builder.build();
        return new NetworkConstraintsFactory(request);
    }
}
