package media.picker;

import android.content.Context;
import android.content.Intent;

import app.log.GsonHolder;

import com.quavibex.user.zcommon.bean.MediaBean;
import com.quavibex.user.zcommon.ui.PreImgViewActivity;
import com.quavibex.user.zcommon.video.VideoPreviewActivity;

import java.util.List;

/**
 * <p>title：用于集中委托由媒体视图触发的各项用户操作，例如添加或删除图片/视频，以及打开预览页面。
 * 该类的直接继承者需重写相关方法以实现特定的操作逻辑。</p>
 */
public abstract class MediaActionHandler {

    /**
     * 打开图片预览页面，预览多张媒体图片
     *
     * @param mContext      上下文对象
     * @param images        要预览的媒体文件列表
     * @param selectedIndex 用户初始选中的媒体项位置
     */
    public void openImagePreview(Context mContext, List<MediaBean> images, int selectedIndex) {
        // The list is passed to the preview page as a JSON string under "data", not as a
        // serialized object, so the receiving activity must parse it with a matching type.
        Intent intent = new Intent(mContext, PreImgViewActivity.class);
        intent.putExtra("data", GsonHolder.getInstance().toJson(images));
        // The key is spelled "positon"; the preview activity reads it under this exact spelling,
        // so renaming it on one side only drops the start index.
        intent.putExtra("positon", selectedIndex);
        mContext.startActivity(intent);
    }

    /**
     * 打开视频预览页面
     *
     * @param mContext  上下文对象
     * @param mediaBean 包含视频路径和缩略图信息的媒体对象
     */
    public void openVideoPreview(Context mContext, MediaBean mediaBean) {
        Intent intent = new Intent(mContext, VideoPreviewActivity.class);
        // Only path and thumbnail are passed; other MediaBean fields are not available to the
        // video page.
        intent.putExtra("path", mediaBean.getPath());
        intent.putExtra("mVideoThumb", mediaBean.getThumbnail());
        mContext.startActivity(intent);
    }

    /**
     * 处理添加媒体资源的动作。该方法需在子类中重写以实现添加媒体文件（如图片或视频）时的具体逻辑。
     *
     * @param maxCount        与监听器一同设置的数量值
     * @param currentPosition 当前添加操作所对应的位置索引
     */
    public abstract void onAddClick(int maxCount, int currentPosition);

    /**
     * 处理移除媒体资源的动作。
     *
     * @param maxCount        与监听器一同设置的数量值
     * @param currentPosition 待删除媒体项的当前索引位置
     */
    public abstract void onDeleteClick(int maxCount, int currentPosition);
}
