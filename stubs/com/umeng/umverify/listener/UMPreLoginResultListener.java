// Stand-in for the Umeng UMVerify one-tap carrier login SDK (not served): result of warming up the login page.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
