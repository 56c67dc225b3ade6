/*
 * Binds two layout variables onto the single TextView of a list item: a selected flag that picks
 * the text colour and outlined background, and a text string. Each setter stores its value, raises
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the same lock and updates only the view properties whose inputs changed. Bit 0x1 marks
 * selected, 0x2 marks text and 0x4 marks a full refresh, so the constructor's invalidateAll makes
 * the first pass apply everything.
 */
package app.binding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.machine.R;

import adapters.TextBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavibex.user.BR;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemMachineClassesBindingImpl extends ItemMachineClassesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView textView;

    public ItemMachineClassesBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Asks for one binding slot; bindings[0] is the layout root, which here is the TextView
        // itself.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemMachineClassesBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        super(component, root, 0
        );
        this.textView = (TextView) bindings[0];
        // mapBindings found the view through its layout tag; clearing it frees the tag for other
        // use.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-refresh bit, which every mask in executeBindings includes, so both
            // style and text are applied on the next pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns the variable is not used by this layout; a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // OR keeps any bit not yet consumed, so several setter calls before one pass are all
            // applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter running during this pass
        // leaves a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        java.lang.String text = this.text;
        java.lang.String textTextView4414266 = null;
        int textTextViewTextColorAndroi17170456Tex1 = 0;
        int selectedTextViewBackground = 0;
        Drawable textViewBackground = null;

        // 0x5 is selected or full refresh; after only setText the flags are 0x2, so colour and
        // background are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                    // a null selection counts as not selected
                    boolean selected1 = ViewDataBinding.safeUnbox(selected);


                    if((dirtyFlags & 0x5L) != 0) {
                        if(selected1) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // A true selection gives R.color.main with shape_stroke_main_5, otherwise
                    // R.color.text_3 with shape_stroke_ccc_5.
                    textTextViewTextColorAndroi17170456Tex1 = ViewDataBinding.getColorFromResource(textView, (selected1) ? (R.color.main) : (R.color.text_3));
                    selectedTextViewBackground = ((selected1) ? (R.drawable.shape_stroke_main_5) : (R.drawable.shape_stroke_ccc_5));
                    textViewBackground = AppCompatResources.getDrawable(textView.getContext(), selectedTextViewBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                textTextView4414266 = text;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
                // Values are computed first and written afterwards, each write gated by the same
                // mask as its computation.
                textView.setTextColor(textTextViewTextColorAndroi17170456Tex1);
                ViewBindingAdapter.setBackground(this.textView, textViewBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                TextBindingAdapter.setText(textView, textTextView4414266);
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId, boolean unused) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
