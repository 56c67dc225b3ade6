/*
 * Serializable share record with an id, a name and two int classifiers, shareType and type, plus
 * named constants for states and types. No method reads these constants, and the setters accept
 * any int, so nothing here ties either field to them.
 */
package app.order.entity;

import java.io.Serializable;

public class ShareInfo implements Serializable {

    private int shareId;
    private String shareName;
    private int shareType;
    /**
     * Separate from shareType; both default to 0, which matches none of the constants below.
     */
    private int type;

    public static final int SHARE_STATE_TWO = 2;
    public static final int SHARE_STATE_ONE = 1;

    public static final int SHARE_TYPE_ONE = 1;
    public static final int SHARE_TYPE_TWO = 2;
    public static final int SHARE_TYPE_THREE = 3;


    public int getShareId() {
        return shareId;
    }

    public String getShareName() {
        return shareName;
    }

    public int getShareType() {
        return shareType;
    }

    public int getType() {
        return type;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
