// Stand-in for the WeChat open SDK (served, but its classes fail the host JVM's bytecode verifier under
// Robolectric; WeChat itself is an outside app). Plain text.
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;
}
