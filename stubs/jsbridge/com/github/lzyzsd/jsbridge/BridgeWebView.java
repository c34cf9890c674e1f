/* Stand-in for the JsBridge WebView library (com.github.lzyzsd.jsbridge, served only from jitpack):
 * a WebView whose pages call native handlers by name and native code calls page handlers, written
 * from the app's calls. Messages go through a JavaScript interface and evaluateJavascript. */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView with a message bridge. Native side: registerHandler(name, handler) answers page calls,
 * callHandler(name, data, callback) and send(data[, callback]) call the page. Page side (installed
 * on each page load): WebViewJavascriptBridge.callHandler / registerHandler / send / init.
 */
public class BridgeWebView extends WebView implements WebViewJavascriptBridge {
    /** Name of the JavaScript interface the page side posts its messages to. */
    public static final String JS_INTERFACE = "__nativeBridge";

    /**
     * The page side posts each message straight to the JavaScript interface. The JsBridge library
     * instead keeps the page's messages in a queue and fetches them through a custom-scheme URL
     * that its WebViewClient catches.
     */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},cbs={},uid=1,def=null;"
            + "function post(m){window." + JS_INTERFACE + ".postMessage(JSON.stringify(m));}"
            + "function send(m,cb){if(cb){var id=\"cb_\"+(uid++)+\"_\"+new Date().getTime();cbs[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){def=h;},"
            + "send:function(d,cb){send({data:d},cb);},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){send({handlerName:n,data:d},cb);},"
            + "_handleMessageFromNative:function(m){if(typeof m===\"string\"){m=JSON.parse(m);}"
            + "if(m.responseId){var c=cbs[m.responseId];if(c){delete cbs[m.responseId];c(m.responseData);}return;}"
            + "var rc=function(){};if(m.callbackId){var cid=m.callbackId;rc=function(d){post({responseId:cid,responseData:d});};}"
            + "var h=m.handlerName?handlers[m.handlerName]:def;if(h){h(m.data,rc);}}};"
            + "var e=document.createEvent(\"Events\");e.initEvent(\"WebViewJavascriptBridgeReady\");"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private List<JSONObject> startupMessages = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // The library has no JavaScript interface; the URL interception in its WebViewClient does
        // this job.
        addJavascriptInterface(new JsInterface(), JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        doSend(handlerName, data, callBack);
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        doSend(null, data, responseCallback);
    }

    private void doSend(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject m = new JSONObject();
        try {
            if (data != null) {
                m.put("data", data);
            }
            if (handlerName != null) {
                m.put("handlerName", handlerName);
            }
            if (responseCallback != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, responseCallback);
                m.put("callbackId", callbackId);
            }
        } catch (JSONException ignored) {
        }
        queueMessage(m);
    }

    private void queueMessage(JSONObject m) {
        if (startupMessages != null) {
            startupMessages.add(m);
        } else {
            dispatchMessage(m);
        }
    }

    private void dispatchMessage(final JSONObject m) {
        final String js = "javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(m.toString()) + ");";
        Runnable r = new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(js, null);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /** A new page is loading: messages wait until its bridge is installed. */
    void onPageStarting() {
        // Each page start reopens the queue here, so messages sent before any page has loaded wait
        // for that page's bridge. In the library, only the first page load empties its startup
        // queue, and every later message is dispatched at once.
        if (startupMessages == null) {
            startupMessages = new ArrayList<>();
        }
    }

    /** The page has loaded: install the page side and deliver the waiting messages. */
    void onPageReady() {
        evaluateJavascript(BRIDGE_JS, null);
        List<JSONObject> pending = startupMessages;
        startupMessages = null;
        if (pending != null) {
            for (JSONObject m : pending) {
                dispatchMessage(m);
            }
        }
    }

    /** A message from the page: an answer to a native call, or a call of a native handler. */
    void handleMessageFromPage(String json) {
        JSONObject m;
        try {
            m = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = m.optString("responseId", null);
        if (responseId != null && responseId.length() > 0) {
            CallBackFunction f = responseCallbacks.remove(responseId);
            if (f != null) {
                f.onCallBack(m.isNull("responseData") ? null : m.optString("responseData"));
            }
            return;
        }
        final String callbackId = m.optString("callbackId", null);
        CallBackFunction answer = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null || callbackId.length() == 0) {
                    return;
                }
                JSONObject r = new JSONObject();
                try {
                    r.put("responseId", callbackId);
                    if (data != null) {
                        r.put("responseData", data);
                    }
                } catch (JSONException ignored) {
                }
                queueMessage(r);
            }
        };
        String handlerName = m.optString("handlerName", null);
        BridgeHandler handler = handlerName != null && handlerName.length() > 0 ? messageHandlers.get(handlerName) : defaultHandler;
        if (handler != null) {
            handler.handler(m.isNull("data") ? null : m.optString("data"), answer);
        }
    }

    /** The object the page side posts to; its calls arrive on a background thread. */
    public class JsInterface {
        @JavascriptInterface
        public void postMessage(final String json) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                handleMessageFromPage(json);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handleMessageFromPage(json);
                    }
                });
            }
        }
    }
}
