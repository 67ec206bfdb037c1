/*
 * showType tells success from failure, reqType which request answered, tipMsg the error text and
 * responseObj the parsed data.
 */
package com.ralnevio.jinpingyigou.base;

/**
 * Receives the answer to a server request on the main thread; the base screens hand it on to
 * their dispatchNetResponse.
 */
public interface NetResponseListener {
    void onNetResponse(String showType, int reqType, String tipMsg, Object responseObj);
}
