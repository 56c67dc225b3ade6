package com.quavibex.znet.model;

/**
 * The failure carried by {@link NetResult.Error}: the envelope's code and msg when the server
 * answered with a non-zero code, or code -1 and the cause's message when the call itself failed.
 * Written in Java because callers read the message both as a property and as a method call.
 */
public class ResponseException extends Exception {
    private final int code;
    private final String errorMessage;

    /**
     * Has no cause; used for envelopes with a non-zero code.
     */
    public ResponseException(int code, String errorMessage) {
        this(code, errorMessage, null);
    }

    public ResponseException(int code, String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    /**
     * getCode and getErrorCode return the same code. The four message accessors below all return
     * the same text.
     */
    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String errorMessage() {
        return errorMessage;
    }

    public String getErrorMsg() {
        return errorMessage;
    }

    public String getMsg() {
        return errorMessage;
    }
}
