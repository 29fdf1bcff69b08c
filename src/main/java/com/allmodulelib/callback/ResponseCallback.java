package com.allmodulelib.callback;

/**
 * Receives the reply of a service request on the main thread, after SessionState holds its status
 * and message.
 */
public interface ResponseCallback {
    void onResponse(String response);
}
