// Stand-in for HttpUtils of the local "com.example.http" module, which is not in this repository.
// Only BaseUrl is kept: the server root, taken from the system property "melnolix.baseUrl"
// (default: the stand-in server on this machine). It always ends with "/", as Retrofit requires.
package com.example.http;

public class HttpUtils {

    public static String BaseUrl = withSlash(System.getProperty("melnolix.baseUrl", "http://127.0.0.1:8090/"));

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
