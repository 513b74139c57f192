/*
 * Answers a web bridge message asking whether to show a Qualtrics intercept. When invoked, it
 * sends back the original message with a payload that carries the shouldDisplay decision.
 */
package unnamed;

import com.elrefen.web.bridge.DisplayQualtricsInterceptResponseDTO;
import com.elrefen.web.bridge.Message;

import kotlin.jvm.functions.Function0;

public final class QualtricsInterceptCallback implements Function0 {
  public final QualtricsBridge bridge;
  public final Message message;
  public final boolean shouldDisplay;

  /**
   * shouldDisplay is fixed at construction; invoke later sends the value captured then, whenever
   * it runs.
   */
  public QualtricsInterceptCallback(QualtricsBridge qualtricsBridge, Message message, boolean z) {
    this.bridge = qualtricsBridge;
    this.message = message;
    this.shouldDisplay = z;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    Message message = this.message;
    boolean z = this.shouldDisplay;
    WebMessageSender webMessageSender = this.bridge.messageSender;
    DisplayQualtricsInterceptResponseDTO displayQualtricsInterceptResponseDTO = new DisplayQualtricsInterceptResponseDTO(z);

    webMessageSender.sendMessage(message.withPayload(displayQualtricsInterceptResponseDTO));

    return kotlin.Unit.INSTANCE;
  }
}
