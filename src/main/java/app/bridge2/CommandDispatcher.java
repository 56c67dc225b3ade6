/*
 * Routes a named command coming from a WebView to CommandRegistry: commands whose registered code
 * is 273 go through dispatchLocal, and all others go through dispatchRemote, which only runs them
 * when the current pid is the main process. Results return through a ResultListener. A local
 * result with code 2 is dispatched again as a new command; any other result is turned into JSON
 * and handed to MainThread.post. sendCallback then passes the JSON to an X5WebView only when it
 * holds a non-empty "callbackname" entry. An exception while dispatching ends the call with no
 * callback.
 */
package app.bridge2;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;
import com.quavibex.x5web.x5.X5WebView;

import app.log.GsonHolder;
import app.log.Logger;
import app.log.MainThread;

import java.util.Map;

import util.ProcessUtil;

/**
 * 命令执行器(是否跨进程)
 */

public class CommandDispatcher {

    /**
     * Volatile because getInstance reads this field outside the lock.
     */
    private static volatile CommandDispatcher instance;

    private static final String TAG = "CommandDispatcher";

    private CommandDispatcher(){

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static CommandDispatcher getInstance(){
        if(instance == null){
            synchronized (CommandDispatcher.class){
                if(instance == null){
                    instance = new CommandDispatcher();
                }
            }
        }
        return instance;
    }


    /**
     * @param params JSON string
     */
    public void dispatch(Context context, String command, String params, WebView view){
        Logger.INSTANCE.d3(TAG, "主线程：" + ProcessUtil.isMainProcess(context, android.os.Process.myPid())+ "， command: " + command + " params: " + params);
        try{
            // An unregistered name makes isSynchronous false, so it takes the remote path; in the
            // main process, execute then throws ClassNotFoundException, which the catch below
            // absorbs.
            if(CommandRegistry.getInstance().isSynchronous(command)){
                dispatchLocal(context, command, params, view);
            }else{
                dispatchRemote(context, command, params, view);
            }
        }catch (Exception e){}
    }

    private void dispatchLocal(Context context, String command, String params, WebView view)throws Exception{

        CommandRegistry.getInstance().execute(context, command, params, (code, methodName, result) -> {
            handleResponse(context, view, code, methodName, result);
        });
    }

    private void dispatchRemote(Context context, String command, String params, WebView view) throws Exception{
        // Outside the main process nothing runs and no callback is ever posted.
        if(ProcessUtil.isMainProcess(context, android.os.Process.myPid())){
            CommandRegistry.getInstance().execute(context, command, params, new ResultListener(){
                @Override
                public void onResult(int errCode, String command, Object result) {
                    // Unlike the local path, a code of 2 is not re-dispatched here; every result
                    // is serialized and delivered as is.
                    deliverResult(CommandDispatcher.this, errCode, command, GsonHolder.getInstance().toJson(result), view);
                }
            });
        }
    }

    /**
     * 回传跨进程任务执行结果
     */
    public static void deliverResult(CommandDispatcher dispatcher, int errCode, String command, String result, WebView view){
        dispatcher.postCallback(errCode, command, result, view);
    }

    private void postCallback(int errCode, String command, String result, WebView view) {
        // Only the JSON and the code reach sendCallback; the command name is dropped at this step.
        MainThread.post(() -> {
           sendCallback(result, view, errCode);
        });
    }

    private void handleResponse(Context context, WebView view, int code, String methodName, Object result){
        try{
            // Code 2 chains commands: a listener call of (2, "b", obj) becomes dispatch(context,
            // "b", toJson(obj), view).
            if(code == 2){
                dispatch(context, methodName, GsonHolder.getInstance().toJson(result), view);
            }else{
                postCallback(code, methodName, GsonHolder.getInstance().toJson(result), view);
            }
        }catch (Exception e){}
    }

    private static void sendCallback(String result, WebView view, int code){
        Map map;
        try{
            // JSON that fails to parse as a Map ends the callback silently.
            map = GsonHolder.getInstance().fromJson(result, Map.class);
        }catch (Exception e){
            return;
        }
        // For example, {"callbackname":""} or JSON with no such key sends nothing to the view.
        if(map != null && map.get("callbackname") != null && !TextUtils.isEmpty(map.get("callbackname").toString())){
            if(view != null && view instanceof X5WebView){
                ((X5WebView) view).dispatchCallback(code, result);
            }
        }
    }
}
