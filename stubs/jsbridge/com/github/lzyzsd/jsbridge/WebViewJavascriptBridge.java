/* Stand-in for the JsBridge WebView library (com.github.lzyzsd.jsbridge, served only from jitpack):
 * a WebView whose pages call native handlers by name and native code calls page handlers, written
 * from the app's calls. Messages go through a JavaScript interface and evaluateJavascript. */
package com.github.lzyzsd.jsbridge;

public interface WebViewJavascriptBridge {
    void send(String data);

    void send(String data, CallBackFunction responseCallback);
}
