package com.example.oneitemandroid.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * okhttputils callback for the {code, message, data} envelope: a code >= 0 converts data into T
 * (the type argument of the subclass) and reaches Onsuccess; anything else reaches
 * onError(Exception) with the server's message.
 */
public abstract class CommonCallback<T> extends Callback<T> {

    private final Type mType;

    public CommonCallback() {
        Type superclass = getClass().getGenericSuperclass();
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
        int code = json.get("code").getAsInt();
        if (code >= 0) {
            return new Gson().fromJson(json.get("data"), mType);
        }
        JsonElement message = json.get("message");
        throw new Exception(message == null || message.isJsonNull() ? "" : message.getAsString());
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        onError(e);
    }

    @Override
    public void onResponse(T response, int id) {
        Onsuccess(response);
    }

    public abstract void Onsuccess(T t);

    public abstract void onError(Exception e);
}
