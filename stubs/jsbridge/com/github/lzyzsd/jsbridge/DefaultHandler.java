/* Stand-in for the JsBridge WebView library (com.github.lzyzsd.jsbridge, served only from jitpack):
 * a WebView whose pages call native handlers by name and native code calls page handlers, written
 * from the app's calls. Messages go through a JavaScript interface and evaluateJavascript. */
package com.github.lzyzsd.jsbridge;

/** Handles messages sent without a handler name: answers with a fixed text. */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
