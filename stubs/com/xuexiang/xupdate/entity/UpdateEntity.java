// Stand-in for the XUpdate library (not served): a new version and how it is offered.
package com.xuexiang.xupdate.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateEntity implements Parcelable {
    private boolean hasUpdate;
    private boolean force;
    private boolean ignorable;
    private boolean silent;
    private boolean autoInstall;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private DownloadEntity downLoadEntity = new DownloadEntity();

    public UpdateEntity() {}

    protected UpdateEntity(Parcel in) {
        hasUpdate = in.readByte() != 0;
        force = in.readByte() != 0;
        ignorable = in.readByte() != 0;
        silent = in.readByte() != 0;
        autoInstall = in.readByte() != 0;
        versionCode = in.readInt();
        versionName = in.readString();
        updateContent = in.readString();
        downLoadEntity = in.readParcelable(DownloadEntity.class.getClassLoader());
    }

    public boolean getHasUpdate() { return hasUpdate; }

    /**
     * Setters here return void, except setDownLoadEntity, while XUpdate's UpdateEntity setters
     * return the entity so that calls can be chained.
     */
    public void setHasUpdate(boolean hasUpdate) { this.hasUpdate = hasUpdate; }

    public boolean isForce() { return force; }

    public void setForce(boolean force) { this.force = force; }

    public boolean isIgnorable() { return ignorable; }

    public void setIgnorable(boolean ignorable) { this.ignorable = ignorable; }

    public boolean isSilent() { return silent; }

    public void setSilent(boolean silent) { this.silent = silent; }

    public boolean isAutoInstall() { return autoInstall; }

    public void setAutoInstall(boolean autoInstall) { this.autoInstall = autoInstall; }

    public int getVersionCode() { return versionCode; }

    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }

    public String getVersionName() { return versionName; }

    public void setVersionName(String versionName) { this.versionName = versionName; }

    public String getUpdateContent() { return updateContent; }

    public void setUpdateContent(String updateContent) { this.updateContent = updateContent; }

    public DownloadEntity getDownLoadEntity() { return downLoadEntity; }

    public UpdateEntity setDownLoadEntity(DownloadEntity downLoadEntity) {
        this.downLoadEntity = downLoadEntity;
        return this;
    }

    public String getMd5() { return downLoadEntity == null ? null : downLoadEntity.getMd5(); }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasUpdate ? 1 : 0));
        dest.writeByte((byte) (force ? 1 : 0));
        dest.writeByte((byte) (ignorable ? 1 : 0));
        dest.writeByte((byte) (silent ? 1 : 0));
        dest.writeByte((byte) (autoInstall ? 1 : 0));
        dest.writeInt(versionCode);
        dest.writeString(versionName);
        dest.writeString(updateContent);
        dest.writeParcelable(downLoadEntity, flags);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<UpdateEntity> CREATOR = new Creator<UpdateEntity>() {
        @Override
        public UpdateEntity createFromParcel(Parcel in) { return new UpdateEntity(in); }

        @Override
        public UpdateEntity[] newArray(int size) { return new UpdateEntity[size]; }
    };
}
