/*
 * A form field that shows media items in a horizontal RecyclerView, with a name label and an error
 * line, all inflated into the base class's contentView. The datas list is shared by the adapter,
 * the validator and scrollToLast. setDatas rebuilds it by padding empty items up to minLimit and
 * appending an add placeholder when the form is editable. applyEditable adds or strips that
 * placeholder. isValid asks the validator and then recolours the name and shows or hides the error
 * line to match. setMinLimit and setMaxLimit only store values, so call them before setDatas for
 * them to count.
 */
package com.quavibex.user.zcommon.views.cformview.media;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.bean.MediaBean;
import com.quavibex.user.zcommon.views.cformview.base.BaseFormView;

import androidx.annotation.Nullable;
import androidx.annotation.ColorRes;

import java.util.ArrayList;
import java.util.List;

import app.widget.DrawableDividerDecoration;

import check.Checkable;

import media.picker.MediaActionHandler;
import media.picker.MediaAdapter;

/**
 * @Tips: 媒体文件
 */
public class MediaHolderView extends BaseFormView {

    private TextView nameView;
    private RecyclerView recyclerView;
    private TextView errorView;
    private MediaAdapter adapter;

    private boolean showName=true;
    /**
     * Field initializers run after the super constructor returns and before initView, so these
     * hold the defaults that styled attributes may override.
     */
    private int nameColor=getResources().getColor(R.color.text_6);
    private int errorColor = getResources().getColor(R.color.error);
    private boolean showError = false;

    private List<MediaBean> datas;
    /**
     * This is the placeholder most recently appended. applyEditable(false) drops the tail only
     * when the tail is this exact instance.
     */
    private MediaBean addItem;

    public MediaHolderView(Context context) {
        // All constructors funnel into the three-argument one, so initView runs exactly once per
        // instance.
        this(context, null);
    }

    public MediaHolderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaHolderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        // The layout is inflated without a parent and then attached to contentView, which the base
        // class provides.
        View view = LayoutInflater.from(context).inflate(R.layout.cplug_form_media_layout, null);
        nameView = view.findViewById(R.id.cp_media_name);
        recyclerView = view.findViewById(R.id.media_list_view);
        errorView = view.findViewById(R.id.cp_media_error);
        contentView.addView(view);

        adapter = new MediaAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // 设置间距样式
        recyclerView.addItemDecoration(new DrawableDividerDecoration(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.cplug_recycle_decoration,0));
        recyclerView.setAdapter(adapter);

        //获取style里的属性信息
        TypedArray array=context.obtainStyledAttributes(attrs, R.styleable.MediaHolderView);
        //遍历当前属性
        int indexCount = array.getIndexCount();
        // getIndexCount counts only attributes actually set in XML, so absent ones keep their
        // field defaults. Name and error text are applied at once because the views are already
        // bound. Visibility and colour are collected first and applied after the loop.
        for (int i=0;i<indexCount;i++){
            int attr = array.getIndex(i);
            if (attr==R.styleable.MediaHolderView_cp_media_show_name){
                showName = array.getBoolean(attr, true);
            }else if (attr== R.styleable.MediaHolderView_cp_media_name){
                setName(array.getString(attr));
            }else if (attr==R.styleable.MediaHolderView_cp_media_name_color){
                nameColor=array.getColor(attr,getResources().getColor(R.color.text_6));
            }else if (attr==R.styleable.MediaHolderView_cp_media_name_error_color) {
                errorColor = array.getColor(attr,getResources().getColor(R.color.error));
            }else if (attr==R.styleable.MediaHolderView_cp_media_show_error){
                showError=array.getBoolean(attr,false);
            }else if (attr==R.styleable.MediaHolderView_cp_media_error_text){
                setErrorStr(array.getString(attr));
            }
        }
        setShowName(showName);
        setNameColor(nameColor);
        setShowError(showError);

