/*
 * Binds a list of MediaBean items to thumbnail tiles in a RecyclerView and forwards taps to a
 * MediaActionHandler. An item with an empty path is drawn as an add tile. Paths ending in .mp4 or
 * .3gp are treated as video, and all others as images. setDatas supplies the list, and no tiles
 * appear while it is null. setMaxCountAndListener replaces the default no-op handler, and the
 * readOnly flag set by setEditable decides whether delete icons show and how much of the list
 * image previews receive.
 */
package media.picker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.bean.MediaBean;

import java.util.List;

import com.bumptech.glide.Glide;

/**
 * <p>title：MediaAdapter.java</p>
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    private Context context;
    private List<MediaBean> mediaList;
    private int maxCount;
    /**
     * Starts as a no-op handler, so taps do nothing until setMaxCountAndListener supplies one;
     * that setter may also store null, which both click methods check before calling it.
     */
    private MediaActionHandler listener;
    private boolean readOnly;

    public MediaAdapter(Context context) {
        this.context = context;
        this.listener = new MediaActionHandler() {
            @Override
            public void onAddClick(int maxCount, int currentPosition) {

            }

            @Override
            public void onDeleteClick(int maxCount, int currentPosition) {

            }
        };
    }

    public void setEditable(boolean editable) {
        // The argument is stored as readOnly exactly as given; true hides every delete icon and
        // makes image previews use the full list, and the rebind applies this to tiles already on
        // screen.
        this.readOnly = editable;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mediaList == null ? 0 : mediaList.size();
    }

    /**
     * No rebind happens here; maxCount is only passed through to the handler's add and delete
     * callbacks.
     */
    public void setMaxCountAndListener(int maxCount, MediaActionHandler listener) {
        this.maxCount = maxCount;
        this.listener = listener;
    }

    public void setDatas(List<MediaBean> mediaList) {
        // The list is kept by reference, so later edits to it need this call again or another
        // notify before they show.
        this.mediaList = mediaList;
        this.notifyDataSetChanged();
    }

    private void onItemClick(final String path, final int position, final MediaBean mediaBean, View v) {
        if (TextUtils.isEmpty(path)) {
            if (listener != null) {
                listener.onAddClick(maxCount, position);
            }
        } else {
            if (listener != null) {
                if (path.endsWith(".mp4") || path.endsWith(".3gp")) {
                    listener.openVideoPreview(context, mediaBean);
                } else {
                    if (readOnly) {
                        listener.openImagePreview(context, mediaList, position);
                    } else {
                        // 末尾为“添加”占位项时不参与预览
                        if (TextUtils.isEmpty(mediaList.get(mediaList.size() - 1).getPath())) {
                            // Example: the list [a, b, add] gives subList(0, 2) = [a, b]; position
                            // still indexes the tapped image correctly because it lies before the
                            // add tile.
                            listener.openImagePreview(context, mediaList.subList(0, mediaList.size() - 1), position);
                        } else {
                            listener.openImagePreview(context, mediaList, position);
                        }
                    }
                }
            }
        }
    }

    private void onDeleteClick(int position, View v) {
        if (listener != null) {
            listener.onDeleteClick(maxCount, position);
        }
    }

    @Override
    public MediaAdapter.MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.cplug_item_meida_horizontal_layout, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, final int position) {
        // position is captured at bind time, so clicks report the index the tile had when it was
        // last bound.
        final MediaBean mediaBean = mediaList.get(position);
        final String path = mediaBean.getPath();
        holder.picImage.setOnClickListener((View v) -> {
            onItemClick(path, position, mediaBean, v);
        });
        if (TextUtils.isEmpty(path)) {
            Glide.with(context).load(R.mipmap.add_media_file).into(holder.picImage);
            holder.deleteImage.setVisibility(View.GONE);
            // Cleared because a recycled holder may still carry a delete listener from an earlier
            // media item.
            holder.deleteImage.setOnClickListener(null);
            holder.shadowImage.setVisibility(View.GONE);
        } else {
            if (path.endsWith(".mp4") || path.endsWith(".3gp")) {
                // Video tiles show a fixed video icon rather than a frame of the clip, and the
                // shadow overlay is made visible.
                RequestBuilder mRequestBuilder = (RequestBuilder)
                        (Glide.with(context)
                                .load(R.mipmap.cplug_video_img)
                                .placeholder(R.drawable.cplug_media_placeholder));
                mRequestBuilder.into(holder.picImage);
                holder.shadowImage.setVisibility(View.VISIBLE);
            } else {
                // A path with a query gets a style parameter appended, so img.jpg?t=1 becomes
                // img.jpg?t=1&style=wh_100; other paths load directly, with a 20% size thumbnail
                // shown first.
                if (path.contains("?")) {
                    RequestBuilder first = (RequestBuilder)
                            (Glide.with(context)
                                    .load(path + "&style=wh_100")
                                    .placeholder(R.drawable.cplug_media_placeholder));
                    first.into(holder.picImage);
                } else {
                    RequestBuilder first = (RequestBuilder)
                            (Glide.with(context)
                                    .load(path)
                                    .thumbnail(0.2f)
                                    .placeholder(R.drawable.cplug_media_placeholder));
                    first.into(holder.picImage);
                }
                holder.shadowImage.setVisibility(View.GONE);
            }
            if (readOnly) {
                holder.deleteImage.setVisibility(View.GONE);
            } else {
                holder.deleteImage.setVisibility(View.VISIBLE);
            }
            // Set for every non-empty tile, even in read-only mode where the icon is hidden.
            holder.deleteImage.setOnClickListener((View v) -> {
                onDeleteClick(position, v);
            });
        }
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView picImage;
        public ImageView deleteImage;
        public ImageView shadowImage;

        public MediaViewHolder(View itemView) {
            super(itemView);
            // Views come from the item layout; an id missing there leaves the field null.
            picImage = (ImageView) itemView.findViewById(R.id.pic_img);
            deleteImage = (ImageView) itemView.findViewById(R.id.pic_del_img);
            shadowImage = (ImageView) itemView.findViewById(R.id.shadow_img);
        }
    }
}
