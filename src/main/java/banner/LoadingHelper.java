/*
 * Data-binding adapters that pass two layout attributes, is_intercept_event and user_input_enable,
 * on to the matching setters of a Banner view.
 */
package banner;

import androidx.databinding.BindingAdapter;

import com.youth.banner.Banner;

public class LoadingHelper {
    @BindingAdapter("is_intercept_event")
    public static void setInterceptEvent(Banner view, boolean value) {
        view.setIntercept(value);
    }

    @BindingAdapter("user_input_enable")
    public static void setUserInputEnabled(Banner view, boolean value) {
        view.setUserInputEnabled(value);
    }
}
