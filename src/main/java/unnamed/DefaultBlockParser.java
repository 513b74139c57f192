/*
 * Base block parser with default answers: nested content and activity only for block-quote
 * parsers, lazy continuation only for the paragraph parser, and no-op close, add-line and dismiss
 * hooks.
 */
package unnamed;

public abstract class DefaultBlockParser implements TextInputSession {
   @Override
   public boolean canContain(BaseVisitable childBlock) {
      return this instanceof BlockQuoteStartParser;
   }

   @Override
   public boolean canHaveLazyContinuationLines() {
      return this instanceof org.commonmark.internal.ParagraphParser;
   }

   @Override
   public boolean isActive() {
      return this instanceof BlockQuoteStartParser;
   }

   @Override
   public void closeBlock(ParserState parserState) {
   }

   @Override
   public void addLine(CharSequence line) {
   }

   @Override
   public void dismiss() {
   }
}
