/* Stand-in for the Sensors Analytics SDK: the error for a bad event name or property. Unchecked here,
 * since the stand-in never throws it and most callers don't catch it. */
package com.sensorsdata.analytics.android.sdk.exceptions;

public class InvalidDataException extends RuntimeException {
    public InvalidDataException(String message) {
        super(message);
    }
}
