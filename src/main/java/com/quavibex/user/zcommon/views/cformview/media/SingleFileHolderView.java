/*
 * A form field holding at most one file. It shows either an add icon or the file's type icon, name
 * and a delete icon, plus an optional intro block and an error line. Clicks are not handled here
 * but reported to a FormFileCallback: tapping the container asks to start picking or reports the
 * ready file, and tapping delete reports onComplete. The displayed state changes only through
 * setData, which stores the bean and refreshes the icons. isValid treats a required field as valid
 * only when a bean exists and, while editable, that bean has a file path.
 */
package com.quavibex.user.zcommon.views.cformview.media;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.bean.FormFileBean;
import com.quavibex.user.zcommon.views.cformview.base.BaseFormView;

import androidx.annotation.Nullable;

import check.Checkable;

import media.picker.FormFileCallback;

/**
 * @Tips: 单个文件控件
 */
public class SingleFileHolderView extends BaseFormView {

    private TextView requiredView;
    private TextView fileTagView;
    private TextView errorView;
    private LinearLayout containerView;
    private ImageView addImgView;
    private ImageView fileTypeImgView;
    private ImageView deleteImgView;
    private TextView fileNameView;
    private LinearLayout introContentLayout;
    private TextView introTagView;
    private TextView introContentView;

    /**
     * This is null until setOptionListener is called. Until then, both click handlers do nothing.
     */
    private FormFileCallback optionListener;
    /**
     * This is the single file shown. Its presence and path drive both the visible icons and
     * validation.
     */
    private FormFileBean fileData;
    public SingleFileHolderView(Context context) {
        super(context);
        // Each constructor calls its matching super overload and then initView, so views are bound
        // once per instance.
        initView(context, null);
    }

