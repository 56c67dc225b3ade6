/*
 * Loads the channel configuration for the app's market channel and turns it into tab visibility
 * flags and global feature switches. loadChannelConfig sets loadState to LOADING, calls
 * UserRepository inside viewModelScope, and passes a ChannelConfigBean to filterChannels on
 * success or on either of two listed error codes; any other error sets ERROR. filterChannels
 * rebuilds channelTypes and writes insuranceVisible, financeVisible and FeatureFlags, and it is
 * the only place in this class where those values change.
 */
package com.quavibex.user

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.agent.UserRepository
import app.common.ChannelUtil
import app.config.FeatureFlags
import app.tab.TabType
import com.quavibex.user.model.ChannelConfigBean
import com.quavibex.user.model.ChannelConfigContainerBean
import com.quavibex.user.zcommon.ui.vm.LoadState
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch
import app.log.Logger
import androidx.lifecycle.ViewModel as BaseViewModel

class ChannelViewModel : BaseViewModel() {

    val tabCount = ObservableField<Int>(2)
    // 是否展示保险
    val insuranceVisible = ObservableField<Boolean>(true)
    // 是否展示金融
    val financeVisible = ObservableField<Boolean>(true)
    private val channelTypes = ArrayList<TabType>();

    // 页面加载状态
    val loadState = ObservableField<LoadState>(LoadState.SUCCESS)

    val currentIndex = ObservableField<Int>(0);
    val errorCode = ObservableField<Int>()
    val lastSelectedIndex = ObservableField(0)
    val resultCode = ObservableField<Int>()


    private val channelRepository = UserRepository()

    /**
     * 通过索引获取对应的TabType
     * @param index 索引位置
     * @return 对应索引的TabType
     */
    fun getChannelType(index: Int): TabType {
        // The index follows TabType's declaration order over all values, not the filtered
        // channelTypes list; an index below 0 or at least values().size throws
        // ArrayIndexOutOfBoundsException.
        return TabType.values()[index]
    }


    /**
    * 过滤获取可展示的tabType，并据此设置推送和声音的开关
     */
    private fun filterChannels(config: ChannelConfigBean?) {
        // Cleared first so that repeated loads do not append the same tabs again.
        channelTypes.clear()
        var hasHiddenTab = false
        val isCheckInsurance = config?.isCheckInsurance // 是否保险审核
        TabType.values().forEach { tabType ->
            when (tabType) {
                // A tab is dropped only when its access flag is exactly "N"; a null config or a
                // null flag keeps it, so filterChannels(null) lists every TabType.
                TabType.INSURANCE -> {
                    // 是否接口保险平台
                    if (config?.isAccessInsurance == "N") {
                        insuranceVisible.set(false)
                        hasHiddenTab = true
                    } else {
                        channelTypes.add(tabType)
                    }
                }
                TabType.FINANCE -> { // 是否接口金融平台
                    if (config?.isAccessFinance == "N") {
                        financeVisible.set(false)
                        hasHiddenTab = true
                    } else {
                        channelTypes.add(tabType)
                    }
                }
                else -> channelTypes.add(tabType)
            }
        }


        // 根据是否有隐藏的tab，控制推送
        FeatureFlags.pushEnabled = hasHiddenTab

        // 根据保险审核，控制声音
        val soundDisabled = isCheckInsurance?.let { it == 0 } ?: false
        // Only isCheckInsurance == 0 disables sound; 1, any other number, or null leaves it
        // enabled. The fallback config below passes 1, so sound stays on in that case.
        FeatureFlags.soundEnabled = !soundDisabled
    }

    /**
     * 加载渠道配置
     */
    fun loadChannelConfig(context: Context?) {
        loadState.set(LoadState.LOADING)
        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // and loadState then stays LOADING.
        viewModelScope.launch {
            // 根据渠道设置渠道参数
            val channelName = ChannelUtil.getChannel(context)
            Logger.d("channelName：${channelName}")
            val channelParam = LinkedHashMap<String, String>().apply {
                // When the channel name is null, the map stays empty and the request is sent
                // without appMarketCode.
                channelName?.let { put("appMarketCode", it) }
            }

            // Results that are neither Success nor Error fall into the empty else branch and leave
            // loadState at LOADING.
            when (val result = channelRepository.loadChannelConfig(channelParam)) {
                is NetResult.Success<*> -> {
                    this@ChannelViewModel.loadState.set(LoadState.SUCCESS)
                    // The cast expects data to be a ChannelConfigContainerBean, and any other type
                    // throws ClassCastException. Its inner data may be null, which filterChannels
                    // treats as keeping every tab.
                    filterChannels((result.data as ChannelConfigContainerBean).data)
                }
                is NetResult.Error -> {
                    // 特定错误码时使用默认渠道配置
                    if (result.exception.code == 10007 || result.exception.code == 20102) {
                        // For error codes 10007 and 20102 the page still counts as loaded, using a
                        // built-in config with both platforms set to "Y" and isCheckInsurance = 1.
                        // Every tab therefore stays and sound stays enabled.
                        this@ChannelViewModel.loadState.set(LoadState.SUCCESS)
                        filterChannels(ChannelConfigBean(
                            appMarketCode = "sijiweinong",
                            appMarketName = "农机人",
                            isAccessInsurance = "Y",
                            isAccessFinance = "Y",
                            isCheckInsurance = 1
                        ))
                    } else {
                        // Other errors leave channelTypes, the visibility fields and FeatureFlags
                        // as any previous load set them.
                        this@ChannelViewModel.loadState.set(LoadState.ERROR)
                    }
                }
                else -> {
                }
            }
        }
    }

}
