/*
 * Binds an AddMachineViewModel and two listeners to the add-car screen. Seven observable model
 * fields drive four form views, three image views, a divider, the submit text and a right drawer,
 * while two text listeners and a drawer listener write user changes back into the model. Each
 * change sets a bit in dirtyFlags (model fields 0x1 to 0x40, variables 0x80 to 0x200, full rebind
 * 0x400) and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose masks they hit. Six PositionClickListener callbacks route clicks by id into
 * onPositionClick, which calls the handler.
 */
package app.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.binding2.DrawerLayoutBindings;
import app.binding4.ImageBindings;
import app.binding4.ViewBindings;
import app.binding7.ViewBindingAdapters;
import app.click.positional.PositionClickListener;
import app.machine.AddMachineViewModel;
import com.quavibex.user.machine.R;
import com.quavibex.user.machine.activity.AddCarActivity;
import com.quavibex.user.zcommon.views.cformview.editview.NormalFormView;
import com.quavibex.widget.group.title.TitleView;
import com.quavibex.user.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddCarBindingImpl extends ActivityAddCarBinding implements PositionClickListener.PositionListener {

    /**
     * No included layouts are bound, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps two view ids that carry no binding expressions to their slots 11 and 12 in the bindings
     * array, so mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.net_loading_normal_include, 11);
        viewIdsMap.put(R.id.chose_fragment_layout, 12);
    }

    /**
     * Click callbacks, each a PositionClickListener carrying an id from 1 to 6; onPositionClick
     * switches on that id.
     */
    @Nullable
    private final View.OnClickListener callbackThree;
    @Nullable
    private final View.OnClickListener callbackSix;
    @Nullable
    private final View.OnClickListener callbackTwo;
    @Nullable
    private final View.OnClickListener callbackFive;
    @Nullable
    private final View.OnClickListener callbackOne;
    @Nullable
    private final View.OnClickListener callbackFour;

    /**
     * Bound views with no public field; each is read from the bindings array once in the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final DrawerLayout drawerLayout;
    @NonNull
    private final NormalFormView formViewFirst;
    @NonNull
    private final NormalFormView formViewSecond;
    @NonNull
    private final NormalFormView formViewThird;
    @NonNull
    private final NormalFormView formViewFourth;
    @NonNull
    private final ImageView imageViewFirst;
    @NonNull
    private final ImageView imageViewSecond;
    @NonNull
    private final ImageView imageViewThird;
    /**
     * Inverse side of the two-way drawer binding: when the right drawer opens or closes, its open
     * state is written into the model's loading field, which executeBindings reads to drive the
     * drawer. Nothing is written if the model or its loading field is null.
     */
    private InverseBindingListener drawerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isOpen = DrawerLayoutBindings.isRightDrawerOpen(drawerLayout);
            AddMachineViewModel model1 = model;
            boolean modelDirtyFlag = false;
            if (model1 != null) {
                modelDirtyFlag = true;
            }
            if (modelDirtyFlag) {
                ObservableField<Boolean> loading = model1.getLoading();
                boolean LoadingDirtyFlag = false;
                if (loading != null) {
                    LoadingDirtyFlag = true;
                }
                if (LoadingDirtyFlag) {
                    loading.set(isOpen);
                }
            }
        }
    };
    /**
     * Copies the text of formViewThird into the model's machineCode field whenever that text
     * changes, skipping a null model or field; executeBindings feeds machineCode back into the
     * same view, closing the two-way loop.
     */
    private InverseBindingListener firstFormListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String elementsAttrValue = ViewBindingAdapters.getValueTextAttr(formViewThird);
            AddMachineViewModel model1 = model;
            boolean modelDirtyFlag = false;
            if (model1 != null) {
                modelDirtyFlag = true;
            }
            if (modelDirtyFlag) {
                ObservableField<String> machineCode = model1.getMachineCode();
                boolean MachineCodeDirtyFlag = false;
                if (machineCode != null) {
                    MachineCodeDirtyFlag = true;
                }
                if (MachineCodeDirtyFlag) {
                    machineCode.set(elementsAttrValue);
                }
            }
        }
    };
    /**
     * Same as the listener above, for formViewFourth and the model's machineName field.
     */
    private InverseBindingListener secondFormListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String elementsAttrValue = ViewBindingAdapters.getValueTextAttr(formViewFourth);
            AddMachineViewModel model1 = model;
            boolean modelDirtyFlag = false;
            if (model1 != null) {
                modelDirtyFlag = true;
            }
            if (modelDirtyFlag) {
                ObservableField<String> machineName = model1.getMachineName();
                boolean MachineNameDirtyFlag = false;
                if (machineName != null) {
                    MachineNameDirtyFlag = true;
                }
                if (MachineNameDirtyFlag) {
                    machineName.set(elementsAttrValue);
                }
            }
        }
    };
    /**
     * Pending-change bits, read and written only under synchronized(this). The field starts as -1
     * (all bits set), and the constructor's invalidateAll narrows it to 0x400, a bit that every
     * mask in executeBindings includes, so the first pass binds every view.
     */
    private long dirtyFlags = -1;

    public ActivityAddCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array, indexed by the positions the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdsMap));
    }

    private ActivityAddCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of model fields that can be registered, matching local field ids 0 to 6
        // in onFieldChange.
        super(bindingComponent, root, 7
              , (TextView) bindings[10]
              , (FrameLayout) bindings[12]
              , (View) bindings[11]
              , (TitleView) bindings[2]
        );
        // Clearing the tags removes the binding markers the layout placed on these views.
        this.tipText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.drawerLayout = (DrawerLayout) bindings[1];
        this.drawerLayout.setTag(null);
        this.formViewFirst = (NormalFormView) bindings[3];
        this.formViewFirst.setTag(null);
        this.formViewSecond = (NormalFormView) bindings[4];
        this.formViewSecond.setTag(null);
        this.formViewThird = (NormalFormView) bindings[5];
        this.formViewThird.setTag(null);
        this.formViewFourth = (NormalFormView) bindings[6];
        this.formViewFourth.setTag(null);
        this.imageViewFirst = (ImageView) bindings[7];
        this.imageViewFirst.setTag(null);
        this.imageViewSecond = (ImageView) bindings[8];
        this.imageViewSecond.setTag(null);
        this.imageViewThird = (ImageView) bindings[9];
        this.imageViewThird.setTag(null);
        this.titleView.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        this.callbackThree = new PositionClickListener(this, 3);
        this.callbackSix = new PositionClickListener(this, 6);
        this.callbackTwo = new PositionClickListener(this, 2);
        this.callbackFive = new PositionClickListener(this, 5);
        this.callbackOne = new PositionClickListener(this, 1);
        this.callbackFour = new PositionClickListener(this, 4);
        // Runs last, after every field is assigned, because the rebind it requests reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x400 alone is enough when every update mask in
            // executeBindings contains it.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings; there are no included
            // bindings to check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps the layout variable ids to the setters; an unknown id returns false and leaves this
        // binding unchanged.
        if (BR.addCarVm == variableId) {
            setModel((AddMachineViewModel) variable);
        } else if (BR.backListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.click == variableId) {
            setHandler((AddCarActivity.MediaPopActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // machineModel, 1 brandName, 2 machineName, 3 pendingCount, 4 typeName, 5 machineCode, 6
        // loading. Returning true makes the caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleObservable((ObservableField) object, fieldId);
            case 1 :
                return onChangeNameObservable((ObservableField) object, fieldId);
            case 2 :
                return onChangePlateObservable((ObservableField) object, fieldId);
            case 3 :
                return onChangeCountObservable((ObservableField) object, fieldId);
            case 4 :
                return onChangeHintObservable((ObservableField) object, fieldId);
            case 5 :
                return onChangeDescObservable((ObservableField) object, fieldId);
            case 6 :
                return onChangeEnabledObservable((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCountObservable(ObservableField<Integer> CountObservable, int fieldId) {
        // Only a whole-field change (BR._all, as sent by ObservableField.set) marks bit 0x8, the
        // pendingCount bit; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2, the brandName bit registered in slot 1.
     */
    private boolean onChangeNameObservable(ObservableField<String> NameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x20, the machineCode bit registered in slot 5.
     */
    private boolean onChangeDescObservable(ObservableField<String> DescObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4, the machineName bit registered in slot 2.
     */
    private boolean onChangePlateObservable(ObservableField<String> PlateObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x1, the machineModel bit registered in slot 0.
     */
    private boolean onChangeTitleObservable(ObservableField<String> TitleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10, the typeName bit registered in slot 4.
     */
    private boolean onChangeHintObservable(ObservableField<String> HintObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x40, the loading bit registered in slot 6.
     */
    private boolean onChangeEnabledObservable(ObservableField<Boolean> EnabledObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable AddMachineViewModel model) {
        // Bit 0x80 is in every model-field mask, so after a new model executeBindings re-reads all
        // seven fields from it and moves each slot's registration to the new model's fields.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Bit 0x100 appears only in mask 0x500, which reapplies the title view's back listener.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable AddCarActivity.MediaPopActions handler) {
        // No mask in executeBindings contains 0x200: onPositionClick reads handler at click time,
        // so a new handler takes effect without any view update.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change arriving while views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are copied to locals once, so a single pass sees one model and one
        // listener throughout.
        AddMachineViewModel model = this.model;
        View.OnClickListener clickListener = this.clickListener;
        int imageViewSecondVisibility;
        ObservableField<String> brandName;
        String machineNameValue;
        String typeNameValue;
        boolean typeNameNotEmpty;
        ObservableField<String> machineCode;
        String machineCodeValue;
        boolean loadingValue;
        String machineModelValue;
        int dividerVisibility;
        int imageViewFirstVisibility;
        String brandNameValue;
        // 0x4ff covers every model-field bit plus the model and full-rebind bits; when none is
        // set, only 0x100 or 0x200 can be pending, and the defaults in the else branch feed no
        // view update.
        if ((dirtyFlags & 0x4ffL) != 0L) {
            // The divider starts GONE and becomes VISIBLE only when the pending count is above
            // zero.
            dividerVisibility = View.GONE;
            // 0x481 means full rebind, new model or a machineModel change.
            long machineModelFlags = dirtyFlags & 0x481L;
            if (machineModelFlags != 0L) {
                ObservableField<String> machineModel = model != null ? model.getMachineModel() : null;
                // Registers slot 0 on this field so its later changes return through
                // onFieldChange.
                updateRegistration(0, machineModel);
                machineModelValue = machineModel != null ? machineModel.get() : null;
                boolean machineModelEmpty = TextUtils.isEmpty(machineModelValue);
                if (machineModelFlags != 0L) {
                    if (machineModelEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                // An empty or null machineModel shows imageViewFirst and hides imageViewSecond and
                // imageViewThird, and any text does the reverse; for example "" gives VISIBLE,
                // GONE, GONE.
                imageViewFirstVisibility = machineModelEmpty ? View.VISIBLE : View.GONE;
                imageViewSecondVisibility = machineModelEmpty ? View.GONE : View.VISIBLE;
            } else {
                machineModelValue = null;
                imageViewSecondVisibility = 0;
                imageViewFirstVisibility = 0;
            }
            if ((dirtyFlags & 0x482L) != 0L) {
                brandName = model != null ? model.getBrandName() : null;
                updateRegistration(1, brandName);
                brandNameValue = brandName != null ? brandName.get() : null;
            } else {
                brandName = null;
                brandNameValue = null;
            }
            if ((dirtyFlags & 0x484L) != 0L) {
                ObservableField<String> machineName = model != null ? model.getMachineName() : null;
                updateRegistration(2, machineName);
                machineNameValue = machineName != null ? machineName.get() : null;
            } else {
                machineNameValue = null;
            }
            long pendingCountFlags = dirtyFlags & 0x488L;
            if (pendingCountFlags != 0L) {
                ObservableField<Integer> pendingCount = model != null ? model.getPendingCount() : null;
                updateRegistration(3, pendingCount);
                // safeUnbox turns a null count into 0, so a missing count or a count of 0 leaves
                // the divider GONE, while 3 makes it VISIBLE.
                boolean hasPending = ViewDataBinding.safeUnbox(pendingCount != null ? pendingCount.get() : null) > 0;
                if (pendingCountFlags != 0L) {
                    dirtyFlags |= hasPending ? 0x1000L : 0x800L;
                }
                if (hasPending) {
                    dividerVisibility = View.VISIBLE;
                }
            } else {
                dividerVisibility = View.VISIBLE;
            }
            // 0x4b2 is every input of the submit rule: full rebind, model, machineCode, typeName
            // and brandName.
            long typeNameFlags = dirtyFlags & 0x4b2L;
            if (typeNameFlags != 0L) {
                ObservableField<String> typeName = model != null ? model.getTypeName() : null;
                updateRegistration(4, typeName);
                typeNameValue = typeName != null ? typeName.get() : null;
                // Bit 0x4000, set below only when the type name has text, is what lets brandName
                // be checked next.
                typeNameNotEmpty = !TextUtils.isEmpty(typeNameValue);
                if (typeNameFlags != 0L) {
                    if (typeNameNotEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                typeNameValue = null;
                typeNameNotEmpty = false;
            }
            if ((dirtyFlags & 0x4a0L) != 0L) {
                machineCode = model != null ? model.getMachineCode() : null;
                updateRegistration(5, machineCode);
                machineCodeValue = machineCode != null ? machineCode.get() : null;
            } else {
                machineCode = null;
                machineCodeValue = null;
            }
            if ((dirtyFlags & 0x4c0L) != 0L) {
                ObservableField<Boolean> loading = model != null ? model.getLoading() : null;
                updateRegistration(6, loading);
                loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
            } else {
                loadingValue = false;
            }
        } else {
            loadingValue = false;
            dividerVisibility = 0;
            imageViewFirstVisibility = 0;
            imageViewSecondVisibility = 0;
            brandName = null;
            machineNameValue = null;
            typeNameValue = null;
            typeNameNotEmpty = false;
            machineCode = null;
            machineCodeValue = null;
            brandNameValue = null;
            machineModelValue = null;
        }
        // The submit text is enabled only when type name, brand name and machine code are all filled in.
        boolean typeAndBrandFilled;
        // Reached only when typeName is non-empty. brandName is fetched and re-registered in slot
        // 1 here because the earlier read runs only under mask 0x482, so after a change to
        // typeName alone it was never read.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (model != null) {
                brandName = model.getBrandName();
            }
            updateRegistration(1, brandName);
            if (brandName != null) {
                brandNameValue = brandName.get();
            }
            typeAndBrandFilled = !TextUtils.isEmpty(brandNameValue);
        } else {
            typeAndBrandFilled = false;
        }
        long typeAndBrandFlags = dirtyFlags & 0x4b2L;
        if (typeAndBrandFlags != 0L) {
            // With an empty type name the result stays false even if brandName has text.
            if (!typeNameNotEmpty) {
                typeAndBrandFilled = false;
            }
            if (typeAndBrandFlags != 0L) {
                if (typeAndBrandFilled) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            typeAndBrandFilled = false;
        }
        boolean machineCodeNotEmpty;
        // Bit 0x40000 marks type and brand as both filled, so machineCode is fetched and
        // re-registered the same way for passes in which its own mask 0x4a0 was not hit.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (model != null) {
                machineCode = model.getMachineCode();
            }
            updateRegistration(5, machineCode);
            if (machineCode != null) {
                machineCodeValue = machineCode.get();
            }
            machineCodeNotEmpty = !TextUtils.isEmpty(machineCodeValue);
        } else {
            machineCodeNotEmpty = false;
        }
        long submitFlags = dirtyFlags & 0x4b2L;
        // Trace: type "Van", brand "Ace" and code "" give true, true, false, so the submit text is
        // disabled; entering code "K9" enables it.
        boolean submitEnabled = submitFlags != 0L && typeAndBrandFilled ? machineCodeNotEmpty : false;
        // Listeners are attached only on a full rebind (0x400), which happens once from the
        // constructor unless invalidateAll is called again; they read the model at event time, so
        // a new model needs no reattaching.
        if ((dirtyFlags & 0x400L) != 0L) {
            ViewBindings.setDebouncedOnClick(this.tipText, callbackSix);
            DrawerLayoutBindings.setRightDrawerListener(this.drawerLayout, drawerListener);
            ViewBindings.setDebouncedOnClick(this.formViewFirst, callbackOne);
            ViewBindings.setDebouncedOnClick(this.formViewSecond, callbackTwo);
            ViewBindingAdapters.addTextChangedListener(this.formViewThird, firstFormListener);
            ViewBindingAdapters.addTextChangedListener(this.formViewFourth, secondFormListener);
            ViewBindings.setDebouncedOnClick(this.imageViewFirst, callbackThree);
            ViewBindings.setDebouncedOnClick(this.imageViewSecond, callbackFour);
            ViewBindings.setDebouncedOnClick(this.imageViewThird, callbackFive);
        }

        // The enabled state is written only when an input of the submit rule changed; otherwise
        // the view keeps its last value.
        if (submitFlags != 0L) {
            this.tipText.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x4c0L) != 0L) {
            // Opens the right drawer when loading is true; a null loading field counts as false
            // through safeUnbox.
            DrawerLayoutBindings.setRightDrawerOpen(this.drawerLayout, loadingValue);
        }
        if ((dirtyFlags & 0x490L) != 0L) {
            // formViewFirst and formViewSecond only display typeName and brandName, while
            // formViewThird and formViewFourth use the binding setter that pairs with the text
            // listeners attached above.
            ViewBindingAdapters.setValueTextString(this.formViewFirst, typeNameValue);
        }
        if ((dirtyFlags & 0x482L) != 0L) {
            ViewBindingAdapters.setValueTextString(this.formViewSecond, brandNameValue);
        }
        if ((dirtyFlags & 0x4a0L) != 0L) {
            ViewBindingAdapters.setValueTextBinding(this.formViewThird, machineCodeValue);
        }
        if ((dirtyFlags & 0x484L) != 0L) {
            ViewBindingAdapters.setValueTextBinding(this.formViewFourth, machineNameValue);
        }

        if ((dirtyFlags & 0x481L) != 0L) {
            this.imageViewFirst.setVisibility(imageViewFirstVisibility);
            this.imageViewSecond.setVisibility(imageViewSecondVisibility);
            // Loads the machineModel string as the image of imageViewSecond, which is visible only
            // when that string is non-empty.
            ImageBindings.loadRounded(this.imageViewSecond, machineModelValue, null, 0.0F, 0.0F, 0.0F, 0.0F);
            this.imageViewThird.setVisibility(imageViewSecondVisibility);
        }
        if ((dirtyFlags & 0x488L) != 0L) {
            // Mask 0x488 is the same one that chose dividerVisibility above, so the value applied
            // here always comes from the pendingCount branch.
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            // Bit 0x500 means full rebind or a new click listener; a null listener is passed
            // through as is.
            this.titleView.setBackClickListener(clickListener);
        }
    }

    // Dispatches the click callbacks by their id to the handler.
    @Override
    public final void onPositionClick(int position, View view) {
        // Ids match the constructor: 1 formViewFirst, 2 formViewSecond, 3 imageViewFirst, 4
        // imageViewSecond, 5 imageViewThird, 6 tipText. A click with no handler set does nothing,
        // and an unknown id is ignored.
        switch (position) {
            case 1 :
                boolean handlerBoolean;
                AddCarActivity.MediaPopActions handler1 = handler;
                handlerBoolean = handler1 != null;
                if (handlerBoolean) {
                    handler1.onTypeTabClick();
                }
                break;
            case 2 :
                boolean handlerBoolean1;
                AddCarActivity.MediaPopActions handler2 = handler;
                handlerBoolean1 = handler2 != null;
                if (handlerBoolean1) {
                    handler2.onBrandTabClick();
                }
                break;
            case 3 :
                boolean handlerBoolean2;
                AddCarActivity.MediaPopActions handler3 = handler;
                handlerBoolean2 = handler3 != null;
                if (handlerBoolean2) {
                    handler3.onAddMediaClick();
                }
                break;
            case 4 :
                boolean handlerBoolean3;
                AddCarActivity.MediaPopActions handler4 = handler;
                handlerBoolean3 = handler4 != null;
                if (handlerBoolean3) {
                    handler4.onPreviewImage();
                }
                break;
            case 5 :
                boolean handlerBoolean4;
                AddCarActivity.MediaPopActions handler5 = handler;
                handlerBoolean4 = handler5 != null;
                if (handlerBoolean4) {
                    handler5.onRemoveImage();
                }
                break;
            case 6 :
                boolean handlerBoolean5;
                AddCarActivity.MediaPopActions handler6 = handler;
                handlerBoolean5 = handler6 != null;
                if (handlerBoolean5) {
                    handler6.resetData();
                }
                break;
        }
    }
}
