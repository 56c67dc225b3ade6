package app.webauth

import lifecycle.BaseViewModel

/**
 * View model of the web authentication page; the page keeps no state of its own.
 */
class WebAuthViewModel : BaseViewModel()
