/*
 * Deep-link handler for eSIM flow paths that starts EsimFlowActivity. canHandle matches a path
 * against a regular expression read from string resources. handleUri reads each query parameter
 * under a name also taken from resources and base64-decodes three of them as UTF-8 text. It checks
 * the required values before building the intent. Redirects use the interface's default handling,
 * and the handler reports AUTHENTICATED_OR_ANONYMOUS as its level.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.commons.log.Logger;
import com.elrefen.esim.ui.EsimFlowActivity;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class EsimDeepLinkHandler implements UriHandler {
    public final Base64Decoder base64;

    public final ResourceProvider resourceProvider;

    /**
     * The command's source field supplies the context used to start the activity.
     */
    public final OpenEsimFlowActivityActionCommand openEsimActivityCommand;

    public EsimDeepLinkHandler(ResourceProvider resourceProvider, OpenEsimFlowActivityActionCommand openEsimActivityCommand, Base64Decoder base64) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openEsimActivityCommand, "openEsimFlowActivityActionCommand");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(base64, "base64");
        this.resourceProvider = resourceProvider;
        this.openEsimActivityCommand = openEsimActivityCommand;
        this.base64 = base64;
    }

    @Override
    public final AuthenticationLevel getRouter() {
        return AuthenticationLevel.AUTHENTICATED_OR_ANONYMOUS;
    }

    @Override
    public final boolean canHandle(String path) {
        int flowPathId = StringIds.deep_linking_esim_flow_path;
        final Object[] objArr2 = new Object[0];
        // The pattern is compiled on every call, and matches() requires it to cover the whole
        // path, not just part of it.
        Pattern pat = Pattern.compile(this.resourceProvider.getString(flowPathId, objArr2));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pat, "compile(...)");
        return pat.matcher(path).matches();
    }

    @Override
    public final void handleRedirect(Uri uri, Uri redirectUri) {
        UriHandler.Defaults.handleRedirect(this, uri, redirectUri);
    }

    @Override
    public final void handleUri(Uri uri) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        // Query parameter names come from string resources rather than fixed literals.
        String string = this.resourceProvider.getString(StringIds.deep_linking_esim_activation_code_param, new Object[0]);
        String queryParameter = uri.getQueryParameter(string);
        String str = this.resourceProvider.getString(StringIds.deep_linking_esim_msisdn_param, new Object[0]);
        String queryParameter2 = uri.getQueryParameter(str);
        String str2 = this.resourceProvider.getString(StringIds.deep_linking_esim_after_install_url_param, new Object[0]);
        String queryParameter3 = uri.getQueryParameter(str2);
        String str3 = this.resourceProvider.getString(StringIds.deep_linking_esim_error_user_max_retries_param, new Object[0]);
        String queryParameter4 = uri.getQueryParameter(str3);
        Integer parse = null;
        // Max retries is parsed only when the parameter is present; otherwise parse stays null.
        if (queryParameter4 != null) {
            parse = IntParser.parse(queryParameter4);
        }
        String str4 = this.resourceProvider.getString(StringIds.deep_linking_esim_final_error_cta_text_param, new Object[0]);
        String queryParameter5 = uri.getQueryParameter(str4);
        String str5 = this.resourceProvider.getString(StringIds.deep_linking_esim_final_error_cta_url_param, new Object[0]);
        String queryParameter6 = uri.getQueryParameter(str5);
        Object value;
        try {
            // Any exception from this lookup becomes a failure result, which then yields a null
            // experience instead of aborting the method.
            value = uri.getQueryParameter(this.resourceProvider.getString(StringIds.deep_linking_esim_experience_param, new Object[0]));
        } catch (Throwable ex) {
            value = kotlin.ResultKt.createFailure(ex);
        }
        String experience = (String) (value instanceof kotlin.Result.Failure ? null : value);
        String str6 = null;
        // The after-install URL, error CTA text and CTA URL arrive base64-encoded and are decoded
        // to UTF-8 strings; absent ones stay null.
        if (queryParameter3 != null) {
            byte[] bytes = Base64Decoder.decode(queryParameter3);
            Charset UTF_8 = kotlin.text.Charsets.UTF_8;
            str6 = new String(bytes, UTF_8);
        }
        String afterInstallUrl2 = str6;
        String str8 = null;
        if (queryParameter5 != null) {
            byte[] bytes2 = Base64Decoder.decode(queryParameter5);
            Charset UTF_82 = kotlin.text.Charsets.UTF_8;
            str8 = new String(bytes2, UTF_82);
        }
        String finalErrorCtaText2 = str8;
        String str9 = null;
        if (queryParameter6 != null) {
            byte[] bytes3 = Base64Decoder.decode(queryParameter6);
            Charset UTF_83 = kotlin.text.Charsets.UTF_8;
            str9 = new String(bytes3, UTF_83);
        }
        String finalErrorCtaUrl2 = str9;
        Context context = (Context) this.openEsimActivityCommand.source;
        // Both the activation code and the decoded after-install URL must be non-empty; otherwise
        // only a log line is written and nothing starts.
        if (queryParameter != null && queryParameter.length() != 0 && afterInstallUrl2 != null && afterInstallUrl2.length() != 0) {
            // When a retry limit is given, the CTA text and URL must also be non-empty. For
            // example, retries=3 with no CTA URL logs and stops, while no retries and no CTA is
            // accepted.
            if (parse != null && (finalErrorCtaText2 == null || finalErrorCtaText2.length() == 0
                    || finalErrorCtaUrl2 == null || finalErrorCtaUrl2.length() == 0)) {
                Logger.info("ESimFlowFlowActivityActionCommand", "Missing error max retries parameters");
            } else {
                // Extras use fixed keys; msisdn, retries, CTA values and experience may be null.
                Intent localIntent = new Intent(context, EsimFlowActivity.class);
                localIntent.putExtra("activation_code", queryParameter);
                localIntent.putExtra("msisdn", queryParameter2);
                localIntent.putExtra("after_install_esim_url", afterInstallUrl2);
                localIntent.putExtra("error_user_max_retries", parse);
                localIntent.putExtra("final_error_cta_text", finalErrorCtaText2);
                localIntent.putExtra("final_error_cta_url", finalErrorCtaUrl2);
                localIntent.putExtra("experience", experience);
                context.startActivity(localIntent);
            }
        } else {
            Logger.info("ESimFlowFlowActivityActionCommand", "Missing parameters");
        }
    }
}
