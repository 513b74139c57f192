/*
 * Builds a new MarkdownLinkSpan on each call from the config's theme and link resolver, plus a
 * value read from the render properties.
 */
package unnamed;

import io.noties.markwon.core.CoreProps;

public final class CoreLinkResolver implements SpanProducer {
   @Override
   public final Object getSpans(RenderConfig config, RenderProperties properties) {
      return new MarkdownLinkSpan(config.theme, CoreProps.e.a(properties), config.linkResolver);
   }
}
