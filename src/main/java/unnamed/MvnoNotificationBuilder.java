package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the system notification for an MVNO communication and renders its Markdown message into
 * styled text.
 */
public final class MvnoNotificationBuilder {
    public final Context context;
    public final MvnoCommIntentFactory mvnoCommIntentFactory;
    public final MvnoCommUseCases notifyMvnoNotification;
    public final JobExecutor jobDispatcher;
    public final ItemsHolder markupRenderer;
    public final ResourceLoader imageLoader;
    public final ContextHolder12 notificationBuilderProvider;
    public final DeferredFactory deferredFactory;

    public MvnoNotificationBuilder(Context context, MvnoCommIntentFactory mvnoCommIntentFactory,
                            ResourceLoader imageLoader, ContextHolder12 notificationBuilderProvider,
                            JobExecutor jobDispatcher, DeferredFactory deferredFactory,
                            MvnoCommUseCases notifyMvnoNotification,
                            NotificationRepositoryHolder cancelMvnoNotification,
                            ItemsHolder markupRenderer) {
        Intrinsics.checkNotNullParameter(mvnoCommIntentFactory, "mvnoCommIntentFactory");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(notificationBuilderProvider, "notificationBuilderProvider");
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        Intrinsics.checkNotNullParameter(notifyMvnoNotification, "notifyMvnoNotification");
        Intrinsics.checkNotNullParameter(cancelMvnoNotification, "cancelMvnoNotification");
        this.context = context;
        this.mvnoCommIntentFactory = mvnoCommIntentFactory;
        this.imageLoader = imageLoader;
        this.notificationBuilderProvider = notificationBuilderProvider;
        this.jobDispatcher = jobDispatcher;
        this.deferredFactory = deferredFactory;
        this.notifyMvnoNotification = notifyMvnoNotification;
        this.markupRenderer = markupRenderer;
    }

    /**
     * Returns null when the message is null. Otherwise returns the rendered text. If rendering
     * yields empty text from a non-empty message, the plain message is returned instead.
     */
    public final SpannableStringBuilder buildMessageText(MvnoNotification notification) {
        String message = notification.message;
        if (message != null) {
            ItemsHolder renderer = this.markupRenderer;
            List<MarkdownPlugin> plugins = renderer.plugins;
            Iterator<MarkdownPlugin> iterator = plugins.iterator();
            String markdown = message;
            // Plugins rewrite the source in list order, and each one receives the previous
            // plugin's output.
            while (iterator.hasNext()) {
                markdown = iterator.next().processMarkdown(markdown);
            }
            MarkdownParser parser = renderer.parser;
            // A plugin may return null. The parser refuses null input.
            if (markdown == null) {
                throw new NullPointerException("input must not be null");
            }
            MarkdownDocumentParser documentParser = new MarkdownDocumentParser(parser.blockParserFactories, parser.inlineParserFactory, parser.delimiterProcessors);
            int lineStart = 0;
            // Feed the input line by line, treating "\n", "\r" and "\r\n" as line breaks
            while (true) {
                int length = markdown.length();
                // Scan forward for the next '\n' or '\r'. A result of -1 means no break remains.
                int lineBreak = lineStart;
                while (true) {
                    if (lineBreak >= length) {
                        lineBreak = -1;
                        break;
                    }
                    char charAt = markdown.charAt(lineBreak);
                    if (charAt == '\n' || charAt == '\r') {
                        break;
                    }
                    lineBreak++;
                }
                if (lineBreak == -1) {
                    // Empty input parses no line. Text ending in a break adds no trailing empty
                    // line. For example, "a\n" parses only "a", because lineStart = 2 = length.
                    if (markdown.length() > 0 && (lineStart == 0 || lineStart < markdown.length())) {
                        documentParser.parseLine(markdown.substring(lineStart));
                    }
                    // Blocks must be closed before inline parsing, which runs per block using the
                    // link definitions the blocks collected.
                    documentParser.finalizeBlocks(documentParser.activeBlockParsers);
                    InlineContext inlineContext = new InlineContext(documentParser.delimiterProcessors, documentParser.linkDefinitions);
                    ((DefaultInlineParserFactory) documentParser.inlineParserFactory).getClass();
                    InlineContentParser inlineParser = new InlineContentParser(inlineContext);
                    Iterator blockParsers = documentParser.allBlockParsers.iterator();
                    while (blockParsers.hasNext()) {
                        ((BlockContentParser) blockParsers.next()).parseInlines(inlineParser);
                    }
                    MarkdownNode document = documentParser.documentBlockParser.document;
                    // Each post-processor's result replaces the document in turn.
                    for (DocumentPostProcessor postProcessor : (ArrayList<DocumentPostProcessor>) parser.postProcessors) {
                        document = postProcessor.process();
                    }
                    for (MarkdownPlugin plugin : plugins) {
                        plugin.getClass();
                    }
                    MarkdownVisitorFactory visitorFactory = renderer.visitorFactory;
                    MarkdownVisitor.Builder visitorBuilder = visitorFactory.builder;
                    MarkdownConfiguration configuration = visitorFactory.configuration;
                    RenderPropertiesStore renderProps = new RenderPropertiesStore();
                    DefaultBlockHandler blockHandler = new DefaultBlockHandler();
                    MarkdownVisitor visitor = new MarkdownVisitor(configuration, renderProps, new SpanBuilder(), Collections.unmodifiableMap(visitorBuilder.nodes), blockHandler);
                    document.accept(visitor);
                    for (MarkdownPlugin plugin : plugins) {
                        plugin.getClass();
                    }
                    SpanBuilder spanBuilder = visitor.builder;
                    // Spans are applied after all text is in place, so their offsets index into
                    // the final text.
                    SpannableStringBuilder builder = new SpanBuilder.ReversedSpannableStringBuilder(spanBuilder.text);
                    for (SpanBuilder.SpanEntry span : (ArrayDeque<SpanBuilder.SpanEntry>) spanBuilder.spans) {
                        builder.setSpan(span.what, span.start, span.end, span.flags);
                    }
                    return TextUtils.isEmpty(builder) && !TextUtils.isEmpty(message) ? new SpannableStringBuilder(message) : builder;
                }
                documentParser.parseLine(markdown.substring(lineStart, lineBreak));
                lineStart = lineBreak + 1;
                // Treat "\r\n" as a single break. For "a\r\nb", the break is at 1 and lineStart
                // jumps to 3, so no empty line is parsed between.
                if (lineStart < markdown.length() && markdown.charAt(lineBreak) == '\r' && markdown.charAt(lineStart) == '\n') {
                    lineBreak += 2;
                    lineStart = lineBreak;
                }
            }
        }
        return null;
    }

    @SuppressLint("NewApi")
    public final com.elrefen.deferred.Deferred showNotification(NotificationCompat.Builder builder, MvnoNotification notification) {
        builder.setSmallIcon(DrawableIds6.notification_generic);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.setSummaryText(notification.message);

        com.elrefen.deferred.Deferred deferred = deferredFactory.createDeferred();
        builder.setColor(ThemeColorResolver.resolve(context, ColorIds.colorNewsNotificationBackground));

        deferred.resolve(builder.build());
        return deferred;
    }
}
