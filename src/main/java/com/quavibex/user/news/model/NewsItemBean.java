/*
 * Bean for one news entry. writeToParcel writes nineteen fields with writeValue, then writes the
 * covers as a list of their paths. The Parcel constructor reads them back in the same order and
 * rebuilds a CoverBean from each path. Besides the two transient fields, the setters cover
 * likeCount, supportStatus and covers, so these are the parts a screen can change after loading.
 */
package com.quavibex.user.news.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * One entry of the news list. covers is filled on the client from extraJson (a JSON list of
 * CoverBean); lastLikeTime only throttles like taps and is neither sent nor parcelled.
 */
public class NewsItemBean implements Parcelable {
    private Long id;
    private Long contentId;
    private String title;
    private Integer type;
    private Integer newsType;
    private Integer rowType;
    private Integer displayType;
    private Integer tagType;
    private String tagText;
    private String label;
    private String source;
    private Long publishTime;
    private Integer flag;
    private Long likeCount;
    private Long commentCount;
    private Long collectCount;
    private Integer likeStatus;
    private Integer supportStatus;
    private String extraJson;
    private ArrayList<CoverBean> covers;
    /**
     * Zero until setLastLikeTime is called; because it is not parcelled, a copy read from a parcel
     * starts at zero again.
     */
    private transient long lastLikeTime;
    // The search keyword shown highlighted in search results; set locally, never parcelled.
    private transient String keyword;

    public NewsItemBean() {
    }

    protected NewsItemBean(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Each readValue returns the boxed value or null and is cast to the field's type; the
        // order must match writeToParcel field for field.
        id = (Long) in.readValue(loader);
        contentId = (Long) in.readValue(loader);
        title = (String) in.readValue(loader);
        type = (Integer) in.readValue(loader);
        newsType = (Integer) in.readValue(loader);
        rowType = (Integer) in.readValue(loader);
        displayType = (Integer) in.readValue(loader);
        tagType = (Integer) in.readValue(loader);
        tagText = (String) in.readValue(loader);
        label = (String) in.readValue(loader);
        source = (String) in.readValue(loader);
        publishTime = (Long) in.readValue(loader);
        flag = (Integer) in.readValue(loader);
        likeCount = (Long) in.readValue(loader);
        commentCount = (Long) in.readValue(loader);
        collectCount = (Long) in.readValue(loader);
        likeStatus = (Integer) in.readValue(loader);
        supportStatus = (Integer) in.readValue(loader);
        extraJson = (String) in.readValue(loader);
        // A null list read here leaves covers null, while an empty list gives an empty covers
        // list.
        ArrayList<String> paths = in.createStringArrayList();
        if (paths != null) {
            covers = new ArrayList<>();
            for (String path : paths) {
                // Each cover is rebuilt from its path alone.
                covers.add(new CoverBean(path));
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(contentId);
        dest.writeValue(title);
        dest.writeValue(type);
        dest.writeValue(newsType);
        dest.writeValue(rowType);
        dest.writeValue(displayType);
        dest.writeValue(tagType);
        dest.writeValue(tagText);
        dest.writeValue(label);
        dest.writeValue(source);
        dest.writeValue(publishTime);
        dest.writeValue(flag);
        dest.writeValue(likeCount);
        dest.writeValue(commentCount);
        dest.writeValue(collectCount);
        dest.writeValue(likeStatus);
        dest.writeValue(supportStatus);
        dest.writeValue(extraJson);
        // Null covers are written as a null list, so the reader gets null back rather than an
        // empty list.
        ArrayList<String> paths = null;
        if (covers != null) {
            paths = new ArrayList<>();
            for (CoverBean cover : covers) {
                // A null cover becomes a null path, which keeps the list's size; on reading it
                // comes back as a CoverBean built from null.
                paths.add(cover == null ? null : cover.getPath());
            }
        }
        // writeStringList also accepts null, and createStringArrayList returns null for it.
        dest.writeStringList(paths);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to the Parcel constructor, so the read order is defined there.
     */
    public static final Creator<NewsItemBean> CREATOR = new Creator<NewsItemBean>() {
        @Override
        public NewsItemBean createFromParcel(Parcel in) {
            return new NewsItemBean(in);
        }

        @Override
        public NewsItemBean[] newArray(int size) {
            return new NewsItemBean[size];
        }
    };

    public Long getId() {
        return id;
    }

    public Long getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public Integer getNewsType() {
        return newsType;
    }

    public Integer getRowType() {
        return rowType;
    }

    public Integer getDisplayType() {
        return displayType;
    }

    public Integer getTagType() {
        return tagType;
    }

    public String getTagText() {
        return tagText;
    }

    public String getLabel() {
        return label;
    }

    public String getSource() {
        return source;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public Integer getFlag() {
        return flag;
    }

    public Long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Long likeCount) {
        this.likeCount = likeCount;
    }

    public Long getCommentCount() {
        return commentCount;
    }

    public Long getCollectCount() {
        return collectCount;
    }

    public Integer getLikeStatus() {
        return likeStatus;
    }

    public Integer getSupportStatus() {
        return supportStatus;
    }

    public void setSupportStatus(Integer supportStatus) {
        this.supportStatus = supportStatus;
    }

    public String getExtraJson() {
        return extraJson;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this bean and in its
     * next parcel.
     */
    public ArrayList<CoverBean> getCovers() {
        return covers;
    }

    /**
     * Stored as given; null is allowed and is parcelled as a null list.
     */
    public void setCovers(ArrayList<CoverBean> covers) {
        this.covers = covers;
    }

    public long getLastLikeTime() {
        return lastLikeTime;
    }

    public void setLastLikeTime(long lastLikeTime) {
        this.lastLikeTime = lastLikeTime;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Transient and not parcelled, so a copy read from a parcel has no keyword until it is set
     * again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
