/*
 * Horizontal RecyclerView adapter for the picker's breadcrumb row. Each entry is a parent node and
 * shows the name of its chosen child, or "请选择" when none is chosen. levels holds the path of
 * opened levels and selectedLevel marks the active one. selectLevel pushes or reuses a level when
 * the user goes deeper, setDatas replaces the whole path, and tapping an entry makes it active and
 * tells the listener so the option list can switch.
 */
package app.widget.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @综述: 展示节点树的当前等级<br>
 **/
public class TreeLevelAdapter extends RecyclerView.Adapter<TreeLevelAdapter.LevelViewHolder> {

    private Context context;

    /**
     * Normally entry i+1 is the chosen child of entry i.
     */
    private List<CascadeNode> levels;

    /**
     * Index into levels of the highlighted entry. Both selectLevel and setDatas set it to the last
     * index.
     */
    private int selectedLevel;

    private OnLevelChoseListener listener;

    public class LevelViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public LevelViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.choosed_name);
        }
    }

    public TreeLevelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(LevelViewHolder holder, int position) {
        CascadeNode data = levels.get(position);
        if (position == selectedLevel) {
            holder.nameText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.wn_widget_color_main));
            holder.nameText.setBackgroundResource(R.drawable._widget_shape_botton_line_color_un_enable);
        } else {
            holder.nameText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.wn_widget_text_color_5));
            holder.nameText.setBackground(null);
        }
        // The loop has no break, so if several children are flagged, the last one wins.
        CascadeNode child = null;
        for (CascadeNode node : data.getNodeChildren()) {
            if (node.isChose()) {
                child = node;
            }
        }
        if (child == null) {
            holder.nameText.setText("请选择");
        } else {
            holder.nameText.setText(child.getNodeName());
        }
        holder.nameText.setOnClickListener(v -> onLevelClick(data, position, v));
    }

    /**
     * Requires a listener to be set beforehand, since it is called directly.
     */
    private void onLevelClick(CascadeNode data, int position, View v) {
        listener.onLevelChose(data, position);
        // Updated after the listener runs, and the full refresh moves the highlight to the tapped
        // entry.
        selectedLevel = position;
        notifyDataSetChanged();
    }

    @Override
    public LevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout._widget_item_tree_picker_top_layout, parent, false);
        return new LevelViewHolder(itemView);
    }

    public void selectLevel(CascadeNode data) {
        if (levels == null) {
            levels = new ArrayList<>();
        }
        // Entries after the active one exist when the user went back to an earlier level and
        // picked again. If the next entry is the same node it is reused. For example, with levels
        // [A, B, C], active index 0 and B picked, B becomes active and C is kept. Otherwise the
        // tail is cut back to the active entry before the new node is appended.
        if (levels.size() > selectedLevel + 1) {
            if (data.equals(levels.get(selectedLevel + 1))) {//原来的level的数据和刚刚点击的一致
                selectedLevel += 1;
                listener.onLevelChose(data, selectedLevel);
                notifyDataSetChanged();
                return;
            } else {
                // subList returns a view backed by the old list, so the add below writes through
                // into that list.
                levels = levels.subList(0, selectedLevel + 1);
            }
        }
        levels.add(data);
        selectedLevel = levels.size() - 1;
        // A newly opened level starts with no chosen child, so its entry reads "请选择" and earlier
        // picks beneath it are cleared.
        for (CascadeNode child : data.getNodeChildren()) {
            child.setChose(false);
        }
        notifyDataSetChanged();
    }

    public void setOnLevelChoseListener(OnLevelChoseListener listener) {
        this.listener = listener;
    }

    /**
     * Null clears the path, and the early return skips both the refresh and the selectedLevel
     * update.
     */
    public void setDatas(List<CascadeNode> datas) {
        this.levels = datas;
        if (levels == null) {
            return;
        }
        selectedLevel = levels.size() - 1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return levels == null ? 0 : levels.size();
    }

    public interface OnLevelChoseListener {
        void onLevelChose(CascadeNode data, int position);
    }
}
