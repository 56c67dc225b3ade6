/*
 * Feeds a RecyclerView grid of picker images, with a camera cell at position 0 when the
 * ImagePicker singleton's showCamera setting is on. In that case adapter positions map to images
 * shifted by one, and getImageItem, getItemCount and getItemViewType all apply the same offset.
 * Image cells report taps to an ImageClickListener and, in multi-select mode, toggle selection
 * through the ImagePicker singleton, refusing past the select limit or for items already listed in
 * paths. The camera cell opens the camera when permission is granted and otherwise requests it.
 */
package picker.ui;

import android.Manifest;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageBaseActivity;
import com.lzy.imagepicker.view.SuperCheckBox;

import java.util.ArrayList;
import java.util.List;

import util.ImageSelectionUtil;
import util.ScreenUtil;
import util.ToastHelper;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_IMAGE = 1;
    private ArrayList<ImageItem> images = new ArrayList<>();
    private ImageClickListener listener;
    private boolean showCamera = true;
    private int columnWidth;
    private Activity activity;

    /**
     * Selection list taken from ImagePicker at construction; bind and the check handler read its
     * membership and size.
     */
    private ArrayList<ImageItem> selectedImages;
    private ImagePicker imagePicker;
    /**
     * Paths treated as already chosen; items matching them are refused through
     * ImageSelectionUtil.isSelected.
     */
    private List<String> paths;
    private LayoutInflater inflater;

    public ImageGridAdapter(Activity activity, List<String> paths, ArrayList<ImageItem> images) {
        this.paths = paths;
        this.activity = activity;
        // Null or empty input becomes a new list, so images is never null.
        if (images != null && images.size() != 0) {
            this.images = images;
        } else {
            this.images = new ArrayList<>();
        }

        // Serves both as each cell's height and as the requested thumbnail size.
        columnWidth =  ScreenUtil.getImageItemWidth(this.activity);

        //获取配置
        imagePicker = ImagePicker.getInstance();
        // Read once here, so changing the picker's showCamera setting later does not change this
        // adapter's offset.
        showCamera = imagePicker.isShowCamera();
        selectedImages = imagePicker.getSelectedImages();


        inflater = LayoutInflater.from(activity);
    }

    //在这里获取数据
    public ImageItem getImageItem(int position) {
        // With the camera cell shown, position 0 has no image and returns null, and position 3
        // maps to images.get(2); without it positions map directly.
        if (showCamera) {
            if (position == 0) {
                return null;
            }
            return  images.get(position-1);
        } else {
            return  images.get(position);
        }
    }

    @Override
    public int getItemCount() {
        // For example 10 images with the camera cell give 11 items.
        return showCamera ? images.size() + 1 : images.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (showCamera && position == 0) ? TYPE_CAMERA : TYPE_IMAGE;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setImages(ArrayList<ImageItem> images){
        if (images != null && images.size() != 0) {
            this.images = images;
        } else {
            this.images = new ArrayList<>();
        }
        this.notifyDataSetChanged();
    }

    public void setOnImageClickListener(ImageClickListener listener){
        this.listener =listener;
    }
    /**
     *对grid的一些自定义控制交由holder处理
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class; position is passed on unchanged and ImageViewHolder resolves
        // it through getImageItem.
        if (holder instanceof CameraViewHolder) {
            CameraViewHolder viewHolder = (CameraViewHolder) holder;
            viewHolder.bind();
        }else if(holder instanceof ImageViewHolder){
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            viewHolder.bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CAMERA) {
            return new CameraViewHolder(inflater.inflate(R.layout.adapter_camera_item, parent, false));
        }else {
            return new ImageViewHolder(inflater.inflate(R.layout.adapter_image_list_item, parent, false));
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public View mask;
        public View view;
        public View checkView;
        public SuperCheckBox checkBox;
        public ImageViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            thumb =  itemView.findViewById(R.id.iv_thumb);
            mask =  itemView.findViewById(R.id.mask);
            checkView =  itemView.findViewById(R.id.checkView);
            checkBox =  itemView.findViewById(R.id.cb_check);
            // Cell height is fixed at columnWidth, matching the thumbnail size requested in bind.
            itemView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, columnWidth));
        }
        public void bind(final int position){
            // item and position are captured by the click handlers, so a recycled holder gets
            // fresh handlers on each bind.
            final ImageItem item =getImageItem(position);
            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the whole cell view, not the thumbnail that was tapped.
                    if (listener != null) listener.onItemClick(view, item, position);
                }
            });
            // The box is flipped before the checks below, so they test the new state.
            checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //多选监听
                    checkBox.setChecked(!checkBox.isChecked());
                    int selectLimit = imagePicker.getSelectLimit();
                    // The limit check comes first: with selectLimit 9 and 9 already selected,
                    // checking a tenth box is undone and a toast is shown.
                    if (checkBox.isChecked() && selectedImages.size() >= selectLimit) {
                        ToastHelper.getInstance(activity).showToast(activity.getString(R.string.ip_select_limit, selectLimit));
                        checkBox.setChecked(false);
                        mask.setVisibility(View.GONE);
                    } else if (ImageSelectionUtil.isSelected(paths,item)) {
                        ToastHelper.getInstance(activity).showToast(activity.getString(R.string.ip_img_is_selected));
                        checkBox.setChecked(false);
                        mask.setVisibility(View.GONE);
                    } else {
                        // Only this branch passes the change to the picker, with the adapter
                        // position, the item and the new checked state; the mask then mirrors that
                        // state.
                        imagePicker.addSelectedImageItem(position,item,checkBox.isChecked());
                        mask.setVisibility(checkBox.isChecked() ? View.VISIBLE : View.GONE);
                    }
                }
            });
            // Mask and checkbox are reset from selectedImages because a recycled holder may still
            // show another item's state; in single mode the box is hidden and the mask is left as
            // it was.
            if (imagePicker.isMultiMode()) {
                //控制是否显示选择单选框
                checkBox.setVisibility(View.VISIBLE);
                if (selectedImages.contains(item)) {
                    mask.setVisibility(View.VISIBLE);
                    checkBox.setChecked(true);
                } else {
                    mask.setVisibility(View.GONE);
                    checkBox.setChecked(false);
                }
            } else {
                checkBox.setVisibility(View.GONE);
            }
            //加載圖片,調用配置好的加載類
            imagePicker.getImageLoader().displayImage(activity, item.path, thumb, columnWidth, columnWidth);
        }
    }
    public class CameraViewHolder extends RecyclerView.ViewHolder {

        public View view;
        public CameraViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }
        public void bind(){
            // The camera cell gets the same height as the image cells.
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, columnWidth));
            view.setTag(null);
            // The click casts activity to ImageBaseActivity, so the adapter must be given one; the
            // permission result arrives with request code 2, and the click itself does not retry
            // opening the camera.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断是否有相机权限
                    ImageBaseActivity baseActivity = (ImageBaseActivity) activity;
                    if (baseActivity.checkPermission(Manifest.permission.CAMERA)) {
                        //有权限,打开相机
                        imagePicker.takePicture(activity, 1001);
                    } else {
                        //没有权限，检查权限
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 2);
                    }
                }
            });
        }
    }
    public interface ImageClickListener {
        //监听返回被点击的位置,可以展示大图
        public void onItemClick(View view, ImageItem item, int position);
    }
}
