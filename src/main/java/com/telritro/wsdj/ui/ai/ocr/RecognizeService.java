/*
 * Wraps the OCR SDK's recognizers in static methods. Each takes an image path and a
 * ServiceListener, sends one recognition request and turns the reply into a single display string.
 * Every method builds a parameter object around the file, calls the matching method on
 * OCR.getInstance(context) and handles the reply in an anonymous OnResultListener; each onError
 * passes the error's message text to the same listener. Structured documents are parsed from the
 * raw JSON under words_result, or codes_result for codes, field by field in a fixed order into
 * label and value lines. A parallel JSONObject of the same pairs goes only to the debug log. In
 * the parsing callbacks a JSONException is printed rather than reported, so the listener then gets
 * no call at all.
 */
package com.telritro.wsdj.ui.ai.ocr;

import android.content.Context;
import android.util.Log;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.sdk.model.WordSimple;
import com.telritro.coremodule.utils.LogUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods, so callers never need an instance. Each rec method returns as soon as
 * the request is handed to the SDK and delivers its text later through the listener it was given,
 * so the caller must keep that listener usable until the callback arrives. The SDK object is
 * fetched again on every call with the Context passed in.
 */
public class RecognizeService {

    /**
     * Single callback shared by every recognizer here. The same method receives formatted
     * recognition text, a raw JSON reply (handwriting and custom) or an SDK error message, so the
     * receiver cannot tell success from failure by the call alone.
     */
    public interface ServiceListener{
        public void onResult(String result);
    }
    /**
     * Tag for most Log.d calls in this class; the ID card method and the register, business
     * license and passport parsers also log under other literal tags. The field is public and not
     * final, so any code can reassign it and change later log output.
     */
    public static String TAG = "RecognizeService";