        // 默认的数据
        datas = new ArrayList<>();
        // datas must exist before this call because edit mode appends to it. An editable form
        // therefore starts with the placeholder as its only item.
        applyEditable(isEditable());
    }


    /**
     * The validator reads minLimit and datas when it is called, not when it is created, so it sees
     * whatever values those fields hold at validation time.
     */
    private Checkable validator = new Checkable() {
        @Override
        public boolean isChecked() {
            // 只需要校验有效数据的部分
            int start = 0;
            // This needs datas to hold at least minLimit items. setDatas pads the list to
            // guarantee that when setMinLimit was called first. Example: minLimit 2 and datas
            // [item with path, padded item without path] gives false at index 1.
            for (int i = start; i < minLimit; i++) {
                if (TextUtils.isEmpty(datas.get(i).getPath())) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean isExpandable() {
            // 必须存在展开对象
            if (datas == null) {
                return false;
            }
            // A read-only form passes as soon as the list exists. An editable one needs at least
            // one item with a non-empty path.
            if (!isEditable()) {
                return true;
            }
            // 只需要校验有效数据的部分
            for (MediaBean bean : datas) {
                if (!TextUtils.isEmpty(bean.getPath())) {
                    return true;
                }
            }
            return false;
        }
    };

    private int minLimit = 0;
    private int maxLimit = Integer.MAX_VALUE;

    @Override
    public boolean isValid() {
        // The error styling is shown only for a required field that fails either check. An
        // optional field always resets to the normal colour.
        if (isNecessary() && (!validator.isExpandable() || !validator.isChecked())) {
            nameView.setTextColor(errorColor);
            errorView.setVisibility(View.VISIBLE);
        } else {
            nameView.setTextColor(nameColor);
            errorView.setVisibility(View.GONE);
        }
        // This returns true for any field that is not required, whatever the list holds.
        return (!isNecessary() || (validator.isExpandable() && validator.isChecked()));
    }

    @Override
    public void applyEditable(boolean edit) {
        // The adapter receives the inverse of the edit flag.
        adapter.setEditable(!edit);
        if (edit) {
            // Edit mode appends a placeholder MediaBean(true). Leaving edit mode drops the last
            // item only if it is that placeholder.
            addItem = new MediaBean(true);
            // Each call with true appends another placeholder and repoints addItem to it.
            datas.add(addItem);
        } else {
            // Removal compares by identity, so an earlier placeholder left behind when addItem was
            // replaced is not removed.
            if (datas.size() > 0 && datas.get(datas.size() - 1) == addItem) {
                datas.remove(datas.size() - 1);
            }
        }
        adapter.setDatas(datas);
    }

    @Override
    public void resetState() {
        nameView.setTextColor(nameColor);
        errorView.setVisibility(View.GONE);
    }

    @Override
    public boolean checkWithoutError() {
        return true;
    }

    public void scrollToLast() {
        if (datas != null && datas.size() >= 1) {
            // The last index is the add placeholder when one was appended.
            recyclerView.smoothScrollToPosition(datas.size() - 1);
        }
    }

    public void updateItem(int index, MediaActionHandler callback) {
        if (adapter != null) {
            // index and callback are passed straight through to the adapter.
            adapter.setMaxCountAndListener(index, callback);
        }
    }

    public void setDatas(List<MediaBean> dataList) {
        // A fresh list is built so that padding and the placeholder never modify the caller's
        // list. A null argument yields an empty base.
        List<MediaBean> realDatas = new ArrayList<>();
        if (dataList != null) {
            realDatas.addAll(dataList);
        }
        // Example: with 1 item and minLimit 3, two MediaBean(false) items are added, giving 3.
        if (realDatas.size() < minLimit) {
            for (int i = realDatas.size(); i < minLimit; i++) {
                realDatas.add(new MediaBean(false));
            }
        }
        if (isEditable()) {
            // Example: with 3 items and maxLimit 3, no placeholder is added. With maxLimit 9 a
            // fourth item, the placeholder, is appended.
            if (realDatas.size() < maxLimit) {
                addItem = new MediaBean(true);
                realDatas.add(addItem);
            }
        }
        datas = realDatas;

        if (adapter != null) {
            adapter.setDatas(datas);
        }
        // The scroll is posted so that it runs later on the UI thread, after the adapter change
        // has been handed to the RecyclerView.
        post(this::postScrollToLast);
    }

    private void postScrollToLast() {
        scrollToLast();
    }

    // 设置错误文本
    public void setErrorStr(String mgs){
        if (errorView != null){
            errorView.setText(mgs);
        }
    }

    // 设置最大数量
    public void setMaxLimit(int maxLimit) {
        // The value is only stored. It shapes the next setDatas call, not the current list.
        this.maxLimit = maxLimit;
    }

    // 展示最小数量
    public void setMinLimit(int minLimit) {
        this.minLimit = minLimit;
    }

    // 设置名称
    public void setName(String fileTagName){
        if (nameView != null){
            nameView.setText(fileTagName);
        }
    }

    // 设置颜色
    public void setNameColor(@ColorRes int color){
        if (nameView != null){
            // The value goes straight to setTextColor. initView passes it the already-resolved
            // nameColor.
            nameView.setTextColor(color);
        }
    }

    // 设置是否显示错误
    public void setShowError(boolean b){
        if (errorView != null){
            errorView.setVisibility(b ? VISIBLE : GONE);
        }
    }

    // 设置显示名称
    public void setShowName(boolean b){
        if (nameView != null){
            nameView.setVisibility(b ? VISIBLE : GONE);
        }
    }
}
