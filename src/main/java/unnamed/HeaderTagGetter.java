/*
 * Returns the headerTag of a HeaderHolder input and ignores the parameter holder; any other input
 * type fails the cast.
 */
package unnamed;

public final class HeaderTagGetter implements ValueTransformer {

    @Override
    public final Object transform(Object obj, ParamHolder paramHolder) {
        HeaderHolder headerHolder = (HeaderHolder) obj;
        return headerHolder.headerTag;
    }
}