    /**
     * Recognizes one side of an ID card. idCardSide picks the output: exactly the string "front"
     * yields the six front-side fields, and any other value, null included, yields the three
     * back-side fields. The same string is also sent to the SDK as the side to read, so one value
     * drives both the request and the formatting.
     */
    public static void recIDCard(Context context, String idCardSide, String filePath, ServiceListener listener){
        Log.d("RecognizeService", "recIDCard: 调用了recIDCard（）");
        // All four settings go into this one params object, which is handed over whole in the
        // recognizeIDCard call below; nothing is configured on the SDK itself.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        // Debug dump of the image file and the string and file parameter maps the params object
        // carries, logged under its own literal tag rather than TAG.
        Log.d("Camera2Activity22222", "recIDCard: param.getImageFile()="+param.getImageFile()+"param.getFileParams()="+param.getFileParams()+"param.getStringParams()="+param.getStringParams());
        // The request is issued through the SDK object for this Context; the answer arrives later
        // in exactly one of the two callbacks, and this method has already returned by then.
        OCR.getInstance(context).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A null result is dropped silently: neither branch runs and the listener is never
                // called, so a caller waiting for text gets no answer for this request.
                if (result != null) {
                    // The literal is on the left of equals, so a null idCardSide does not throw
                    // here and falls to the back-side branch.
                    if ("front".equals(idCardSide)) {
                        // Front side: name, birthday, ID number, gender, ethnic group and address,
                        // one per line in this fixed order. Each value goes through %s, so its
                        // toString text is shown, and a null value shows as the text null.
                        String message = String.format("姓名：%s\n出生日期：%s\n公民身份号码：%s\n性别：%s\n民族：%s\n住址：%s",
                                result.getName(), result.getBirthday(), result.getIdNumber(), result.getGender(), result.getEthnic(), result.getAddress());
                        // Only the formatted message is passed on; no structured copy of the
                        // fields is kept or logged for the ID card.
                        listener.onResult(message);
                    } else {
                        // Back side: issuing authority, sign date and expiry date on three lines,
                        // each again formatted through %s with null shown as null.
                        String message = String.format("签发机关：%s\n签发日期：%s\n失效日期：%s",
                                result.getIssueAuthority(), result.getSignDate(), result.getExpiryDate());
                        listener.onResult(message);
                    }
                }
            }
            @Override
            public void onError(OCRError error) {
                // SDK failures reach the caller as the error's message string through the same
                // onResult method, with no marker that it is an error.
                listener.onResult(error.getMessage());
            }
        });
    }


    /**
     * Runs the high-accuracy general text recognizer and returns each recognized entry on its own
     * line. Direction detection, vertex locations and small granularity are requested, but only
     * the text of each entry is used, so the position data in the reply is not read here.
     */
    public static void recAccurate(Context context, String filePath,ServiceListener listener){
        GeneralParams param = new GeneralParams();
        param.setDetectDirection(true);
        param.setVertexesLocation(true);
        param.setRecognizeGranularity("small");
        param.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeAccurate(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                // Output is every entry's text followed by a newline. Two entries A and B give
                // A\nB\n, with a trailing newline, and an empty word list gives an empty string.
                StringBuilder sb = new StringBuilder();
                for (WordSimple wordSimple : result.getWordList()) {
                    // Each entry is cast to Word, the subtype of WordSimple; the cast works only
                    // while this endpoint hands back Word instances. Only getWords is used
                    // afterwards, which WordSimple already provides, as the basic variant below
                    // shows without any cast.
                    Word word = (Word) wordSimple;
                    sb.append(word.getWords());
                    sb.append("\n");
                }
                // This JSON object exists only for the debug log; the listener receives the plain
                // string built above, not the JSON.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("识别结果",sb.toString());
                    Log.d(TAG, "onResult: jsonobject = "+jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The listener is called after the try block, so a failure to build the log object
                // cannot stop the text from reaching the caller.
                listener.onResult(sb.toString());
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult(error.getMessage());
            }
        });
    }

    /**
     * Same request settings as recAccurate but sent through the basic accurate endpoint. Words are
     * read straight from WordSimple with no cast, and the output has the same one-line-per-entry
     * shape with a trailing newline.
     */
    public static void recAccurateBasic(Context context, String filePath,ServiceListener listener) {
        GeneralParams param = new GeneralParams();
        param.setDetectDirection(true);
        param.setVertexesLocation(true);
        param.setRecognizeGranularity("small");
        param.setImageFile(new File(filePath));
        // The reply arrives as a typed GeneralResult, so no manual JSON parsing is needed for this
        // recognizer.
        OCR.getInstance(context).recognizeAccurateBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                StringBuilder sb = new StringBuilder();
                for (WordSimple wordSimple : result.getWordList()) {
                    sb.append(wordSimple.getWords());
                    sb.append("\n");
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("识别结果",sb.toString());
                    Log.d(TAG, "onResult: jsonobject = "+jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                listener.onResult(sb.toString());
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult(error.getMessage());
            }
        });
    }

    /**
     * Recognizes a bank card from the image alone, with no further options, and reports issuing
     * bank, card type and card number on three lines.
     */
    public static void recBankCard(Context context, String filePath, ServiceListener listener) {
        BankCardParams bankCardParams = new BankCardParams();
        bankCardParams.setImageFile(new File(filePath));
        // The SDK returns a typed BankCardResult, so the bank name and card number come from
        // getters rather than from JSON keys.
        OCR.getInstance(context).recognizeBankCard(bankCardParams, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                // Starts null but every branch below assigns it, so the card type is never null
                // when formatted.
                String cardType = null;
                // Maps the SDK card type enum by its constant name: Debit becomes 储蓄卡, Credit
                // becomes 信用卡, and every other constant becomes 未知类型, so an enum value added later
                // still produces a message.
                if ("Debit".equals(result.getBankCardType().name())){
                    cardType = "储蓄卡";
                }else if(result.getBankCardType().name().equals("Credit")){
                    cardType = "信用卡";
                }else{
                    cardType="未知类型";
                }
                // The message and the logged JSON hold the same three values; only the message is
                // passed on. A null bank name or number shows as null in the message, while
                // JSONObject.put with a null value leaves that key out of the log.
                String message = String.format("发卡行：%s\n类型：%s\n卡号：%s",
                        result.getBankName(), cardType, result.getBankCardNumber());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("发卡行",result.getBankName());
                    jsonObject.put("类型",cardType);
                    jsonObject.put("卡号",result.getBankCardNumber());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The log line runs after the catch, so it is written even when one of the puts
                // failed part way.
                Log.d(TAG, "onResult: jsonobject = "+jsonObject.toString());
                listener.onResult(message);
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult(error.getMessage());
            }
        });
    }

    /**
     * Recognizes a vehicle license. The reply is parsed from raw JSON instead of a typed result:
     * words_result holds one object per field name, each with a words entry, and the known fields
     * are read in a fixed order into label lines.
     */
    public static void recVehicleLicense(Context context, String filePath, ServiceListener listener) {
        final OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));


        // The params carry only the image file; no direction detection or other option is set for
        // this recognizer.
        OCR.getInstance(context).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {
                try {
                    // Parsing goes through strings: getString on an object-valued key returns that
                    // object's JSON text, which is then parsed again with new JSONObject. A
                    // missing words_result throws JSONException and ends the callback without
                    // reaching the listener.
                    String str = ocrResponseResult.getJsonRes();
                    JSONObject jsonObject = new JSONObject(str);
                    String words_result = jsonObject.getString("words_result");

                    // jsonObject0 is the map from Chinese field names to field objects; each block
                    // below looks up one name in it.
                    JSONObject jsonObject0 = new JSONObject(words_result);

                    JSONObject jsonObject4 = new JSONObject();//这个是输出到日志的json

                    // Only the first field is written without a leading newline. If it is absent
                    // or empty, the result starts with a newline; for example with only 住址 present
                    // as X, strResult becomes \n住址：X.
                    String strResult = "";
                    // Each field is optional at the top level, but once present its words key is
                    // read with getString and no has check, so a field object without words throws
                    // and no callback happens. An empty words string skips the field in both the
                    // text and the log.
                    if(jsonObject0.has("所有人")){
                        String jsonObject1 = jsonObject0.getString("所有人");
                        String string1 = new JSONObject(jsonObject1).getString("words");
                        if (!string1.equals("")) {
                            strResult += "姓名：" + string1;
                            jsonObject4.put("姓名",string1);
                        }
                    }

                    // Same pattern as the owner field: present and non-empty words produce a line
                    // prefixed by a newline and a matching log entry.
                    if (jsonObject0.has("住址")) {
                        String jsonObject2 = jsonObject0.getString("住址");
                        String string2 = new JSONObject(jsonObject2).getString("words");
                        if (!string2.equals("")) {
                            strResult += "\n住址：" + string2;
                            jsonObject4.put("住址",string2);
                        }
                    }

                    // The reply key 号牌号码 is shown and logged under the label 车牌号码, so the output
                    // label differs from the key looked up.
                    if (jsonObject0.has("号牌号码")) {
                        String jsonObject3 = jsonObject0.getString("号牌号码");
                        String string3 = new JSONObject(jsonObject3).getString("words");
                        if (!string3.equals("")) {
                            strResult += "\n车牌号码：" + string3;
                            jsonObject4.put("车牌号码",string3);
                        }
                    }

                    if (jsonObject0.has("使用性质")) {
                        String jsonObject5 = jsonObject0.getString("使用性质");
                        String string5 = new JSONObject(jsonObject5).getString("words");
                        if (!string5.equals("")) {
                            strResult += "\n使用性质：" + string5;
                            jsonObject4.put("使用性质",string5);
                        }
                    }

                    // Engine number, registration date and issue date follow in this fixed order
                    // regardless of their order in the reply, since each is fetched by name.
                    if (jsonObject0.has("发动机号码")) {
                        String jsonObject8 = jsonObject0.getString("发动机号码");
                        String string8 = new JSONObject(jsonObject8).getString("words");
                        if (!string8.equals("")) {
                            strResult += "\n发动机号码：" + string8;
                            jsonObject4.put("发动机号码",string8);
                        }
                    }

                    if (jsonObject0.has("注册日期")) {
                        String jsonObject9 = jsonObject0.getString("注册日期");
                        String string9 = new JSONObject(jsonObject9).getString("words");
                        if (!string9.equals("")) {
                            strResult += "\n注册日期：" + string9;
                            jsonObject4.put("注册日期",string9);
                        }
                    }

                    if (jsonObject0.has("发证日期")) {
                        String jsonObject10 = jsonObject0.getString("发证日期");
                        String string10 = new JSONObject(jsonObject10).getString("words");
                        if (!string10.equals("")) {
                            strResult += "\n发证日期：" + string10;
                            jsonObject4.put("发证日期",string10);
                        }
                    }

                    // Vehicle type and brand model are read the same way; an empty words value for
                    // either leaves no trace in the text or the log.
                    if (jsonObject0.has("车辆类型")) {
                        String jsonObject11 = jsonObject0.getString("车辆类型");
                        String string11 = new JSONObject(jsonObject11).getString("words");
                        if (!string11.equals("")) {
                            strResult += "\n车辆类型：" + string11;
                            jsonObject4.put("车辆类型",string11);
                        }
                    }

                    if (jsonObject0.has("品牌型号")) {
                        String jsonObject12 = jsonObject0.getString("品牌型号");
                        String string12 = new JSONObject(jsonObject12).getString("words");
                        if (!string12.equals("")) {
                            strResult += "\n品牌型号：" + string12;
                            jsonObject4.put("品牌型号",string12);
                        }
                    }

                    // The vehicle identification code keeps its reply key as its label.
                    if (jsonObject0.has("车辆识别代号")) {
                        String jsonObject13 = jsonObject0.getString("车辆识别代号");
                        String string13 = new JSONObject(jsonObject13).getString("words");
                        if (!string13.equals("")) {
                            strResult += "\n车辆识别代号：" + string13;
                            jsonObject4.put("车辆识别代号",string13);
                        }
                    }

                    // 发证单位 is the last field read, so when present it is always the last line of
                    // the result.
                    if (jsonObject0.has("发证单位")) {
                        String jsonObject14 = jsonObject0.getString("发证单位");
                        String string14 = new JSONObject(jsonObject14).getString("words");
                        if (!string14.equals("")) {
                            strResult += "\n发证单位：" + string14;
                            jsonObject4.put("发证单位",string14);
                        }
                    }

                    // The log receives the same label and value pairs as the text, keyed by label;
                    // fields skipped for being empty are absent here too.
                    Log.d(TAG, "onResult: jsonobject = "+jsonObject4.toString());


                    // If no known field had text, the listener receives an empty string rather
                    // than an error message.
                    listener.onResult(strResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(OCRError ocrError) {
                listener.onResult(ocrError.getMessage());
            }
        });
    }

    /**
     * Recognizes a driving license with the same words_result layout as the vehicle license, but
     * every field is checked for a words key before it is read, so a field without words is
     * skipped instead of aborting the whole parse.
     */
    public static void recDrivingLicense(Context context, String filePath,ServiceListener listener) {
        final OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));

        OCR.getInstance(context).recognizeDrivingLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {
                try {
                    String str = ocrResponseResult.getJsonRes();
                    JSONObject jsonObject = new JSONObject(str);
                    // A reply without words_result throws here and the listener is never called
                    // for this request.
                    String words_result = jsonObject.getString("words_result");

                    // jsonObject4, created next, is the log object; the String locals named
                    // jsonObject1 onward hold field JSON text, not parsed objects.
                    JSONObject jsonObject0 = new JSONObject(words_result);
                    JSONObject jsonObject4 = new JSONObject();
                    String strResult = "";

                    // Each present field's text is parsed into a new JSONObject twice, once for
                    // the has check and once for getString; both parse the same text, so they
                    // agree on whether words exists and what it holds.
                    if (jsonObject0.has("姓名")) {
                        String jsonObject1 = jsonObject0.getString("姓名");

                        if (new JSONObject(jsonObject1).has("words")) {
                            String string1 = new JSONObject(jsonObject1).getString("words");
                            if (!string1.equals("")) {
                                strResult += "姓名：" + string1;
                                jsonObject4.put("姓名",string1);
                            }
                        }
                    }
                    // Gender, nationality and birth date follow the name in this fixed order, each
                    // on its own line starting with a newline.
                    if (jsonObject0.has("性别")) {
                        String jsonObject2 = jsonObject0.getString("性别");
                        if (new JSONObject(jsonObject2).has("words")) {
                            String string2 = new JSONObject(jsonObject2).getString("words");
                            if (!string2.equals("")) {
                                strResult += "\n性别：" + string2;
                                jsonObject4.put("性别",string2);
                            }
                        }
                    }

                    if (jsonObject0.has("国籍")) {
                        String jsonObject3 = jsonObject0.getString("国籍");
                        if (new JSONObject(jsonObject3).has("words")) {
                            String string3 = new JSONObject(jsonObject3).getString("words");
                            if (!string3.equals("")) {
                                strResult += "\n国籍：" + string3;
                                jsonObject4.put("国籍",string3);
                            }
                        }
                    }

                    if (jsonObject0.has("出生日期")) {
                        String jsonObject5 = jsonObject0.getString("出生日期");
                        if (new JSONObject(jsonObject5).has("words")) {
                            String string5 = new JSONObject(jsonObject5).getString("words");
                            if (!string5.equals("")) {
                                strResult += "\n出生日期：" + string5;
                                jsonObject4.put("出生日期",string5);
                            }
                        }
                    }

                    // An empty address string is filtered out exactly like the other fields; only
                    // a present, non-empty words value produces a line.
                    if (jsonObject0.has("住址")) {
                        String jsonObject8 = jsonObject0.getString("住址");
                        if (new JSONObject(jsonObject8).has("words")) {
                            String string8 = new JSONObject(jsonObject8).getString("words");
                            if (!string8.equals("")) {
                                strResult += "\n住址：" + string8;
                                jsonObject4.put("住址",string8);
                            }
                        }
                    }

                    if (jsonObject0.has("初次领证日期")) {
                        String jsonObject9 = jsonObject0.getString("初次领证日期");
                        if (new JSONObject(jsonObject9).has("words")) {
                            String string9 = new JSONObject(jsonObject9).getString("words");
                            if (!string9.equals("")) {
                                strResult += "\n初次领证日期：" + string9;
                                jsonObject4.put("初次领证日期",string9);
                            }
                        }
                    }

                    // 有效期限 and 有效起始日期 are read independently, so if the reply carries both, both
                    // lines appear, one after the other.
                    if (jsonObject0.has("有效期限")) {
                        String jsonObject10 = jsonObject0.getString("有效期限");
                        if (new JSONObject(jsonObject10).has("words")) {
                            String string10 = new JSONObject(jsonObject10).getString("words");
                            if (!string10.equals("")) {
                                strResult += "\n有效期限：" + string10;
                                jsonObject4.put("有效期限",string10);
                            }
                        }
                    }

                    if (jsonObject0.has("有效起始日期")) {
                        String jsonObject11 = jsonObject0.getString("有效起始日期");
                        if (new JSONObject(jsonObject11).has("words")) {
                            String string11 = new JSONObject(jsonObject11).getString("words");
                            if (!string11.equals("")) {
                                strResult += "\n有效起始日期：" + string11;
                                jsonObject4.put("有效起始日期",string11);
                            }
                        }
                    }

                    // The license number is fetched by name, so its position in the output is
                    // fixed here and not by the reply.
                    if (jsonObject0.has("证号")) {
                        String jsonObject12 = jsonObject0.getString("证号");
                        if (new JSONObject(jsonObject12).has("words")) {
                            String string12 = new JSONObject(jsonObject12).getString("words");
                            if (!string12.equals("")) {
                                strResult += "\n证号：" + string12;
                                jsonObject4.put("证号",string12);
                            }
                        }
                    }

                    if (jsonObject0.has("准驾车型")) {
                        String jsonObject13 = jsonObject0.getString("准驾车型");
                        if (new JSONObject(jsonObject13).has("words")) {
                            String string13 = new JSONObject(jsonObject13).getString("words");
                            if (!string13.equals("")) {
                                strResult += "\n准驾车型：" + string13;
                                jsonObject4.put("准驾车型",string13);
                            }
                        }
                    }

                    // Issuing authority closes the list; when present it is always the last line.
                    if (jsonObject0.has("发证单位")) {
                        String jsonObject14 = jsonObject0.getString("发证单位");
                        if (new JSONObject(jsonObject14).has("words")) {
                            String string14 = new JSONObject(jsonObject14).getString("words");
                            if (!string14.equals("")) {
                                strResult += "\n发证单位：" + string14;
                                jsonObject4.put("发证单位",string14);
                            }
                        }
                    }

                    Log.d(TAG, "onResult: jsonobject = "+jsonObject4.toString());

                    // An empty string reaches the listener when every field is absent, lacks words
                    // or is empty.
                    listener.onResult(strResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(OCRError ocrError) {
                listener.onResult(ocrError.getMessage());
            }
        });
    }

    /**
     * Recognizes a household register page through the SDK method recoginzeHuKouPage. Unlike the
     * license parsers, the keys in words_result are English names, and each one is mapped to a
     * Chinese label for output.
     */
    public static void recHouseholdRegister(Context context, String filePath,ServiceListener listener) {
        final OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));

        // The params carry only the image file; all per-field handling happens in the callback
        // below.
        OCR.getInstance(context).recoginzeHuKouPage(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {
                try {
                    // Dumps the whole raw reply under the literal tag "TAG" before parsing, so it
                    // is logged even when parsing fails afterwards.
                    Log.d("TAG", "onResult: result.getJsonRes()" + ocrResponseResult.getJsonRes());

                    String str = ocrResponseResult.getJsonRes();
                    JSONObject jsonObject = new JSONObject(str);
                    // words_result is read as text and parsed again, as in the license parsers; a
                    // missing key throws and no callback follows.
                    String words_result = jsonObject.getString("words_result");

                    JSONObject jsonObject0 = new JSONObject(words_result);
                    JSONObject jsonObject4 = new JSONObject();
                    // Every field line, the first included, starts with a newline, so any
                    // non-empty result begins with \n; for example HouseholdNum alone with words
                    // 123 gives \n户号：123.
                    String strResult = "";

                    // Fields here have no empty-value check: a present field with empty words
                    // still adds a label line with nothing after the colon. A field object without
                    // words throws and stops the parse before the listener is called.
                    if (jsonObject0.has("HouseholdNum")) {
                        String jsonObject1 = jsonObject0.getString("HouseholdNum");
                        String string1 = new JSONObject(jsonObject1).getString("words");
                        strResult += "\n户号：" + string1;
                        // The log value is read a second time from jsonObject0 instead of reusing
                        // string1; both reads parse the same text, so the logged and displayed
                        // values match.
                        jsonObject4.put("户号",new JSONObject(jsonObject0.getString("HouseholdNum")).getString("words"));
                    }

                    // Name and relationship to the head of household follow the household number
                    // in fixed order.
                    if (jsonObject0.has("Name")) {
                        String jsonObject2 = jsonObject0.getString("Name");
                        String string2 = new JSONObject(jsonObject2).getString("words");
                        strResult += "\n姓名：" + string2;
                        jsonObject4.put("姓名",new JSONObject(jsonObject0.getString("Name")).getString("words"));
                    }

                    if (jsonObject0.has("Relationship")) {
                        String jsonObject3 = jsonObject0.getString("Relationship");
                        String string3 = new JSONObject(jsonObject3).getString("words");
                        strResult += "\n与户主关系：" + string3;
                        jsonObject4.put("与户主关系",new JSONObject(jsonObject0.getString("Relationship")).getString("words"));
                    }

                    // The former-name field follows the same pattern; its local has a descriptive
                    // name but is still the field's JSON text.
                    if (jsonObject0.has("FormerName")) {
                        String formerNameJson = jsonObject0.getString("FormerName");
                        String string4 = new JSONObject(formerNameJson).getString("words");
                        strResult += "\n曾用名：" + string4;
                        jsonObject4.put("曾用名",new JSONObject(jsonObject0.getString("FormerName")).getString("words"));
                    }

                    if (jsonObject0.has("Sex")) {
                        String jsonObject5 = jsonObject0.getString("Sex");
                        String string5 = new JSONObject(jsonObject5).getString("words");
                        strResult += "\n性别：" + string5;
                        jsonObject4.put("性别",new JSONObject(jsonObject0.getString("Sex")).getString("words"));
                    }

                    // Birthplace, nation, hometown and birthday are each fetched by their English
                    // key and labelled in Chinese.
                    if (jsonObject0.has("BirthAddress")) {
                        String jsonObject6 = jsonObject0.getString("BirthAddress");
                        String string6 = new JSONObject(jsonObject6).getString("words");
                        strResult += "\n出生地：" + string6;
                        jsonObject4.put("出生地",new JSONObject(jsonObject0.getString("BirthAddress")).getString("words"));
                    }

                    if (jsonObject0.has("Nation")) {
                        String jsonObject7 = jsonObject0.getString("Nation");
                        String string7 = new JSONObject(jsonObject7).getString("words");
                        strResult += "\n民族：" + string7;
                        jsonObject4.put("民族",new JSONObject(jsonObject0.getString("Nation")).getString("words"));
                    }

                    if (jsonObject0.has("Hometown")) {
                        String jsonObject8 = jsonObject0.getString("Hometown");
                        String string8 = new JSONObject(jsonObject8).getString("words");
                        strResult += "\n籍贯：" + string8;
                        jsonObject4.put("籍贯",new JSONObject(jsonObject0.getString("Hometown")).getString("words"));
                    }

                    if (jsonObject0.has("Birthday")) {
                        String jsonObject9 = jsonObject0.getString("Birthday");
                        String string9 = new JSONObject(jsonObject9).getString("words");
                        strResult += "\n出生日期：" + string9;
                        jsonObject4.put("出生日期",new JSONObject(jsonObject0.getString("Birthday")).getString("words"));
                    }

                    if (jsonObject0.has("OtherAddress")) {
                        String jsonObject10 = jsonObject0.getString("OtherAddress");
                        String string10 = new JSONObject(jsonObject10).getString("words");
                        // The log key 本市其他住址 drops the （县） that the display label carries, so log
                        // keys and display labels are not always identical text.
                        strResult += "\n本市（县）其他住址：" + string10;
                        jsonObject4.put("本市其他住址",new JSONObject(jsonObject0.getString("OtherAddress")).getString("words"));
                    }

                    if (jsonObject0.has("Belief")) {
                        String jsonObject11 = jsonObject0.getString("Belief");
                        String string11 = new JSONObject(jsonObject11).getString("words");
                        strResult += "\n宗教信仰：" + string11;
                        jsonObject4.put("宗教信仰",new JSONObject(jsonObject0.getString("Belief")).getString("words"));
                    }

                    // The ID number is stored in both outputs like every other field here, with no
                    // masking.
                    if (jsonObject0.has("CardNo")) {
                        String jsonObject12 = jsonObject0.getString("CardNo");
                        String string12 = new JSONObject(jsonObject12).getString("words");
                        strResult += "\n身份证号：" + string12;
                        jsonObject4.put("身份证号",new JSONObject(jsonObject0.getString("CardNo")).getString("words"));
                    }

                    if (jsonObject0.has("Height")) {
                        String jsonObject13 = jsonObject0.getString("Height");
                        String string13 = new JSONObject(jsonObject13).getString("words");
                        strResult += "\n身高：" + string13;
                        jsonObject4.put("身高",new JSONObject(jsonObject0.getString("Height")).getString("words"));
                    }

                    if (jsonObject0.has("BloodType")) {
                        String jsonObject14 = jsonObject0.getString("BloodType");
                        String string14 = new JSONObject(jsonObject14).getString("words");
                        strResult += "\n血型：" + string14;
                        jsonObject4.put("血型",new JSONObject(jsonObject0.getString("BloodType")).getString("words"));
                    }

                    if (jsonObject0.has("Education")) {
                        String jsonObject15 = jsonObject0.getString("Education");
                        String string15 = new JSONObject(jsonObject15).getString("words");
                        strResult += "\n文化程度：" + string15;
                        jsonObject4.put("文化程度",new JSONObject(jsonObject0.getString("Education")).getString("words"));
                    }

                    if (jsonObject0.has("MaritalStatus")) {
                        String jsonObject16 = jsonObject0.getString("MaritalStatus");
                        String string16 = new JSONObject(jsonObject16).getString("words");
                        strResult += "\n婚姻状况：" + string16;
                        jsonObject4.put("婚姻状况",new JSONObject(jsonObject0.getString("MaritalStatus")).getString("words"));
                    }

                    // Veteran status, work address and career follow, each producing a line even
                    // when its words value is empty.
                    if (jsonObject0.has("VeteranStatus")) {
                        String jsonObject17 = jsonObject0.getString("VeteranStatus");
                        String string17 = new JSONObject(jsonObject17).getString("words");
                        strResult += "\n兵役状况：" + string17;
                        jsonObject4.put("兵役状况",new JSONObject(jsonObject0.getString("VeteranStatus")).getString("words"));
                    }

                    if (jsonObject0.has("WorkAddress")) {
                        String jsonObject18 = jsonObject0.getString("WorkAddress");
                        String string18 = new JSONObject(jsonObject18).getString("words");
                        strResult += "\n服务处所：" + string18;
                        jsonObject4.put("服务处所",new JSONObject(jsonObject0.getString("WorkAddress")).getString("words"));
                    }

                    if (jsonObject0.has("Career")) {
                        String jsonObject19 = jsonObject0.getString("Career");
                        String string19 = new JSONObject(jsonObject19).getString("words");
                        strResult += "\n职业：" + string19;
                        jsonObject4.put("职业",new JSONObject(jsonObject0.getString("Career")).getString("words"));
                    }

                    // Both migration fields use long display labels; their log keys again drop the
                    // （县） part.
                    if (jsonObject0.has("WWToCity")) {
                        String jsonObject20 = jsonObject0.getString("WWToCity");
                        String string20 = new JSONObject(jsonObject20).getString("words");
                        strResult += "\n何时由何地迁来本市（县）：" + string20;
                        jsonObject4.put("何时由何地迁来本市",new JSONObject(jsonObject0.getString("WWToCity")).getString("words"));
                    }

                    if (jsonObject0.has("WWHere")) {
                        String jsonObject21 = jsonObject0.getString("WWHere");
                        String string21 = new JSONObject(jsonObject21).getString("words");
                        strResult += "\n何时由何地迁来本住址：" + string21;
                        jsonObject4.put("何时由何地迁来本住址",new JSONObject(jsonObject0.getString("WWHere")).getString("words"));
                    }

                    // Date is the last field read, so 登记日期 is the last line whenever it is
                    // present.
                    if (jsonObject0.has("Date")) {
                        String jsonObject22 = jsonObject0.getString("Date");
                        String string22 = new JSONObject(jsonObject22).getString("words");
                        strResult += "\n登记日期：" + string22;
                        jsonObject4.put("登记日期",new JSONObject(jsonObject0.getString("Date")).getString("words"));
                    }

                    Log.d(TAG, "onResult: jsonobject = "+jsonObject4.toString());

                    listener.onResult(strResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                listener.onResult(ocrError.getMessage());
            }
        });
    }

    /**
     * Recognizes a business license. Fields use Chinese keys, are skipped when they lack a words
     * key, and are also skipped when their text is exactly 无; an empty string is not filtered and
     * still produces a label line.
     */
    public static void recBusinessLicense(Context context, String filePath,ServiceListener listener) {
        final OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));

        // The params carry only the image file; the endpoint choice alone decides the field set.
        OCR.getInstance(context).recognizeBusinessLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {
                try {
                    // Raw reply logged under the literal tag "TAG" before parsing.
                    Log.d("TAG", "onResult: result.getJsonRes()" + ocrResponseResult.getJsonRes());

                    String str = ocrResponseResult.getJsonRes();
                    JSONObject jsonObject = new JSONObject(str);
                    // words_result must be present as a JSON object text; otherwise the parse
                    // throws and the listener is not called.
                    String words_result = jsonObject.getString("words_result");

                    JSONObject jsonObject0 = new JSONObject(words_result);
                    String strResult = "";
                    JSONObject jsonObject4 = new JSONObject();
                    // 单位名称 alone is written without a leading newline, so a result lacking it
                    // starts with \n.
                    if (jsonObject0.has("单位名称")) {
                        String jsonObject1 = jsonObject0.getString("单位名称");
                        if (new JSONObject(jsonObject1).has("words")) {
                            String string1 = new JSONObject(jsonObject1).getString("words");
                            // Only the exact string 无 is dropped; 无 with surrounding spaces, or an
                            // empty string, still prints a line.
                            if (!string1.equals("无")) {
                                strResult += "单位名称：" + string1;
                                jsonObject4.put("单位名称",string1);
                            }
                        }
                    }

                    if (jsonObject0.has("证件编号")) {
                        String jsonObject2 = jsonObject0.getString("证件编号");
                        if(new JSONObject(jsonObject2).has("words")){
                            String string2 = new JSONObject(jsonObject2).getString("words");
                            if (!string2.equals("无")) {
                                strResult += "\n证件编号：" + string2;
                                jsonObject4.put("证件编号",string2);
                            }
                        }

                    }

                    if (jsonObject0.has("社会信用代码")) {
                        String jsonObject3 = jsonObject0.getString("社会信用代码");
                        if(new JSONObject(jsonObject3).has("words")){
                            String string3 = new JSONObject(jsonObject3).getString("words");
                            if (!string3.equals("无")) {
                                strResult += "\n社会信用代码：" + string3;
                                jsonObject4.put("社会信用代码",string3);
                            }
                        }

                    }

                    // The type field uses typeJson as its local, but the handling is the same as
                    // the other fields.
                    if (jsonObject0.has("类型")) {
                        String typeJson = jsonObject0.getString("类型");
                        if(new JSONObject(typeJson).has("words")){
                            String string4 = new JSONObject(typeJson).getString("words");
                            if (!string4.equals("无")) {
                                strResult += "\n类型：" + string4;
                                jsonObject4.put("类型",string4);
                            }
                        }

                    }

                    if (jsonObject0.has("地址")) {
                        String jsonObject5 = jsonObject0.getString("地址");
                        if(new JSONObject(jsonObject5).has("words")){
                            String string5 = new JSONObject(jsonObject5).getString("words");
                            if (!string5.equals("无")) {
                                strResult += "\n地址：" + string5;
                                jsonObject4.put("地址",string5);
                            }
                        }

                    }

                    // Legal person, registered capital and founding date are each filtered by the
                    // same has words and not 无 rules.
                    if (jsonObject0.has("法人")) {
                        String jsonObject6 = jsonObject0.getString("法人");
                        if(new JSONObject(jsonObject6).has("words")){
                            String string6 = new JSONObject(jsonObject6).getString("words");
                            if (!string6.equals("无")) {
                                strResult += "\n法人：" + string6;
                                jsonObject4.put("法人",string6);
                            }
                        }

                    }

                    // Capital amounts stay as the recognized text; nothing is parsed as a number.
                    if (jsonObject0.has("注册资本")) {
                        String jsonObject7 = jsonObject0.getString("注册资本");
                        if(new JSONObject(jsonObject7).has("words")){
                            String string7 = new JSONObject(jsonObject7).getString("words");
                            if (!string7.equals("无")) {
                                strResult += "\n注册资本：" + string7;
                                jsonObject4.put("注册资本",string7);
                            }
                        }

                    }

                    if (jsonObject0.has("成立日期")) {
                        String jsonObject8 = jsonObject0.getString("成立日期");
                        if(new JSONObject(jsonObject8).has("words")){
                            String string8 = new JSONObject(jsonObject8).getString("words");
                            if (!string8.equals("无")) {
                                strResult += "\n成立日期：" + string8;
                                jsonObject4.put("成立日期",string8);
                            }
                        }

                    }


                    // Validity period is copied as text, whatever format the recognizer produced.
                    if (jsonObject0.has("有效期")) {
                        String jsonObject9 = jsonObject0.getString("有效期");
                        if(new JSONObject(jsonObject9).has("words")){
                            String string9 = new JSONObject(jsonObject9).getString("words");
                            if (!string9.equals("无")) {
                                strResult += "\n有效期：" + string9;
                                jsonObject4.put("有效期",string9);
                            }
                        }

                    }

                    if (jsonObject0.has("实收资本")) {
                        String jsonObject10 = jsonObject0.getString("实收资本");
                        if(new JSONObject(jsonObject10).has("words")){
                            String string10 = new JSONObject(jsonObject10).getString("words");
                            if (!string10.equals("无")) {
                                strResult += "\n实收资本：" + string10;
                                jsonObject4.put("实收资本",string10);
                            }
                        }

                    }


                    // Tax registration number, composition form and registration authority follow
                    // in this fixed order.
                    if (jsonObject0.has("税务登记号")) {
                        String jsonObject11 = jsonObject0.getString("税务登记号");
                        if(new JSONObject(jsonObject11).has("words")){
                            String string11 = new JSONObject(jsonObject11).getString("words");
                            if (!string11.equals("无")) {
                                strResult += "\n税务登记号：" + string11;
                                jsonObject4.put("税务登记号",string11);
                            }
                        }

                    }

                    if (jsonObject0.has("组成形式")) {
                        String jsonObject12 = jsonObject0.getString("组成形式");
                        if(new JSONObject(jsonObject12).has("words")){
                            String string12 = new JSONObject(jsonObject12).getString("words");
                            if (!string12.equals("无")) {
                                strResult += "\n组成形式：" + string12;
                                jsonObject4.put("组成形式",string12);
                            }
                        }

                    }

                    if (jsonObject0.has("登记机关")) {
                        String jsonObject13 = jsonObject0.getString("登记机关");
                        if(new JSONObject(jsonObject13).has("words")){
                            String string13 = new JSONObject(jsonObject13).getString("words");
                            if (!string13.equals("无")) {
                                strResult += "\n登记机关：" + string13;
                                jsonObject4.put("登记机关",string13);
                            }
                        }

                    }

                    // Business scope is read last, so when present it is always the final line.
                    if (jsonObject0.has("经营范围")) {
                        String jsonObject14 = jsonObject0.getString("经营范围");
                        if(new JSONObject(jsonObject14).has("words")){
                            String string14 = new JSONObject(jsonObject14).getString("words");
                            if (!string14.equals("无")) {
                                strResult += "\n经营范围：" + string14;
                                jsonObject4.put("经营范围",string14);
                            }
                        }

                    }
                    // The log object holds the same pairs as the text, skipped fields included in
                    // neither.
                    Log.d(TAG, "onResult: jsonobject = "+jsonObject4.toString());

                    listener.onResult(strResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                listener.onResult(ocrError.getMessage());
            }
        });
    }

    /**
     * Recognizes a general receipt, with direction detection passed as a string parameter, and
     * returns every recognized line in order.
     */
    public static void recReceipt(Context context, String filePath,ServiceListener listener) {
        final OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        param.putParam("detect_direction", "true");
        // The string true is placed in the request's parameter map before the call;
        // recognizeReceipt sends whatever the params object holds.
        OCR.getInstance(context).recognizeReceipt(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {
                try {
                    String strResult = "";
                    String str = ocrResponseResult.getJsonRes();
                    // The reply is parsed with the outer object first; words_result is then read
                    // as text and parsed again as an array.
                    JSONObject jsonObject = new JSONObject(str);
                    String words_result = jsonObject.getString("words_result");
                    // words_result is an array here, not an object; each entry's words is appended
                    // after a newline. Example: entries A then B give \nA\nB, and an empty array
                    // gives an empty string.
                    JSONArray jsonArray = new JSONArray(words_result);
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject0 = jsonArray.getJSONObject(i);
                            strResult += "\n" + jsonObject0.getString("words");
                        }
                    }
                    // The listener is called before the log object is built. The catch takes any
                    // Exception, so a missing words key in an entry stops the loop and the
                    // listener is not called.
                    listener.onResult(strResult);

                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("识别结果",strResult);

                    Log.d(TAG, "onResult: jsonobject = "+jsonObject1.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                listener.onResult(ocrError.getMessage());
            }
        });
    }

    /**
     * Recognizes a passport. Same shape as the business license parser: each field needs a words
     * key, and the exact value 无 is skipped.
     */
    public static void recPassport(Context context, String filePath,ServiceListener listener) {
        final OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));

        // The params carry only the image file.
        OCR.getInstance(context).recognizePassport(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {
                try {
                    // Raw reply logged under the literal tag "TAG" before parsing.
                    Log.d("TAG", "onResult: result.getJsonRes()" + ocrResponseResult.getJsonRes());

                    String str = ocrResponseResult.getJsonRes();
                    JSONObject jsonObject = new JSONObject(str);
                    String words_result = jsonObject.getString("words_result");

                    // words_result is read as text and parsed again; a missing key throws and ends
                    // the callback without a result.
                    JSONObject jsonObject0 = new JSONObject(words_result);
                    String strResult = "";
                    // jsonObject1 here is the log object, and the per-field String locals are
                    // named jsonObject2 through jsonObject15; they hold field JSON text, not
                    // parsed objects.
                    JSONObject jsonObject1 = new JSONObject();
                    // The name line is the only one without a leading newline, so a passport read
                    // without a name gives text starting with \n.
                    if (jsonObject0.has("姓名")) {
                        String jsonObject2 = jsonObject0.getString("姓名");
                        if (new JSONObject(jsonObject2).has("words")) {
                            String string1 = new JSONObject(jsonObject2).getString("words");
                            if (!string1.equals("无")) {
                                strResult += "姓名：" + string1;
                                jsonObject1.put("姓名",string1);
                            }
                        }
                    }

                    // The two name blocks both use the local name jsonObject2; each is declared in
                    // its own if block, so they do not clash.
                    if (jsonObject0.has("姓名拼音")) {
                        String jsonObject2 = jsonObject0.getString("姓名拼音");
                        if (new JSONObject(jsonObject2).has("words")) {
                            String string2 = new JSONObject(jsonObject2).getString("words");
                            if (!string2.equals("无")) {
                                strResult += "\n姓名拼音：" + string2;
                                jsonObject1.put("姓名拼音",string2);
                            }
                        }
                    }

                    if (jsonObject0.has("性别")) {
                        String jsonObject3 = jsonObject0.getString("性别");
                        if (new JSONObject(jsonObject3).has("words")) {
                            String string3 = new JSONObject(jsonObject3).getString("words");
                            if (!string3.equals("无")) {
                                strResult += "\n性别：" + string3;
                                jsonObject1.put("性别",string3);
                            }
                        }
                    }

                    if (jsonObject0.has("生日")) {
                        String jsonObject4 = jsonObject0.getString("生日");
                        if (new JSONObject(jsonObject4).has("words")) {
                            String string4 = new JSONObject(jsonObject4).getString("words");
                            if (!string4.equals("无")) {
                                strResult += "\n生日：" + string4;
                                jsonObject1.put("生日",string4);
                            }
                        }
                    }

                    if (jsonObject0.has("出生地点")) {
                        String jsonObject5 = jsonObject0.getString("出生地点");
                        if (new JSONObject(jsonObject5).has("words")) {
                            String string5 = new JSONObject(jsonObject5).getString("words");
                            if (!string5.equals("无")) {
                                strResult += "\n出生地点：" + string5;
                                jsonObject1.put("出生地点",string5);
                            }
                        }
                    }

                    if (jsonObject0.has("国籍")) {
                        String jsonObject6 = jsonObject0.getString("国籍");
                        if (new JSONObject(jsonObject6).has("words")) {
                            String string6 = new JSONObject(jsonObject6).getString("words");
                            if (!string6.equals("无")) {
                                strResult += "\n国籍：" + string6;
                                jsonObject1.put("国籍",string6);
                            }
                        }
                    }

                    // Country code follows nationality as a separate line, each filtered by the
                    // same words and 无 rules.
                    if (jsonObject0.has("国家码")) {
                        String jsonObject7 = jsonObject0.getString("国家码");
                        if (new JSONObject(jsonObject7).has("words")) {
                            String string7 = new JSONObject(jsonObject7).getString("words");
                            if (!string7.equals("无")) {
                                strResult += "\n国家码：" + string7;
                                jsonObject1.put("国家码",string7);
                            }
                        }
                    }

                    if (jsonObject0.has("护照类型")) {
                        String jsonObject8 = jsonObject0.getString("护照类型");
                        if (new JSONObject(jsonObject8).has("words")) {
                            String string8 = new JSONObject(jsonObject8).getString("words");
                            if (!string8.equals("无")) {
                                strResult += "\n护照类型：" + string8;
                                jsonObject1.put("护照类型",string8);
                            }
                        }
                    }

                    if (jsonObject0.has("护照号码")) {
                        String jsonObject9 = jsonObject0.getString("护照号码");
                        if (new JSONObject(jsonObject9).has("words")) {
                            String string9 = new JSONObject(jsonObject9).getString("words");
                            if (!string9.equals("无")) {
                                strResult += "\n护照号码：" + string9;
                                jsonObject1.put("护照号码",string9);
                            }
                        }
                    }

                    if (jsonObject0.has("签发日期")) {
                        String jsonObject10 = jsonObject0.getString("签发日期");
                        if (new JSONObject(jsonObject10).has("words")) {
                            String string10 = new JSONObject(jsonObject10).getString("words");
                            if (!string10.equals("无")) {
                                strResult += "\n签发日期：" + string10;
                                jsonObject1.put("签发日期",string10);
                            }
                        }
                    }

                    // 有效期至 is displayed and logged as 有效日期, and 护照签发地点 as 签发地点, so the output
                    // labels differ from the reply keys.
                    if (jsonObject0.has("有效期至")) {
                        String jsonObject11 = jsonObject0.getString("有效期至");
                        if (new JSONObject(jsonObject11).has("words")) {
                            String string11 = new JSONObject(jsonObject11).getString("words");
                            if (!string11.equals("无")) {
                                strResult += "\n有效日期：" + string11;
                                jsonObject1.put("有效日期",string11);
                            }
                        }
                    }

                    if (jsonObject0.has("护照签发地点")) {
                        String jsonObject12 = jsonObject0.getString("护照签发地点");
                        if (new JSONObject(jsonObject12).has("words")) {
                            String string12 = new JSONObject(jsonObject12).getString("words");
                            if (!string12.equals("无")) {
                                strResult += "\n签发地点：" + string12;
                                jsonObject1.put("签发地点",string12);
                            }
                        }
                    }

                    if (jsonObject0.has("签发机关")) {
                        String jsonObject13 = jsonObject0.getString("签发机关");
                        if (new JSONObject(jsonObject13).has("words")) {
                            String string13 = new JSONObject(jsonObject13).getString("words");
                            if (!string13.equals("无")) {
                                strResult += "\n签发机关：" + string13;
                                jsonObject1.put("签发机关",string13);
                            }
                        }
                    }

                    // The two MRZ lines keep their key names as their labels.
                    if (jsonObject0.has("MRZCode1")) {
                        String jsonObject14 = jsonObject0.getString("MRZCode1");
                        if (new JSONObject(jsonObject14).has("words")) {
                            String string14 = new JSONObject(jsonObject14).getString("words");
                            if (!string14.equals("无")) {
                                strResult += "\nMRZCode1：" + string14;
                                jsonObject1.put("MRZCode1",string14);
                            }
                        }
                    }

                    if (jsonObject0.has("MRZCode2")) {
                        String jsonObject15 = jsonObject0.getString("MRZCode2");
                        if (new JSONObject(jsonObject15).has("words")) {
                            String string15 = new JSONObject(jsonObject15).getString("words");
                            if (!string15.equals("无")) {
                                strResult += "\nMRZCode2：" + string15;
                                jsonObject1.put("MRZCode2",string15);
                            }
                        }
                    }

                    // Here the log line comes before the listener call; both run only after every
                    // field has been read.
                    Log.d(TAG, "onResult: jsonobject = "+jsonObject1.toString());
                    listener.onResult(strResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                listener.onResult(ocrError.getMessage());
            }
        });
    }

    /**
     * Recognizes a VAT invoice. Scalar fields come back under English keys and are shown when not
     * empty; commodity fields are arrays and go through joinWords. A blank line, \n\n, before 校验码,
     * 买方名称, 商品名称, 大写金额, 卖方名称, 收款人 and 机器码 splits the output into groups.
     */
    public static void recVatInvoice(Context context, String filePath,ServiceListener listener) {
        final OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));

        // The params carry only the image file.
        OCR.getInstance(context).recognizeVatInvoice(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {
                try {
                    String str = ocrResponseResult.getJsonRes();
                    JSONObject jsonObject = new JSONObject(str);
                    String words_result = jsonObject.getString("words_result");
                    // words_result is read as text and parsed again into the field map; a missing
                    // key throws and no callback follows.
                    JSONObject jsonObject0 = new JSONObject(words_result);
                    JSONObject jsonObject1 = new JSONObject();
                    String strResult = "";

                    // getString converts any non-string value into its text, so a number under
                    // these keys is shown in its string form rather than rejected.
                    if (jsonObject0.has("InvoiceTypeOrg")) {
                        String jsonObject2 = jsonObject0.getString("InvoiceTypeOrg");
                        if (!jsonObject2.equals("")) {
                            strResult += "发票类型组织：" + jsonObject2;
                            jsonObject1.put("发票类型组织",jsonObject2);
                        }
                    }

                    if (jsonObject0.has("InvoiceType")) {
                        String jsonObject3 = jsonObject0.getString("InvoiceType");
                        if (!jsonObject3.equals("")) {
                            strResult += "\n发票类型：" + jsonObject3;
                            jsonObject1.put("发票类型",jsonObject3);
                        }
                    }

                    // Invoice number and its confirm copy are printed as separate lines; the two
                    // are not compared here.
                    if (jsonObject0.has("InvoiceNum")) {
                        String jsonObject4 = jsonObject0.getString("InvoiceNum");
                        if (!jsonObject4.equals("")) {
                            strResult += "\n发票号码：" + jsonObject4;
                            jsonObject1.put("发票号码",jsonObject4);
                        }
                    }

                    // The confirm fields follow the same empty-string rule as every scalar field.
                    if (jsonObject0.has("InvoiceNumConfirm")) {
                        String jsonObject5 = jsonObject0.getString("InvoiceNumConfirm");
                        if (!jsonObject5.equals("")) {
                            strResult += "\n发票号码确认：" + jsonObject5;
                            jsonObject1.put("发票号码确认",jsonObject5);
                        }
                    }

                    if (jsonObject0.has("InvoiceCode")) {
                        String jsonObject6 = jsonObject0.getString("InvoiceCode");
                        if (!jsonObject6.equals("")) {
                            strResult += "\n发票代码：" + jsonObject6;
                            jsonObject1.put("发票代码",jsonObject6);
                        }
                    }

                    if (jsonObject0.has("InvoiceCodeConfirm")) {
                        String jsonObject7 = jsonObject0.getString("InvoiceCodeConfirm");
                        if (!jsonObject7.equals("")) {
                            strResult += "\n发票代码确认：" + jsonObject7;
                            jsonObject1.put("发票代码确认",jsonObject7);
                        }
                    }

                    // The check code line starts with a blank line, opening the next group after
                    // type, number and code.
                    if (jsonObject0.has("CheckCode")) {
                        String jsonObject8 = jsonObject0.getString("CheckCode");
                        if (!jsonObject8.equals("")) {
                            strResult += "\n\n校验码：" + jsonObject8;
                            jsonObject1.put("校验码",jsonObject8);
                        }
                    }

                    if (jsonObject0.has("InvoiceDate")) {
                        String jsonObject9 = jsonObject0.getString("InvoiceDate");
                        if (!jsonObject9.equals("")) {
                            strResult += "\n开票日期：" + jsonObject9;
                            jsonObject1.put("开票日期",jsonObject9);
                        }
                    }

                    // Buyer name starts a new group with a blank line; the following buyer fields
                    // have single newlines.
                    if (jsonObject0.has("PurchaserName")) {
                        String jsonObject10 = jsonObject0.getString("PurchaserName");
                        if (!jsonObject10.equals("")) {
                            strResult += "\n\n买方名称：" + jsonObject10;
                            jsonObject1.put("买方名称",jsonObject10);
                        }
                    }

                    if (jsonObject0.has("PurchaserRegisterNum")) {
                        String jsonObject11 = jsonObject0.getString("PurchaserRegisterNum");
                        if (!jsonObject11.equals("")) {
                            strResult += "\n买方纳税人识别号：" + jsonObject11;
                            jsonObject1.put("买方纳税人识别号",jsonObject11);
                        }
                    }

                    if (jsonObject0.has("PurchaserAddress")) {
                        String jsonObject12 = jsonObject0.getString("PurchaserAddress");
                        if (!jsonObject12.equals("")) {
                            strResult += "\n买方地址：" + jsonObject12;
                            jsonObject1.put("买方地址",jsonObject12);
                        }
                    }

                    if (jsonObject0.has("PurchaserBank")) {
                        String jsonObject13 = jsonObject0.getString("PurchaserBank");
                        if (!jsonObject13.equals("")) {
                            strResult += "\n买方开户行及账号：" + jsonObject13;
                            jsonObject1.put("买方开户行及账号",jsonObject13);
                        }
                    }
                    // The password area text is copied as recognized, on one line prefixed by its
                    // label.
                    if (jsonObject0.has("Password")) {
                        String jsonObject14 = jsonObject0.getString("Password");
                        if (!jsonObject14.equals("")) {
                            strResult += "\n密码区：" + jsonObject14;
                            jsonObject1.put("密码区",jsonObject14);
                        }
                    }
                    // The Commodity fields arrive as arrays of objects. Every entry is read by
                    // its "word" key and the words are joined with "，". Example:
                    // [{"word":"X"},{"word":"Y"}] shows X，Y. An empty array
                    // becomes "" and is skipped. A missing "word" key throws and ends the whole
                    // parse without a callback.
                    if (jsonObject0.has("CommodityName")) {
                        String jsonObject15 = jsonObject0.getString("CommodityName");
                        jsonObject15 = jsonObject15.replace("[", "");
                        jsonObject15 = jsonObject15.replace("]", "");
                        if (!jsonObject15.equals("")) {
                            // Every entry of the array is read, and their words are joined with
                            // "，" for both the display text and the log entry.
                            String commodityNames = joinWords(jsonObject0.getJSONArray("CommodityName"));
                            strResult += "\n\n商品名称：" + commodityNames;
                            jsonObject1.put("商品名称",commodityNames);
                        }
                    }

                    // For the commodity arrays after the name, joinWords runs twice, once for the
                    // text and once for the log; both calls read the same array and give the same
                    // text. The bracket removal only decides emptiness, so an array whose entries
                    // hold empty words still prints its label.
                    if (jsonObject0.has("CommodityStartDate")) {
                        String jsonObject16 = jsonObject0.getString("CommodityStartDate");
                        jsonObject16 = jsonObject16.replace("[", "");
                        jsonObject16 = jsonObject16.replace("]", "");
                        if (!jsonObject16.equals("")) {
                            strResult += "\n商品开始日期：" + joinWords(jsonObject0.getJSONArray("CommodityStartDate"));
                            jsonObject1.put("商品开始日期",joinWords(jsonObject0.getJSONArray("CommodityStartDate")));
                        }
                    }

                    if (jsonObject0.has("CommodityEndDate")) {
                        String jsonObject17 = jsonObject0.getString("CommodityEndDate");
                        jsonObject17 = jsonObject17.replace("[", "");
                        jsonObject17 = jsonObject17.replace("]", "");
                        if (!jsonObject17.equals("")) {
                            strResult += "\n商品结束日期：" + joinWords(jsonObject0.getJSONArray("CommodityEndDate"));
                            jsonObject1.put("商品结束日期",joinWords(jsonObject0.getJSONArray("CommodityEndDate")));
                        }
                    }

                    if (jsonObject0.has("CommodityVehicleType")) {
                        String jsonObject18 = jsonObject0.getString("CommodityVehicleType");
                        jsonObject18 = jsonObject18.replace("[", "");
                        jsonObject18 = jsonObject18.replace("]", "");
                        if (!jsonObject18.equals("")) {
                            strResult += "\n商品规格型号：" + joinWords(jsonObject0.getJSONArray("CommodityVehicleType"));
                            jsonObject1.put("商品规格型号",joinWords(jsonObject0.getJSONArray("CommodityVehicleType")));
                        }
                    }

                    if (jsonObject0.has("CommodityPrice")) {
                        String jsonObject19 = jsonObject0.getString("CommodityPrice");
                        jsonObject19 = jsonObject19.replace("[", "");
                        jsonObject19 = jsonObject19.replace("]", "");
                        if (!jsonObject19.equals("")) {
                            strResult += "\n商品单价：" + joinWords(jsonObject0.getJSONArray("CommodityPrice"));
                            jsonObject1.put("商品单价",joinWords(jsonObject0.getJSONArray("CommodityPrice")));
                        }
                    }

                    if (jsonObject0.has("CommodityNum")) {
                        String jsonObject20 = jsonObject0.getString("CommodityNum");
                        jsonObject20 = jsonObject20.replace("[", "");
                        jsonObject20 = jsonObject20.replace("]", "");
                        if (!jsonObject20.equals("")) {
                            strResult += "\n商品编号：" + joinWords(jsonObject0.getJSONArray("CommodityNum"));
                            jsonObject1.put("商品编号",joinWords(jsonObject0.getJSONArray("CommodityNum")));
                        }
                    }

                    if (jsonObject0.has("CommodityTaxRate")) {
                        String jsonObject21 = jsonObject0.getString("CommodityTaxRate");
                        jsonObject21 = jsonObject21.replace("[", "");
                        jsonObject21 = jsonObject21.replace("]", "");
                        if (!jsonObject21.equals("")) {
                            strResult += "\n商品税率：" + joinWords(jsonObject0.getJSONArray("CommodityTaxRate"));
                            jsonObject1.put("商品税率",joinWords(jsonObject0.getJSONArray("CommodityTaxRate")));
                        }
                    }
                    // CommodityAmount is labelled 商品数量 and CommodityNum 商品编号; labels come only
                    // from these literals.
                    if (jsonObject0.has("CommodityAmount")) {
                        String jsonObject24 = jsonObject0.getString("CommodityAmount");
                        jsonObject24 = jsonObject24.replace("[", "");
                        jsonObject24 = jsonObject24.replace("]", "");
                        if (!jsonObject24.equals("")) {
                            strResult += "\n商品数量：" + joinWords(jsonObject0.getJSONArray("CommodityAmount"));
                            jsonObject1.put("商品数量",joinWords(jsonObject0.getJSONArray("CommodityAmount")));
                        }
                    }
                    if (jsonObject0.has("CommodityUnit")) {
                        String jsonObject25 = jsonObject0.getString("CommodityUnit");
                        jsonObject25 = jsonObject25.replace("[", "");
                        jsonObject25 = jsonObject25.replace("]", "");
                        if (!jsonObject25.equals("")) {
                            strResult += "\n商品单位：" + joinWords(jsonObject0.getJSONArray("CommodityUnit"));
                            jsonObject1.put("商品单位",joinWords(jsonObject0.getJSONArray("CommodityUnit")));
                        }
                    }
                    if (jsonObject0.has("CommodityType")) {
                        String jsonObject26 = jsonObject0.getString("CommodityType");
                        jsonObject26 = jsonObject26.replace("[", "");
                        jsonObject26 = jsonObject26.replace("]", "");
                        if (!jsonObject26.equals("")) {
                            strResult += "\n商品类型：" + joinWords(jsonObject0.getJSONArray("CommodityType"));
                            jsonObject1.put("商品类型",joinWords(jsonObject0.getJSONArray("CommodityType")));
                        }
                    }
                    // Tax amounts per item are joined like the other commodity arrays, in array
                    // order.
                    if (jsonObject0.has("CommodityTax")) {
                        String jsonObject27 = jsonObject0.getString("CommodityTax");
                        jsonObject27 = jsonObject27.replace("[", "");
                        jsonObject27 = jsonObject27.replace("]", "");
                        if (!jsonObject27.equals("")) {
                            strResult += "\n商品税额：" + joinWords(jsonObject0.getJSONArray("CommodityTax"));
                            jsonObject1.put("商品税额",joinWords(jsonObject0.getJSONArray("CommodityTax")));
                        }
                    }

                    // Plate numbers per item are the last commodity array read.
                    if (jsonObject0.has("CommodityPlateNum")) {
                        String jsonObject28 = jsonObject0.getString("CommodityPlateNum");
                        jsonObject28 = jsonObject28.replace("[", "");
                        jsonObject28 = jsonObject28.replace("]", "");
                        if (!jsonObject28.equals("")) {
                            strResult += "\n商品板数：" + joinWords(jsonObject0.getJSONArray("CommodityPlateNum"));
                            jsonObject1.put("商品板数",joinWords(jsonObject0.getJSONArray("CommodityPlateNum")));
                        }
                    }
                    // Total amount and total tax follow the goods block without a blank line.
                    if (jsonObject0.has("TotalAmount")) {
                        String jsonObject22 = jsonObject0.getString("TotalAmount");
                        if (!jsonObject22.equals("")) {
                            strResult += "\n总金额：" + jsonObject22;
                            jsonObject1.put("总金额",jsonObject22);
                        }
                    }
                    if (jsonObject0.has("TotalTax")) {
                        String jsonObject23 = jsonObject0.getString("TotalTax");
                        if (!jsonObject23.equals("")) {
                            strResult += "\n总税额：" + jsonObject23;
                            jsonObject1.put("总税额",jsonObject23);
                        }
                    }

                    // The amount in words opens the amounts group with a blank line.
                    if (jsonObject0.has("AmountInWords")) {
                        String jsonObject29 = jsonObject0.getString("AmountInWords");
                        if (!jsonObject29.equals("")) {
                            strResult += "\n\n大写金额：" + jsonObject29;
                            jsonObject1.put("大写金额",jsonObject29);
                        }
                    }
                    if (jsonObject0.has("AmountInFiguers")) {
                        String jsonObject30 = jsonObject0.getString("AmountInFiguers");
                        if (!jsonObject30.equals("")) {
                            strResult += "\n小写金额：" + jsonObject30;
                            jsonObject1.put("小写金额",jsonObject30);
                        }
                    }
                    if (jsonObject0.has("SellerName")) {
                        String jsonObject31 = jsonObject0.getString("SellerName");
                        if (!jsonObject31.equals("")) {
                            strResult += "\n\n卖方名称：" + jsonObject31;
                            jsonObject1.put("卖方名称",jsonObject31);
                        }
                    }

                    if (jsonObject0.has("SellerRegisterNum")) {
                        String jsonObject32 = jsonObject0.getString("SellerRegisterNum");
                        if (!jsonObject32.equals("")) {
                            strResult += "\n卖方纳税人识别号：" + jsonObject32;
                            jsonObject1.put("卖方纳税人识别号",jsonObject32);
                        }
                    }

                    if (jsonObject0.has("SellerAddress")) {
                        String jsonObject33 = jsonObject0.getString("SellerAddress");
                        if (!jsonObject33.equals("")) {
                            strResult += "\n卖方销售地址：" + jsonObject33;
                            jsonObject1.put("卖方销售地址",jsonObject33);
                        }
                    }
                    if (jsonObject0.has("SellerBank")) {
                        String jsonObject34 = jsonObject0.getString("SellerBank");
                        if (!jsonObject34.equals("")) {
                            strResult += "\n卖方开户行及账号：" + jsonObject34;
                            jsonObject1.put("卖方开户行及账号",jsonObject34);
                        }
                    }
                    if (jsonObject0.has("Remarks")) {
                        String jsonObject35 = jsonObject0.getString("Remarks");
                        if (!jsonObject35.equals("")) {
                            strResult += "\n备注：" + jsonObject35;
                            jsonObject1.put("备注",jsonObject35);
                        }
                    }

                    // Payee starts the people group with a blank line, followed by checker and
                    // note drawer.
                    if (jsonObject0.has("Payee")) {
                        String jsonObject36 = jsonObject0.getString("Payee");
                        if (!jsonObject36.equals("")) {
                            strResult += "\n\n收款人：" + jsonObject36;
                            jsonObject1.put("收款人",jsonObject36);
                        }
                    }

                    if (jsonObject0.has("Checker")) {
                        String jsonObject37 = jsonObject0.getString("Checker");
                        if (!jsonObject37.equals("")) {
                            strResult += "\n复核员：" + jsonObject37;
                            jsonObject1.put("复核员",jsonObject37);
                        }
                    }
                    if (jsonObject0.has("NoteDrawer")) {
                        String jsonObject38 = jsonObject0.getString("NoteDrawer");
                        if (!jsonObject38.equals("")) {
                            strResult += "\n开票人：" + jsonObject38;
                            jsonObject1.put("开票人",jsonObject38);
                        }
                    }

                    // Machine code opens the last group with a blank line, followed by online pay,
                    // agent, province, city and sheet number.
                    if (jsonObject0.has("MachineCode")) {
                        String jsonObject41 = jsonObject0.getString("MachineCode");
                        if (!jsonObject41.equals("")) {
                            strResult += "\n\n机器码：" + jsonObject41;
                            jsonObject1.put("机器码",jsonObject41);
                        }
                    }

                    if (jsonObject0.has("OnlinePay")) {
                        String jsonObject39 = jsonObject0.getString("OnlinePay");
                        if (!jsonObject39.equals("")) {
                            strResult += "\n在线支付：" + jsonObject39;
                            jsonObject1.put("在线支付",jsonObject39);
                        }
                    }

                    // Agent, Province, City and SheetNum each declare their own jsonObject40
                    // inside separate if blocks, so the repeated name is legal and no value
                    // carries over between them.
                    if (jsonObject0.has("Agent")) {
                        String jsonObject40 = jsonObject0.getString("Agent");
                        if (!jsonObject40.equals("")) {
                            strResult += "\n代理人：" + jsonObject40;
                            jsonObject1.put("代理人",jsonObject40);
                        }
                    }
                    if (jsonObject0.has("Province")) {
                        String jsonObject40 = jsonObject0.getString("Province");
                        if (!jsonObject40.equals("")) {
                            strResult += "\n省份：" + jsonObject40;
                            jsonObject1.put("省份",jsonObject40);
                        }
                    }
                    if (jsonObject0.has("City")) {
                        String jsonObject40 = jsonObject0.getString("City");
                        if (!jsonObject40.equals("")) {
                            strResult += "\n城市：" + jsonObject40;
                            jsonObject1.put("城市",jsonObject40);
                        }
                    }
                    if (jsonObject0.has("SheetNum")) {
                        String jsonObject40 = jsonObject0.getString("SheetNum");
                        if (!jsonObject40.equals("")) {
                            strResult += "\n图表编号：" + jsonObject40;
                            jsonObject1.put("图表编号",jsonObject40);
                        }
                    }

                    // Log and text carry the same pairs; commodity values appear in both as the
                    // joined strings.
                    Log.d(TAG, "onResult: jsonobject = "+jsonObject1.toString());

                    listener.onResult(strResult);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                listener.onResult(ocrError.getMessage());
            }
        });
    }

    /**
     * Recognizes a business card. Unlike the other parsers it reads all ten keys with getString
     * and no has check, so a reply missing any one of them throws and the listener is not called.
     */
    public static void recBusinessCard(Context context, String filePath,ServiceListener listener) {
        final OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));

        // The params carry only the image file.
        OCR.getInstance(context).recognizeBusinessCard(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {
                try {
                    String str = ocrResponseResult.getJsonRes();
                    JSONObject jsonObject = new JSONObject(str);
                    // words_result is parsed into the key map; its values are arrays, handled as
                    // text below.
                    String words_result = jsonObject.getString("words_result");

                    JSONObject jsonObject0 = new JSONObject(words_result);

                    // Values are fetched in this order, but the output order is fixed separately
                    // below: name, company, title, mobile, phone, fax, URL, email, address, PC.
                    String jsonObject1 = jsonObject0.getString("PC");
                    String jsonObject2 = jsonObject0.getString("TEL");
                    String jsonObject3 = jsonObject0.getString("TITLE");
                    String jsonObject4 = jsonObject0.getString("EMAIL");
                    String jsonObject5 = jsonObject0.getString("FAX");
                    String jsonObject6 = jsonObject0.getString("URL");
                    String jsonObject7 = jsonObject0.getString("ADDR");
                    String jsonObject8 = jsonObject0.getString("COMPANY");
                    String jsonObject9 = jsonObject0.getString("MOBILE");
                    String jsonObject10 = jsonObject0.getString("NAME");
                    // Each value is the JSON text of a string array. Removing every bracket and
                    // double quote flattens it, so ["a","b"] becomes a,b and several entries stay
                    // comma-joined on one line. [] becomes "" and is skipped below. Brackets or
                    // quotes inside a value are removed as well. Escaped slashes in the URL are
                    // restored, and any other escaping from the JSON text stays in the value.
                    jsonObject10 = jsonObject10.replace("[","");
                    jsonObject10 = jsonObject10.replace("]","");
                    jsonObject10 = jsonObject10.replace("\"","");
                    jsonObject9 = jsonObject9.replace("[","");
                    jsonObject9 = jsonObject9.replace("]","");
                    jsonObject9 = jsonObject9.replace("\"","");
                    jsonObject8 = jsonObject8.replace("[","");
                    jsonObject8 = jsonObject8.replace("]","");
                    jsonObject8 = jsonObject8.replace("\"","");
                    jsonObject7 = jsonObject7.replace("[","");
                    jsonObject7 = jsonObject7.replace("]","");
                    jsonObject7 = jsonObject7.replace("\"","");
                    jsonObject6 = jsonObject6.replace("[","");
                    jsonObject6 = jsonObject6.replace("]","");
                    jsonObject6 = jsonObject6.replace("\"","");
                    // Only the URL gets slash unescaping, applied after the quotes are gone, so
                    // a\/b becomes a/b.
                    jsonObject6 = jsonObject6.replace("\\/","/");
                    jsonObject5 = jsonObject5.replace("[","");
                    jsonObject5 = jsonObject5.replace("]","");
                    jsonObject5 = jsonObject5.replace("\"","");
                    jsonObject4 = jsonObject4.replace("[","");
                    jsonObject4 = jsonObject4.replace("]","");
                    jsonObject4 = jsonObject4.replace("\"","");
                    jsonObject3 = jsonObject3.replace("[","");
                    jsonObject3 = jsonObject3.replace("]","");
                    jsonObject3 = jsonObject3.replace("\"","");
                    jsonObject2 = jsonObject2.replace("[","");
                    jsonObject2 = jsonObject2.replace("]","");
                    jsonObject2 = jsonObject2.replace("\"","");
                    jsonObject1 = jsonObject1.replace("[","");
                    jsonObject1 = jsonObject1.replace("]","");
                    jsonObject1 = jsonObject1.replace("\"","");

                    // An empty flattened value skips its line in both outputs; the name line alone
                    // has no leading newline, so a card without a name yields text starting with
                    // \n.
                    JSONObject jsonObject11 = new JSONObject();
                    String strResult = "";
                    if (!jsonObject10.equals("")) {
                        strResult += "姓名：" + jsonObject10;
                        jsonObject11.put("姓名",jsonObject10);
                    }
                    if (!jsonObject8.equals("")) {
                        strResult += "\n公司：" + jsonObject8;
                        jsonObject11.put("公司",jsonObject8);
                    }
                    if (!jsonObject3.equals("")) {
                        strResult += "\n职称：" + jsonObject3;
                        jsonObject11.put("职称",jsonObject3);
                    }
                    if (!jsonObject9.equals("")) {
                        strResult += "\n移动电话：" + jsonObject9;
                        jsonObject11.put("移动电话",jsonObject9);
                    }
                    if (!jsonObject2.equals("")) {
                        strResult += "\n固定电话：" + jsonObject2;
                        jsonObject11.put("固定电话",jsonObject2);
                    }
                    if (!jsonObject5.equals("")) {
                        strResult += "\n传真：" + jsonObject5;
                        jsonObject11.put("传真",jsonObject5);
                    }
                    if (!jsonObject6.equals("")) {
                        strResult += "\n网址：" + jsonObject6;
                        jsonObject11.put("网址",jsonObject6);
                    }
                    if (!jsonObject4.equals("")) {
                        strResult += "\n邮箱：" + jsonObject4;
                        jsonObject11.put("邮箱",jsonObject4);
                    }
                    if (!jsonObject7.equals("")) {
                        strResult += "\n地址：" + jsonObject7;
                        jsonObject11.put("地址",jsonObject7);
                    }
                    if (!jsonObject1.equals("")) {
                        strResult += "\n电脑：" + jsonObject1;
                        jsonObject11.put("电脑",jsonObject1);
                    }
                    // The log shows the flattened strings, the same text the listener receives.
                    Log.d(TAG, "onResult: jsonobject = "+jsonObject11.toString());

                    // An empty string is passed on when every one of the ten values flattened to
                    // nothing.
                    listener.onResult(strResult);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(OCRError ocrError) {
                listener.onResult(ocrError.getMessage());
            }
        });
    }

    /**
     * Handwriting recognition passes the SDK's raw JSON reply straight to the listener without
     * parsing, so the caller receives JSON text on success and a plain message on error.
     */
    public static void recHandwriting(Context context, String filePath,ServiceListener listener) {
        final OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));

        // No try block is needed here since nothing is parsed in the callback.
        OCR.getInstance(context).recognizeHandwriting(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {
                listener.onResult(ocrResponseResult.getJsonRes());
            }
            @Override
            public void onError(OCRError ocrError) {
                listener.onResult(ocrError.getMessage());
            }
        });
    }

    public static void recCustom(Context context, String filePath,ServiceListener listener) {
        final OcrRequestParams param = new OcrRequestParams();
        // templateSign and classifierId are put into the request's parameter map before the image
        // file is set.
        param.putParam("templateSign", "");
        param.putParam("classifierId", 0L);
        param.setImageFile(new File(filePath));


        // The raw JSON reply is handed to the listener unparsed, as in the handwriting method.
        OCR.getInstance(context).recognizeCustom(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {
                listener.onResult(ocrResponseResult.getJsonRes());
            }

            @Override
            public void onError(OCRError ocrError) {
                listener.onResult(ocrError.getMessage());
            }
        });
    }

    /**
     * Recognizes a taxi receipt; English keys map to Chinese labels, empty values are skipped, and
     * only the invoice code line lacks a leading newline.
     */
    public static void recTaxiReceipt(Context context, String filePath,ServiceListener listener) {
        final OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));


        // The SDK method is named recognizeTaxireceipt; the params carry only the image file.
        OCR.getInstance(context).recognizeTaxireceipt(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {
                try {
                    String str = ocrResponseResult.getJsonRes();
                    JSONObject jsonObject = new JSONObject(str);
                    String words_result = jsonObject.getString("words_result");

                    // words_result must parse as an object; otherwise the callback ends in the
                    // catch with no result.
                    JSONObject jsonObject0 = new JSONObject(words_result);

                    JSONObject jsonObject1 = new JSONObject();
                    String strResult = "";
                    // A result lacking the invoice code starts with \n, since every later field
                    // adds a leading newline.
                    if (jsonObject0.has("InvoiceCode")) {
                        String jsonObject2 = jsonObject0.getString("InvoiceCode");
                        if (!jsonObject2.equals("")) {
                            strResult += "发票代码：" + jsonObject2;
                            jsonObject1.put("发票代码",jsonObject2);
                        }
                    }
                    if (jsonObject0.has("InvoiceNum")) {
                        String jsonObject3 = jsonObject0.getString("InvoiceNum");
                        if (!jsonObject3.equals("")) {
                            strResult += "\n发票号码：" + jsonObject3;
                            jsonObject1.put("发票号码",jsonObject3);
                        }
                    }
                    if (jsonObject0.has("TaxiNum")) {
                        String jsonObject4 = jsonObject0.getString("TaxiNum");
                        if (!jsonObject4.equals("")) {
                            strResult += "\n车号：" + jsonObject4;
                            jsonObject1.put("车号",jsonObject4);
                        }
                    }

                    // Time is shown as 上车时间 and PickupTime as 等候时间; the labels come only from
                    // these literals.
                    if (jsonObject0.has("Date")) {
                        String jsonObject5 = jsonObject0.getString("Date");
                        if (!jsonObject5.equals("")) {
                            strResult += "\n日期：" + jsonObject5;
                            jsonObject1.put("日期",jsonObject5);
                        }
                    }
                    if (jsonObject0.has("Time")) {
                        String jsonObject6 = jsonObject0.getString("Time");
                        if (!jsonObject6.equals("")) {
                            strResult += "\n上车时间：" + jsonObject6;
                            jsonObject1.put("上车时间",jsonObject6);
                        }
                    }
                    if (jsonObject0.has("DropoffTime")) {
                        String jsonObject7 = jsonObject0.getString("DropoffTime");
                        if (!jsonObject7.equals("")) {
                            strResult += "\n下车时间：" + jsonObject7;
                            jsonObject1.put("下车时间",jsonObject7);
                        }
                    }
                    // Price per kilometre and distance are copied as recognized text, with no
                    // arithmetic.
                    if (jsonObject0.has("PricePerkm")) {
                        String jsonObject8 = jsonObject0.getString("PricePerkm");
                        if (!jsonObject8.equals("")) {
                            strResult += "\n每公里单价：" + jsonObject8;
                            jsonObject1.put("每公里单价",jsonObject8);
                        }
                    }
                    if (jsonObject0.has("Distance")) {
                        String jsonObject9 = jsonObject0.getString("Distance");
                        if (!jsonObject9.equals("")) {
                            strResult += "\n行驶距离：" + jsonObject9;
                            jsonObject1.put("行驶距离",jsonObject9);
                        }
                    }
                    if (jsonObject0.has("PickupTime")) {
                        String jsonObject10 = jsonObject0.getString("PickupTime");
                        if (!jsonObject10.equals("")) {
                            strResult += "\n等候时间：" + jsonObject10;
                            jsonObject1.put("等候时间",jsonObject10);
                        }
                    }
                    if (jsonObject0.has("FuelOilSurcharge")) {
                        String jsonObject11 = jsonObject0.getString("FuelOilSurcharge");
                        if (!jsonObject11.equals("")) {
                            strResult += "\n燃油费：" + jsonObject11;
                            jsonObject1.put("燃油费",jsonObject11);
                        }
                    }
                    if (jsonObject0.has("CallServiceSurcharge")) {
                        String jsonObject12 = jsonObject0.getString("CallServiceSurcharge");
                        if (!jsonObject12.equals("")) {
                            strResult += "\n服务费：" + jsonObject12;
                            jsonObject1.put("服务费",jsonObject12);
                        }
                    }
                    // Fare and total fare are shown separately; the total is not computed from the
                    // parts.
                    if (jsonObject0.has("Fare")) {
                        String jsonObject13 = jsonObject0.getString("Fare");
                        if (!jsonObject13.equals("")) {
                            strResult += "\n费用：" + jsonObject13;
                            jsonObject1.put("费用",jsonObject13);
                        }
                    }

                    // The total fare line follows the fare line even if either is missing from the
                    // reply.
                    if (jsonObject0.has("TotalFare")) {
                        String jsonObject14 = jsonObject0.getString("TotalFare");
                        if (!jsonObject14.equals("")) {
                            strResult += "\n总费用：" + jsonObject14;
                            jsonObject1.put("总费用",jsonObject14);
                        }
                    }
                    if (jsonObject0.has("Province")) {
                        String jsonObject15 = jsonObject0.getString("Province");
                        if (!jsonObject15.equals("")) {
                            strResult += "\n省份：" + jsonObject15;
                            jsonObject1.put("省份",jsonObject15);
                        }
                    }
                    if (jsonObject0.has("City")) {
                        String jsonObject16 = jsonObject0.getString("City");
                        if (!jsonObject16.equals("")) {
                            strResult += "\n城市：" + jsonObject16;
                            jsonObject1.put("城市",jsonObject16);
                        }
                    }
                    if (jsonObject0.has("Location")) {
                        String jsonObject17 = jsonObject0.getString("Location");
                        if (!jsonObject17.equals("")) {
                            strResult += "\n地点：" + jsonObject17;
                            jsonObject1.put("地点",jsonObject17);
                        }
                    }
                    // The log line precedes the listener call, and both run only if parsing
                    // finished.
                    Log.d(TAG, "onResult: jsonobject = "+jsonObject1.toString());
                    listener.onResult(strResult);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                listener.onResult(ocrError.getMessage());
            }
        });
    }

    /**
     * Train tickets go through the generic recognizeCommon call, which is given an explicit
     * endpoint string as its last argument instead of a dedicated SDK method. The reply uses
     * lowercase snake_case keys, and empty values are skipped.
     */
    public static void recTrainTicket(Context context, String filePath,ServiceListener listener) {
        final OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));

        // The endpoint string passed at the end selects the service for this request; the params
        // hold only the image file.
        OCR.getInstance(context).recognizeCommon(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {
                try {
                    String str = ocrResponseResult.getJsonRes();
                    JSONObject jsonObject = new JSONObject(str);
                    // words_result is parsed again into the field map, as in the other parsers.
                    String words_result = jsonObject.getString("words_result");
                    JSONObject jsonObject0 = new JSONObject(words_result);
                    JSONObject jsonObject1 = new JSONObject();

                    String strResult = "";
                    // The name line has no leading newline; every later field adds one, so a
                    // ticket without a name gives text starting with \n.
                    if (jsonObject0.has("name")) {
                        String jsonObject2 = jsonObject0.getString("name");
                        if (!jsonObject2.equals("")) {
                            strResult += "姓名：" + jsonObject2;
                            jsonObject1.put("姓名",jsonObject2);
                        }
                    }

                    // The ID number is shown and logged in full.
                    if (jsonObject0.has("id_num")) {
                        String jsonObject3 = jsonObject0.getString("id_num");
                        if (!jsonObject3.equals("")) {
                            strResult += "\n身份证号码：" + jsonObject3;
                            jsonObject1.put("身份证号码",jsonObject3);
                        }
                    }

                    if (jsonObject0.has("starting_station")) {
                        String jsonObject4 = jsonObject0.getString("starting_station");
                        if (!jsonObject4.equals("")) {
                            strResult += "\n起始站：" + jsonObject4;
                            jsonObject1.put("起始站",jsonObject4);
                        }
                    }
                    if (jsonObject0.has("destination_station")) {
                        String jsonObject5 = jsonObject0.getString("destination_station");
                        if (!jsonObject5.equals("")) {
                            strResult += "\n终点站：" + jsonObject5;
                            jsonObject1.put("终点站",jsonObject5);
                        }
                    }

                    if (jsonObject0.has("sales_station")) {
                        String jsonObject6 = jsonObject0.getString("sales_station");
                        if (!jsonObject6.equals("")) {
                            strResult += "\n售票点：" + jsonObject6;
                            jsonObject1.put("售票点",jsonObject6);
                        }
                    }
                    if (jsonObject0.has("date")) {
                        String jsonObject7 = jsonObject0.getString("date");
                        if (!jsonObject7.equals("")) {
                            strResult += "\n日期：" + jsonObject7;
                            jsonObject1.put("日期",jsonObject7);
                        }
                    }
                    if (jsonObject0.has("time")) {
                        String jsonObject8 = jsonObject0.getString("time");
                        if (!jsonObject8.equals("")) {
                            strResult += "\n时间：" + jsonObject8;
                            jsonObject1.put("时间",jsonObject8);
                        }
                    }
                    if (jsonObject0.has("ticket_num")) {
                        String jsonObject9 = jsonObject0.getString("ticket_num");
                        if (!jsonObject9.equals("")) {
                            strResult += "\n火车票号码：" + jsonObject9;
                            jsonObject1.put("火车票号码",jsonObject9);
                        }
                    }
                    if (jsonObject0.has("train_num")) {
                        String jsonObject10 = jsonObject0.getString("train_num");
                        if (!jsonObject10.equals("")) {
                            strResult += "\n车次编号：" + jsonObject10;
                            jsonObject1.put("车次编号",jsonObject10);
                        }
                    }
                    // Ticket price is copied as text; nothing is parsed as a number.
                    if (jsonObject0.has("ticket_rates")) {
                        String jsonObject11 = jsonObject0.getString("ticket_rates");
                        if (!jsonObject11.equals("")) {
                            strResult += "\n车票售价：" + jsonObject11;
                            jsonObject1.put("车票售价",jsonObject11);
                        }
                    }
                    if (jsonObject0.has("serial_number")) {
                        String jsonObject12 = jsonObject0.getString("serial_number");
                        if (!jsonObject12.equals("")) {
                            strResult += "\n序列号：" + jsonObject12;
                            jsonObject1.put("序列号",jsonObject12);
                        }
                    }
                    if (jsonObject0.has("seat_category")) {
                        String jsonObject13 = jsonObject0.getString("seat_category");
                        if (!jsonObject13.equals("")) {
                            strResult += "\n座次：" + jsonObject13;
                            jsonObject1.put("座次",jsonObject13);
                        }
                    }
                    if (jsonObject0.has("seat_num")) {
                        String jsonObject14 = jsonObject0.getString("seat_num");
                        if (!jsonObject14.equals("")) {
                            strResult += "\n座位号：" + jsonObject14;
                            jsonObject1.put("座位号",jsonObject14);
                        }
                    }
                    // The listener is called before logging; the catch takes any Exception, so a
                    // parse failure before this point means no callback.
                    listener.onResult(strResult);
                    Log.d(TAG, "onResult: jsonobject = " + jsonObject1.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                listener.onResult(ocrError.getMessage());
            }
        }, "https://aip.baidubce.com/rest/2.0/ocr/v1/train_ticket?");
    }

    /**
     * Recognizes a general machine-printed invoice through recoginzeNormalMachineInvoice. The
     * layout mirrors the VAT parser with fewer fields, and blank lines come before 商品名称, 商品编号,
     * 大写金额 and 图标编号.
     */
    public static void recNormalMachineInvoice(Context context, String filePath,ServiceListener listener) {
        final OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        // The params carry only the image file.
        OCR.getInstance(context).recoginzeNormalMachineInvoice(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {
                try {
                    String str = ocrResponseResult.getJsonRes();
                    JSONObject jsonObject = new JSONObject(str);
                    String words_result = jsonObject.getString("words_result");

                    JSONObject jsonObject0 = new JSONObject(words_result);

                    String strResult = "";
                    JSONObject jsonObject1 = new JSONObject();
                    // The invoice type line has no leading newline; a result without it starts
                    // with \n.
                    if (jsonObject0.has("InvoiceType")) {
                        String jsonObject2 = jsonObject0.getString("InvoiceType");
                        if (!jsonObject2.equals("")) {
                            strResult += "发票类型：" + jsonObject2;
                            jsonObject1.put("发票类型",jsonObject2);
                        }
                    }

                    if (jsonObject0.has("CheckCode")) {
                        String jsonObject3 = jsonObject0.getString("CheckCode");
                        if (!jsonObject3.equals("")) {
                            strResult += "\n校验码：" + jsonObject3;
                            jsonObject1.put("校验码",jsonObject3);
                        }
                    }

                    if (jsonObject0.has("InvoiceCode")) {
                        String jsonObject4 = jsonObject0.getString("InvoiceCode");
                        if (!jsonObject4.equals("")) {
                            strResult += "\n发票代码：" + jsonObject4;
                            jsonObject1.put("发票代码",jsonObject4);
                        }
                    }
                    if (jsonObject0.has("InvoiceNum")) {
                        String jsonObject5 = jsonObject0.getString("InvoiceNum");
                        if (!jsonObject5.equals("")) {
                            strResult += "\n发票号码：" + jsonObject5;
                            jsonObject1.put("发票号码",jsonObject5);
                        }
                    }
                    if (jsonObject0.has("InvoiceDate")) {
                        String jsonObject6 = jsonObject0.getString("InvoiceDate");
                        if (!jsonObject6.equals("")) {
                            strResult += "\n发票日期：" + jsonObject6;
                            jsonObject1.put("发票日期",jsonObject6);
                        }
                    }
                    if (jsonObject0.has("Time")) {
                        String jsonObject7 = jsonObject0.getString("Time");
                        if (!jsonObject7.equals("")) {
                            strResult += "\n发票时间：" + jsonObject7;
                            jsonObject1.put("发票时间",jsonObject7);
                        }
                    }
                    if (jsonObject0.has("IndustrySort")) {
                        String jsonObject8 = jsonObject0.getString("IndustrySort");
                        if (!jsonObject8.equals("")) {
                            strResult += "\n行业分类：" + jsonObject8;
                            jsonObject1.put("行业分类",jsonObject8);
                        }
                    }

                    if (jsonObject0.has("PurchaserName")) {
                        String jsonObject9 = jsonObject0.getString("PurchaserName");
                        if (!jsonObject9.equals("")) {
                            strResult += "\n买方名称：" + jsonObject9;
                            jsonObject1.put("买方名称",jsonObject9);
                        }
                    }

                    if (jsonObject0.has("PurchaserRegisterNum")) {
                        String jsonObject10 = jsonObject0.getString("PurchaserRegisterNum");
                        if (!jsonObject10.equals("")) {
                            strResult += "\n买方纳税人识别号：" + jsonObject10;
                            jsonObject1.put("买方纳税人识别号",jsonObject10);
                        }
                    }
                    if (jsonObject0.has("SellerName")) {
                        String jsonObject11 = jsonObject0.getString("SellerName");
                        if (!jsonObject11.equals("")) {
                            strResult += "\n卖方名称：" + jsonObject11;
                            jsonObject1.put("卖方名称",jsonObject11);
                        }
                    }

                    if (jsonObject0.has("SellerRegisterNum")) {
                        String jsonObject12 = jsonObject0.getString("SellerRegisterNum");
                        if (!jsonObject12.equals("")) {
                            strResult += "\n卖方纳税人识别号：" + jsonObject12;
                            jsonObject1.put("卖方纳税人识别号",jsonObject12);
                        }
                    }
                    // These Commodity arrays are read the same way as in the VAT parser: every
                    // entry's "word", joined with "，". An empty array is skipped.
                    if (jsonObject0.has("CommodityName")) {
                        String jsonObject13 = jsonObject0.getString("CommodityName");
                        jsonObject13 = jsonObject13.replace("[", "");
                        jsonObject13 = jsonObject13.replace("]", "");
                        if (!jsonObject13.equals("")) {
                            strResult += "\n\n商品名称：" + joinWords(jsonObject0.getJSONArray("CommodityName"));
                            jsonObject1.put("商品名称",joinWords(jsonObject0.getJSONArray("CommodityName")));
                        }
                    }

                    // The commodity number line also starts with a blank line, so names and
                    // numbers form two separate groups.
                    if (jsonObject0.has("CommodityNum")) {
                        String jsonObject14 = jsonObject0.getString("CommodityNum");
                        jsonObject14 = jsonObject14.replace("[", "");
                        jsonObject14 = jsonObject14.replace("]", "");
                        if (!jsonObject14.equals("")) {
                            strResult += "\n\n商品编号：" + joinWords(jsonObject0.getJSONArray("CommodityNum"));
                            jsonObject1.put("商品编号",joinWords(jsonObject0.getJSONArray("CommodityNum")));
                        }
                    }
                    if (jsonObject0.has("CommodityPrice")) {
                        String jsonObject15 = jsonObject0.getString("CommodityPrice");
                        jsonObject15 = jsonObject15.replace("[", "");
                        jsonObject15 = jsonObject15.replace("]", "");
                        if (!jsonObject15.equals("")) {
                            strResult += "\n商品单价：" + joinWords(jsonObject0.getJSONArray("CommodityPrice"));
                            jsonObject1.put("商品单价",joinWords(jsonObject0.getJSONArray("CommodityPrice")));
                        }
                    }
                    if (jsonObject0.has("CommodityAmount")) {
                        String jsonObject16 = jsonObject0.getString("CommodityAmount");
                        jsonObject16 = jsonObject16.replace("[", "");
                        jsonObject16 = jsonObject16.replace("]", "");
                        if (!jsonObject16.equals("")) {
                            strResult += "\n商品数量：" + joinWords(jsonObject0.getJSONArray("CommodityAmount"));
                            jsonObject1.put("商品数量",joinWords(jsonObject0.getJSONArray("CommodityAmount")));
                        }
                    }
                    if (jsonObject0.has("CommodityUnit")) {
                        String jsonObject17 = jsonObject0.getString("CommodityUnit");
                        jsonObject17 = jsonObject17.replace("[", "");
                        jsonObject17 = jsonObject17.replace("]", "");
                        if (!jsonObject17.equals("")) {
                            strResult += "\n商品单位：" + joinWords(jsonObject0.getJSONArray("CommodityUnit"));
                            jsonObject1.put("商品单位",joinWords(jsonObject0.getJSONArray("CommodityUnit")));
                        }
                    }
                    // Amounts in words and figures and the total tax are scalar strings, shown
                    // when non-empty.
                    if (jsonObject0.has("AmountInWords")) {
                        String jsonObject18 = jsonObject0.getString("AmountInWords");
                        if (!jsonObject18.equals("")) {
                            strResult += "\n\n大写金额：" + jsonObject18;
                            jsonObject1.put("大写金额",jsonObject18);
                        }
                    }
                    if (jsonObject0.has("AmountInFiguers")) {
                        String jsonObject19 = jsonObject0.getString("AmountInFiguers");
                        if (!jsonObject19.equals("")) {
                            strResult += "\n小写金额：" + jsonObject19;
                            jsonObject1.put("小写金额",jsonObject19);
                        }
                    }
                    if (jsonObject0.has("TotalTax")) {
                        String jsonObject20 = jsonObject0.getString("TotalTax");
                        if (!jsonObject20.equals("")) {
                            strResult += "\n总税额：" + jsonObject20;
                            jsonObject1.put("总税额",jsonObject20);
                        }
                    }

                    if (jsonObject0.has("SheetNum")) {
                        String jsonObject21 = jsonObject0.getString("SheetNum");
                        if (!jsonObject21.equals("")) {
                            strResult += "\n\n图标编号：" + jsonObject21;
                            jsonObject1.put("图标编号",jsonObject21);
                        }
                    }

                    if (jsonObject0.has("Province")) {
                        String jsonObject22 = jsonObject0.getString("Province");
                        if (!jsonObject22.equals("")) {
                            strResult += "\n省份：" + jsonObject22;
                            jsonObject1.put("省份",jsonObject22);
                        }
                    }
                    if (jsonObject0.has("City")) {
                        String jsonObject23 = jsonObject0.getString("City");
                        if (!jsonObject23.equals("")) {
                            strResult += "\n城市：" + jsonObject23;
                            jsonObject1.put("城市",jsonObject23);
                        }
                    }
                    // The machine number is read last and shown under 机器码.
                    if (jsonObject0.has("MachineNum")) {
                        String jsonObject24 = jsonObject0.getString("MachineNum");
                        if (!jsonObject24.equals("")) {
                            strResult += "\n机器码：" + jsonObject24;
                            jsonObject1.put("机器码",jsonObject24);
                        }
                    }
                    // Log and text carry the same pairs before the listener is called.
                    Log.d(TAG, "onResult: jsonobject = "+jsonObject1.toString());
                    listener.onResult(strResult);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                listener.onResult(ocrError.getMessage());
            }
        });
    }

    /**
     * Reads QR codes and barcodes. The codes_result array is unwrapped by text and its object's
     * text array becomes the output, one entry per line; if the expected keys are missing, the
     * fixed message 未能进行识别 is returned instead.
     */
    public static void recQrcode(Context context, String filePath,ServiceListener listener) {
        LogUtils.d("识别二维码条形码： recQrcode");
        final OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));


        // The params carry only the image file.
        OCR.getInstance(context).recognizeQrcode(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult ocrResponseResult) {
                try {
                    String str = ocrResponseResult.getJsonRes();
                    JSONObject jsonObject = new JSONObject(str);
                    // The reply is read under codes_result, not words_result, and its text is kept
                    // as a string for the unwrapping below.
                    String codes_result = jsonObject.getString("codes_result");
                    LogUtils.d("识别二维码条形码： codes_result = " + codes_result);

                    // Cuts the first and last characters, the array brackets, so [{...}] becomes
                    // {...}. An empty array [] becomes an empty string, which fails the key check
                    // below and yields 未能进行识别. Text shorter than two characters makes substring
                    // throw, caught below with no callback.
                    String str2 = codes_result.substring(1,codes_result.length()-1);
                    LogUtils.d("识别二维码条形码： codes_result2 = " + str2);
                    String strResult = "";
                    // The check is a plain substring search on the JSON text, so both quoted key
                    // names must appear somewhere in it before parsing goes ahead.
                    if (str2.contains("\"text\"") && str2.contains("\"type\"")){
                        JSONObject jsonObject2 = new JSONObject(str2);
                        // text is read once as a string only for logging; the output uses the
                        // JSONArray read below.
                        String text = jsonObject2.getString("text");
                        LogUtils.d("识别二维码条形码： text = " + text);

                        // text holds a string array. It is read as a JSONArray, so each entry
                        // comes back whole and unescaped, commas included. An empty array gives "".
                        JSONArray text2 = jsonObject2.getJSONArray("text");

                        // Only the last entry has no trailing newline, so n entries give n-1
                        // separators. Example: ["abc","def"] gives abc\ndef.
                        for (int i=0;i<text2.length();i++){
                            // The last index is length minus one, so the final entry gets no
                            // trailing newline.
                            if(i == (text2.length()-1)){
                                strResult += text2.getString(i);
                            }else {
                                strResult += text2.getString(i) + "\n";
                            }
                        }
                    }else {
                        // This message is passed to the listener like recognized text, so the
                        // caller cannot tell it apart from a code whose content is the same text.
                        strResult = "未能进行识别";
                    }
                    // Either branch ends here, so the listener is called once for any reply that
                    // parses; an exception from the steps above skips it.
                    listener.onResult(strResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                listener.onResult(ocrError.getMessage());
                // The error message is logged after it is passed on.
                LogUtils.d("识别二维码条形码： " + ocrError.getMessage());

            }
        });
    }

    /**
     * Joins the word values of an array of objects with a full-width comma, in array order.
     * Example: [{"word":"2"},{"word":"3"}] returns 2，3; one entry returns its word alone, and an
     * empty array returns an empty string. A non-object entry or one without word throws
     * JSONException to the caller, ending that caller's parse.
     */
    private static String joinWords(JSONArray array) throws JSONException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length(); i++) {
            // The separator goes before every entry except the first, so n entries give n-1 commas
            // and no trailing comma.
            if (i > 0) {
                sb.append("，");
            }
            // getJSONObject and getString both throw rather than return null, so a bad entry never
            // adds text.
            sb.append(array.getJSONObject(i).getString("word"));
        }
        // The result is built fresh on each call, so the two calls per field in the invoice
        // parsers give equal strings.
        return sb.toString();
    }

}
