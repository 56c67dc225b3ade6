/*
 * Maps a 0 to 100 progress value onto reset, show, update and hide calls of a ProgressView; each
 * call is skipped while no view is set.
 */
package webview;

public class ProgressController {

    public ProgressView view;

    public static ProgressController create() {
        return new ProgressController();
    }

    public ProgressController setView(ProgressView view) {
        this.view = view;
        return this;
    }

    public ProgressView getView() {
        return view;
    }

    /**
     * 0 resets, 1 to 10 shows, 11 to 94 updates, and anything else, including 100 and negative
     * values, updates and then hides. So 50 only sets the bar, while 97 sets it and then hides it.
     */
    public void setProgressValue(int progress) {
        if (progress == 0) {//开始加载
            resetView();
        } else if ((progress > 0) && (progress <= 10)) {
            //显示进度条
            showView();
        } else if ((progress > 10) && (progress < 95)) {
            //设置进度
            setProgress(progress);
        } else {
            //结束
            setProgress(progress);
            hideView();
        }
    }

    public void resetView() {
        if (view != null){
            view.reset();
        }
    }

    public void setProgress(int progress) {
        if (view != null){
            view.setProgress(progress);
        }
    }
    
    public void showView() {
        if (view != null){
            view.show();
        }
    }
    
    public void hideView() {
        if (view != null){
            view.hide();
        }
    }
}
