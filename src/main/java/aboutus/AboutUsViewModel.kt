package aboutus

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/**
 * Texts of the about page: the service telephone and the app version, both set by
 * AboutUsActivity.
 */
class AboutUsViewModel : ViewModel() {
    /**
     * Both fields stay null until AboutUsActivity sets them.
     */
    val telephone = ObservableField<String>()
    val versionName = ObservableField<String>()
}
