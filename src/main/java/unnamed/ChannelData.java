package unnamed;

/** The channel data of a Direct Line activity: a request's or a response's. */
public abstract class ChannelData {
}
