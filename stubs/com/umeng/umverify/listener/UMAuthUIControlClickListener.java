// Stand-in for the Umeng UMVerify one-tap carrier login SDK (not served): clicks on the login page's controls.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
