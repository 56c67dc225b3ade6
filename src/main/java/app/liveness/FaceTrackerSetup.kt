/*
 * Sets up the Baidu face SDK's detection and liveness settings in one pass. configureTracker reads
 * the shared FaceConfig from FaceSDKManager, overwrites its quality thresholds, crop size, timing
 * and sound options with fixed values, attaches the action list built by buildLandmarks, and then
 * stores the config back on the manager. The object keeps no state of its own, so the SDK only
 * gets these values once configureTracker has run.
 */
package app.liveness

import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum

object FaceTrackerSetup {

    /**
     * Builds a new list on each call, holding three liveness actions in a fixed order: eye, then
     * mouth, then head turned right.
     */
    private fun buildLandmarks(): ArrayList<LivenessTypeEnum> {
        val landmarks = ArrayList<LivenessTypeEnum>()
        landmarks.add(LivenessTypeEnum.Eye)
        landmarks.add(LivenessTypeEnum.Mouth)
        landmarks.add(LivenessTypeEnum.HeadRight)
        return landmarks
    }

    fun configureTracker() {
        val base = FaceSDKManager.getInstance().getFaceConfig()
        base.setBlurnessValue(0.4f)
        base.setBrightnessValue(100f)
        base.setBrightnessMaxValue(200f)
        base.setOcclusionLeftEyeValue(0.4f)
        base.setOcclusionRightEyeValue(0.4f)
        base.setOcclusionNoseValue(0.4f)
        base.setOcclusionMouthValue(0.4f)
        base.setOcclusionLeftContourValue(0.4f)
        base.setOcclusionRightContourValue(0.4f)
        base.setOcclusionChinValue(0.4f)
        base.setHeadPitchValue(15)
        base.setHeadYawValue(15)
        base.setHeadRollValue(15)
        base.setMinFaceSize(200)
        base.setNotFaceValue(0.6f)
        base.setEyeClosedValue(0.7f)
        base.setCacheImageNum(3)
        base.setLivenessTypeList(buildLandmarks())
        base.setLivenessRandom(true)
        base.setSound(true)
        base.setScale(1f)
        base.setCropHeight(640)
        base.setCropWidth(480)
        base.setEnlargeRatio(1.5f)
        base.setSecType(0)
        base.setTimeDetectModule(15000L)
        base.setFaceFarRatio(0.4f)
        base.setFaceClosedRatio(1f)

        // Stores the config back on the manager only after every setter above has run.
        FaceSDKManager.getInstance().setFaceConfig(base)
    }
}
