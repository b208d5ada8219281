/*
 * Turns a Retrofit response body into the requested type with Gson. When the result is a BaseBean,
 * it acts on the code and msg before handing the bean back. Some codes return the object, some
 * throw token-related exceptions to callers upstream, and 401 or 403 logs the account out through
 * AccountUtil. The body is closed on every path, including when parsing fails or one of these
 * exceptions is thrown.
 */
package com.telritro.wsdj.net.retrofit.converter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.net.token.exception.RefreshTokenException;
import com.telritro.wsdj.net.token.exception.RefreshTokenExpiredException;
import com.telritro.wsdj.net.token.exception.TokenExpiredException;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @SuppressWarnings("all")
    @Override
    public T convert(ResponseBody responseBody) throws IOException {

        try {
            JsonReader jsonReader = gson.newJsonReader(responseBody.charStream());
            T result = adapter.read(jsonReader);

            Logger.d("解析的result = " + result);

            if (result instanceof BaseBean) {
                final BaseBean baseBean = (BaseBean) result;
                Logger.d("解析的result baseBean = " + baseBean.getCode() + " , " + baseBean.getMsg() + " , " + baseBean.getData());
                // A 200 returns at once, so the trailing-content check below runs only for codes
                // that fall through the chain.
                if (baseBean.getCode() == 200) {
                    return result;
                } else if ("invalid_token".equals(baseBean.getMsg())) {
                    throw new RefreshTokenException();

                } else if (baseBean.getCode() == 10001) {
                    Logger.d("ErrorCode 密码错误");

                } else if (baseBean.getCode() == 403 || baseBean.getCode() == 401) {
                    Logger.d("ErrorCode token 无效");
                    // Nothing is thrown here. After exitApp the branch falls through, so the bean
                    // still reaches the caller.
                    AccountUtil.getInstance().exitApp();

                } else if (baseBean.getCode() == 400) {
                    Logger.d("ErrorCode 错误码400: bad request");
                    ToastUtils.showShort(baseBean.getMsg());

                } else if (baseBean.getCode() == 1) {
                    throw new TokenExpiredException(baseBean.getCode(), baseBean.getMsg());

                } else if (baseBean.getCode() == 2) {
                    throw new RefreshTokenExpiredException(baseBean.getCode(), baseBean.getMsg());

                } else if (baseBean.getCode() == 500) {
                    Logger.d("ErrorCode 错误码 = " + baseBean.getCode());
                    return result;
                }

                // This is reached for codes 10001, 401, 403, 400 and any code not listed above.
                // Content left after the parsed value makes the conversion fail instead of
                // returning.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            }

            return result;
        } finally {
            responseBody.close();
        }
    }
}
