// Stand-in for the Baidu OCR SDK (not served): the OCR service's access token.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;
    private final String tokenJson;

    public AccessToken(String accessToken, String tokenJson) {
        this.accessToken = accessToken;
        this.tokenJson = tokenJson;
    }

    public String getAccessToken() { return accessToken; }

    public String getTokenJson() { return tokenJson; }
}
