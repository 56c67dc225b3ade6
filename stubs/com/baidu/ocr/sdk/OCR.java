// Stand-in for the Baidu OCR SDK (not served): no recognition service is reachable here. The access token is
// issued locally; an ID card is "read" from the text the picked image carries (its PNG text chunks, keyed by
// the IDCardResult field names), and an image without such text reads nothing. Bank cards and business
// licences report NETWORK_REQUEST_ERROR through their listener.
package com.baidu.ocr.sdk;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
    private static OCR instance;

    private final Context context;
    private AccessToken accessToken;

    private OCR(Context context) {
        this.context = context;
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        // The token is made up locally and handed to the listener before this returns. The SDK's
        // initAccessToken instead requests a token from the OCR service over the network.
        accessToken = new AccessToken("local-" + UUID.randomUUID(), "{}");
        listener.onResult(accessToken);
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        // No recognition runs here. The fields come from the image's PNG text chunks named after
        // IDCardResult fields, where the SDK would send the image to the OCR service. An image
        // without such chunks gets NOTHING_RECOGNIZED.
        Map<String, String> text = imageText(params.getImageFile());
        String[] fields = "back".equals(params.getIdCardSide())
                ? new String[]{"signDate", "expiryDate", "issueAuthority"}
                : new String[]{"name", "birthday", "idNumber", "address"};
        Map<String, String> words = new HashMap<>();
        for (String field : fields) {
            if (text.containsKey(field)) words.put(field, text.get(field));
        }
        if (words.isEmpty()) {
            listener.onError(new OCRError(OCRError.ErrorCode.NOTHING_RECOGNIZED, "no text on the image"));
        } else {
            listener.onResult(new IDCardResult(words));
        }
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        // This always fails with NETWORK_REQUEST_ERROR and sends nothing, unlike the SDK, which
        // sends the image to the service; recognizeBusinessLicense below does the same.
        listener.onError(unreachable());
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        listener.onError(unreachable());
    }

    /** Drops the token and this instance; the next getInstance starts afresh. */
    public void release() {
        accessToken = null;
        synchronized (OCR.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /** The text chunks (tEXt, uncompressed iTXt) of a PNG file by keyword; empty for any other file. */
    private static Map<String, String> imageText(File file) {
        Map<String, String> text = new HashMap<>();
        if (file == null) return text;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            byte[] signature = new byte[8];
            in.readFully(signature);
            if (!Arrays.equals(signature, PNG_SIGNATURE)) return text;
            while (true) {
                int length = in.readInt();
                byte[] type = new byte[4];
                in.readFully(type);
                byte[] data = new byte[length];
                in.readFully(data);
                in.readInt(); // CRC
                String chunk = new String(type, StandardCharsets.ISO_8859_1);
                int end = indexOfZero(data, 0);
                if (chunk.equals("tEXt") && end > 0) {
                    text.put(new String(data, 0, end, StandardCharsets.ISO_8859_1),
                            new String(data, end + 1, length - end - 1, StandardCharsets.ISO_8859_1));
                } else if (chunk.equals("iTXt") && end > 0 && end + 2 < length && data[end + 1] == 0) {
                    int language = indexOfZero(data, end + 3);
                    int translated = language < 0 ? -1 : indexOfZero(data, language + 1);
                    if (translated >= 0) {
                        text.put(new String(data, 0, end, StandardCharsets.ISO_8859_1),
                                new String(data, translated + 1, length - translated - 1, StandardCharsets.UTF_8));
                    }
                } else if (chunk.equals("IEND")) {
                    break;
                }
            }
        } catch (IOException e) {
            // An unreadable or cut-off file reads as far as it goes.
        }
        return text;
    }

    private static int indexOfZero(byte[] data, int from) {
        for (int i = from; i < data.length; i++) {
            if (data[i] == 0) return i;
        }
        return -1;
    }

    private static OCRError unreachable() {
        return new OCRError(OCRError.ErrorCode.NETWORK_REQUEST_ERROR, "OCR service is not reachable");
    }
}
