package unnamed;

/**
 * The get top up info of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class GetTopUpInfo {
    public final TopUpRepository topUpRepository;
    public final TaskDispatcher ioDispatcher;

    public GetTopUpInfo(TopUpRepository topUpRepository, TaskDispatcher ioDispatcher) {
        this.topUpRepository = topUpRepository;
        this.ioDispatcher = ioDispatcher;
    }
}
