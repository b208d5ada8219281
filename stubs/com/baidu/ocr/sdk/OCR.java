/*
 * Stand-in for the closed Baidu OCR SDK's com.baidu.ocr.sdk.OCR. It talks to an OCR service with
 * Baidu's REST interface (POST /oauth/2.0/token for the access token, POST
 * /rest/2.0/ocr/v1/<kind> with the image as base64 for a recognition) at the address of the system
 * property "baidu.ocr.endpoint"; with no address set every call fails with an OCRError. The
 * answer's JSON is read into the result types; errors of the service ("error_code",
 * "error_msg"), of the network and of the image come as OCRError. Listeners run on the main thread.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.RequestParams;
import com.baidu.ocr.sdk.model.ResponseResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.sdk.model.WordSimple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OCR {

    /** The system property with the OCR service's address, e.g. "http://127.0.0.1:8080". */
    public static final String ENDPOINT_PROPERTY = "baidu.ocr.endpoint";

    private static OCR instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "baidu-ocr");
        t.setDaemon(true);
        return t;
    });
    private final OkHttpClient client = new OkHttpClient();
    private volatile AccessToken accessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** The result of one answer's JSON. */
    private interface Reader<T> {
        T read(JSONObject json) throws JSONException;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        worker.execute(() -> {
            try {
                if (ak == null || ak.isEmpty() || sk == null || sk.isEmpty()) {
                    throw new OCRError(OCRError.NO_TOKEN, "API key or secret key is empty");
                }
                HttpUrl url = endpoint("oauth/2.0/token").newBuilder()
                        .addQueryParameter("grant_type", "client_credentials")
                        .addQueryParameter("client_id", ak)
                        .addQueryParameter("client_secret", sk)
                        .build();
                JSONObject json = call(new Request.Builder().url(url).post(new FormBody.Builder().build()).build());
                String token = json.optString("access_token", "");
                if (token.isEmpty()) {
                    throw new OCRError(OCRError.PARSE_ERROR, "no access_token in the answer");
                }
                AccessToken result = new AccessToken(token,
                        System.currentTimeMillis() + json.optLong("expires_in", 2592000) * 1000);
                accessToken = result;
                main.post(() -> listener.onResult(result));
            } catch (OCRError e) {
                main.post(() -> listener.onError(e));
            }
        });
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        recognize("rest/2.0/ocr/v1/idcard", params, listener, json -> {
            IDCardResult r = new IDCardResult();
            JSONObject words = json.optJSONObject("words_result");
            if (words != null) {
                for (Iterator<String> keys = words.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    r.setField(key, word(words.getJSONObject(key)));
                }
            }
            return r;
        });
    }

    public void recognizeAccurate(GeneralParams params, OnResultListener<GeneralResult> listener) {
        recognize("rest/2.0/ocr/v1/accurate", params, listener, OCR::general);
    }

    public void recognizeAccurateBasic(GeneralParams params, OnResultListener<GeneralResult> listener) {
        recognize("rest/2.0/ocr/v1/accurate_basic", params, listener, OCR::general);
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        recognize("rest/2.0/ocr/v1/bankcard", params, listener, json -> {
            BankCardResult r = new BankCardResult();
            JSONObject result = json.optJSONObject("result");
            if (result != null) {
                r.setBankCardNumber(result.optString("bank_card_number", ""));
                r.setBankName(result.optString("bank_name", ""));
                int type = result.optInt("bank_card_type", 0);
                r.setBankCardType(type == 1 ? BankCardResult.BankCardType.Debit
                        : type == 2 ? BankCardResult.BankCardType.Credit : BankCardResult.BankCardType.Unknown);
            }
            return r;
        });
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize("rest/2.0/ocr/v1/vehicle_license", params, listener, json -> new OcrResponseResult());
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize("rest/2.0/ocr/v1/driving_license", params, listener, json -> new OcrResponseResult());
    }

    public void recoginzeHuKouPage(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize("rest/2.0/ocr/v1/household_register", params, listener, json -> new OcrResponseResult());
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize("rest/2.0/ocr/v1/business_license", params, listener, json -> new OcrResponseResult());
    }

    public void recognizeReceipt(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize("rest/2.0/ocr/v1/receipt", params, listener, json -> new OcrResponseResult());
    }

    public void recognizePassport(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize("rest/2.0/ocr/v1/passport", params, listener, json -> new OcrResponseResult());
    }

    public void recognizeVatInvoice(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize("rest/2.0/ocr/v1/vat_invoice", params, listener, json -> new OcrResponseResult());
    }

    public void recognizeBusinessCard(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize("rest/2.0/ocr/v1/business_card", params, listener, json -> new OcrResponseResult());
    }

    public void recognizeHandwriting(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize("rest/2.0/ocr/v1/handwriting", params, listener, json -> new OcrResponseResult());
    }

    public void recognizeCustom(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize("rest/2.0/solution/v1/iocr/recognise", params, listener, json -> new OcrResponseResult());
    }

    public void recognizeTaxireceipt(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize("rest/2.0/ocr/v1/taxi_receipt", params, listener, json -> new OcrResponseResult());
    }

    public void recognizeCommon(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize("rest/2.0/ocr/v1/general", params, listener, json -> new OcrResponseResult());
    }

    /**
     * The general call with the interface's URL given by the caller (RecognizeService's train
     * ticket): only its path is used, on the configured service's address.
     */
    public void recognizeCommon(OcrRequestParams params, OnResultListener<OcrResponseResult> listener, String url) {
        HttpUrl given = HttpUrl.parse(url);
        String path = given == null ? url : given.encodedPath().substring(1);
        recognize(path, params, listener, json -> new OcrResponseResult());
    }

    public void recoginzeNormalMachineInvoice(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize("rest/2.0/ocr/v1/invoice", params, listener, json -> new OcrResponseResult());
    }

    public void recognizeQrcode(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize("rest/2.0/ocr/v1/qrcode", params, listener, json -> new OcrResponseResult());
    }

    // ---- the calls

    private static Word word(JSONObject item) {
        Word w = new Word();
        w.setWords(item.optString("words", ""));
        JSONObject loc = item.optJSONObject("location");
        if (loc != null) {
            w.setLocation(loc.optInt("left"), loc.optInt("top"), loc.optInt("width"), loc.optInt("height"));
        }
        return w;
    }

    private static GeneralResult general(JSONObject json) {
        GeneralResult r = new GeneralResult();
        JSONArray lines = json.optJSONArray("words_result");
        if (lines != null) {
            for (int i = 0; i < lines.length(); i++) {
                JSONObject item = lines.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                if (item.has("location")) {
                    r.getWordList().add(word(item));
                } else {
                    WordSimple w = new WordSimple();
                    w.setWords(item.optString("words", ""));
                    r.getWordList().add(w);
                }
            }
        }
        return r;
    }

    private HttpUrl endpoint(String path) throws OCRError {
        String base = System.getProperty(ENDPOINT_PROPERTY, "");
        HttpUrl url = base.isEmpty() ? null : HttpUrl.parse(base.endsWith("/") ? base + path : base + "/" + path);
        if (url == null) {
            throw new OCRError(OCRError.SERVICE_NOT_SET, "OCR service address not set (" + ENDPOINT_PROPERTY + ")");
        }
        return url;
    }

    private JSONObject call(Request request) throws OCRError {
        try (Response response = client.newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new OCRError(OCRError.NETWORK_ERROR, "HTTP " + response.code() + " " + response.message());
            }
            JSONObject json = new JSONObject(body);
            if (json.has("error_code")) {
                throw new OCRError(json.optInt("error_code"), json.optString("error_msg", "OCR error"));
            }
            return json;
        } catch (IOException e) {
            throw new OCRError(OCRError.NETWORK_ERROR, "OCR service unreachable: " + e.getMessage(), e);
        } catch (JSONException e) {
            throw new OCRError(OCRError.PARSE_ERROR, "unreadable OCR answer", e);
        }
    }

    private <T extends ResponseResult> void recognize(String path, RequestParams params, OnResultListener<T> listener,
                                                      Reader<T> reader) {
        worker.execute(() -> {
            try {
                AccessToken token = accessToken;
                if (token == null || token.hasExpired()) {
                    throw new OCRError(OCRError.NO_TOKEN, "no access token: initAccessTokenWithAkSk first");
                }
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, File> f : params.getFileParams().entrySet()) {
                    byte[] bytes;
                    try {
                        bytes = Files.readAllBytes(f.getValue().toPath());
                    } catch (IOException | RuntimeException e) {
                        throw new OCRError(OCRError.IMAGE_ERROR, "can't read image " + f.getValue(), e);
                    }
                    form.add(f.getKey(), Base64.encodeToString(bytes, Base64.NO_WRAP));
                }
                for (Map.Entry<String, String> p : params.getStringParams().entrySet()) {
                    form.add(p.getKey(), p.getValue());
                }
                HttpUrl url = endpoint(path).newBuilder().addQueryParameter("access_token", token.getAccessToken()).build();
                JSONObject json = call(new Request.Builder().url(url).post(form.build()).build());
                T result;
                try {
                    result = reader.read(json);
                } catch (JSONException e) {
                    throw new OCRError(OCRError.PARSE_ERROR, "unreadable OCR answer", e);
                }
                result.setJsonRes(json.toString());
                result.setLogId(json.optLong("log_id"));
                main.post(() -> listener.onResult(result));
            } catch (OCRError e) {
                main.post(() -> listener.onError(e));
            }
        });
    }
}
