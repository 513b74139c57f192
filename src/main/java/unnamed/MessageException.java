package unnamed;

public final class MessageException extends BaseException {

    /**
     * Rejects a null message before passing it on as the exception text.
     */
    public MessageException(String message) {
        super(checkedMessage(message));
    }

    private static String checkedMessage(String message) {
        Checks.checkParameter(message, "message");
        return message;
    }
}
