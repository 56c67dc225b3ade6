// Stand-in for the WeChat open SDK (served, but its classes fail the host JVM's bytecode verifier under
// Robolectric; WeChat itself is an outside app). A message: title, description, thumbnail and its content object.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** The content of a message (web page, file, image, text). */
    public interface IMediaObject {
    }
}
