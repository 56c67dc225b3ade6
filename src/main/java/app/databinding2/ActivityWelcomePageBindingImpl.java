/*
 * Finds the welcome page's views, clears their lookup tags and turns view model changes into view
 * updates. Setters and observable callbacks set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose
 * inputs changed. The enabled flag decides whether the start text or the radio indicator shows,
 * and the counter picks which of the four radio buttons is checked. Clicks on the skip and start
 * texts both end in the listener's enterMainActivity.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import app.agent.CounterViewModel;
import callback.BindingClickListener;

import com.quavibex.user.WelcomePageActivity;

public class ActivityWelcomePageBindingImpl extends ActivityWelcomePageBinding implements BindingClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only statusBar and viewPager are found by id, at slots 8 and 9 of the bindings array; the
    // constructor reads the other views from slots 0 to 7.
    sViewsWithIds.put(com.quavibex.agent.R.id.statusBar, 8);
    sViewsWithIds.put(com.quavibex.agent.R.id.viewPager, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback1;

  // 0x1 viewModel.enabled, 0x2 viewModel.counter, 0x4 listener, 0x8 viewModel, 0x10 initial bind
  private long mDirtyFlags = -1L;

  public ActivityWelcomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 10 views, one for each index the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityWelcomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 local fields are the observable slots: 0 for viewModel.enabled and 1 for
    // viewModel.counter, matching onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (View) bindings[8]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[6]
        , (RadioGroup) bindings[2]
        , (ViewPager) bindings[9]
        );
    this.textSkip.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textStart.setTag(null);
    this.radioFirst.setTag(null);
    this.radioSecond.setTag(null);
    this.radioThird.setTag(null);
    this.radioFourth.setTag(null);
    this.radioGroup.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new BindingClickListener(this, 2);
    mCallback1 = new BindingClickListener(this, 1);
    // invalidateAll sets the initial-bind bit, so the first executeBindings attaches the click
    // listeners and reads both observables.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // mDirtyFlags starts at -1, so the binding counts as pending even before invalidateAll
        // runs.
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEnabledChanged((ObservableField<Boolean>) observable, fieldId);
      case 1 :
        return onStatusChanged((ObservableField<Integer>) observable, fieldId);
    }
    return false;
  }
  private boolean onEnabledChanged(ObservableField<Boolean> Enabled, int fieldId) {
    // A fieldId of 0 means the whole ObservableField changed, which is what its set() reports.
    // Other ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatusChanged(ObservableField<Integer> Status, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 27 and 141 are the generated ids for listener and viewModel, and they must match the
    // notifyPropertyChanged calls below. Unknown ids return false so callers can try elsewhere.
    if (27 == variableId) {
      setListener((WelcomePageActivity.ClickProxy) variable);
    }
    else if (141 == variableId) {
      setViewModel((CounterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable WelcomePageActivity.ClickProxy Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable CounterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A change that arrives while views are being
      // updated sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CounterViewModel viewModel = mViewModel;
    int textStartVisibility = 0;
    int radioGroupVisibility = 0;
    boolean viewModelCounterInt0 = false;
    boolean viewModelCounterInt1 = false;
    boolean viewModelCounterInt2 = false;
    boolean viewModelCounterInt3 = false;

    // 0x1b covers enabled, counter, viewModel and initial bind. 0x19 and 0x1a split it into the
    // enabled part and the counter part, so replacing the view model or the first bind refreshes
    // both.
    if ((dirtyFlags & 0x1bL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.enabled
            ObservableField<Boolean> viewModelEnabled = null;
            if (viewModel != null) {
                viewModelEnabled = viewModel.getEnabled();
            }
            // Re-registers slot 0 on the current field so that later set() calls reach
            // onEnabledChanged. A null field leaves nothing to observe.
            updateRegistration(0, viewModelEnabled);
            // safeUnbox turns a missing field or null value into false, so without a view model
            // the start text is hidden and the radio group is shown.
            boolean enabled = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
            if ((dirtyFlags & 0x19L) != 0) {
                if (enabled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // the start button shows only when enabled, the page indicator only otherwise
            textStartVisibility = enabled ? View.VISIBLE : View.GONE;
            radioGroupVisibility = enabled ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.counter
            ObservableField<Integer> viewModelCounter = null;
            if (viewModel != null) {
                viewModelCounter = viewModel.getCounter();
            }
            updateRegistration(1, viewModelCounter);
            // A null counter unboxes to 0. For example, counter 2 checks only radioThird, and a
            // counter outside 0 to 3, such as 5, leaves all four unchecked.
            int counter = ViewDataBinding.safeUnbox(viewModelCounter != null ? viewModelCounter.get() : null);
            viewModelCounterInt3 = (counter) == (3);
            viewModelCounterInt1 = (counter) == (1);
            viewModelCounterInt2 = (counter) == (2);
            viewModelCounterInt0 = (counter) == (0);
        }
    }

    // Click listeners are attached only on the initial bind. They read mListener at click time, so
    // the listener bit 0x4 appears in none of these masks and a new listener needs no view update.
    if ((dirtyFlags & 0x10L) != 0) {
        this.textSkip.setOnClickListener(mCallback1);
        this.textStart.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.textStart.setVisibility(textStartVisibility);
        this.radioGroup.setVisibility(radioGroupVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.radioFirst, viewModelCounterInt0);
        CompoundButtonBindingAdapter.setChecked(this.radioSecond, viewModelCounterInt1);
        CompoundButtonBindingAdapter.setChecked(this.radioThird, viewModelCounterInt2);
        CompoundButtonBindingAdapter.setChecked(this.radioFourth, viewModelCounterInt3);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // The skip text (id 1) and the start text (id 2) both call enterMainActivity. A null listener
    // makes the click do nothing.
    WelcomePageActivity.ClickProxy listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // listener != null
    boolean listenerJavaLangObjectNull1 = false;

    switch(sourceId) {
      case 2: {
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.enterMainActivity();
        }
        break;
      }
      case 1: {
        listenerJavaLangObjectNull1 = (listener) != (null);
        if (listenerJavaLangObjectNull1) {
            listener.enterMainActivity();
        }
        break;
      }
    }
      return;
  }
}
