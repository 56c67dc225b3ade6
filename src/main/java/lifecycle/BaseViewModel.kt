package lifecycle

import androidx.lifecycle.ViewModel

/**
 * Common base of the app's view models. It adds nothing to [ViewModel]; subclasses launch their
 * work in viewModelScope and expose state as ObservableField or [ObservableData].
 */
open class BaseViewModel : ViewModel()
