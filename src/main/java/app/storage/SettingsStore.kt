/*
 * Keeps app flags in the default MMKV instance under fixed keys: compliance, machine-indicator
 * visibility and a per-user agent-audit flag.
 */
package app.storage

import com.tencent.mmkv.MMKV

object SettingsStore {
    const val KEY_IS_COMPLIANCE = "is_compliance"
    const val KEY_IS_SHOW_MACHINE_INDICATOR = "is_show_machine_indicator"
    const val KEY_AGENT_AUDIT = "agent_audit"

    /**
     * Created when the object first loads, so MMKV must already be initialized by then.
     */
    val kv = MMKV.defaultMMKV()

    // Stores the name under itself as key.
    fun putString(name: String) {
        kv.encode(name, name)
    }

    fun getString(key: String): String? {
        return kv.decodeString(key)
    }

    fun isShowMachineIndicator(): Boolean {
        return kv.decodeBool(KEY_IS_SHOW_MACHINE_INDICATOR)
    }

    fun setShowMachineIndicator(isShow: Boolean) {
        kv.encode(KEY_IS_SHOW_MACHINE_INDICATOR, isShow)
    }

    /**
     * The key is the prefix joined with the id, e.g. "agent_audit42"; a null id gives
     * "agent_auditnull", and a missing key reads as false.
     */
    fun isAgentAudit(userId: String?): Boolean {
        return kv.decodeBool(KEY_AGENT_AUDIT + userId)
    }

    fun clearAgentAudit(userId: String?) {
        kv.encode(KEY_AGENT_AUDIT + userId, false)
    }

    fun isCompliance(): Boolean {
        return kv.decodeBool(KEY_IS_COMPLIANCE)
    }

    fun setCompliance(value: Boolean) {
        kv.encode(KEY_IS_COMPLIANCE, value)
    }
}
