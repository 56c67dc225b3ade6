/*
 * ListView adapter for one level of a cascade picker. Each row shows a node name on a striped
 * background, and a chosen node gets a check mark and a highlight colour. Selection state lives on
 * the nodes and not in the adapter. A row click therefore rewrites the chose flag of every node in
 * the current list and then tells the listener, which decides what to show next.
 */
package app.widget.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavibex.widget.R;
import com.quavibex.widget.view.FontTextView;

import java.util.List;

/**
 * @综述: 单级pick适配器<br>
 **/
public class SinglePickerAdapter extends BaseAdapter {

    private Context context;

    /**
     * The list belongs to the caller (in the tree picker, a node's child list), so flag changes
     * made here are seen by the owner of the tree.
     */
    private List<? extends CascadeNode> options;

    private OnItemChoseListener listener;

    public class ItemViewHolder {
        public TextView nameText;
        public FontTextView chosenImage;
    }

    public SinglePickerAdapter(Context context) {
        this.context = context;
    }


    /**
     * 设置当前级别的选项数据
     */
    public void setOptions(List<? extends CascadeNode> options) {
        // Passing null empties the adapter, and getCount then reports zero.
        this.options = options;
        notifyDataSetChanged();
    }

    public void setOnItemChoseListener(OnItemChoseListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.options == null ? 0 : options.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder;
        final CascadeNode itemData = options.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout._widget_item_single_picker_layout, null);
            itemViewHolder = new ItemViewHolder();
            itemViewHolder.chosenImage = convertView.findViewById(R.id.choosed_img);
            itemViewHolder.nameText = convertView.findViewById(R.id.option_name);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }
        // Even rows get the tip colour and odd rows get white. This is set on every bind because a
        // recycled view keeps the colour of the row it last showed.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(ContextCompat.getColor(convertView.getContext(), R.color.wn_widget_color_tip));
        } else {
            convertView.setBackgroundColor(ContextCompat.getColor(convertView.getContext(), R.color.white));
        }
        itemViewHolder.nameText.setText(itemData.getNodeName());
        if (itemData.isChose()) {
            itemViewHolder.chosenImage.setVisibility(View.VISIBLE);
            itemViewHolder.nameText.setTextColor(ContextCompat.getColor(itemViewHolder.nameText.getContext(), R.color.wn_widget_color_main));
        } else {
            itemViewHolder.chosenImage.setVisibility(View.GONE);
            itemViewHolder.nameText.setTextColor(ContextCompat.getColor(itemViewHolder.nameText.getContext(), R.color.wn_widget_text_color_5));
        }
        // The click listener is replaced on every bind so that a recycled row reports its current
        // node and position.
        convertView.setOnClickListener(v -> onItemClick(itemData, position, v));
        return convertView;
    }

    private void onItemClick(CascadeNode itemData, int position, View v) {
        // Clicking a row that is already chosen leaves the flags alone but still notifies the
        // listener. No notifyDataSetChanged is issued here, so rows redraw only when the listener
        // sets new options, as TreePickerPopup does.
        if (!itemData.isChose()) {
            setSelectedPosition(position);
        }
        if (listener != null) {
            listener.onItemChose(itemData, position);
        }
    }


    /**
     * 设置选中项
     */
    private void setSelectedPosition(int position) {
        // Exactly one node ends up chosen. For example, clicking position 2 in a list of four sets
        // the flags to false, false, true, false.
        for (int i = 0; i < options.size(); i++) {
            options.get(i).setChose(position == i);
        }
    }


    /**
     * Called after the flags are updated, with the clicked node and its position.
     */
    public interface OnItemChoseListener {
        void onItemChose(CascadeNode itemData, int position);
    }
}
