/*
 * Callback that receives the selected LocalMedia list together with a type, an original-selection
 * flag, a total length and an output directory.
 */
package app.media.callback;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface MediaResultCallback {

    void onResult(int type, boolean isSelectOriginal, long totalLength, String outDir, List<LocalMedia> selectList);
}
