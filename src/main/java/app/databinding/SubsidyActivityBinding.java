/*
 * Binds the subsidy screen's views to a SubsidyViewModel2 and to handler objects set from outside,
 * using one long of dirty bits to decide which views to refresh. Setters and observable-change
 * callbacks only set bits and request a rebind. executeBindings then copies and clears the bits
 * under a lock, reads the view model's observable fields and its list LiveData, and writes text,
 * visibility, enabled state and RecyclerView setup only where matching bits are set. Ten
 * IndexClickListener callbacks send clicks back through onIndexClick to the ActionHandler stored
 * by setActivity, which is read at click time.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RecyclerViewBindings;
import app.jalvoria.ToolsCodes;
import com.quavibex.user.BR;
import app.click2.IndexClickListener;
import lifecycle.ObservableData;
import app.subsidy.adapter.SubsidyDataAdapter;
import adapters.TextBindingAdapter;
import com.quavibex.user.tools.R;
import com.quavibex.user.tools.SubsidyActivity;
import com.quavibex.user.tools.model.SubsidyBean;
import com.quavibex.widget.group.title.TitleView;

import subsidy.SubsidyViewModel2;

import java.util.List;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x80 are the eight observable slots registered in
 * executeBindings, 0x100 the view model, 0x200 the item decoration, 0x400 the back click listener,
 * 0x800 the layout manager, 0x1000 the adapter, 0x2000 the action handler and 0x4000 a full
 * rebind. Bits from 0x8000 upward are only ever set on the local copy inside executeBindings, to
 * record intermediate results between its stages.
 */
public class SubsidyActivityBinding extends SubsidyBinding implements IndexClickListener.IndexListener {


