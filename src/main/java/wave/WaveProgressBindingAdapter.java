package wave;

import androidx.databinding.BindingAdapter;

import com.quavibex.user.active.view.WaveProgressView;

/**
 * Binding adapters of WaveProgressView: the centre text alone, or the fill percent together with
 * the text.
 */
public final class WaveProgressBindingAdapter {

    private WaveProgressBindingAdapter() {
    }

    @BindingAdapter("waveText")
    public static void setText(WaveProgressView view, String text) {
        view.setText(text);
    }

    @BindingAdapter({"waveProgress", "waveText"})
    public static void setProgress(WaveProgressView view, int progress, String text) {
        view.setProgress(progress);
        view.setText(text);
    }
}
