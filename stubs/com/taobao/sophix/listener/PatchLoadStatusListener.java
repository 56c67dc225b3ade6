// Stand-in for Alibaba's Sophix hot-fix SDK (not served): patch load status callback.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