    /**
     * No included layouts are mapped, so mapBindings only resolves views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots 18 to 32 in the
     * bindings array. Slots 0 to 17 hold the tagged views whose tags the constructor resets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.net_loading_normal_include, 18);
        sViewsWithIds.put(R.id.drawerLayout, 19);
        sViewsWithIds.put(R.id.yearContainer, 20);
        sViewsWithIds.put(R.id.addressContainer, 21);
        sViewsWithIds.put(R.id.typeContainer, 22);
        sViewsWithIds.put(R.id.minorTypeContainer, 23);
        sViewsWithIds.put(R.id.minorTypeTag, 24);
        sViewsWithIds.put(R.id.minorTypeMoreImg, 25);
        sViewsWithIds.put(R.id.typeNamePath2Container, 26);
        sViewsWithIds.put(R.id.typeNamePath2Tag, 27);
        sViewsWithIds.put(R.id.typeNamePath2MoreImg, 28);
        sViewsWithIds.put(R.id.typeNamePath3Container, 29);
        sViewsWithIds.put(R.id.typeNamePath3Tag, 30);
        sViewsWithIds.put(R.id.typeNamePath3MoreImg, 31);
        sViewsWithIds.put(R.id.addressGv, 32);
    }

    /**
     * Root layout and emptyText2 (slots 0 and 17) are the only mapped views not passed to the
     * superclass constructor, so this class keeps them itself.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView emptyText2;
    /**
     * Each callback is an IndexClickListener carrying its own source id from 1 to 10.
     * executeBindings attaches them to views on a full rebind, and onIndexClick dispatches on that
     * id.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with just 0x4000,
     * and each later write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 33-entry array (indexes 0 to 32) from the
     * layout's binding tags and sViewsWithIds, then hands the array to the private constructor.
     */
    public SubsidyActivityBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * The 8 passed up is the number of observable slots, which matches onFieldChange's cases 0 to
     * 7. The array entries are cast to the view types the superclass takes, so a layout whose
     * views differ in type fails here with ClassCastException.
     */
    private SubsidyActivityBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 8, (Layer) bindings[21], (TextView) bindings[6],
                (GridView) bindings[32], (ImageView) bindings[7], (TextView) bindings[5], (DrawerLayout) bindings[19],
                (Layer) bindings[23], (TextView) bindings[11], (ImageView) bindings[25], (TextView) bindings[24],
                (View) bindings[18], (TextView) bindings[15], (Button) bindings[14], (RecyclerView) bindings[16],
                (TitleView) bindings[1], (Layer) bindings[22], (TextView) bindings[9], (ImageView) bindings[10],
                (Layer) bindings[26], (TextView) bindings[12], (ImageView) bindings[28], (TextView) bindings[27],
                (Layer) bindings[29], (TextView) bindings[13], (ImageView) bindings[31], (TextView) bindings[30],
                (TextView) bindings[8], (Layer) bindings[20], (TextView) bindings[3], (ImageView) bindings[4],
                (TextView) bindings[2]);
        // mapBindings has already read the binding tags, so each bound view's tag is reset to null
        // afterwards. emptyText is the one exception and is given the tag value shown.
        this.filterText.setTag(null);
        this.categoryIcon.setTag(null);
        this.categoryText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText2 = (TextView) bindings[17];
        this.emptyText2.setTag(null);
        this.sortText.setTag(null);
        this.emptyText.setTag("sticky");
        this.confirmButton.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.rangeText.setTag(null);
        this.rangeIcon.setTag(null);
        this.areaText.setTag(null);
        this.yearText.setTag(null);
        this.levelArrowText.setTag(null);
        this.typeText.setTag(null);
        this.typeIcon.setTag(null);
        this.typeArrowText.setTag(null);
        setRootTag(root);
        // The source ids given here are the cases onIndexClick handles; the view each id ends up
        // on is fixed by the full-rebind block in executeBindings.
        this.mCallback3 = new IndexClickListener(this, 3);
        this.mCallback6 = new IndexClickListener(this, 6);
        this.mCallback4 = new IndexClickListener(this, 4);
        this.mCallback8 = new IndexClickListener(this, 8);
        this.mCallback7 = new IndexClickListener(this, 7);
        this.mCallback1 = new IndexClickListener(this, 1);
        this.mCallback2 = new IndexClickListener(this, 2);
        this.mCallback9 = new IndexClickListener(this, 9);
        this.mCallback5 = new IndexClickListener(this, 5);
        this.mCallback10 = new IndexClickListener(this, 10);
        // Queues the first executeBindings with only the full-rebind bit set. Because 0x4000 is in
        // every view-writing mask, that first pass fills every view and attaches the click
        // callbacks.
        invalidateAll();
    }

    /**
     * Handles slot 6, which executeBindings registers with the view model's zone name. It sets bit
     * 0x40, so filterText is refreshed and the confirm chain is re-run. A field id other than
     * ToolsCodes.CODE_0 leaves the flags untouched and returns false.
     */
    private boolean onChangeTitle(final ObservableField<String> title, final int fieldId) {
        if (fieldId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 5, registered with the loading count. Bit 0x20 drives only the divider's
     * visibility.
     */
    private boolean onChangeCount(final ObservableField<Integer> loadingCount, final int fieldId) {
        if (fieldId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, the subsidies LiveData. Bit 0x2 re-runs the list checks that set the
     * visibility of recyclerView, emptyText and emptyText2.
     */
    private boolean onChangeSubsidyList(final
                                        ObservableData<List<SubsidyBean>> subsidyList, final int fieldId) {
        if (fieldId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, which executeBindings registers with the view model's type name. Bit 0x4
     * refreshes rangeText and re-runs the confirm chain.
     */
    private boolean onChangeAddress(final ObservableField<String> address, final int fieldId) {
        if (fieldId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, which executeBindings registers with the view model's address name. Bit 0x1
     * refreshes sortText and re-runs the confirm chain.
     */
    private boolean onChangeYear(final ObservableField<String> year, final int fieldId) {
        if (fieldId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 7, registered with the unit name. Bit 0x80 refreshes areaText and re-runs the
     * confirm chain.
     */
    private boolean onChangeDetail(final ObservableField<String> detail, final int fieldId) {
        if (fieldId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, registered with the status name. Bit 0x8 refreshes only yearText; it is not
     * part of mask 0x41d5, so it never affects the confirm button.
     */
    private boolean onChangeType(final ObservableField<String> type, final int fieldId) {
        if (fieldId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, registered with the year. Bit 0x10 refreshes typeText and re-runs the
     * confirm chain from its first link.
     */
    private boolean onChangeSubType(final ObservableField<String> subType, final int fieldId) {
        if (fieldId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the ToolsCodes variable id to the matching typed setter. A value of the wrong
     * type throws ClassCastException at the cast, while null passes through to the setter. An
     * unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (ToolsCodes.CODE_122 == variableId) {
            setViewModel((SubsidyViewModel2) variable);
        } else if (ToolsCodes.CODE_30 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (ToolsCodes.CODE_12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (ToolsCodes.CODE_57 == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        } else if (ToolsCodes.CODE_4 == variableId) {
            setAdapter((SubsidyDataAdapter) variable);
        } else if (ToolsCodes.CODE_27 == variableId) {
            setActivity((SubsidyActivity.ActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns true from any setter or change callback until the next executeBindings clears the
     * bits. The derived bits never reach this field, so they cannot keep this true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns instead of OR-ing because 0x4000 is in every view-writing mask of executeBindings,
     * which makes any other pending bit redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * mListener is read at the moment of the click, so a handler set after the last rebind is
     * still used, and a null handler turns the click into a no-op. Source ids outside 1 to 10 fall
     * through the switch without any effect.
     */
    @Override
    public final void onIndexClick(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
            // Ids 1, 2 and 3 come from typeArrowText, typeText and typeIcon. All three open the
            // same popup.
            case 1: {
                final SubsidyActivity.ActionHandler listener = mListener;
                // listener != null
                final boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.showPopup();
                }
                break;
            }
            case 2: {
                final SubsidyActivity.ActionHandler listener = mListener;
                // listener != null
                final boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.showPopup();
                }
                break;
            }
            case 3: {
                final SubsidyActivity.ActionHandler listener = mListener;
                // listener != null
                final boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.showPopup();
                }
                break;
            }
            // Ids 4, 5 and 6 come from categoryText, filterText and categoryIcon.
            case 4: {
                final SubsidyActivity.ActionHandler listener = mListener;
                // listener != null
                final boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.openDrawerIfTimeSelected();
                }
                break;
            }
            case 5: {
                final SubsidyActivity.ActionHandler listener = mListener;
                // listener != null
                final boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.openDrawerIfTimeSelected();
                }
                break;
            }
            case 6: {
                final SubsidyActivity.ActionHandler listener = mListener;
                // listener != null
                final boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.openDrawerIfTimeSelected();
                }
                break;
            }
            // Ids 7, 8 and 9 come from levelArrowText, rangeText and rangeIcon.
            case 7: {
                final SubsidyActivity.ActionHandler listener = mListener;
                // listener != null
                final boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onConfirmZone();
                }
                break;
            }
            case 8: {
                final SubsidyActivity.ActionHandler listener = mListener;
                // listener != null
                final boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onConfirmZone();
                }
                break;
            }
            case 9: {
                final SubsidyActivity.ActionHandler listener = mListener;
                // listener != null
                final boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onConfirmZone();
                }
                break;
            }
            // Id 10 is the confirmButton. Its enabled state is set by the five-link chain in
            // executeBindings.
            case 10: {
                final SubsidyActivity.ActionHandler listener = mListener;
                // listener != null
                final boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSubmitClick();
                }
                break;
            }
        }
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. The
     * slots are 0 address name, 1 subsidies, 2 type name, 3 status name, 4 year, 5 loading count,
     * 6 zone name and 7 unit name. Each handler sets bit 1 << slot, and returning true lets the
     * base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeYear((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubsidyList((ObservableData<List<SubsidyBean>>) object, fieldId);
            case 2:
                return onChangeAddress((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeType((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeSubType((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeCount((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeDetail((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Taking and clearing the flags under the lock means a change that arrives during this pass
     * sets fresh bits and schedules another pass instead of being lost. The pass reads the flagged
     * observables and re-registers them, then derives visibility and the confirm-enabled chain by
     * OR-ing helper bits into the local copy, then writes each view whose mask meets the flags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Setter-held values are copied to locals once, so this pass works on a single consistent
        // set even if a setter runs on another thread meanwhile.
        final SubsidyViewModel2 viewModel = mViewModel;
        final RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        final View.OnClickListener clickListener = mBackClickListener;
        final LinearLayoutManager layoutManager = mLayoutManager;
        final SubsidyDataAdapter adapter = mAdapter;
        List<SubsidyBean> subsidiesGet = null;
        int loadingVisibility;
        boolean yearNotEmpty;
        boolean hasSubsidies;
        int stickyVisibility;
        String yearLabelText;
        ObservableField<String> yearLabel;
        ObservableField<String> typeName;
        String yearValue;
        String typeNameText;
        String statusNameText;
        ObservableField<String> addressName;
        String addressNameText;
        ObservableField<String> unitName;
        String unitNameText;

        // 0x41ff covers a full rebind, a new view model and every observable slot. When only the
        // adapter, decoration, layout manager, back listener or handler changed, no view-model
        // getter runs and the locals take the defaults in the else branch.
        if ((0x41ffL & dirtyFlags) != 0) {

            // Each section fetches its observable from the current view model and passes it to
            // updateRegistration, which moves that slot's listener to the new object. A null view
            // model yields null fields and null texts.
            if ((dirtyFlags & 0x4101L) != 0) {
                if (viewModel != null) {
                    addressName = viewModel.getAddressName();
                } else {
                    addressName = null;
                }
                updateRegistration(0, addressName);
                if (addressName != null) {
                    addressNameText = addressName.get();
                } else {
                    addressNameText = null;
                }
            } else {
                addressName = null;
                addressNameText = null;
            }

            // Registered through updateLiveDataRegistration in slot 1. getValue returns null until
            // a value has been set, and that case counts as having no list.
            if ((dirtyFlags & 0x4102L) != 0) {
                LiveData<List<SubsidyBean>> subsidies;
                if (viewModel != null) {
                    subsidies = viewModel.getSubsidies();
                } else {
                    subsidies = null;
                }
                updateLiveDataRegistration(1, subsidies);
                if (subsidies != null) {
                    subsidiesGet = subsidies.getValue();
                } else {
                    subsidiesGet = null;
                }
                hasSubsidies = subsidiesGet != null;
                // 0x40000 and 0x100000 are set only for a non-null list; they allow the size check
                // at the next stage. The other three bits record the opposite outcomes.
                if ((dirtyFlags & 0x4102L) != 0) {
                    if (hasSubsidies) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                // emptyText is shown whenever a list object exists, even an empty one, and hidden
                // only for null. Here 0 and 8 are View.VISIBLE and View.GONE.
                stickyVisibility = hasSubsidies ? 0 : 8;
            } else {
                // These defaults never reach any view, because the same 0x4102 mask also guards
                // the visibility writes.
                subsidiesGet = null;
                hasSubsidies = false;
                stickyVisibility = 0;
            }

            if ((dirtyFlags & 0x4104L) != 0) {
                if (viewModel != null) {
                    typeName = viewModel.getTypeName();
                } else {
                    typeName = null;
                }
                updateRegistration(2, typeName);
                if (typeName != null) {
                    typeNameText = typeName.get();
                } else {
                    typeNameText = null;
                }
            } else {
                typeName = null;
                typeNameText = null;
            }

            // Status name feeds only yearText and plays no part in the confirm chain.
            if ((dirtyFlags & 0x4108L) != 0) {
                ObservableField<String> statusName;
                if (viewModel != null) {
                    statusName = viewModel.getStatusName();
                } else {
                    statusName = null;
                }
                updateRegistration(3, statusName);
                if (statusName != null) {
                    statusNameText = statusName.get();
                } else {
                    statusNameText = null;
                }
            } else {
                statusNameText = null;
            }

            // Year is read under 0x41d5 and not just its own bit because it heads the confirm
            // chain. A change to year, zone name, type name, address name or unit name (0x10,
            // 0x40, 0x4, 0x1, 0x80), or a new view model, re-runs the chain from the start.
            if ((dirtyFlags & 0x41d5L) != 0) {
                ObservableField<String> year;
                if (viewModel != null) {
                    year = viewModel.getYear();
                } else {
                    year = null;
                }
                updateRegistration(4, year);
                if (year != null) {
                    yearValue = year.get();
                } else {
                    yearValue = null;
                }
                // Null and "" both count as unset. 0x100000000 lets the zone name be tested next,
                // while 0x80000000 ends the chain here.
                yearNotEmpty = !TextUtils.isEmpty(yearValue);
                if ((dirtyFlags & 0x41d5L) != 0) {
                    if (yearNotEmpty) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                yearValue = null;
                yearNotEmpty = false;
            }

            if ((dirtyFlags & 0x4120L) != 0) {
                ObservableField<Integer> loadingCount;
                if (viewModel != null) {
                    loadingCount = viewModel.getLoadingCount();
                } else {
                    loadingCount = null;
                }
                updateRegistration(5, loadingCount);
                // a positive loading count shows the loading view
                final boolean isLoading = safeUnbox(loadingCount != null ? loadingCount.get() : null) > 0;
                if ((dirtyFlags & 0x4120L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // A null field or null value unboxes to 0. So a count of 0 or null gives GONE, and
                // a count of 2 gives VISIBLE.
                loadingVisibility = isLoading ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }

            // The zone name is kept in yearLabel and later shown in filterText.
            if ((dirtyFlags & 0x4140L) != 0) {
                if (viewModel != null) {
                    yearLabel = viewModel.getZoneName();
                } else {
                    yearLabel = null;
                }
                updateRegistration(6, yearLabel);
                if (yearLabel != null) {
                    yearLabelText = yearLabel.get();
                } else {
                    yearLabelText = null;
                }
            } else {
                yearLabel = null;
                yearLabelText = null;
            }

            if ((dirtyFlags & 0x4180L) != 0) {
                if (viewModel != null) {
                    unitName = viewModel.getUnitName();
                } else {
                    unitName = null;
                }
                updateRegistration(7, unitName);
                if (unitName != null) {
                    unitNameText = unitName.get();
                } else {
                    unitNameText = null;
                }
            } else {
                unitName = null;
                unitNameText = null;
            }
        } else {
            statusNameText = null;
            yearValue = null;
            unitName = null;
            yearLabelText = null;
            typeName = null;
            unitNameText = null;
            typeNameText = null;
            yearLabel = null;
            addressName = null;
            addressNameText = null;
            loadingVisibility = 0;
            yearNotEmpty = false;
            stickyVisibility = 0;
            hasSubsidies = false;
        }

        boolean listEmpty;
        boolean listNotEmpty;
        // Size is only taken when the list is non-null, since both helper bits depend on
        // hasSubsidies. A 3-item list gives listNotEmpty true and listEmpty false, and an empty
        // list gives the reverse.
        if ((dirtyFlags & 0x140000L) != 0) {
            final int size;
            if (subsidiesGet != null) {
                size = subsidiesGet.size();
            } else {
                size = 0;
            }
            listEmpty = (dirtyFlags & 0x100000L) != 0 && size == 0;
            listNotEmpty = (dirtyFlags & 0x40000L) != 0 && size > 0;
        } else {
            listEmpty = false;
            listNotEmpty = false;
        }

        // the confirm button is enabled only when year, year label, type, address and unit are all filled
        boolean yearLabelFilled;
        // The zone name is read again here because the earlier section only ran for 0x4140. If
        // only the year changed (0x10), yearLabelText is still null at this point and must be
        // fetched to test the second link.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (viewModel != null) {
                yearLabel = viewModel.getZoneName();
            }
            updateRegistration(6, yearLabel);
            if (yearLabel != null) {
                yearLabelText = yearLabel.get();
            }
            yearLabelFilled = !TextUtils.isEmpty(yearLabelText);
        } else {
            yearLabelFilled = false;
        }

        int recyclerVisibility;
        int emptyVisibility;
        // Both flags are forced false for a null list. Null gives recycler GONE, emptyText2 GONE
        // and emptyText GONE. An empty list gives recycler GONE with both empty texts VISIBLE.
        // Three items give recycler VISIBLE, emptyText2 GONE and emptyText VISIBLE.
        if ((dirtyFlags & 0x4102L) != 0) {
            if (!hasSubsidies) {
                listNotEmpty = false;
            }
            if (!hasSubsidies) {
                listEmpty = false;
            }
            if ((dirtyFlags & 0x4102L) != 0) {
                dirtyFlags |= listNotEmpty ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x4102L) != 0) {
                dirtyFlags |= listEmpty ? 0x40000000L : 0x20000000L;
            }
            recyclerVisibility = listNotEmpty ? 0 : 8;
            emptyVisibility = listEmpty ? 0 : 8;
        } else {
            recyclerVisibility = 0;
            emptyVisibility = 0;
        }

        // Second link: a non-empty zone name counts only if the year was non-empty too. The result
        // picks 0x400000000 to go on to the type name, or 0x200000000 to stop.
        if ((dirtyFlags & 0x41d5L) != 0) {
            if (!yearNotEmpty) {
                yearLabelFilled = false;
            }
            if ((dirtyFlags & 0x41d5L) != 0) {
                if (yearLabelFilled) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            yearLabelFilled = false;
        }

        boolean typeNameFilled;
        // Re-read for the same reason as the zone name: its own section may have been skipped when
        // a different link's bit started the chain.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (viewModel != null) {
                typeName = viewModel.getTypeName();
            }
            updateRegistration(2, typeName);
            if (typeName != null) {
                typeNameText = typeName.get();
            }
            typeNameFilled = !TextUtils.isEmpty(typeNameText);
        } else {
            typeNameFilled = false;
        }

        // Third link: the type name counts only after the first two passed. 0x10000 allows the
        // address test, and 0x8000 stops the chain.
        if ((dirtyFlags & 0x41d5L) != 0) {
            if (!yearLabelFilled) {
                typeNameFilled = false;
            }
            if ((dirtyFlags & 0x41d5L) != 0) {
                if (typeNameFilled) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            typeNameFilled = false;
        }

        boolean addressNameFilled;
        // The address name is re-read only when the first three links passed.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                addressName = viewModel.getAddressName();
            }
            updateRegistration(0, addressName);
            if (addressName != null) {
                addressNameText = addressName.get();
            }
            addressNameFilled = !TextUtils.isEmpty(addressNameText);
        } else {
            addressNameFilled = false;
        }

        // Fourth link: 0x10000000 allows the unit-name test, and 0x8000000 stops the chain.
        if ((dirtyFlags & 0x41d5L) != 0) {
            if (!typeNameFilled) {
                addressNameFilled = false;
            }
            if ((dirtyFlags & 0x41d5L) != 0) {
                if (addressNameFilled) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            addressNameFilled = false;
        }

        boolean confirmEnabled;
        // The last link is the unit name. Its text is fetched only when every earlier link passed.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (viewModel != null) {
                unitName = viewModel.getUnitName();
            }
            updateRegistration(7, unitName);
            if (unitName != null) {
                unitNameText = unitName.get();
            }
            confirmEnabled = !TextUtils.isEmpty(unitNameText);
        } else {
            confirmEnabled = false;
        }
        // confirmFlags is non-zero exactly when the chain ran; otherwise the button keeps its
        // current state. With year, zone, type and address filled but the unit name empty, the
        // result is false; with all five filled, it is true.
        final long confirmFlags = dirtyFlags & 0x41d5L;
        if (confirmFlags == 0 || !addressNameFilled) {
            confirmEnabled = false;
        }

        // Each view write uses the same mask that produced its value. This maps filterText to the
        // zone name, sortText to the address name, rangeText to the type name, areaText to the
        // unit name, yearText to the status name and typeText to the year.
        if ((dirtyFlags & 0x4140L) != 0) {
            TextBindingAdapter.setText(this.filterText, yearLabelText);
        }
        // The callbacks never change, so they are attached only on a full rebind. The handler they
        // reach is looked up later in onIndexClick.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.filterText.setOnClickListener(mCallback5);
            this.categoryIcon.setOnClickListener(mCallback6);
            this.categoryText.setOnClickListener(mCallback4);
            this.confirmButton.setOnClickListener(mCallback10);
            this.rangeText.setOnClickListener(mCallback8);
            this.rangeIcon.setOnClickListener(mCallback9);
            this.levelArrowText.setOnClickListener(mCallback7);
            this.typeText.setOnClickListener(mCallback2);
            this.typeIcon.setOnClickListener(mCallback3);
            this.typeArrowText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x4102L) != 0) {
            this.emptyText2.setVisibility(emptyVisibility);
            this.emptyText.setVisibility(stickyVisibility);
            this.recyclerView.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            TextBindingAdapter.setText(this.sortText, addressNameText);
        }
        // The divider's visibility follows the loading count.
        if ((dirtyFlags & 0x4120L) != 0) {
            this.divider.setVisibility(loadingVisibility);
        }
        if (confirmFlags != 0) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        // Setter-held objects are pushed straight from their fields. The adapter uses 0x5000, the
        // decoration 0x4200, the layout manager 0x4800 and the back listener 0x4400, each combined
        // with the full-rebind bit.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            RecyclerViewBindings.addDecorationOnce(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.titleView.setBackClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4104L) != 0) {
            TextBindingAdapter.setText(this.rangeText, typeNameText);
        }
        if ((dirtyFlags & 0x4180L) != 0) {
            TextBindingAdapter.setText(this.areaText, unitNameText);
        }
        if ((dirtyFlags & 0x4108L) != 0) {
            TextBindingAdapter.setText(this.yearText, statusNameText);
        }
        if ((dirtyFlags & 0x4110L) != 0) {
            TextBindingAdapter.setText(this.typeText, yearValue);
        }
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies observers of this
     * binding with its ToolsCodes id and schedules a rebind. The view itself is updated later in
     * executeBindings.
     */
    @Override
    public void setAdapter(@Nullable final SubsidyDataAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(ToolsCodes.CODE_4);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable final View.OnClickListener clickListener) {
        this.mBackClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(ToolsCodes.CODE_12);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings reads 0x2000, so this only triggers a pass. Clicks reach the new
     * handler through mListener in onIndexClick.
     */
    @Override
    public void setActivity(@Nullable final SubsidyActivity.ActionHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(ToolsCodes.CODE_27);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable final RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(ToolsCodes.CODE_30);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable final LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(ToolsCodes.CODE_57);
        super.requestRebind();
    }

    /**
     * 0x100 is part of every view-model mask. A new view model therefore re-reads and re-registers
     * all eight observables, which moves each slot's listener off the old model's fields.
     */
    @Override
    public void setViewModel(@Nullable final SubsidyViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ToolsCodes.CODE_122);
        super.requestRebind();
    }
}
