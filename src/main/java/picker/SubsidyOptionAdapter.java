/*
 * Feeds a ListView with the child nodes of one tree level and shows a check icon and highlight
 * colour on each node whose chose flag is set. A tap makes that node the only chosen one in the
 * list, then reports it to the listener; in AddressPicker the listener either goes down a level or
 * ends the pick. setOptions replaces the whole list.
 */
package picker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavibex.user.tools.R;
import com.quavibex.user.tools.model.SubsidyTypePathBean;

import java.util.List;

public class SubsidyOptionAdapter extends BaseAdapter {


    /**
     * These are the children of the current level, shared with the tree, so chose flags set here
     * are read by AddressPicker and TreePickerTopAdapter. Null counts as an empty list.
     */
    private List<SubsidyTypePathBean> options;
    private Context context;

    public SubsidyOptionAdapter(Context context) {
        this.context=context;
    }


    @Override
    public int getCount() {
        return options==null?0:options.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class OptionViewHolder {
        public TextView nameView;
        public ImageView checkedIcon;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        OptionViewHolder viewHolder;
        // getView is only called for positions below getCount, so options is non-null here.
        final SubsidyTypePathBean option = options.get(position);

        if (convertView == null) {
            viewHolder = new OptionViewHolder();
            // Rows are reused through the holder stored as the view tag, so both branches below
            // must reset the icon visibility and the text colour.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_single_picker_layout, null);
            viewHolder.checkedIcon = convertView.findViewById(R.id.choosed_img);
            viewHolder.nameView = convertView.findViewById(R.id.option_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OptionViewHolder) convertView.getTag();
        }
        viewHolder.nameView.setText(option.getData().getName());
        final  View finalConvertView = convertView;
        if(option.getIsChose())
        {
            viewHolder.checkedIcon.setVisibility(View.VISIBLE);
            viewHolder.nameView.setTextColor(Color.parseColor("#FF2094D2"));
        }else{
            viewHolder.checkedIcon.setVisibility(View.GONE);
            viewHolder.nameView.setTextColor(Color.parseColor("#FF666666"));
        }
        // A new click listener is set on every bind, because a reused row may now show a different
        // option.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onOptionClick(option,position,finalConvertView);
            }
        });
        return convertView;
    }



    private OnOptionSelectedListener listener;
    /**
     * An option that is already chosen skips the re-marking but still notifies the listener, so
     * tapping the current choice goes down a level again.
     */
    private void onOptionClick(SubsidyTypePathBean option,int position,View view) {
        if(!option.getIsChose())
        {
            markSelected(position);
        }
        if(listener!=null) listener.onOptionSelected(option,position);
    }

    /**
     * Keeps a single choice: for position 2 in a list of four, only index 2 ends up true. No
     * redraw is requested here.
     */
    private void markSelected(int position)
    {
        for(int i=0;i<options.size();i++)
        {
            options.get(i).setIsChose(position==i);
        }
    }

    public void setOptions(List<SubsidyTypePathBean> newOptions) {
        this.options=newOptions;
        notifyDataSetChanged();
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener)
    {
        this.listener=listener;
    }


    public interface OnOptionSelectedListener
    {
        public void onOptionSelected(SubsidyTypePathBean option,int position);
    }
}
