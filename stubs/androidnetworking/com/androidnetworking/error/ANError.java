/* Stand-in for Fast Android Networking's error type (com.androidnetworking, not served on Maven
 * Central). The app only names it in a request listener's error callback. */
package com.androidnetworking.error;

/** A failed request: the message or the cause, with the HTTP code when there was a response. */
public class ANError extends Exception {
    private int errorCode = 0;

    public ANError() {
    }

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }

    public ANError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
