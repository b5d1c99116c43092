/*
 * Records the microphone into a 3GP file on external storage and reports the peak level, either
 * raw-scaled or smoothed. start must run before the amplitude calls give anything but 0, and stop
 * releases the recorder so a later start builds a fresh one. The smoothed value keeps its running
 * state in mEMA, which start resets.
 */
package com.dallerix.mytalkingmicky;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Environment;

import java.io.IOException;

public class Soundmeter {
    private MediaRecorder mRecorder = null;
    /**
     * Weight given to the newest sample, so the older average keeps 0.4.
     */
    private static final double EMA_FILTER = 0.6;
    private double mEMA = 0.0;
    int explosion=0;
    private int soundID;
    MediaPlayer m;
    SoundPool sp;

    /**
     * The path is computed once, when the instance is created.
     */
    String outputFile=Environment.getExternalStorageDirectory().getAbsolutePath()+"/micky-recording.3gp";
    public void start() {
        // Repeated start calls do nothing while a recorder exists.
        if (mRecorder == null) {



            mRecorder = new MediaRecorder();
            // MediaRecorder needs the source, then the format, then the encoder and file to be set
            // before prepare, in this order.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(outputFile);
            try {
                mRecorder.prepare();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                // The file cannot be opened: the recorder is let go and nothing starts.
                e.printStackTrace();
                mRecorder.release();
                mRecorder = null;
                return;
            }
            mRecorder.start();
            // Resetting here makes each recording session start its average from zero.
            mEMA = 0.0;


        }
    }
    public void stop() {
        if (mRecorder != null)
        {


            // stop throws when nothing was recorded yet; the recorder is released all the same.
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;

        }
    }
    /**
     * getMaxAmplitude returns the peak since its previous call, so each call consumes that peak; a
     * raw 5400 gives 2.0.
     */
    public double getAmplitude() {
        if (mRecorder != null)

            return  ( mRecorder.getMaxAmplitude() /2700.0);
        else
            return 0;
    }
    public double getAmplitudeEMA() {
        // Exponential moving average of the amplitude
        double amp =  getAmplitude();
        // With amp 1.0 and mEMA 0, the result is 0.6; another 1.0 gives 0.6 + 0.4 × 0.6 = 0.84.
        mEMA = EMA_FILTER * amp + (1.0 - EMA_FILTER) * mEMA;
        return mEMA;

    }
}
