/*
 * Glide transformation that keeps the bitmap's size and content position but leaves a strip of
 * cropTop pixels at the top transparent. A clamped shader paints the source into a rectangle
 * starting at cropTop, so the pixels below keep their original coordinates. For example, a 100x200
 * source with cropTop 10 gives a 100x200 result whose rows 10 to 199 are copied and whose rows 0
 * to 9 are empty. The output size from Glide is ignored.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class TopCropTransformation extends BitmapTransformation{
    //顶部裁剪的高度（这里指的是原始bitmap未缩放状态）
    private float cropTop = 10;

    public TopCropTransformation(float cropTop) {
        this.cropTop = cropTop;
    }

    private Bitmap cropBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) return null;
        // The ARGB_8888 config keeps an alpha channel, so the uncovered top strip stays
        // transparent.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Allocates a new bitmap when the pool has nothing to reuse.
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, cropTop, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRect(rectF, paint);
        return result;
    }


    @Override
    public Bitmap transform(@NonNull BitmapPool pool,
                                @NonNull Bitmap toTransform,
                                int outWidth,
                                int outHeight) {
        return cropBitmap(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
