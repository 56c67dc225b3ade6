// Stand-in for the XUpdate library (not served): look of the update prompt.
package com.xuexiang.xupdate.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PromptEntity implements Parcelable {
    /** -1: not set, the prompt uses the app's theme colour and top image. */
    private int themeColor = -1;
    private int topResId = -1;
    private int buttonTextColor;
    private boolean supportBackgroundUpdate;
    private float widthRatio;
    private float heightRatio;

    public PromptEntity() {}

    protected PromptEntity(Parcel in) {
        themeColor = in.readInt();
        topResId = in.readInt();
        buttonTextColor = in.readInt();
        supportBackgroundUpdate = in.readByte() != 0;
        widthRatio = in.readFloat();
        heightRatio = in.readFloat();
    }

    public int getThemeColor() { return themeColor; }

    public int getTopResId() { return topResId; }

    public int getButtonTextColor() { return buttonTextColor; }

    public boolean isSupportBackgroundUpdate() { return supportBackgroundUpdate; }

    public float getWidthRatio() { return widthRatio; }

    public float getHeightRatio() { return heightRatio; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(themeColor);
        dest.writeInt(topResId);
        dest.writeInt(buttonTextColor);
        dest.writeByte((byte) (supportBackgroundUpdate ? 1 : 0));
        dest.writeFloat(widthRatio);
        dest.writeFloat(heightRatio);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<PromptEntity> CREATOR = new Creator<PromptEntity>() {
        @Override
        public PromptEntity createFromParcel(Parcel in) { return new PromptEntity(in); }

        @Override
        public PromptEntity[] newArray(int size) { return new PromptEntity[size]; }
    };
}
