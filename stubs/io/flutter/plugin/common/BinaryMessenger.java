// Stand-in for the Flutter engine's BinaryMessenger (not served). With no engine there is no
// byte encoding: messages travel as the decoded objects the channels were given.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sends a message to the Dart side of a channel; callback gets the Dart reply, if any. */
    void send(String channel, Object message, BinaryReply callback);

    /** Sets (or with null, clears) the native handler of a channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
