/*
 * Keeps flags and strings in the default MMKV store: a compliance flag, a machine-indicator flag,
 * and agent-audit flags whose keys join a shared prefix with a caller's suffix.
 */
package app.agent

import com.tencent.mmkv.MMKV

object AuditPrefs {
    const val AGENT_AUDIT_KEY = "agent_audit"
    const val IS_COMPLIANCE_KEY = "is_compliance"
    const val IS_SHOW_MACHINE_INDICATOR_KEY = "is_show_machine_indicator"

    private val kv: MMKV = MMKV.defaultMMKV()

    val mmkv: MMKV
        get() = kv

    fun getString(key: String): String? = kv.decodeString(key)

    fun isShowMachineIndicator(): Boolean = kv.decodeBool(IS_SHOW_MACHINE_INDICATOR_KEY)

    /**
     * A null skey joins as the text "null", so it reads its own key, and a key never written reads
     * false.
     */
    fun isAgentAudit(skey: String?): Boolean = kv.decodeBool(AGENT_AUDIT_KEY + skey)

    fun isCompliance(): Boolean = kv.decodeBool(IS_COMPLIANCE_KEY)

    fun setShowMachineIndicator(value: Boolean) {
        kv.encode(IS_SHOW_MACHINE_INDICATOR_KEY, value)
    }

    fun clearAgentAudit(skey: String?) {
        // Stores false rather than removing the key.
        kv.encode(AGENT_AUDIT_KEY + skey, false)
    }

    fun setCompliance(value: Boolean) {
        kv.encode(IS_COMPLIANCE_KEY, value)
    }

    fun saveKeyAsValue(name: String) {
        kv.encode(name, name)
    }
}
