/*
 * Holds two compile-time string constants: an encoded payload kept as is, and the name AD_MANAGER.
 */
package config

object AdManagerConfig {
    const val encodedPayload = "3KsL2EoCwcOGBD/LqCmN673+MeyPhHqUM4vUMpPKTr5e7wFyM2esJ5h9mlawx98le5FO2P13Ag92mRFjpW2KypSqi8USebJNxJ+pi56ymwC+m7yvdZ+ZH1NqXFPodWIErWXKMnnASHcOxhkq2jZH6YT83GKaz03fx+KcnPxL89qcXTONQpPFEMlMmzov+bY8WqN71GTOX9E/AbYyQKE3tMFyXPApFiEJcJv13qxQSEnOa8BScQcNzLZ8uW+VJnBEKJrb0E8BO+7x+cjIhtN7ySvAu8TFqu6O9NcQa3xLoW9QORgRdDRt+w=="
    const val managerName = "AD_MANAGER"
}
