/*
 * A labelled variant of the media form field. Alongside the horizontal media list, name and error
 * line, it has a lock icon, an intro tip text and a clickable label text. It reads the same
 * MediaHolderView attributes plus its own MediaLabHolderView attributes for showing the label and
 * the tip. The datas list is shared by the adapter, the validator and scrollToLast. setDatas pads
 * the list to minLimit and appends an add placeholder while editable. applyEditable adds or strips
 * a trailing placeholder, recognising it by isAddBean rather than by a stored reference. isValid
 * combines the required flag with the validator and updates the name colour and the error line.
 */
package com.quavibex.user.zcommon.views.cformview.media;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
 * @Tips: 带标签的媒体文件
 */
public class MediaLabHolderView extends BaseFormView {

    private TextView nameView;
    private ImageView lockStatusView;
    private RecyclerView recyclerView;
    private TextView errorView;
    private MediaAdapter adapter;
    private TextView introTipView;
    private TextView labView;

    private boolean showName=true;
    /**
     * These initializers run after the super constructor and before initView, supplying the
     * defaults used when no attribute is set.
     */
    private int nameColor=getResources().getColor(R.color.text_6);
    private int errorColor = getResources().getColor(R.color.error);
    private boolean showError = false;

    /**
     * This is the only list the adapter, validator and scroll helper read. setDatas replaces it
     * and applyEditable mutates it in place.
     */
    private List<MediaBean> datas;

    public MediaLabHolderView(Context context) {
        super(context);
        // Each constructor calls a different super overload and then runs initView itself, so
        // initialization happens once per instance.
        initView(context, null);
    }

