/*
 * Fills the ranking view from its bound variables and routes taps back to a RankClickListener.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. Later,
 * executeBindings takes and clears those bits under the object lock and updates only the views
 * whose masks match. Bit 0x800, set by invalidateAll, is part of every mask. Tap handlers are
 * created once in the constructor as PositionClickListeners carrying an id, attached during a full
 * rebind, and resolved in onPositionClick, which reads the current listener and values at tap
 * time.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ImageBindings;
import app.binding4.ViewBindings;
import app.click.positional.PositionClickListener;
import app.machine.adapter.MachineTagRankAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.quavibex.user.machine.R;
import com.quavibex.user.machine.model.MachineRankModel;
import com.quavibex.user.machine.model.MachineRankProduct;
import com.quavibex.user.machine.view.MachineRankView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;

import com.quavibex.user.BR;

import adapters.TextBindingAdapter;
// 机型榜单
public class MachineRankBindingImpl extends MachineRankBinding implements PositionClickListener.PositionListener {
    /**
     * With no included layouts, mapping only walks this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding expression, fixing them to array slots 15 to
     * 20. Slots 0 to 14 hold the tagged, bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shadowView1, 15);
        sViewsWithIds.put(R.id.rank1Img, 16);
        sViewsWithIds.put(R.id.shadowView2, 17);
        sViewsWithIds.put(R.id.rank2Img, 18);
        sViewsWithIds.put(R.id.shadowView3, 19);
        sViewsWithIds.put(R.id.rank3Img, 20);
    }

    /**
     * Each handler is built once in the constructor and carries the source id that onPositionClick
     * switches on.
     */
    @Nullable
    private final View.OnClickListener rank1ClickListener;
    @Nullable
    private final View.OnClickListener rank3ClickListener;
    @Nullable
    private final View.OnClickListener product2ClickListener;
    @Nullable
    private final View.OnClickListener product1ClickListener;
    /**
     * These views are used only by this class: the three clickable rank roots, rank2Name, and the
     * three tag lists.
     */
    @NonNull
    private final View rank1Root;
    @NonNull
    private final RecyclerView rank1List;
    @NonNull
    private final View rank2Root;
    @NonNull
    private final TextView rank2Name;
    @NonNull
    private final RecyclerView rank2List;
    @NonNull
    private final View rank3Root;
    @NonNull
    private final RecyclerView rank3List;
    /**
     * There is one bit per variable (product1 1, firstAdapter 2, secondAdapter 4, product3 8,
     * rank3LayoutManager 16, product2 32, thirdAdapter 64, listener 128, rankModel 256,
     * rank1LayoutManager 512, rank2LayoutManager 1024) plus 2048 for a full rebind. The value
     * starts as all ones, and the constructor's invalidateAll then replaces it with 2048.
     */
    private long mDirtyFlags = -1L;

    public MachineRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 21-slot array indexed by binding position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private MachineRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so no observable fields are tracked. The slots are cast in the
        // order the base constructor expects; for example, slot 1 is rankTotalText and slot 2 is
        // rank2Name.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[11]
                , (TextView) bindings[12]
                , (ImageView) bindings[16]
                , (ImageView) bindings[18]
                , (ImageView) bindings[20]
                , (TextView) bindings[1]
                , (View) bindings[15]
                , (View) bindings[17]
                , (View) bindings[19]
        );
        // Clears the binding tags the layout placed on each bound view, then tags the root with
        // this binding so it can be found again from the view.
        this.rootLayout.setTag(null);
        this.product2Img.setTag(null);
        this.product2Name.setTag(null);
        this.product1Img.setTag(null);
        this.product1Name.setTag(null);
        this.product3Img.setTag(null);
        this.product3Name.setTag(null);
        this.rank1Root = (View) bindings[10];
        this.rank1Root.setTag(null);
        this.rank1List = (RecyclerView) bindings[13];
        this.rank1List.setTag(null);
        this.rank2Root = (View) bindings[14];
        this.rank2Root.setTag(null);
        this.rank2Name = (TextView) bindings[2];
        this.rank2Name.setTag(null);
        this.rank2List = (RecyclerView) bindings[5];
        this.rank2List.setTag(null);
        this.rank3Root = (View) bindings[6];
        this.rank3Root.setTag(null);
        this.rank3List = (RecyclerView) bindings[9];
        this.rank3List.setTag(null);
        this.rankTotalText.setTag(null);
        setRootTag(root);
        // listeners
        this.rank1ClickListener = new PositionClickListener(this, 4);
        this.rank3ClickListener = new PositionClickListener(this, 2);
        this.product2ClickListener = new PositionClickListener(this, 3);
        this.product1ClickListener = new PositionClickListener(this, 1);
        // Ensures the first binding pass sets every view and attaches the tap handlers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial 2048, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 2048 alone is enough because every mask in
            // executeBindings contains 0x800.
            mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps a BR id to its typed setter. An unknown id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.product1 == variableId) {
            setProduct1((MachineRankProduct) variable);
        } else if (BR.firstAdapter == variableId) {
            setFirstAdapter((MachineTagRankAdapter) variable);
        } else if (BR.secondAdapter == variableId) {
            setSecondAdapter((MachineTagRankAdapter) variable);
        } else if (BR.product3 == variableId) {
            setProduct3((MachineRankProduct) variable);
        } else if (BR.rank3LayoutManager == variableId) {
            setRank3LayoutManager((FlexboxLayoutManager) variable);
        } else if (BR.product2 == variableId) {
            setProduct2((MachineRankProduct) variable);
        } else if (BR.thirdAdapter == variableId) {
            setThirdAdapter((MachineTagRankAdapter) variable);
        } else if (BR.listener == variableId) {
            setListener((MachineRankView.RankClickListener) variable);
        } else if (BR.rankModel == variableId) {
            setRankModel((MachineRankModel) variable);
        } else if (BR.rank1LayoutManager == variableId) {
            setRank1LayoutManager((FlexboxLayoutManager) variable);
        } else if (BR.rank2LayoutManager == variableId) {
            setRank2LayoutManager((FlexboxLayoutManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so no change is ever acted on
        // here.
        return false;
    }

    @Override
    public void setFirstAdapter(@Nullable MachineTagRankAdapter FirstAdapter) {
        this.mFirstAdapter = FirstAdapter;
        synchronized (this) {
            // Bit 2 selects the rank2List adapter update (mask 0x802).
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.firstAdapter);
        super.requestRebind();
    }

    @Override
    public void setThirdAdapter(@Nullable MachineTagRankAdapter ThirdAdapter) {
        this.mThirdAdapter = ThirdAdapter;
        synchronized (this) {
            // Bit 64 selects the rank3List adapter update (mask 0x840).
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.thirdAdapter);
        super.requestRebind();
    }

    @Override
    public void setSecondAdapter(@Nullable MachineTagRankAdapter SecondAdapter) {
        this.mSecondAdapter = SecondAdapter;
        synchronized (this) {
            // Bit 4 selects the rank1List adapter update (mask 0x804).
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.secondAdapter);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable MachineRankView.RankClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // No mask in executeBindings tests bit 128. The listener is read only when a tap
            // arrives, so changing it needs no view update.
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setRank2LayoutManager(@Nullable FlexboxLayoutManager Rank2LayoutManager) {
        this.mRank2LayoutManager = Rank2LayoutManager;
        synchronized (this) {
            // Bit 1024 selects the rank2List layout manager update (mask 0xc00).
            mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(BR.rank2LayoutManager);
        super.requestRebind();
    }

    @Override
    public void setRank3LayoutManager(@Nullable FlexboxLayoutManager Rank3LayoutManager) {
        this.mRank3LayoutManager = Rank3LayoutManager;
        synchronized (this) {
            // Bit 16 selects the rank3List layout manager update (mask 0x810).
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.rank3LayoutManager);
        super.requestRebind();
    }

    @Override
    public void setRank1LayoutManager(@Nullable FlexboxLayoutManager Rank1LayoutManager) {
        this.mRank1LayoutManager = Rank1LayoutManager;
        synchronized (this) {
            // Bit 512 selects the rank1List layout manager update (mask 0xa00).
            mDirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.rank1LayoutManager);
        super.requestRebind();
    }

    @Override
    public void setProduct2(@Nullable MachineRankProduct product2) {
        this.mProduct2 = product2;
        synchronized (this) {
            // Bit 32 refreshes product2Img and product2Name (mask 0x820).
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.product2);
        super.requestRebind();
    }

    @Override
    public void setProduct1(@Nullable MachineRankProduct product1) {
        this.mProduct1 = product1;
        synchronized (this) {
            // Bit 1 refreshes product1Img and product1Name (mask 0x801).
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.product1);
        super.requestRebind();
    }

    @Override
    public void setProduct3(@Nullable MachineRankProduct product3) {
        this.mProduct3 = product3;
        synchronized (this) {
            // Bit 8 refreshes product3Img and product3Name (mask 0x808).
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.product3);
        super.requestRebind();
    }

    @Override
    public void setRankModel(@Nullable MachineRankModel rankModel) {
        this.mRankModel = rankModel;
        synchronized (this) {
            // Bit 256 refreshes rankTotalText (mask 0x900).
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.rankModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. A setter that runs after this point sets
        // fresh bits and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass uses one set of values even if a
        // setter runs meanwhile.
        MachineRankProduct product1 = mProduct1;
        MachineTagRankAdapter firstAdapter = mFirstAdapter;
        MachineTagRankAdapter secondAdapter = mSecondAdapter;
        MachineRankProduct product3 = mProduct3;
        FlexboxLayoutManager rank3LayoutManager = mRank3LayoutManager;
        MachineRankProduct product2 = mProduct2;
        MachineTagRankAdapter thirdAdapter = mThirdAdapter;
        MachineRankModel rankModel = mRankModel;
        FlexboxLayoutManager rank1LayoutManager = mRank1LayoutManager;
        FlexboxLayoutManager rank2LayoutManager = mRank2LayoutManager;

        // These stay null when their source is null. They are still passed to the views below
        // rather than the update being skipped.
        String product1CoverUrl = null;
        String product1Name = null;
        String rank3Name = null;
        String product2CoverUrl = null;
        String product2Name = null;
        String rank3CoverUrl = null;
        String rankName = null;

        // For example, after setProduct1 alone, dirtyFlags is 0x1. Since 0x1 & 0x801 is non-zero,
        // this block runs; 0x1 & 0x808 is 0, so product3 is not read.
        if ((dirtyFlags & 0x801L) != 0) {
            if (product1 != null) {
                product1CoverUrl = product1.getCoverUrl();
                product1Name = product1.getName();
            }
        }
        if ((dirtyFlags & 0x808L) != 0) {
            if (product3 != null) {
                rank3Name = product3.getName();
                rank3CoverUrl = product3.getCoverUrl();
            }
        }
        if ((dirtyFlags & 0x820L) != 0) {
            if (product2 != null) {
                product2CoverUrl = product2.getCoverUrl();
                product2Name = product2.getName();
            }
        }
        if ((dirtyFlags & 0x900L) != 0) {
            if (rankModel != null) {
                rankName = rankModel.getName();
            }
        }
        if ((dirtyFlags & 0x820L) != 0) {
            ImageView imageView0;
            imageView0 = this.product2Img;
            // Each cover uses the same placeholder drawable and a corner value of 4.0.
            ImageBindings.loadWithCorners(imageView0, product2CoverUrl, AppCompatResources.getDrawable(imageView0.getContext(), R.drawable.cplug_media_placeholder), 4.0F);
            TextBindingAdapter.setText(this.product2Name, product2Name);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            ImageView imageView1;
            imageView1 = this.product1Img;
            ImageBindings.loadWithCorners(imageView1, product1CoverUrl, AppCompatResources.getDrawable(imageView1.getContext(), R.drawable.cplug_media_placeholder), 4.0F);
            TextBindingAdapter.setText(this.product1Name, product1Name);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            ImageView imageView2;
            imageView2 = this.product3Img;
            ImageBindings.loadWithCorners(imageView2, rank3CoverUrl, AppCompatResources.getDrawable(imageView2.getContext(), R.drawable.cplug_media_placeholder), 4.0F);
            TextBindingAdapter.setText(this.product3Name, rank3Name);
        }
        // Only the full-rebind bit attaches handlers, because they are fixed objects that read
        // current values when tapped. The chain runs: rank1Root, then id 3, then
        // onProductClick(mProduct1); rank2Root, then id 4, then mProduct3; rank2Name, then id 1,
        // then onModelClick(mRankModel); rank3Root, then id 2, then mProduct2.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewBindings.setDebouncedOnClick(this.rank1Root, this.product2ClickListener);
            ViewBindings.setDebouncedOnClick(this.rank2Root, this.rank1ClickListener);
            ViewBindings.setDebouncedOnClick(this.rank2Name, this.product1ClickListener);
            ViewBindings.setDebouncedOnClick(this.rank3Root, this.rank3ClickListener);
        }
        // secondAdapter goes to rank1List and firstAdapter to rank2List, while thirdAdapter goes
        // to rank3List.
        if ((dirtyFlags & 0x804L) != 0) {
            this.rank1List.setAdapter(secondAdapter);
        }
        // Adapter and layout manager have separate bits, so changing one list's manager does not
        // reset its adapter.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.rank1List.setLayoutManager(rank1LayoutManager);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.rank2List.setAdapter(firstAdapter);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.rank2List.setLayoutManager(rank2LayoutManager);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.rank3List.setAdapter(thirdAdapter);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.rank3List.setLayoutManager(rank3LayoutManager);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // The total text shows the rank model's name.
            TextBindingAdapter.setText(this.rankTotalText, rankName);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, View callbackArg0) {
        // A tap with no listener does nothing. A null product or model is still passed to the
        // listener. An id outside 1 to 4 is ignored.
        switch (sourceId) {
            // Id 1 comes from the handler on rank2Name.
            case 1:
                MachineRankModel rankModel = this.mRankModel;
                MachineRankView.RankClickListener listener = this.mListener;
                boolean b = listener != null;
                if (b) {
                    listener.onModelClick(rankModel);
                }
                break;
            // Id 2 comes from the handler on rank3Root.
            case 2:
                MachineRankProduct product2 = this.mProduct2;
                MachineRankView.RankClickListener listener1 = this.mListener;
                boolean b1 = listener1 != null;
                if (b1) {
                    listener1.onProductClick(product2);
                }
                break;
            // Id 3 comes from the handler on rank1Root.
            case 3:
                MachineRankProduct product1 = this.mProduct1;
                MachineRankView.RankClickListener listener2 = this.mListener;
                boolean b2 = listener2 != null;
                if (b2) {
                    listener2.onProductClick(product1);
                }
                break;
            // Id 4 comes from the handler on rank2Root.
            case 4:
                MachineRankProduct product3 = this.mProduct3;
                MachineRankView.RankClickListener listener3 = this.mListener;
                boolean b3 = listener3 != null;
                if (b3) {
                    listener3.onProductClick(product3);
                }
                break;
        }
    }
}
