package app.entity

import base.BaseViewModel

/**
 * Has no members; all behaviour comes from BaseViewModel.
 */
class AppForceUpdateViewModel : BaseViewModel() {

}
