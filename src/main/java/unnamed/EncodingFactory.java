/*
 * Builds EncodingTransportSender instances for a fixed set of encodings. Each sender gets the
 * shared request config and runtime settings plus the name, encoding and transformer of that call.
 * An encoding outside the set raises IllegalArgumentException naming it and the supported set.
 */
package unnamed;

import java.util.Set;

public final class EncodingFactory implements TransportSenderFactory {
  public final Set<Encoding> supportedEncodings;
  public final Request config;
  public final RuntimeDependencies settings;

  public EncodingFactory(Set set, Request request, RuntimeDependencies settings) {
    this.supportedEncodings = set;
    this.config = request;
    this.settings = settings;
  }

  @Override
  public final EncodingTransportSender create(String str, Encoding encoding, Transformer4 transformer) {
    if (this.supportedEncodings.contains(encoding)) {
      return new EncodingTransportSender(this.config, str, encoding, transformer,
          this.settings);
    }
    throw new IllegalArgumentException(
        String.format("%s is not supported byt this factory. Supported encodings are: %s.",
            encoding, this.supportedEncodings));
  }
}
