/*
 * Starts itself with a fixed action and, on that action, prepares the X5 web engine on the
 * service's worker thread. startRemoteService is the entry point: it sends the action intent,
 * onHandleIntent checks it, and initWebEnvironment passes loader settings to QbSdk, starts the X5
 * environment and registers this service with the shared listener registry.
 */
package com.quavibex.x5web;

import android.app.IntentService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import listener.ListenerRegistry;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class WebRemoteService extends IntentService {
  /**
   * Only intents carrying this action trigger initialization; a null intent or any other action is
   * ignored.
   */
  private static final String ACTION_FOO = "com.quavibex.x5web.action.FOO";

  public WebRemoteService() {
    super("WebRemoteService");
  }
  private void initWebEnvironment() {
    HashMap<String, Object> map = new HashMap<String, Object>();
    map.put("use_speedy_classloader", true);
    map.put("use_dexloader_service", true);
    QbSdk.initTbsSettings(map);
    QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
    
      @Override
      public void onViewInitFinished(boolean b) {
      
      }
    
      @Override
      public void onCoreInitFinished() {
      
      }
    });
    // Runs on every matching intent, so each start registers this instance with onRemoteEvent
    // again.
    ListenerRegistry.getInstance().register(this, WebRemoteService::onRemoteEvent);
  }
  private static void onRemoteEvent(RemoteEvent event){
    
  }
  public static void startRemoteService(Context context){
    Intent intent = new Intent(context, WebRemoteService.class);
    intent.setAction(ACTION_FOO);
    // startService can throw, such as when background starts are disallowed; the error is only
    // printed and the caller gets no signal.
    try{
      context.startService(intent);
    }catch (Exception e){
      e.printStackTrace();
    }

  }
  @Override
  public void onHandleIntent(Intent intent) {
    if (intent != null) {
      final String action = intent.getAction();
      if (ACTION_FOO.equals(action)) {
        initWebEnvironment();
        return;
      }
    }
  }
  
  @Override
  public ComponentName startForegroundService(Intent service) {
    return super.startForegroundService(service);
  }
}
