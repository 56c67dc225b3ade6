// Stand-in for the Flutter engine's MessageCodec (not served): marks the message type of a channel.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
