/*
 * Backs a folder list view: each row shows a folder's name, its image count and its cover
 * thumbnail loaded through the ImagePicker singleton's image loader, plus a check mark on the one
 * selected row. Rows are recycled through a holder kept in the view tag. Callers replace the data
 * with setFolders and move the mark with setSelectedIndex, and both trigger a redraw.
 */
package picker.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.R;

import java.util.ArrayList;
import java.util.List;

import util.ScreenUtil;

/**
 * 文件夹列表adapter
 */
public class FolderListAdapter extends BaseAdapter {

    private com.lzy.imagepicker.ImagePicker imagePicker;

    /**
     * Position of the row that shows the check mark; starts at the first folder.
     */
    private int selectedIndex = 0;
    /**
     * Thumbnail edge in pixels, requested as both width and height of each cover.
     */
    private int thumbSize;
    private Activity activity;
    private LayoutInflater inflater;
    private List<bean.ImageFolder> folders;

    public FolderListAdapter(Activity activity, List<bean.ImageFolder> folders) {
        this.activity = activity;
        // A null or empty argument is replaced by a new list, so folders is never null afterwards.
        if (folders != null && folders.size() > 0) {
            this.folders = folders;
        } else {
            this.folders = new ArrayList<>();
        }
        this.imagePicker = com.lzy.imagepicker.ImagePicker.getInstance();
        this.thumbSize = ScreenUtil.getImageItemWidth(activity);
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public void setFolders(List<bean.ImageFolder> folders) {
        if (folders != null && folders.size() > 0) {
            this.folders = folders;
        } else {
            // On null or empty input the current list is emptied in place; if that is a list the
            // caller passed in earlier, the caller's list is emptied too.
            this.folders.clear();
        }
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int i) {
        // Returning early on an unchanged index skips a needless redraw.
        if (selectedIndex == i) return;
        selectedIndex = i;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public bean.ImageFolder getItem(int i) {
        return folders.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FolderViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_folder_list_item, viewGroup, false);
            holder = new FolderViewHolder(view);
        } else {
            // A recycled view already carries its holder, stored by the FolderViewHolder
            // constructor.
            holder = (FolderViewHolder) view.getTag();
        }
        bean.ImageFolder folder = getItem(i);
        holder.name.setText(folder.name);
        holder.count.setText(activity.getString(R.string.ip_folder_image_count, folder.images.size()));
        imagePicker.getImageLoader().displayImage(activity, folder.cover.path, holder.cover, thumbSize, thumbSize);
        // Rows are recycled, so the mark has to be hidden explicitly on unselected rows; INVISIBLE
        // keeps its layout space.
        if (selectedIndex == i) {
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.check.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    public class FolderViewHolder {
        public ImageView cover;
        public TextView name;
        public TextView count;
        public ImageView check;

        public FolderViewHolder(View view) {
            cover =  view.findViewById(R.id.iv_cover);
            name =  view.findViewById(R.id.tv_folder_name);
            count =  view.findViewById(R.id.tv_image_count);
            check =  view.findViewById(R.id.iv_folder_check);
            view.setTag(this);
        }
    }
}
