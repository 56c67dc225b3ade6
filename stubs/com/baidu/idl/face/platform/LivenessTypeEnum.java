// Stand-in for the Baidu face liveness SDK (not served): the liveness actions a user may be asked to do.
package com.baidu.idl.face.platform;

/**
 * Holds only three of the SDK's actions; the SDK also has head left, up and down.
 */
public enum LivenessTypeEnum {
    Eye, Mouth, HeadRight
}
