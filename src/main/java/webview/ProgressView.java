/*
 * Display side of a load progress bar, driven by ProgressController.
 */
package webview;

public interface ProgressView {
    void setProgress(int progress);
    
    void reset();
    
    void show();
    
    void hide();
}
