package viewmodel

import lifecycle.BaseViewModel

/**
 * View model of the "agent audit passed" page; the page keeps no state of its own.
 */
class AgentAuditSucceedViewModel : BaseViewModel()
