/*
 * Parcelable holder of a file path, a file name and an add flag, with getters and setters.
 * writeToParcel and the Parcel constructor move the three fields in the same order. CREATOR lets
 * Android rebuild single instances and arrays from a Parcel.
 */
package com.quavibex.user.zcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FormFileBean implements Parcelable {
    private String filePath;
    private String fileName;
    private boolean isAddBean;

    /**
     * Leaves both strings null and the flag false until the setters are called.
     */
    public FormFileBean() {
    }

    /**
     * Reads in the order writeToParcel writes: filePath, fileName, then one byte. Any nonzero byte
     * reads as true, so the 1 written for true round-trips.
     */
    public FormFileBean(Parcel in) {
        filePath = in.readString();
        fileName = in.readString();
        isAddBean = in.readByte() != 0;
    }

    /**
     * 指定Parcelable的内容描述信息
     *
     * @return int
     * 内容描述信息
     */
    @Override
    public int describeContents() {
        // 返回当前对象的内容描述信息
        // 如果含有文件类型的数据，那么就必须返回CONTENTS_FILE_DESCRIPTOR
        return 0;
    }

    /**
     * 将类的数据写入外部提供的Parcel中
     *
     * @param parcel 打包后的类
     * @param i      描述当前对象的标志位
     */

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Changing this order without changing the Parcel constructor would shift every field that
        // is read back.
        parcel.writeString(this.filePath);
        parcel.writeString(this.fileName);
        parcel.writeByte((byte) (this.isAddBean ? 1 : 0));
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isAddBean() {
        return isAddBean;
    }

    public void setAddBean(boolean addBean) {
        isAddBean = addBean;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * 负责创建类的实例
     */

    public static final Creator<FormFileBean> CREATOR = new Creator<FormFileBean>() {

        /**
         * 将Parcel内的数据取出，写入到类实例中
         */
        @Override
        public FormFileBean createFromParcel(Parcel parcel) {
            return new FormFileBean(parcel);
        }

        /**
         * 创建类的指定长度的数组（长度为size）
         */
        @Override
        public FormFileBean[] newArray(int size) {
            return new FormFileBean[size];
        }
    };
}
