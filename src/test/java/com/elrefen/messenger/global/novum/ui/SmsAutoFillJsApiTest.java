package com.elrefen.messenger.global.novum.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.elrefen.deferred.ExecutionContext;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeferredFactory;

/**
 * The SMS auto-fill page is asked whether it can submit a code: the command goes to the page at once,
 * and the page's answer (through the JavaScript handler) is the result.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsAutoFillJsApiTest {
    @Test
    public void askingWhetherTheCodeCanBeSubmittedSendsTheCommandAtOnce() throws Exception {
        SmsAutoFillJsApi.JsResponseHandler page = new SmsAutoFillJsApi.JsResponseHandler();
        SmsAutoFillJsApi api = new SmsAutoFillJsApi(new DeferredFactory(ExecutionContext.DIRECT), page);
        api.webView = new WebView(RuntimeEnvironment.getApplication());
        api.script = "var SmsAutoFill = {}";
        BlockingQueue<Boolean> answers = new LinkedBlockingQueue<>();
        new Thread(() -> api.awaitCanSubmit().done(answers::add)).start();

        String command = "javascript:SmsAutoFill.v1.canSubmitCode()";
        for (long end = System.currentTimeMillis() + 1000; !command.equals(shadowOf(api.webView).getLastLoadedUrl())
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        assertEquals(command, shadowOf(api.webView).getLastLoadedUrl());
        page.handleResponse("true");
        assertEquals(Boolean.TRUE, answers.poll(1, TimeUnit.SECONDS));
    }
}
