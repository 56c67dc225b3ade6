/*
 * Styles a rank badge TextView: its text comes from a Property's value and its colours from the
 * parity of an Integer rank. setTag raises bit 0x1, setRank bit 0x2, and invalidateAll sets the
 * full-refresh bit 0x4. executeBindings takes and clears these under a lock, recomputes the text
 * on 0x5 and the style on 0x6, then writes each to the view. Changing only the rank therefore
 * restyles the badge without touching its text, and the reverse.
 */
package app.binding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.machine.R;
import com.quavibex.user.machine.model.Property;

import adapters.TextBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavibex.user.BR;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemMachineTagRankBindingImpl extends ItemMachineTagRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemMachineTagRankBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // bindings[0] is the layout root, the same TextView exposed as rankView.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemMachineTagRankBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        super(component, root, 0 , (TextView) bindings[0]
        );
        this.rankView.setTag(null);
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
            // Full-refresh bit, included in both masks, so the first pass sets both text and
            // style.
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
        // Unknown ids return false so the caller learns the variable is not used here.
        if (BR.tag == variableId) {
            setTag((Property) variable);
        } else if (BR.rank == variableId) {
            setRank((Integer) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(@Nullable Integer Rank) {
        this.rank = Rank;
        synchronized(this) {
            // OR keeps unconsumed bits; setTag then setRank before one pass gives 0x3 and both
            // parts rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }

    @Override
    public void setTag(@Nullable Property Tag) {
        this.tag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavibex.user.machine.model.Property tag = this.tag;
        java.lang.String tagValue = null;
        java.lang.Integer rank = this.rank;
        boolean rankTMod21 = false;
        Drawable textViewBackground = null;
        int textViewTextColorAndroidColorWhiteAndroidCol = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                if (tag != null) {
                    tagValue = tag.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // even ranks use the success style, odd ones the warn style; null counts as 0
                rankTMod21 = (ViewDataBinding.safeUnbox(rank) % 2) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(rankTMod21) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Worked values: rank 4 gives 4 % 2 = 0, so R.color.success on solid_f2f8ff_r2;
                // rank 7 gives 1, so R.color.warn on solid_fff5ed_r2; Java's remainder keeps the
                // sign, so rank -3 gives -1 and also takes the warn style.
                textViewTextColorAndroidColorWhiteAndroidCol = ViewDataBinding.getColorFromResource(rankView, (rankTMod21) ? (R.color.success) : (R.color.warn));
                textViewBackground = AppCompatResources.getDrawable(rankView.getContext(), (rankTMod21) ? (R.drawable.solid_f2f8ff_r2) : (R.drawable.solid_fff5ed_r2));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
                // Style is written only when the rank changed or on full refresh; a tag change
                // alone keeps the current colours.
                rankView.setTextColor(textViewTextColorAndroidColorWhiteAndroidCol);
                ViewBindingAdapter.setBackground(this.rankView, textViewBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The text goes to the same view through the project's TextBindingAdapter, and is
                // null when the tag is null.
                TextBindingAdapter.setText(rankView, tagValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
