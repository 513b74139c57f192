// Stand-in for Glide's RequestOptions (not served): a free-standing set of load settings, applied to
// a request with RequestBuilder.apply.
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
    public RequestOptions() {
    }
}