    public MediaLabHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MediaLabHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.cplug_form_media_label_layout, null);
        nameView = view.findViewById(R.id.cp_media_name);
        lockStatusView = view.findViewById(R.id.lockStatus);
        recyclerView = view.findViewById(R.id.media_list_view);
        errorView = view.findViewById(R.id.cp_media_error);
        introTipView = view.findViewById(R.id.media_tip_tv);
        labView = view.findViewById(R.id.labTv);
        // The inflated layout has no parent of its own and is placed inside the base class's
        // contentView.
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
        // Only attributes present in XML are visited. Name and error text are set immediately,
        // while visibility and colours are stored and applied after both loops.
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

        //获取style里的属性信息
        TypedArray labArray=context.obtainStyledAttributes(attrs, R.styleable.MediaLabHolderView);
        //遍历当前属性
        int labIndexCount=labArray.getIndexCount();
        for (int i=0;i<labIndexCount;i++){
            int attr=labArray.getIndex(i);
            if (attr==R.styleable.MediaLabHolderView_cp_media_lab_show){
                // When present, label and tip visibility take effect immediately. When absent, the
                // views keep the visibility from the inflated layout.
                setShowLab(labArray.getBoolean(attr,true));
            }else if (attr==R.styleable.MediaLabHolderView_cp_media_lab_show_tip) {
                setShowIntroTip(labArray.getBoolean(attr,true));
            }
        }
        labArray.recycle();
        array.recycle();

        setShowName(showName);
        setNameColor(nameColor);
        setShowError(showError);

        // 默认的数据
        datas = new ArrayList<>();
        // datas is created just before this call because edit mode appends the placeholder to it.
        applyEditable(isEditable());
    }


    /**
     * The validator reads minLimit and datas lazily, so its results follow later changes made
     * through setMinLimit and setDatas.
     */
    private Checkable validator = new Checkable() {
        @Override
        public boolean isChecked() {
            // 只需要校验有效数据的部分
            int start = 0;
            // The first minLimit entries must each have a non-empty path, which assumes datas has
            // at least that many items. Example: minLimit 1 and datas [item without path,
            // placeholder] gives false.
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
            // Outside edit mode any existing list counts as present. In edit mode at least one
            // item must carry a non-empty path.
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
        // A required field failing either check turns the name to errorColor and reveals the error
        // line. Every other case restores the normal look.
        if (isNecessary() && (!validator.isExpandable() || !validator.isChecked())) {
            nameView.setTextColor(errorColor);
            errorView.setVisibility(View.VISIBLE);
        } else {
            nameView.setTextColor(nameColor);
            errorView.setVisibility(View.GONE);
        }
        // The result is true for a non-required field regardless of content.
        return (!isNecessary() || (validator.isExpandable() && validator.isChecked()));
    }

    @Override
    public void applyEditable(boolean edit) {
        // The adapter is handed the negation of edit.
        adapter.setEditable(!edit);
        if (edit) {
            // Edit mode appends a placeholder. Otherwise the last item is removed only if it is
            // that placeholder.
            datas.add(new MediaBean(true));
        } else {
            // The tail is identified by isAddBean(), so any add bean at the end is removed,
            // including one supplied by setDatas.
            if (datas.size() > 0 && datas.get(datas.size() - 1).isAddBean()) {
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
            // The target is the final index, which is the add placeholder when one is present.
            recyclerView.smoothScrollToPosition(datas.size() - 1);
        }
    }

    public void updateItem(int index, MediaActionHandler callback) {
        if (adapter != null) {
            // The index and callback are forwarded unchanged to the adapter.
            adapter.setMaxCountAndListener(index, callback);
        }
    }

    // 设置显示锁图标
    public void setShowLockStatus(boolean b){
        if (lockStatusView != null){
            lockStatusView.setVisibility(b ? VISIBLE : GONE);
        }
    }

    public void setDatas(List<MediaBean> dataList) {
        // Entries are copied into a new list, so the caller's list is left untouched. null is
        // treated as empty.
        List<MediaBean> realDatas = new ArrayList<>();
        if (dataList != null) {
            realDatas.addAll(dataList);
        }
        if (realDatas.size() < minLimit) {
            // Example: with 0 items and minLimit 2, two MediaBean(false) entries are added.
            for (int i = realDatas.size(); i < minLimit; i++) {
                realDatas.add(new MediaBean(false));
            }
        }
        if (isEditable()) {
            // The placeholder is appended only while the count is below maxLimit. Example: with 2
            // items and maxLimit 2, none is added.
            if (realDatas.size() < maxLimit) {
                realDatas.add(new MediaBean(true));
            }
        }
        datas = realDatas;

        if (adapter != null) {
            adapter.setDatas(datas);
        }
        // The post defers the scroll until the RecyclerView has received the new data.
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

    // 设置介绍文本
    public void setIntroTipText(CharSequence tip){
        if (introTipView != null){
            // LinkMovementMethod lets clickable spans inside the tip respond to taps.
            introTipView.setMovementMethod(LinkMovementMethod.getInstance());
            introTipView.setText(tip);
        }
    }

    // 设置标签文本监听
    public void setLabListener(OnClickListener listener){
        if (labView != null){
            // The listener is attached to the label text view only.
            labView.setOnClickListener(listener);
        }
    }

    // 设置标签文本
    public void setLabText(String tip){
        if (labView != null){
            labView.setText(tip);
        }
    }

    // 设置最大数量
    public void setMaxLimit(int maxLimit) {
        // Stored only. It applies at the next setDatas.
        this.maxLimit = maxLimit;
    }

    // 展示最小数量
    public void setMinLimit(int minLimit) {
        // Stored only. Both the padding in setDatas and the validator's isChecked read it.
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
            // The value is passed directly to setTextColor. initView supplies the resolved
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

    // 设置介绍文本显示
    public void setShowIntroTip(boolean b){
        if (introTipView != null){
            introTipView.setVisibility(b ? VISIBLE : GONE);
        }
    }

    // 设置标签文本显示
    public void setShowLab(boolean b){
        if (labView != null){
            labView.setVisibility(b ? VISIBLE : GONE);
        }
    }

    // 设置显示名称
    public void setShowName(boolean b){
        if (nameView != null){
            nameView.setVisibility(b ? VISIBLE : GONE);
        }
    }
}
