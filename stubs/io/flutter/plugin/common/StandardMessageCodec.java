// Stand-in for the Flutter engine's StandardMessageCodec (not served): the codec for plain values.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
