/*
 * Drives a JavaScript auto-fill API inside a WebView. Each command first re-evaluates the injected
 * script, then calls a function on SmsAutoFill.v1 through a javascript: URL. awaitCanSubmit puts a
 * fresh deferred on the shared JsResponseHandler, whose handleResponse settles it when the page
 * calls back, and it maps the string reply to a boolean. webView must be set before any command
 * runs.
 */
package com.elrefen.messenger.global.novum.ui;

import com.elrefen.deferred.Deferred2;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;

import com.elrefen.deferred.Deferred;
import unnamed.DeferredFactory;

public class SmsAutoFillJsApi {

  public enum Command {
    SUBMIT_CODE("submitCode"),
    CAN_SUBMIT_CODE("canSubmitCode");

    private final String command;

    Command(String command) {
      this.command = command;
    }

    @Override
    public String toString() {
      return command;
    }
  }

  public static class JsResponseHandler {

    public Deferred<String, Exception, Void> pendingResponse;

    @JavascriptInterface
    public void handleResponse(String result) {
      // Only a still-pending deferred is resolved, so a reply arriving after the wait gave up, or
      // a second reply, is dropped.
      if (pendingResponse.isPending()) {
        pendingResponse.resolve(result);
      }
    }
  }

  public final DeferredFactory smsRetriever;
  public WebView webView;
  public String script;
  public JsResponseHandler handler;

  public SmsAutoFillJsApi(DeferredFactory smsRetriever,
      JsResponseHandler handler
  ) {
    this.smsRetriever = smsRetriever;
    this.handler = handler;
  }

  public Promise<Boolean, Exception, Void> awaitCanSubmit() {
    Deferred<String, Exception, Void> deferred = smsRetriever.create();
    // Without a script no page call is made and the answer is resolved as "false" right away.
    if (script != null) {
      handler.pendingResponse = deferred;
      executeCommand(Command.CAN_SUBMIT_CODE);
      // Blocks the calling thread while waiting for handleResponse; an interrupt rejects the
      // deferred instead.
      try {
        ((Deferred) deferred).waitSafely(2000L);
      } catch (InterruptedException e) {
        ((Deferred2) deferred).reject(e);
      }
    } else {
      ((Deferred2) deferred).resolve("false");
    }
    // Only the exact reply "true" gives true; any other string gives false.
    return ((Deferred) deferred).thenDone("true"::equals);
  }

  public void submitCode(String code) {
    executeCommand(Command.SUBMIT_CODE, code);
  }

  public final void executeCommand(Command command, Object... arguments) {
    webView.loadUrl(new StringBuilder("javascript:eval('").append(script).append("')").toString());
    String format = String.format("javascript:SmsAutoFill.v1.%1s(%2s)", command, TextUtils.join(",", arguments));
    // Removes every space from the whole call, arguments included, so submitCode("12 34") sends
    // submitCode(1234).
    String urlCommand = format.replaceAll(" ", "");
    webView.loadUrl(urlCommand);
    Logger.e(SmsAutoFillJsApi.class.getSimpleName(), "command executed : " + command);
  }
}
