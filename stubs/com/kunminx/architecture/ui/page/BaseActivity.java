// Stand-in for the KunMinX Jetpack-MVVM architecture library (not served): data-binding base activity.
package com.kunminx.architecture.ui.page;

import android.app.Application;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.kunminx.architecture.receiver.ConnectionLiveData;

/**
 * In onCreate the subclass first creates its view models ({@link #initViewModel()}), then the
 * content view is bound from {@link #getDataBindingConfig()}: layout, view model variable and
 * every further binding parameter. The activity is kept in {@link ActivityStackManager} while it
 * lives, and while it is started it hears of connectivity changes through
 * {@link #onNetworkStateChanged(boolean)}.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ViewDataBinding mBinding;
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;

    protected abstract void initViewModel();

    protected abstract DataBindingConfig getDataBindingConfig();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.addActivity(this);
        initViewModel();
        DataBindingConfig config = getDataBindingConfig();
        ViewDataBinding binding = DataBindingUtil.setContentView(this, config.getLayout());
        binding.setLifecycleOwner(this);
        binding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        SparseArray<Object> params = config.getBindingParams();
        for (int i = 0, n = params.size(); i < n; i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        mBinding = binding;
        new ConnectionLiveData().observe(this, connected -> onNetworkStateChanged(Boolean.TRUE.equals(connected)));
    }

    /** Called with the current connectivity when the activity starts and on every change after. */
    protected void onNetworkStateChanged(boolean connected) {
    }

    /** The binding made in onCreate; null after onDestroy. */
    protected ViewDataBinding getBinding() {
        return mBinding;
    }

    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (mApplicationProvider == null) {
            Application app = getApplication();
            mApplicationProvider = new ViewModelProvider((ViewModelStoreOwner) app,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(app));
        }
        return mApplicationProvider.get(modelClass);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackManager.removeActivity(this);
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
    }
}
