/*
 * Supplies ViewPager pages, one zoomable PhotoView per image, each loaded through the ImagePicker
 * singleton's loader at full screen size and forwarding single taps to an optional
 * OnPhotoTapListener. Pages are built on demand and removed when destroyed, and getItemPosition
 * reports every page as gone so a data change rebuilds them all.
 */
package picker.ui;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

import util.ScreenUtil;

/**
 * 图片页面展示,使用pageView实现
 */
public class ImagePagerAdapter extends PagerAdapter {

    private ArrayList<ImageItem> items = new ArrayList<>();
    private com.lzy.imagepicker.ImagePicker imagePicker;
    private Activity activity;
    private int screenWidth;
    private int screenHeight;

    public OnPhotoTapListener listener;

    public ImagePagerAdapter(Activity activity, ArrayList<ImageItem> images) {
        this.activity = activity;
        // The list is held by reference, not copied.
        this.items = images;

        // Screen size is read once and used as the target size for every preview.
        DisplayMetrics dm =  ScreenUtil.getScreenMetrics(activity);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        imagePicker = com.lzy.imagepicker.ImagePicker.getInstance();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the PhotoView itself as the page key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        ImageItem imageItem = items.get(position);
        imagePicker.getImageLoader().displayImagePreview(activity, imageItem.path, photoView, screenWidth, screenHeight);

        photoView.setOnPhotoTapListener(new com.github.chrisbanes.photoview.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // listener is read at tap time, so setting it after pages exist still takes
                // effect.
                if(listener!=null){
                    listener.onPhotoTap(view,x,y);
                }
            }
        });

        container.addView(photoView);
        return photoView;
    }

    /** 需要显示的图片数据集合 */
    public void setItems(ArrayList<ImageItem> items) {
        // Does not notify the pager; callers must call notifyDataSetChanged, which with
        // POSITION_NONE recreates all pages.
        this.items = items;
    }
    public void setListener(OnPhotoTapListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
    public interface OnPhotoTapListener{
        public void onPhotoTap(View view, float x, float y);
    }

}
