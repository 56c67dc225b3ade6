/*
 * Parcelable media entry holding a path, a thumbnail, an md5, a local path and an add flag. Two
 * static factories build lists of entries, one from JSON text and one from image picker items.
 * writeToParcel and the Parcel constructor must agree on field order, and CREATOR rebuilds
 * instances and arrays from a Parcel.
 */
package com.quavibex.user.zcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.bean.ImageItem;

import app.log.GsonHolder;

import java.util.ArrayList;
import java.util.List;

public class MediaBean implements Parcelable {
    private String path;
    private boolean isAddBean;
    private String thumbnail;
    /**
     * Marked transient, yet writeToParcel still writes it, so it survives parceling.
     */
    private transient String md5;
    private String localPath;

    public MediaBean() {
    }

    /**
     * Reads path, thumbnail, md5, localPath, then the flag byte, which matches writeToParcel but
     * not the order in which the fields are declared. A nonzero byte reads as true.
     */
    public MediaBean(Parcel in) {
        path = in.readString();
        thumbnail = in.readString();
        md5 = in.readString();
        localPath = in.readString();
        isAddBean = in.readByte() != 0;
    }

    /**
     * Each of these convenience constructors sets only the values it takes. The other strings stay
     * null, and the flag stays false unless it is passed.
     */
    public MediaBean(String path, boolean isAddBean) {
        this.path = path;
        this.isAddBean = isAddBean;
    }

    public MediaBean(boolean isAddBean) {
        this.isAddBean = isAddBean;
    }

    public MediaBean(String path) {
        this.path = path;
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
        parcel.writeString(this.path);
        parcel.writeString(this.thumbnail);
        parcel.writeString(this.md5);
        parcel.writeString(this.localPath);
        parcel.writeByte((byte) (this.isAddBean ? 1 : 0));
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getMd5() {
        return md5;
    }

    public String getPath() {
        return path;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isAddBean() {
        return isAddBean;
    }

    public void setAddBean(boolean addBean) {
        isAddBean = addBean;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Null or empty text returns a new empty list without parsing. Otherwise the JSON array is
     * read as List<MediaBean> through the TypeToken's generic type, which a plain class literal
     * cannot carry because of erasure.
     */
    public static List<MediaBean> fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return GsonHolder.getInstance().fromJson(json, new TypeToken<List<MediaBean>>() {
        }.getType());
    }

    /**
     * Copies only each item's path, so the other strings stay null and the flag false. An empty
     * input gives an empty list, and a null input throws NullPointerException in the loop.
     */
    public static List<MediaBean> fromImageItems(List<ImageItem> imageItems) {
        List<MediaBean> mediaBeans = new ArrayList<>();
        for (ImageItem item : imageItems) {
            mediaBeans.add(new MediaBean(item.path));
        }
        return mediaBeans;
    }

    /**
     * 负责创建类的实例
     */

    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {

        /**
         * 将Parcel内的数据取出，写入到类实例中
         */
        @Override
        public MediaBean createFromParcel(Parcel parcel) {
            return new MediaBean(parcel);
        }

        /**
         * 创建类的指定长度的数组（长度为size）
         */
        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };

}
