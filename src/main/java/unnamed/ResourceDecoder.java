package unnamed;

public abstract interface ResourceDecoder
{

    /**
     * Decodes using the given continuation; release frees whatever decoding holds.
     */
    Object decode(ContinuationImpl contInceptionInfo);

    void release();

}
