package app.viewmodel

import lifecycle.BaseViewModel

/**
 * View model of the plain web page (NormalWebViewActivity); the page keeps no state of its own.
 */
class WebViewModel : BaseViewModel()
