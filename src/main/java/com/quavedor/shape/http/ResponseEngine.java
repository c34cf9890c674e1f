package com.quavedor.shape.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * An older-API callback that hands the reply over as JSON, on the HTTP client's thread (the
 * screens post their own UI work): the data object on success; on a refusal an object with the
 * reply's "code", "alert" and "msg"; handleNetWorkFailure when no reply came.
 */
public abstract class ResponseEngine implements HttpApi.HttpCallback {

    protected abstract void handleSuccessData(JsonObject jsonObject);

    protected abstract void handleResultError(JsonObject jsonObject);

    protected abstract void handleNetWorkFailure();

    @Override
    public void onSuccess(String data) {
        JsonElement element = JsonParser.parseString(data);
        handleSuccessData(element.isJsonObject() ? element.getAsJsonObject() : new JsonObject());
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        if (alert == null && message == null) {
            handleNetWorkFailure();
            return;
        }
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("alert", alert);
        error.addProperty("msg", message);
        handleResultError(error);
    }
}
