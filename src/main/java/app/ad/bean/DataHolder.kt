package app.ad.bean

/**
 * The data object of a response that carries no fields the app reads, such as the reply to
 * "send the policy PDF by e-mail" (see EmptyContainerBean).
 */
class DataHolder
