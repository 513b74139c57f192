/*
 * Block parser that stays open across blank lines and lines indented at least threshold columns,
 * with its content in a VisitorAccepter buffer. reserveSlice decides per line whether the block
 * continues, and onRelease may mark the buffer's parent as not tight.
 */
package unnamed;

public final class ReadAheadHandler extends DefaultBlockParser {
    public final VisitorAccepter buffer = new VisitorAccepter();
    public boolean isWrapped;
    public final int threshold;

    public ReadAheadHandler(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean onRelease(BaseVisitable baseVisitable) {
        if (this.isWrapped) {
            BaseVisitable baseVisitable2 = (BaseVisitable) this.buffer.parent;
            if (baseVisitable2 instanceof ClosableVisitable) {
                ((ClosableVisitable) baseVisitable2).tight = false;
            }
        }
        return true;
    }

    @Override
    public final BaseVisitable getBuffer() {
        return this.buffer;
    }

    @Override
    public final ReadSlice reserveSlice(SliceRequest sliceRequest) {
        if (sliceRequest.blank) {
            if (((Component) this.buffer.firstChild) != null) {
                BaseVisitable f = sliceRequest.activeParser().getBuffer();
                // Records whether the active parser's buffer at this blank line is a VisitableNode
                // or VisitorAccepter; onRelease reads this flag.
                this.isWrapped = (f instanceof VisitableNode) || (f instanceof VisitorAccepter);
                return ReadSlice.of(sliceRequest.nextNonSpaceIndex);
            }
            // A blank line before the buffer has any child ends the block.
            return null;
        } else if (sliceRequest.indent >= this.threshold) {
            // Example: threshold 4, indent 6 and column 2 continue the block at column 6, with -1
            // as the index argument.
            return new ReadSlice(-1, sliceRequest.column + this.threshold, false);
        } else {
            return null;
        }
    }
}
