/*
 * Counterpart of OnClickListenerResponse for requests whose reply is parsed into a ModelPublic
 * rather than kept as text.
 */
package com.albelio.shamschool.Interfaces;

import com.albelio.shamschool.Models.ModelPublic;

/**
 * Receives the ModelPublic reply of a get request, or its failure message, with the caller's tag
 * naming the request.
 */
public interface OnItemClickListenerResponseGet {
    void onItemGetResponse(ModelPublic modelPublic, String tag);

    void onItemGetError(String error, String tag);
}
