/*
 * Drives the verification-code step of a phone change. A MessageViewModel supplies the phone
 * message, and a VerifyCodeViewModel supplies the code, a countdown and a request counter. These
 * values are bound to the hint text, code input, countdown text, next button and loading view.
 * Setters and observed field changes OR bits into mDirtyFlags. executeBindings snapshots and
 * clears the mask, recomputes only the values whose bits are set, and then writes them to views.
 * Typed text flows back into the view model through mCallback, and the two clickable views reach
 * the fragment's handler through _internalCallbackOnClick.
 */
package app.setting.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavibex.user.setting.R;
import com.quavibex.user.setting.account.EditPhoneStep2Fragment;
import com.quavibex.widget.group.title.TitleView;

import account.viewmodel.MessageViewModel;
import account.viewmodel.VerifyCodeViewModel;
import app.config2.ResultCodes;
import callback.BindingClickListener;

/**
 * 输入验证码真正的Binding类
 */
public class EditPhoneStep2Binding2 extends EditPhoneStep2Binding implements BindingClickListener.ClickHandler {

    /**
     *  包含子布局的路径 + 标识
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * 融合标签与控件的资源路径标识
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static{
        // Maps the included loading layout to slot 6 of the bindings array, which the constructor
        // casts to mFooter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavibex.user.setting.R.id.net_loading_normal_include, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView countdownText;

    // 验证码输入框的双向绑定：把输入内容写回 step2ViewModel 的 code
    private InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Inverse binding: the text typed into codeEdit is pushed back into step2ViewModel's
            // code field. If the view model or its field is null, the input is dropped.
            String newValue = TextViewBindingAdapter.getTextString(EditPhoneStep2Binding2.this.codeEdit);  // EditText中的值就是新值了

            VerifyCodeViewModel model_STATE = EditPhoneStep2Binding2.this.mState;
            boolean varNotNull = (model_STATE != null);
            if(varNotNull){
                ObservableField<String> codeState = model_STATE.getCode();
                boolean valueNotNull = (codeState != null);
                if(valueNotNull){
                    codeState.set(newValue);
                }
            }

        }
    };

    /**
     * Bit layout: 1 code, 2 message, 4 countdown, 8 requesting fields; 16 back listener, 32
     * handler, 64 MessageViewModel, 128 VerifyCodeViewModel; 256 full refresh. Bits from 0x200 up
     * are set only in the local copy inside executeBindings. Starting at -1 keeps everything dirty
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;

        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(ResultCodes.backClick);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable EditPhoneStep2Fragment.ClickHandler handler) {
        this.mHandler = handler;

        synchronized (this) {
            // Bit 32 is not tested in executeBindings; the handler is read from mHandler on each
            // click instead.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(ResultCodes.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MessageViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(ResultCodes.vm);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable VerifyCodeViewModel step2Viewmodel) {
        // Bit 128 is part of the code, countdown and loading masks. Swapping the state object
        // therefore re-reads and re-registers all three fields from the new object.
        this.mState = step2Viewmodel;

        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(ResultCodes.step2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 01.
        boolean variableSet = true;

        // 02. 按 variableId 分发到对应的 setter
        if (ResultCodes.backClick == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (ResultCodes.click == variableId) {
            setHandler((EditPhoneStep2Fragment.ClickHandler) value);
        } else if (ResultCodes.vm == variableId) {
            setViewModel((MessageViewModel) value);
        } else if (ResultCodes.step2 == variableId) {
            setState((VerifyCodeViewModel) value);
        } else {
            variableSet = false;
        }

        // 03.
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment of 256 is enough because every mask tested on the snapshot includes
            // 0x100, apart from the derived 0x800 branch bit.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the updateRegistration ids in executeBindings; an id outside 0 to 3
        // reports no change.
        switch (localFieldId) {
            case 0: {
                return onCodeChanged((ObservableField) object, fieldId);    // code序号为0
            }
            case 1: {
                return onMessageChanged((ObservableField) object, fieldId);    // message序号为1
            }
            case 2: {
                return onCountdownChanged((ObservableField) object, fieldId);  // countdown
            }
            case 3: {
                return onLoadingChanged((ObservableField) object, fieldId);  // loading
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // 01.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;    // 谁发生变化，那些字段就是脏的
            // Clearing inside the same lock keeps any bit set by a setter or field callback during
            // this pass for the next pass.
            this.mDirtyFlags = 0L;
        }

        // 02.
        View.OnClickListener backClickListener = this.mClickListener;
        MessageViewModel phoneViewModel = this.mViewModel;
        VerifyCodeViewModel step2ViewModel = this.mState;
        String phoneViewModelMessageValue = null;

        // 03. phoneViewModel
        if ((dirtyFlags & 322L) != 0L) {
            ObservableField<String> msgState = null;
            if(phoneViewModel != null){
                msgState = phoneViewModel.getMessage();
            }

            // Registers the message field under id 1, or drops the old registration when the model
            // or field is null, so onMessageChanged follows only the current field.
            updateRegistration(1, msgState);

            if(msgState != null) {
                phoneViewModelMessageValue = msgState.get();
            }

            String content = null;
            boolean varNotNull = (phoneViewModelMessageValue != null);
            // replaceAll masks each stretch of eleven consecutive digits, keeping the first three
            // and last four. For example, 12345678901 becomes 123****8901, and shorter digit runs
            // stay unchanged.
            if(varNotNull){
                // 手机号中间四位打码
                content = phoneViewModelMessageValue.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }

            // The prefix is added here, so phoneHint receives the whole sentence ready to display.
            phoneViewModelMessageValue = "短信验证码已发送到手机：" + content;
        }

        boolean step2ViewModelCodeNotEmpty = false;      // 验证码不为空时按钮可用
        String step2ViewModelCodeValue = null;
        int step2ViewModelRequestingVisibility = 0;
        Integer step2ViewModelCountdownResult = null;  // 验证码的倒计时

        // 04.  for countdown
        boolean step2ViewModelCountdownVerify = false;    // 倒计时小于0

        String countdownTextTemp = null;

        // 0x18d joins full refresh, the VerifyCodeViewModel bit, and the code, countdown and
        // requesting field bits; each inner block narrows this to its own field.
        if (((0x18dL & dirtyFlags) != 0L)) {

            // for code
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<String> step2ViewModelCodeState = null;
                if(step2ViewModel != null){
                    step2ViewModelCodeState = step2ViewModel.getCode();
                }

                // Id 0 must match case 0 in onFieldChange, which sets bit 1 and so re-enters only
                // this code block.
                updateRegistration(0, step2ViewModelCodeState);

                if(step2ViewModelCodeState != null){
                    step2ViewModelCodeValue = step2ViewModelCodeState.get();
                }
                // TextUtils.isEmpty treats null and the empty string alike, so a missing model or
                // field leaves nextButton disabled.
                step2ViewModelCodeNotEmpty = !TextUtils.isEmpty(step2ViewModelCodeValue);
            }

            // for countdown
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<Integer> step2ViewModelCountdownState = null;
                if(step2ViewModel != null){
                    step2ViewModelCountdownState = step2ViewModel.getCountdown();    // 倒计时变量
                }

                updateRegistration(2, step2ViewModelCountdownState);

                if(step2ViewModelCountdownState != null){
                    step2ViewModelCountdownResult = step2ViewModelCountdownState.get();
                }

                // A null countdown unboxes to 0, which counts as still running, not below zero.
                int step2ViewModelCountdownComparison = ViewDataBinding.safeUnbox(step2ViewModelCountdownResult);  // 倒计时
                boolean comparisonLessZero = step2ViewModelCountdownComparison < 0;
                step2ViewModelCountdownVerify = comparisonLessZero;

                // Bit 0x1000 (finished) or 0x800 (still counting) is recorded in the local copy
                // only; 0x800 later selects the formatted countdown text.
                if ((dirtyFlags & 0x184L) != 0L) {
                    if (comparisonLessZero) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }

            // for loading
            if ((dirtyFlags & 0x188L) != 0L) {

                ObservableField<Integer> step2ViewModelRequestingState = null;
                if(step2ViewModel != null){
                    step2ViewModelRequestingState = step2ViewModel.getRequesting();
                }

                updateRegistration(3, step2ViewModelRequestingState);


                Integer step2ViewModelRequestingResult = null;
                if(step2ViewModelRequestingState != null){
                    step2ViewModelRequestingResult = step2ViewModelRequestingState.get();
                }

                // Example: a request count of 1 gives 0 (VISIBLE) for the loading view, while 0 or
                // a null counter give 8 (GONE).
                int step2ViewModelRequestingComparison = ViewDataBinding.safeUnbox(step2ViewModelRequestingResult);
                boolean comparisonGreaterZero = step2ViewModelRequestingComparison > 0;

                if ((dirtyFlags & 0x188L) != 0L) {
                    if (comparisonGreaterZero) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                step2ViewModelRequestingVisibility = comparisonGreaterZero ? 0 : 8;  // loading显示与隐藏的开关
            }
        }


        // 05.
        String countdownTextCompleteText = null;
        Integer countdownTextCompleteCond = null;
        if ((dirtyFlags & 0x800L) != 0L) {
            countdownTextCompleteCond = step2ViewModelCountdownResult;               // 倒计时
            // Formats the countdown value, such as 30, with the clock_format string. This is
            // computed only when the countdown is zero or above.
            countdownTextTemp = countdownText.getResources().getString(R.string.clock_format, countdownTextCompleteCond);
        }

        // A negative countdown, such as -1, shows the get_verify_code text and enables the view. A
        // value such as 30 shows the formatted clock text and disables the view.
        if ((dirtyFlags & 0x184L) != 0L) {
            if (step2ViewModelCountdownVerify) {     // 倒计时小于0，可以点击
                countdownTextCompleteText = countdownText.getResources().getString(R.string.get_verify_code);  // 获取验证码
            }
            else {
                countdownTextCompleteText = countdownTextTemp;
            }
        }

        // 06.
        if ((dirtyFlags & 256) != 0L) {
            // Listeners and the text watcher are installed only on a full refresh; the listener
            // objects and mCallback never change after construction.
            nextButton.setOnClickListener(sendCodeClickListener);
            countdownText.setOnClickListener(countdownClickListener);

            // mCallback is passed as the text-change hook, so each edit of codeEdit calls
            // onChange, which writes the text into the code field.
            TextViewBindingAdapter.setTextWatcher(codeEdit, null, null, null, mCallback);
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            nextButton.setEnabled(step2ViewModelCodeNotEmpty);
            // Writing the field back into codeEdit does not loop with mCallback, because
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            TextViewBindingAdapter.setText(codeEdit, step2ViewModelCodeValue);
        }

        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(countdownText, countdownTextCompleteText);
            countdownText.setEnabled(step2ViewModelCountdownVerify);
        }

        if ((dirtyFlags & 0x188L) != 0L) {
            mFooter.setVisibility(step2ViewModelRequestingVisibility);     // loading
        }

        if ((dirtyFlags & 0x142L) != 0L) {
            TextViewBindingAdapter.setText(phoneHint, phoneViewModelMessageValue);
        }

        if ((dirtyFlags & 0x110L) != 0L) {
            // 0x110 covers the back listener bit and full refresh; a null listener is passed on as
            // well.
            titleView.setBackClickListener(backClickListener);
        }
    }

    public EditPhoneStep2Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EditPhoneStep2Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 reserves registration ids 0 to 3. Slots 5, 6, 2, 1 and 3 go to the
        // base class, and slots 0 and 4 are kept here.
        super(bindingComponent, root, 4
                , (Button) bindings[5]           // nextButton
                , (View) bindings[6]             // mFooter
                , (TextView) bindings[2]         // phoneHint
                , (TitleView) bindings[1]        // titleView
                , (EditText) bindings[3]);


        this.nextButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.countdownText = (TextView) bindings[4];
        this.countdownText.setTag(null);

        this.phoneHint.setTag(null);
        this.titleView.setTag(null);
        this.codeEdit.setTag(null);

        setRootTag(root);

        // countdownText
        this.countdownClickListener = new BindingClickListener(this, 1);  // 点击1
        // nextButton
        this.sendCodeClickListener = new BindingClickListener(this, 2);  // 点击2

        // Both listeners are created before invalidateAll, so the first full pass has them to
        // attach.
        this.invalidateAll();
    }


    // 点击1的处理  -- countdownClickListener
    @Nullable
    private final View.OnClickListener countdownClickListener;

    // 点击2的处理  -- sendCodeClickListener
    @Nullable
    private final View.OnClickListener sendCodeClickListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        EditPhoneStep2Fragment.ClickHandler handler;
        // Source 1 comes from countdownText and calls onSendCodeClick. Source 2 comes from
        // nextButton and calls onNextClick. A null handler ignores the click.
        switch (sourceId) {
            case 1:{
                handler = this.mHandler;
                if(handler != null){
                   handler.onSendCodeClick();
                }
                break;
            }
            case 2:{
                handler = this.mHandler;
                if(handler != null){
                    handler.onNextClick();
                }
                break;
            }
        }
    }

    private boolean onCountdownChanged(ObservableField<Integer> step2ViewModelCountDown, int fieldId) {
        // Only a whole-field change (the _all id) sets bit 4; returning true asks ViewDataBinding
        // to schedule a rebind.
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChanged(ObservableField<String> phoneMessage, int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableField<Integer> step2ViewModelRequesting, int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCodeChanged(ObservableField<String> step2ViewModelCode, int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
