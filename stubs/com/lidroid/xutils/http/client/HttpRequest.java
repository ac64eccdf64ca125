package com.lidroid.xutils.http.client;

/**
 * Stand-in for xUtils 2's HttpRequest (xUtils 2 is not served from Maven Central): only the method
 * enum the code names; HttpUtils does the request.
 */
public class HttpRequest {

    public enum HttpMethod {
        POST
    }
}
