package app.bridge2;

import android.content.Context;

/**
 * 命令
 */

public interface Command {

    /**
     * 执行具体命令
     * @param params 方法参数
     * @param listener 回调结果
     */
    void execute(Context context, String params, ResultListener listener);

    /**
     * Used as the registry key; a second command with the same name replaces the first.
     */
    String getName();

    int getCode();

}
