/*
 * Shows a full-screen popup list from which the user picks one option, reporting the pick with a
 * caller-chosen position tag. show() opens the popup, empties the list and then calls onShow, so
 * the caller is expected to load options with setOptions from that callback. Options set before
 * show() are discarded. Tapping a row closes the popup and passes the stored position and the
 * tapped option to the listener; the cancel button and the empty area only close it.
 */
package app.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.views.MaxListView;

import java.util.List;

import app.model.OptionData;

public class SingleChoicePicker {
    public static final int ACTION_CODE_1 = 1;
    public static final int ACTION_CODE_2 = 2;
    public static final int ACTION_CODE_3 = 3;
    public static final int ACTION_CODE_4 = 4;
    public static final int ACTION_CODE_5 = 5;
    public static final int ACTION_CODE_6 = 6;
    public static final int ACTION_CODE_7 = 7;
    public static final int ACTION_CODE_8 = 8;
    public static final int ACTION_CODE_9 = 9;
    public static final int ACTION_CODE_10 = 10;
    public static final int ACTION_CODE_11 = 11;
    public static final int ACTION_CODE_26 = 26;
    public static final int ACTION_CODE_39 = 39;
    public static final int ACTION_CODE_41 = 41;
    public static final int ACTION_CODE_110 = 110;
    public static final int ACTION_CODE_113 = 113;
    public static final int ACTION_CODE_114 = 114;
    public static final int ACTION_CODE_115 = 115;

    public static final int ACTION_CODE_116 = 116;
    public static final int ACTION_CODE_117 = 117;
    public static final int ACTION_CODE_118 = 118;
    public static final int ACTION_CODE_119 = 119;
    public static final int ACTION_CODE_120 = 120;
    private Context context;
    private PopupWindow popupWindow;
    private OptionAdapter optionAdapter;
    /**
     * Holds the tag passed to show(), not the index of a row in the list.
     */
    private int selectedPosition;
    private PickerListener listener;

    /**
     * onShow fires each time the popup opens, and onOptionSelected fires once per row tap.
     */
    public interface PickerListener {
        void onOptionSelected(int position, OptionData.Option option);

        void onShow(int position);
    }

    public SingleChoicePicker(Context context){
        this.context = context;
        initView();
    }

    /**
     * The list height is limited by a dimension resource so long option lists scroll inside the
     * popup. Outside touches are disabled because the popup fills the screen and handles taps on
     * its empty area itself.
     */
    private void initView(){
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_single_chose_picker, null);
        MaxListView listView = contentView.findViewById(R.id.picker_list_view);
        contentView.findViewById(R.id.cancle_btn).setOnClickListener(this::onCancelClick);
        contentView.findViewById(R.id.empty_view).setOnClickListener(this::onDismissClick);
        optionAdapter = new OptionAdapter();
        listView.setAdapter(optionAdapter);
        listView.setListViewHeight(context.getResources().getDimensionPixelOffset(R.dimen.popupwindow_width_dingyue));
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    private void onCancelClick(View view){
        popupWindow.dismiss();
    }

    private void onDismissClick(View view){
        popupWindow.dismiss();
    }

    public void dismiss(){
        if (popupWindow != null){
            popupWindow.dismiss();
        }
    }

    /**
     * Replaces the whole list and refreshes it; passing null shows an empty list.
     */
    public void setOptions(List<OptionData.Option> optionLevel1s){
        optionAdapter.setItems(optionLevel1s);
    }

    public void setListener(PickerListener listener){
        this.listener = listener;
    }

    /**
     * The order matters: the items are cleared after the popup opens but before onShow, so options
     * the listener supplies in onShow are the ones shown.
     */
    public void show(View view, int position){
        selectedPosition = position;
        if (popupWindow != null){
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        if (optionAdapter != null){
            optionAdapter.setItems(null);
        }
        if (listener != null){
            listener.onShow(position);
        }

        // Hides any soft keyboard attached to the anchor's window so it does not cover the popup.
        InputMethodManager localInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (localInputMethodManager != null && localInputMethodManager.isActive()) {
            localInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
        }
    }

    public class OptionAdapter extends BaseAdapter {
        public List<OptionData.Option> items;

        public void setItems(List<OptionData.Option> items){
            this.items = items;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty, which is the state right after show().
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the option; code reading the list should use
            // items directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            OptionData.Option option = items.get(position);
            final OptionViewHolder holder;
            if (convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_single_picker_layout, null);
                holder = new OptionViewHolder();
                convertView.setTag(holder);
            } else {
                holder = (OptionViewHolder) convertView.getTag();
            }
            // The child views are looked up again on every bind, so the holder only stores them
            // and saves no lookups.
            holder.checkImage = convertView.findViewById(R.id.choosed_img);
            holder.nameText = convertView.findViewById(R.id.option_name);
            holder.nameText.setText(option.getName());
            // Every row is reset to a hidden check mark and gray text, so no row is drawn as
            // selected.
            holder.checkImage.setVisibility(View.GONE);
            holder.nameText.setTextColor(Color.parseColor("#FF666666"));
            // The listener is set again on every bind so that a recycled row reports the option it
            // currently shows, not the one it showed before.
            convertView.setOnClickListener(v -> onItemClick(option, v));
            return convertView;
        }

        /**
         * Closes the popup first, then reports the stored tag from show() together with the tapped
         * option.
         */
        private void onItemClick(OptionData.Option option, View view){
            popupWindow.dismiss();
            listener.onOptionSelected(selectedPosition, option);
        }

        public class OptionViewHolder{
            public ImageView checkImage;
            public TextView nameText;
        }
    }
}
