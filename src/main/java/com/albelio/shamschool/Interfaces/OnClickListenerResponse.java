/*
 * Implementers handle both methods and tell requests apart by comparing tag.
 */
package com.albelio.shamschool.Interfaces;

/**
 * Receives the plain-text reply of an insert request, or its failure message, with the caller's
 * tag naming the request.
 */
public interface OnClickListenerResponse {
    void onResponse(String response, String tag);

    void onError(String error, String tag);
}
