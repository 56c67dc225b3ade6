// Stand-in for the ImagePicker library (com.lzy.widget:imagepicker, not served): shows the device's images (MediaStore) in the app's own
// grid adapter (picker/ui/ImageGridAdapter) for picking, or with the extra "TAKE" takes a photo. Returns the picked items as "extra_result_items" (result code 1004), a single pick cropped when crop is on;
// with the extra "type" 291 it lists the device's videos and returns the picked one as "video_path" (result code 291).
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import picker.ui.ImageGridAdapter;

public class ImageGridActivity extends ImageBaseActivity {
    private static final int REQUEST_TAKE = 1001;
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int TYPE_VIDEO = 291;

    private final ArrayList<ImageItem> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePicker picker = ImagePicker.getInstance();
        picker.clearSelectedImages();
        if (getIntent().getBooleanExtra("TAKE", false)) {
            picker.takePicture(this, REQUEST_TAKE);
            return;
        }
        boolean video = getIntent().getIntExtra("type", 0) == TYPE_VIDEO;
        loadImages(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The caller's files are shown but cannot be picked again: the grid's adapter refuses them.
        ArrayList<String> preselected = getIntent().getStringArrayListExtra("selectedFiles");
        ImageGridAdapter adapter = new ImageGridAdapter(this, preselected, images);
        adapter.setOnImageClickListener((view, item, position) -> {
            // In multi mode a tap on an image only toggles its check box here, while the library
            // opens its preview screen for the tapped image.
            if (picker.isMultiMode()) {
                view.findViewById(R.id.checkView).performClick();
                return;
            }
            picker.clearSelectedImages();
            picker.addSelectedImageItem(position, item, true);
            finishWithSelection(video);
        });
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        grid.setAdapter(adapter);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> finishWithSelection(video));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void finishWithSelection(boolean video) {
        if (video) {
            finishWithVideo(ImagePicker.getInstance().getSelectedImages());
        } else {
            finishWith(ImagePicker.getInstance().getSelectedImages());
        }
    }

    private void loadImages(Uri collection) {
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        // The library asks for storage permission before it queries images; this stub never asks
        // and relies on the catch below.
        try (Cursor cursor = getContentResolver().query(collection,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.name = cursor.getString(0);
                item.path = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.mimeType = cursor.getString(5);
                item.addTime = cursor.getLong(6);
                if (item.path != null) {
                    images.add(item);
                }
            }
        } catch (SecurityException e) {
            // Without storage permission the list stays empty.
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TAKE) {
            return;
        }
        File file = ImagePicker.getInstance().getTakeImageFile();
        if (resultCode == Activity.RESULT_OK && file != null && file.exists()) {
            ImageItem item = new ImageItem();
            item.name = file.getName();
            item.path = file.getAbsolutePath();
            item.size = file.length();
            item.mimeType = "image/jpeg";
            item.addTime = file.lastModified();
            ArrayList<ImageItem> taken = new ArrayList<>();
            taken.add(item);
            finishWith(taken);
        } else {
            finish();
        }
    }

    private void finishWith(List<ImageItem> picked) {
        ImagePicker picker = ImagePicker.getInstance();
        ArrayList<ImageItem> items = new ArrayList<>(picked);
        // The library crops on its own crop screen, where the user places the focus box; this stub
        // cuts the centred box at once, with no screen shown.
        if (picker.isCrop() && !picker.isMultiMode() && items.size() == 1) {
            items.set(0, crop(items.get(0), picker));
        }
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(RESULT_CODE_ITEMS, result);
        finish();
    }

    private void finishWithVideo(List<ImageItem> picked) {
        if (picked.isEmpty()) {
            finish();
            return;
        }
        setResult(TYPE_VIDEO, new Intent().putExtra("video_path", picked.get(0).path));
        finish();
    }

    /** Cuts the centred part of the image with the focus box's proportions and saves it as a new JPEG. */
    private ImageItem crop(ImageItem item, ImagePicker picker) {
        Bitmap source = BitmapFactory.decodeFile(item.path);
        if (source == null) {
            return item;
        }
        float scale = Math.min(source.getWidth() / (float) picker.getFocusWidth(), source.getHeight() / (float) picker.getFocusHeight());
        int width = Math.max(1, (int) (picker.getFocusWidth() * scale));
        int height = Math.max(1, (int) (picker.getFocusHeight() * scale));
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        File dir = new File(getCacheDir(), "ImagePicker/cropTemp");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return item;
        }
        ImageItem result = new ImageItem();
        result.name = file.getName();
        result.path = file.getAbsolutePath();
        result.size = file.length();
        result.width = width;
        result.height = height;
        result.mimeType = "image/jpeg";
        result.addTime = file.lastModified();
        return result;
    }
}
