/*
 * Configures the shared ImagePicker singleton and launches the library's image grid, camera
 * capture or a video recorder for a result, from either an Activity or a Fragment. Options such as
 * multi mode, select limit, camera and crop are written onto that shared instance before a launch.
 * They stay in effect for every later caller until they are overwritten. Media the user already
 * chose are passed to the grid as a list of local paths.
 */
package app.media.picker;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavibex.user.zcommon.bean.MediaBean;
import com.quavibex.user.zcommon.record.BinRecordActivity;

import app.common.GlideImageLoader;
import app.log.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets shared image-picker options and starts the picker, camera or video recorder for a result.
 * The options live on a shared ImagePicker instance, so each call changes them for every later use.
 */
public class ImagePickerHelper {

    /**
     * Holds the single helper; the JVM creates INSTANCE only when Holder is first initialised,
     * which gives lazy, thread-safe creation without locking.
     */
    public static class Holder {
        private static final ImagePickerHelper INSTANCE = new ImagePickerHelper();

        private Holder() {
        }

        public static ImagePickerHelper getInstance() {
            return INSTANCE;
        }
    }


    public static final ImagePickerHelper getInstance() {
        return ImagePickerHelper.Holder.getInstance();
    }


    private ImagePickerHelper() {
    }

    /**
     * Turns media beans into the path list the grid receives; a null list yields an empty list,
     * and beans whose local path is null or empty are skipped.
     */
    private ArrayList<String> toPathList(List<MediaBean> list) {
        ArrayList<String> paths = new ArrayList<>();
        if (list == null) return paths;
        for (MediaBean it : list) {
            if (!TextUtils.isEmpty(it.getLocalPath())) {
                paths.add(it.getLocalPath());
            }
        }
        return paths;
    }

    /**
     * Installs the Glide loader and a square focus area 40dp narrower than the screen; for
     * example, a 1080-pixel-wide screen where dp2px(40) returns 120 gets a 960 by 960 focus area.
     */
    public void configure() {
        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());
        int width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(40.0F);
        ImagePicker.getInstance().setFocusHeight(width);
        ImagePicker.getInstance().setFocusWidth(width);
        ImagePicker.getInstance().setSaveRectangle(true);
    }

    public void resetOptions() {
        setOptions(false, false, false);
    }

    /**
     * Writes the three flags straight onto the shared picker, where they persist for every later
     * launch; resetOptions turns all three off.
     */
    public void setOptions(boolean showCamera, boolean multiSelect, boolean crop) {
        ImagePicker.getInstance().setShowCamera(showCamera);
        ImagePicker.getInstance().setCrop(multiSelect);
        ImagePicker.getInstance().setSaveRectangle(crop);
    }


    /**
     * Same as pickImagesWithType with the fixed type value 292.
     */
    public void pickImages(Activity activity, List<MediaBean> snapshot, int requestCode, int limit) {
        pickImagesWithType(activity, snapshot, requestCode, limit, 292);
    }

    /**
     * Multi mode is on only when limit exceeds 1, so a limit of 1 or less opens the grid in single
     * mode; the Activity receives the result under requestCode.
     */
    public void pickImagesWithType(Activity activity, List<MediaBean> snapshot, int requestCode, int limit, int type) {
        ImagePicker.getInstance().setMultiMode(limit > 1);
        ImagePicker.getInstance().setSelectLimit(limit);
        Intent start = new Intent(activity, ImageGridActivity.class);
        start.putExtra("type", type);
        start.putStringArrayListExtra("selectedFiles", toPathList(snapshot));
        activity.startActivityForResult(start, requestCode);
    }

    public void pickImagesFromFragment(Fragment fragment, List<MediaBean> snapshot, int requestCode, int limit) {
        pickImagesFromFragmentWithType(fragment, snapshot, requestCode, limit, 292);
    }

    /**
     * Same as pickImagesWithType, but started through the Fragment so the result arrives in that
     * Fragment's onActivityResult; fragment.getActivity() must be non-null when the Intent is
     * built, so the fragment has to be attached.
     */
    public void pickImagesFromFragmentWithType(Fragment fragment, List<MediaBean> snapshot, int requestCode, int limit, int type) {
        ImagePicker.getInstance().setMultiMode(limit > 1);
        ImagePicker.getInstance().setSelectLimit(limit);
        Intent start = new Intent(fragment.getActivity(), ImageGridActivity.class);
        start.putExtra("type", type);
        start.putStringArrayListExtra("selectedFiles", toPathList(snapshot));
        fragment.startActivityForResult(start, requestCode);
    }

    /**
     * Forces single mode with a limit of 1 and flags the grid with TAKE; these settings stay on
     * the shared picker, so a later pick has to set its own mode and limit, as the pick methods
     * do.
     */
    public void takePhoto(Activity activity, int requestCode) {
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setSelectLimit(1);
        Intent start = new Intent(activity, ImageGridActivity.class);
        start.putExtra("TAKE", true);
        activity.startActivityForResult(start, requestCode);
    }

    public void takePhotoFromFragment(Fragment fragment, int requestCode) {
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setSelectLimit(1);
        Intent start = new Intent(fragment.getActivity(), ImageGridActivity.class);
        start.putExtra("TAKE", true);
        fragment.startActivityForResult(start, requestCode);
    }

    /**
     * The recorder receives maxTime as the string "60", not as an int extra.
     */
    public void recordVideo(Activity activity, int requestCode) {
        Intent record = new Intent(activity, BinRecordActivity.class);
        record.putExtra("maxTime", "60");
        activity.startActivityForResult(record, requestCode);
    }

    /**
     * 录制视频
     */
    public void recordVideoFromFragment(Fragment fragment, int requestCode) {
        // Builds the intent from getContext(), whereas the photo methods use getActivity(); the
        // result is delivered to the fragment.
        Intent record = new Intent(fragment.getContext(), BinRecordActivity.class);
        record.putExtra("maxTime", "60");
        fragment.startActivityForResult(record, requestCode);
    }

}
