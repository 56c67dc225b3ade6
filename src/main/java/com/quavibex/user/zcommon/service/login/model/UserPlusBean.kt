package com.quavibex.user.zcommon.service.login.model

/**
 * Extension info of the signed-in user (User.plus): agent, dealer, zone and insurance figures.
 */
data class UserPlusBean(
    var agentId: Int? = null,
    var agentTypeId: Int? = null,
    var agentTypeName: String? = null,
    var baseZoneId: Int? = null,
    var baseZoneIdPath: String? = null,
    var baseZoneName: String? = null,
    var baseZoneNamePath: String? = null,
    var dealerCode: String? = null,
    var dealerId: Int? = null,
    var dealerName: String? = null,
    var dealerUserId: Int? = null,
    var dealerUserName: String? = null,
    var dealerUserTelephone: String? = null,
    var id: Int? = null,
    var insuranceAmount: Double? = null,
    var insuranceCount: Int? = null,
    var lastLinkMemo: String? = null,
    var lastLinkTime: Long? = null,
    var lastLinkUserId: Int? = null,
    var lastLinkUserName: String? = null,
    var originType: Int? = null,
    var status: Int? = null,
    var level: Int? = null
)
