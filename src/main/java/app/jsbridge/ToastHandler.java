/*
 * Shows the raw bridge message, with no JSON parsing, as a long toast for the "toast" command. No
 * result is sent back.
 */
package app.jsbridge;

import android.content.Context;

import app.bridge2.Command;
import app.bridge2.ResultListener;
import app.log.ToastUtils;

public class ToastHandler implements Command {

  @Override
  public String getName() {
    return "toast";
  }

  @Override
  public void execute(Context context, String message, ResultListener callback) {
    ToastUtils.INSTANCE.showLong(message);
  }

  @Override
  public int getCode() {
    return 273;
  }

}
