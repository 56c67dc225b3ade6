/*
 * Probes the microphone by opening a 44.1 kHz, mono, 16-bit recorder, starting it and reading one
 * buffer. It returns one of three state codes. Every return path after the recorder is built
 * releases it, and stop runs on each path where recording was started without an exception.
 */
package audio.probe;

import android.media.AudioFormat;
import android.media.MediaRecorder;

public class AudioRecordProbe {

    /**
     * Result codes: positive means usable, and the negative values tell "did not enter the
     * recording state" apart from "failed".
     */
    public static final int STATE_OK       = 1;
    public static final int STATE_BUSY     = -1;
    public static final int STATE_ERROR     = -2;
    /**
     * 检测麦克风是否正常可用
     * @return 可用返回 STATE_OK，未进入录音状态返回 STATE_BUSY，启动失败或读不到音频数据返回 STATE_ERROR
     */
    public static int probeMicrophone() {
        int frequency = 44100;
        int channelConfiguration = AudioFormat.CHANNEL_IN_MONO;
        int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        int audioSource = MediaRecorder.AudioSource.DEFAULT;

        //获取最小缓冲区
        int bufferSize = android.media.AudioRecord.getMinBufferSize(frequency, channelConfiguration, audioEncoding);
        // The recorder's internal buffer is 100 times the minimum size, while each read below asks
        // for only bufferSize samples.
        android.media.AudioRecord audioRecord = new android.media.AudioRecord(audioSource, frequency, channelConfiguration, audioEncoding, bufferSize * 100);
        short[] buffer = new short[bufferSize];
        try {
            audioRecord.startRecording();//开始录音
        } catch (Exception e) {
            audioRecord.release();
            return STATE_ERROR;
        }
        //判断是否成功录音
        if (audioRecord.getRecordingState()!= android.media.AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
            audioRecord.release();
            return STATE_BUSY;
        }
        // A read count of zero or a negative error code both count as failure.
        if (audioRecord .read(buffer, 0, bufferSize) <= 0) {
            audioRecord.stop();
            audioRecord.release();
            return STATE_ERROR;
        } else {
            //没有错误再停止录音
            audioRecord.stop();
            audioRecord.release();
            return STATE_OK;
        }
    }

}
