package unnamed;

/**
 * The push (FCM) configuration use case the push logic is built with; the push logic calls none of
 * its members.
 */
public class GetFcmConfig {
}