    public SingleFileHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SingleFileHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.cplug_form_single_file_layout, null);
        contentView.addView(view);
        requiredView = view.findViewById(R.id.cp_single_file_ness_tv);
        fileTagView = view.findViewById(R.id.cp_single_file_tag_name);
        errorView = view.findViewById(R.id.error_msg_tv);
        containerView = view.findViewById(R.id.cp_file_container);
        addImgView = view.findViewById(R.id.addImg);
        fileTypeImgView = view.findViewById(R.id.file_type_img);
        fileNameView = view.findViewById(R.id.file_name_tv);
        deleteImgView = view.findViewById(R.id.delete_img);
        introContentLayout = view.findViewById(R.id.intro_content_view_ly);
        introTagView = view.findViewById(R.id.intro_tag_tv);
        introContentView = view.findViewById(R.id.intro_content_tv);
        //获取style里的属性信息
        TypedArray array=context.obtainStyledAttributes(attrs, R.styleable.SingleFileHolderView);
        //遍历当前属性
        int indexCount=array.getIndexCount();
        // Only attributes present in XML are visited. Each is applied immediately because all
        // views were bound just above.
        for (int i=0;i<indexCount;i++){
            int attr=array.getIndex(i);
            if (attr==R.styleable.SingleFileHolderView_cp_file_tag_name_text){
                setFileTagName(array.getString(attr));
            }else if (attr==R.styleable.SingleFileHolderView_cp_file_type_src) {
                setFileTypeSrc(array.getDrawable(attr));
            }else if (attr==R.styleable.SingleFileHolderView_cp_intro_content_show) {
                setIntroContentShow(array.getBoolean(attr,true));
            }else if (attr==R.styleable.SingleFileHolderView_cp_intro_content_name) {
                setIntroContentName(array.getString(attr));
            }else if (attr==R.styleable.SingleFileHolderView_cp_intro_content_value) {
                setIntroContentValue(array.getString(attr));
            }else if (attr==R.styleable.SingleFileHolderView_cp_file_error_tip) {
                setIntroErrorTip(array.getString(attr));
            }
        }

        // Method references route clicks to the handlers below, which do nothing when no listener
        // is set.
        containerView.setOnClickListener(this::onContainerClick);
        deleteImgView.setOnClickListener(this::onDeleteClick);

        // The initial refresh runs with fileData still null, so the add icon shows and the file
        // views are hidden.
        refreshFileView();
    }

    private void onContainerClick(View v) {
        if (optionListener == null) {
            return;
        }
        // A bean with a non-empty path is reported as ready. A null bean or an empty path starts a
        // new pick instead.
        if (fileData != null && !TextUtils.isEmpty(fileData.getFilePath())) {
            optionListener.onFileReady(fileData);
        } else {
            optionListener.onStart();
        }
    }

    private void onDeleteClick(View v) {
        if (optionListener != null) {
            // fileData is not cleared here. The display changes only once setData is called with
            // new data.
            optionListener.onComplete();
        }
    }
    private void refreshFileView() {
        // Presence is decided by the path, not by the bean. A bean with an empty path still shows
        // the add icon.
        if (fileData != null && !TextUtils.isEmpty(fileData.getFilePath())) {
            addImgView.setVisibility(View.GONE);
            fileNameView.setVisibility(View.VISIBLE);
            fileTypeImgView.setVisibility(View.VISIBLE);
            deleteImgView.setVisibility(View.VISIBLE);
        } else {
            addImgView.setVisibility(View.VISIBLE);
            fileNameView.setVisibility(View.GONE);
            fileTypeImgView.setVisibility(View.GONE);
            deleteImgView.setVisibility(View.GONE);
        }
        // The name text is set whenever a bean exists, even while fileNameView is hidden because
        // the path is empty.
        if (fileNameView != null && fileData != null) {
            fileNameView.setText(fileData.getFileName());
        }
    }

    private Checkable validator = new Checkable() {
        @Override
        public boolean isChecked() {
            // There is no content check beyond presence, so isExpandable alone decides validity.
            return true;
        }

        @Override
        public boolean isExpandable() {
            // 必须存在展开对象
            if (fileData == null) {
                return false;
            }
            // A read-only form accepts any non-null bean. An editable one requires a non-empty
            // path.
            if (!isEditable()) {
                return true;
            }
            return !TextUtils.isEmpty(fileData.getFilePath());
        }
    };

    @Override
    public boolean isValid() {
        // Only a required field can fail. For a required field, a null bean fails in both modes.
        if (isNecessary() && (!validator.isExpandable() || !validator.isChecked())) {
            errorView.setVisibility(View.VISIBLE);
            return false;
        } else {
            errorView.setVisibility(View.GONE);
            return true;
        }
    }

    @Override
    public void applyEditable(boolean edit) {
    }

    @Override
    public boolean checkWithoutError() {
        return true;
    }

    public FormFileBean getData() {
        return fileData;
    }

    @Override
    public void resetState() {
        errorView.setVisibility(View.GONE);
    }

    // 设置介绍内容显示
    public void setIntroContentShow(boolean b){
        if (introContentLayout != null){
            introContentLayout.setVisibility(b ? VISIBLE : GONE);
        }
    }

    public void setData(FormFileBean fileData) {
        // The bean is stored as given, with no copy, and the icons are refreshed at once.
        this.fileData = fileData;
        refreshFileView();
    }

    // 设置文件标签名称
    public void setFileTagName(String fileTagName){
        if (fileTagView != null){
            fileTagView.setText(fileTagName);
        }
    }

    // 设置文件类型图片
    public void setFileTypeSrc(Drawable src){
        if (fileTypeImgView != null){
            fileTypeImgView.setImageDrawable(src);
        }
    }

    // 设置介绍名称
    public void setIntroContentName(String name){
        if (introTagView != null){
            introTagView.setText(name);
        }
    }

    // 设置介绍内容
    public void setIntroContentValue(String value){
        if (introContentView != null){
            introContentView.setText(value);
        }
    }

    // 设置错误提示
    public void setIntroErrorTip(String error){
        if (errorView != null){
            errorView.setText(error);
        }
    }

    public void setOptionListener(FormFileCallback optionListener) {
        // Replaces any earlier listener. Passing null makes both clicks no-ops.
        this.optionListener = optionListener;
    }
}
