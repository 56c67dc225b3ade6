// Stand-in for the ImagePicker library (com.lzy.widget:imagepicker, not served): the shared picker settings and the current selection.
package com.lzy.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;

public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean crop = true;
    private boolean showCamera = true;
    private boolean saveRectangle = false;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private File takeImageFile;
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public ImageLoader getImageLoader() { return imageLoader; }

    public void setImageLoader(ImageLoader imageLoader) { this.imageLoader = imageLoader; }

    public boolean isMultiMode() { return multiMode; }

    public void setMultiMode(boolean multiMode) { this.multiMode = multiMode; }

    public int getSelectLimit() { return selectLimit; }

    public void setSelectLimit(int selectLimit) { this.selectLimit = selectLimit; }

    public boolean isCrop() { return crop; }

    public void setCrop(boolean crop) { this.crop = crop; }

    public boolean isShowCamera() { return showCamera; }

    public void setShowCamera(boolean showCamera) { this.showCamera = showCamera; }

    public void setSaveRectangle(boolean saveRectangle) { this.saveRectangle = saveRectangle; }

    public int getFocusWidth() { return focusWidth; }

    public void setFocusWidth(int focusWidth) { this.focusWidth = focusWidth; }

    public int getFocusHeight() { return focusHeight; }

    public void setFocusHeight(int focusHeight) { this.focusHeight = focusHeight; }

    public ArrayList<ImageItem> getSelectedImages() { return selectedImages; }

    public File getTakeImageFile() { return takeImageFile; }

    public void clearSelectedImages() {
        selectedImages.clear();
    }

    /**
     * The position argument is ignored here, and no selection listeners are told of the change,
     * while the library notifies its listeners after each add or remove.
     */
    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (isAdd) {
            if (!selectedImages.contains(item)) selectedImages.add(item);
        } else {
            selectedImages.remove(item);
        }
    }

    /** Starts the camera, writing the photo to a new file in the pictures directory. */
    public void takePicture(Activity activity, int requestCode) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        takeImageFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(takeImageFile));
        activity.startActivityForResult(intent, requestCode);
    }
}
