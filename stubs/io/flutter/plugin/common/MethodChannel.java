// Stand-in for the Flutter engine's MethodChannel (not served): named channel of method calls over
// a BinaryMessenger. Calls from native to Dart get no reply when no Dart side is running.
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, final Result callback) {
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : reply -> {
            if (reply instanceof ErrorEnvelope) {
                ErrorEnvelope error = (ErrorEnvelope) reply;
                callback.error(error.code, error.message, error.details);
            } else if (reply == NOT_IMPLEMENTED) {
                callback.notImplemented();
            } else {
                // A null reply ends in success(null) here, while the engine's MethodChannel calls
                // notImplemented for an empty reply.
                callback.success(reply);
            }
        });
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = (MethodCall) message;
            // Exceptions thrown by the handler reach the sender here, while the engine's
            // MethodChannel catches a RuntimeException and replies with an error coded "error".
            handler.onMethodCall(call, new Result() {
                @Override
                public void success(Object result) { reply.reply(result); }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    reply.reply(new ErrorEnvelope(errorCode, errorMessage, errorDetails));
                }

                @Override
                public void notImplemented() { reply.reply(NOT_IMPLEMENTED); }
            });
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    /** Reply value standing for notImplemented. */
    public static final Object NOT_IMPLEMENTED = new Object();

    /** Reply value carrying an error. */
    public static final class ErrorEnvelope {
        public final String code;
        public final String message;
        public final Object details;

        public ErrorEnvelope(String code, String message, Object details) {
            this.code = code;
            this.message = message;
            this.details = details;
        }
    }
}
