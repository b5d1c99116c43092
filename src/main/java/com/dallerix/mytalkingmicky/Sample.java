/*
 * Shows an animated character whose clothes and room are restored from saved item indexes, lets
 * the user record a short voice clip and hear it played back faster, and opens the other screens
 * from buttons. onCreate does all the setup. It reads each index from the default shared
 * preferences and wires the buttons and the record toggle. It then applies each index to its view,
 * starting a short sound for every restored item. The MediaPlayer in mp is shared by the restore
 * code, the shirt tap, the navigation buttons and the back key, and stopPlaying releases it
 * between uses. The SoundPool in sp holds the recorded clip and is rebuilt after each take so the
 * newest file is the one that plays.
 */
package com.dallerix.mytalkingmicky;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

public class Sample extends AppCompatActivity implements Animation.AnimationListener {


    /**
     * Frame animation read back from the face view's background once bodyanim is set on it, and
     * started in onCreate.
     */
    AnimationDrawable myanim;
    AnimationDrawable mymouthanim;

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult to recognise
     * the answer.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    ToggleButton tButton;

    private Handler mHandler = new Handler();
    /**
     * Non-null only between the toggle's on branch and its off branch, which stops, releases and
     * nulls it.
     */
    private MediaRecorder recorder;
    private ImageView shirt;
    private ImageView shorts;
    private ImageView hair;
    private ImageView decoration;
    private ImageView wall;
    private ImageView floor;
    private ImageView mouth_img;
    private ImageView shoes;
    private ImageView spec;
    private ImageView frame;
    private ImageView hand;
    private ImageView face;
    private ImageView chair;
    ConnectionDetector cd;

    AnimationDrawable handanim;

    public static final String MICKY_PREF="MyPrefsFile";
    /**
     * Driven by start and stop together with the wake lock below; it is built in onCreate.
     */
    private Soundmeter mSensor;
    private PowerManager.WakeLock mWakeLock;

    /**
     * Holds the player most recently created by setMickyShirt, an item restore or the shirt tap.
     * stopPlaying releases it and sets it to null.
     */
    MediaPlayer mp;

    /**
     * Holds the recorded sample under recordingSoundId. It is replaced by a new pool after every
     * finished take.
     */
    SoundPool sp;

    /**
     * volume is actualvolume divided by maxVolume, for example 10 of 15 steps gives about 0.67.
     */
    float volume;
    float actualvolume;
    float maxVolume;

    int coinflag=0;

    Button play,bg_button,dressup,alphabets;
    private AdView adView;

    private int mThreshold;
    Animation bounce,jumping;
    String ManualLoggedIn;
    SharedPreferences settings,floorpreference,hairpreference,decorationpreference,wallpreference,specspreference;
    SharedPreferences.Editor editor;
    Boolean isInternetPresent=false;

    int cash=300;
    /**
     * Raw preference strings. A missing key yields the empty default, which fails parsing and
     * leaves the matching int index at 0.
     */
    String receivedshirtno="0";
    String receivedshortsno="0";
    String receivedwallno="0";
    String receivedhairno="0";
    String receivedfloorno="0";
    String receivedframeno="0";
    String receiveddecorationno="0";
    String receivedshoesno="0";
    String receivedspecssno="0";
    /**
     * Default 0, so a missing or unparsable preference selects the first item of each group in the
     * restore switches.
     */
    int shirtno=0;
    int shortsno=0;
    int wallno=0;
    int hairno=0;
    int floorno=0;
    int frameno=0;
    int decorationno=0;
    int shoesno=0;
    int specsno=0;

    private Activity activity;
    Button start,record;
    /**
     * Cleared by stop.
     */
    boolean mRunning;
    /**
     * Set true by the first pool's load listener once a sample finishes decoding.
     */
    Boolean loaded=false;
    Boolean plays=false;

    MediaPlayer m;


    /**
     * Fixed recording target, built in the constructor as the external storage root plus
     * "/recordsample.3gp". Every take overwrites it.
     */
    String FILE_PATH_NAME = null;
    /**
     * Sample ID that sp.load returned for the recording. It is replaced whenever the pool is
     * rebuilt.
     */
    int recordingSoundId = 0;

    /**
     * Timestamped path built in onCreate, for example 12345 seconds gives "<storage
     * root>/micky-recording12345.3gp".
     */
    String outputFile;





    /**
     * Builds the recording path when the activity object is constructed, before onCreate.
     * Environment's static call needs no Context.
     */
    public Sample() {
        FILE_PATH_NAME = Environment.getExternalStorageDirectory().getAbsolutePath();

        FILE_PATH_NAME += "/recordsample.3gp";

    }

    /**
     * Runs the whole screen setup in order. It handles window flags and layout first, then the
     * first-run redirect, tracking and animations. After that it reads the saved indexes and wires
     * the listeners, and finally applies each saved index to its view.
     */
    @Override
    public void onCreate(Bundle icicle) {

        // remove title bar
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features have to be requested before setContentView adds content, which is why
        // this precedes super.onCreate and the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(icicle);
        setContentView(R.layout.sample);

        // An absent key reads as the empty string, so only an explicit "false" sends the user to
        // Instructions. A fresh install without the key stays here.
        settings = PreferenceManager.getDefaultSharedPreferences(Sample.this);
        ManualLoggedIn= settings.getString("ManualLoggedIn", "");


        if(ManualLoggedIn.equals("false"))
        {
            Intent intent=new Intent(getApplicationContext(),Instructions.class);
            startActivity(intent);


            // Storing "true" makes the next launch skip the redirect. finish does not return
            // early, so the rest of onCreate still runs in this call.
            settings = PreferenceManager.getDefaultSharedPreferences(Sample.this);
            editor = settings.edit();
            editor.putString("ManualLoggedIn", "true");
            editor.commit();
            finish();

        }
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // isInternetPresent is taken once here and is not refreshed later in this activity.
        cd = new ConnectionDetector(getApplicationContext());
        MyApplication.getInstance().trackEvent("Talking Micky", "TM - Home", "");

        // get Internet status
        isInternetPresent = cd.isConnectingToInternet();

        MyApplication.getInstance().trackScreenView("Talking Micky Home");

        // Both animations are loaded from anim resources. Only jumping gets this activity as its
        // listener, and the three listener callbacks below do nothing.
        bounce = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.bounce);

        jumping = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.jump);

        RelativeLayout myLayout = (RelativeLayout)findViewById(R.id.mylayout);
        tButton = (ToggleButton) findViewById(R.id.record);
        hair = (ImageView) findViewById(R.id.hair);
        decoration = (ImageView) findViewById(R.id.decoration);
        hand = (ImageView) findViewById(R.id.hands);
        spec = (ImageView) findViewById(R.id.specs);
        shorts = (ImageView) findViewById(R.id.shorts);
        shirt = (ImageView) findViewById(R.id.shirt);
        face= (ImageView) findViewById(R.id.face);
        floor = (ImageView) findViewById(R.id.floor);
        frame = (ImageView) findViewById(R.id.frame);
        mouth_img = (ImageView) findViewById(R.id.mouth);
        shoes = (ImageView) findViewById(R.id.shoes);
        bg_button = (Button) findViewById(R.id.bg_button);
        record =(Button)findViewById(R.id.record);

        alphabets = (Button) findViewById(R.id.learningsbutton);
        dressup = (Button) findViewById(R.id.dressup);
        mouth_img.setImageResource(R.drawable.mouth6);

        // The cast succeeds only if bodyanim is an animation-list drawable. The background must be
        // set first so that getBackground returns it.
        face.setBackgroundResource(R.drawable.bodyanim);
        myanim=(AnimationDrawable)face.getBackground();
        myanim.start();

        mymouthanim=(AnimationDrawable)mouth_img.getBackground();


        jumping.setAnimationListener(this);

        // Seconds since the epoch make each launch's outputFile name distinct.
        long seconds = System.currentTimeMillis()/1000;
        outputFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/micky-recording" +seconds+".3gp";

        settings = PreferenceManager.getDefaultSharedPreferences(Sample.this);
        // Each index follows the same pattern: read a string with an empty default, then parse it.
        // A NumberFormatException is caught and the int stays at its previous value, 0 on first
        // creation. A key stored as a non-String type would make getString throw a
        // ClassCastException, which is not caught.
        receivedshortsno = settings.getString("shortNo","");
        try
        {
            shortsno = Integer.valueOf(receivedshortsno);
        }
        catch(NumberFormatException e) {
            e.printStackTrace();

        }

        // Every preference handle here points to the same default preferences file, so the
        // separate fields share one store.
        decorationpreference = PreferenceManager.getDefaultSharedPreferences(Sample.this);
        receiveddecorationno = decorationpreference.getString("decorationNo","");
        try
        {
            decorationno = Integer.valueOf(receiveddecorationno);
        }
        catch(NumberFormatException e) {
            e.printStackTrace();

        }


        settings = PreferenceManager.getDefaultSharedPreferences(Sample.this);
        receivedshirtno = settings.getString("shirtNo","");

        try
        {
            shirtno = Integer.valueOf(receivedshirtno);
        }
        catch(NumberFormatException e) {
            e.printStackTrace();

        }

        wallpreference = PreferenceManager.getDefaultSharedPreferences(Sample.this);
        receivedwallno = wallpreference.getString("wallNo","");

        try
        {
            wallno = Integer.valueOf(receivedwallno);
        }
        catch(NumberFormatException e) {
            e.printStackTrace();

        }

        hairpreference = PreferenceManager.getDefaultSharedPreferences(Sample.this);
        receivedhairno = hairpreference.getString("hairNo","");
        try
        {
            hairno = Integer.valueOf(receivedhairno);
        }
        catch(NumberFormatException e) {
            e.printStackTrace();

        }

        floorpreference = PreferenceManager.getDefaultSharedPreferences(Sample.this);
        receivedfloorno = floorpreference.getString("floorNo","");
        try
        {
            floorno = Integer.valueOf(receivedfloorno);
        }
        catch(NumberFormatException e) {
            e.printStackTrace();

        }


        settings = PreferenceManager.getDefaultSharedPreferences(Sample.this);
        receivedframeno = settings.getString("frameNo","");
        try
        {
            frameno = Integer.valueOf(receivedframeno);
        }
        catch(NumberFormatException e) {
            e.printStackTrace();

        }

        // Reuses settings, which still refers to the default preferences read above.
        receivedshoesno = settings.getString("shoesNo","");
        try
        {
            shoesno = Integer.valueOf(receivedshoesno);
        }
        catch(NumberFormatException e) {
            e.printStackTrace();

        }

        specspreference = PreferenceManager.getDefaultSharedPreferences(Sample.this);
        receivedspecssno = specspreference.getString("specsNo","");
        try
        {
            specsno = Integer.valueOf(receivedspecssno);

        }
        catch(NumberFormatException e) {
            e.printStackTrace();

        }

        // Built here, and started and stopped only through start and stop.
        mSensor = new Soundmeter();

        // Created unacquired. start acquires it and stop releases it, both guarded by isHeld.
        mWakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "NoiseAlert");


        // Allows up to 10 simultaneous streams on the music stream. This pool is replaced a few
        // lines below before anything is loaded into it.
        sp=new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

        activity=this;


        // Each navigation button stops whatever player mp holds at tap time before opening its
        // screen. stop is used rather than stopPlaying, so the player is not released here.
        dressup.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                mp.stop();

                Intent intent = new Intent(getApplicationContext(),
                        Dressworld.class);
                startActivity(intent);



            }
        });

        alphabets.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                mp.stop();

                Intent intent = new Intent(getApplicationContext(),
                        Learninggames.class);
                startActivity(intent);



            }
        });


        bg_button.setOnClickListener(new OnClickListener() {
            int j=0;

            @Override
            public void onClick(View v) {



                mp.stop();

                Intent intent = new Intent(getApplicationContext(),
                        Homedesign.class);
                startActivity(intent);






            }
        });

        sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // The listener fires after asynchronous decoding ends. load itself returns the sample ID
        // at once, before the sound is playable.
        sp.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded = true;
            }
        });

        // Loads whatever recording is already at this path when the screen opens, so an earlier
        // take can be played by playrecords.
        recordingSoundId = sp.load("sdcard/recordsample.3gp", 1);

        tButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The ToggleButton has already flipped its checked state before onClick runs. When
                // permission is missing, this tap only asks for it and the toggle stays as
                // flipped.
                if (!checkPermission())
                {
                    requestPermission(); // Code for permission
                }
                else {

                    // Is the toggle on?
                    boolean on = ((ToggleButton) v).isChecked();

                    // The checked state chooses the branch: checked starts a new take and
                    // unchecked finishes it.
                    if (on) {

                        plays=false;

                        // MediaRecorder needs this order: audio source, then output format, then
                        // encoder and output file, all before prepare.
                        recorder = new MediaRecorder();
                        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                        recorder.setOutputFile(FILE_PATH_NAME);

                        // Shows the listening pose while recording runs.
                        hand.setImageResource(R.drawable.hand1);

                        mouth_img.setImageResource(R.drawable.mouth6);

                        // prepare must come before start. A failed recorder is released and
                        // dropped, and the toggle goes back off.
                        try {
                            recorder.prepare();
                            recorder.start();
                        } catch (IllegalStateException | IOException e) {
                            e.printStackTrace();
                            recorder.release();
                            recorder = null;
                            tButton.setChecked(false);
                        }



                    } else {

                        // Shows the talking pose ahead of playback of the finished take.
                        hand.setImageResource(R.drawable.hand2);
                        mouth_img.setImageResource(R.drawable.mouth3);

                        // recorder is null when the toggle is switched off without a started take
                        // in this instance. Stop, reset and release run in that order, then the
                        // field is nulled so the next "on" builds a fresh recorder. stop throws
                        // when nothing was recorded yet; the recorder is released all the same.
                        if (recorder  != null)
                        {
                            try {
                                recorder.stop();
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                            recorder.reset();
                            recorder.release();
                            recorder  = null;

                            // A fresh SoundPool is built after every take so the sample is loaded
                            // again from the file just written. The old pool is released and the
                            // new sample ID replaces recordingSoundId.
                            sp.release();
                            sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                            recordingSoundId = sp.load("sdcard/recordsample.3gp", 1);

                            // The volume fraction is computed from the current music stream level,
                            // for example 5 of 15 steps gives 0.33.
                            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                            actualvolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            volume = actualvolume / maxVolume;

                            // Playback waits for the new pool's load callback because the freshly
                            // written file is still decoding. The 1.5 rate plays it faster and
                            // higher, within SoundPool's 0.5 to 2.0 rate range.
                            sp.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                                @Override
                                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

                                    sp.play(recordingSoundId, maxVolume, maxVolume, 1, 0, 1.5f);
                                }
                            });
                        }
                    }
                }


            }
        });



        // Each tap releases the previous player and then picks a song from the persisted
        // actioncount. Counts 0 to 3 form a cycle: koi moves to 1, abcd to 2, baba to 3, and
        // twinkle back to 0. Case 4 plays kake and resets to 0, but none of the cases here store
        // 4. Any other stored value plays nothing and leaves the count unchanged.
        shirt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {



                stopPlaying();

                int actioncount=settings.getInt("actioncount",0);

                switch(actioncount)
                {
                    // In this case the count is written inside the try, so a failed playback keeps
                    // it at 0 and the next tap retries the same song.
                    case 0: try {


                        mp = new MediaPlayer();

                        // openFd hands back a descriptor into the packaged APK, so the start
                        // offset and length are needed to select just this asset. openFd throws
                        // for compressed assets.
                        AssetFileDescriptor descriptor = getAssets().openFd("koi.mp3");
                        mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                        mp.prepare();
                        mp.start();



                        // The open-mouth image shows while the song plays, and the completion
                        // listener restores the closed mouth.
                        mouth_img.setImageResource(R.drawable.mouth3);
                        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer player) {

                                mouth_img.setImageResource(R.drawable.mouth6);

                            }
                        });

                        settings = PreferenceManager.getDefaultSharedPreferences(Sample.this);
                        editor = settings.edit();
                        editor.putInt("actioncount", 1);
                        editor.commit();

                    } catch (Exception e) {
                        Log.i("Error playing sound: ", e.toString());
                    }

                        // Only this case makes the character jump. It runs even if playback failed
                        // because it sits outside the try.
                        shirt.startAnimation(jumping);
                        hair.startAnimation(jumping);
                        face.startAnimation(jumping);
                        mouth_img.startAnimation(jumping);
                        shorts.startAnimation(jumping);
                        hand.startAnimation(jumping);
                        shoes.startAnimation(jumping);
                        spec.startAnimation(jumping);
                        break;

                    case 1:
                        try {


                            mp = new MediaPlayer();

                            AssetFileDescriptor descriptor = getAssets().openFd("abcd.mp3");
                            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                            mp.prepare();
                            mp.start();



                            mouth_img.setImageResource(R.drawable.mouth3);
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer player) {

                                    mouth_img.setImageResource(R.drawable.mouth6);

                                }
                            });

                        } catch (Exception e) {
                            Log.i("Error playing sound: ", e.toString());
                        }

                        // From here on the count is written after the try, so it advances even
                        // when the song failed to play.
                        settings = PreferenceManager.getDefaultSharedPreferences(Sample.this);
                        editor = settings.edit();
                        editor.putInt("actioncount", 2);
                        editor.commit();
                        break;

                    case 2:
                        try {


                            mp = new MediaPlayer();

                            AssetFileDescriptor descriptor = getAssets().openFd("baba.mp3");
                            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                            mp.prepare();
                            mp.start();



                            mouth_img.setImageResource(R.drawable.mouth3);
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer player) {

                                    mouth_img.setImageResource(R.drawable.mouth6);

                                }
                            });

                        } catch (Exception e) {
                            Log.i("Error playing sound: ", e.toString());
                        }

                        settings = PreferenceManager.getDefaultSharedPreferences(Sample.this);
                        editor = settings.edit();
                        editor.putInt("actioncount", 3);
                        editor.commit();
                        break;
                    case 3:
                        try {


                            mp = new MediaPlayer();

                            AssetFileDescriptor descriptor = getAssets().openFd("twinkle.mp3");
                            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                            mp.prepare();
                            mp.start();



                            mouth_img.setImageResource(R.drawable.mouth3);
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer player) {

                                    mouth_img.setImageResource(R.drawable.mouth6);

                                }
                            });

                        } catch (Exception e) {
                            Log.i("Error playing sound: ", e.toString());
                        }

                        settings = PreferenceManager.getDefaultSharedPreferences(Sample.this);
                        editor = settings.edit();
                        editor.putInt("actioncount", 0);
                        editor.commit();
                        break;


                    case 4:
                        try {


                            mp = new MediaPlayer();

                            AssetFileDescriptor descriptor = getAssets().openFd("kake.mp3");
                            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                            mp.prepare();
                            mp.start();



                            mouth_img.setImageResource(R.drawable.mouth3);
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer player) {

                                    mouth_img.setImageResource(R.drawable.mouth6);

                                }
                            });

                        } catch (Exception e) {
                            Log.i("Error playing sound: ", e.toString());
                        }

                        settings = PreferenceManager.getDefaultSharedPreferences(Sample.this);
                        editor = settings.edit();
                        editor.putInt("actioncount", 0);
                        editor.commit();
                        break;

                }



            }
        });



        // Saved index n selects setMickyShirt(n + 1), for example 3 gives "shirt4". Values outside
        // 0 to 9 leave the layout's shirt in place.
        switch (shirtno){
            case 0:
                setMickyShirt(1);
                break;
            case 1:
                setMickyShirt(2);
                break;
            case 2:
                setMickyShirt(3);
                break;
            case 3:
                setMickyShirt(4);
                break;
            case 4:
                setMickyShirt(5);
                break;
            case 5:
                setMickyShirt(6);
                break;
            case 6:
                setMickyShirt(7);
                break;
            case 7:
                setMickyShirt(8);
                break;
            case 8:
                setMickyShirt(9);
                break;
            case 9:
                setMickyShirt(10);
                break;
        }


        // Each restored item below plays sound1 through a new MediaPlayer assigned to mp, after
        // stopPlaying releases the one before it. mp ends up holding the last player created in
        // this sequence, and that is the one the navigation buttons and stopPlaying act on.
        stopPlaying();
        // Index 0 to 3 maps to decoration1 to decoration4. Clearing the image first drops the old
        // drawable before the new one is set.
        switch (decorationno)
        {

            case 0:   decoration.setImageDrawable(null);


                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                decoration.setImageResource(R.drawable.decoration1);

                break;
            case 1:     decoration.setImageDrawable(null);

                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                decoration.setImageResource(R.drawable.decoration2);

                break;
            case 2:     decoration.setImageDrawable(null);

                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                decoration.setImageResource(R.drawable.decoration3);

                break;
            case 3:    decoration.setImageDrawable(null);

                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                decoration.setImageResource(R.drawable.decoration4);

                break;
        }

        stopPlaying();
        // Index 0 to 4 maps to floor1 to floor5. Other values leave the layout's floor.
        switch (floorno)
        {
            case 0:  floor.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                floor.setImageResource(R.drawable.floor1);

                break;
            case 1:   floor.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                floor.setImageResource(R.drawable.floor2);

                break;
            case 2:   floor.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                floor.setImageResource(R.drawable.floor3);

                break;
            case 3:    floor.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                floor.setImageResource(R.drawable.floor4);

                break;
            case 4:   floor.setImageDrawable(null);

                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                floor.setImageResource(R.drawable.floor5);

                break;
        }

        // Index 0 and 1 map to frame1 and frame2. Other values leave the layout's image.
        switch (frameno)
        {
            case 0:  frame.setImageResource(R.drawable.frame1);
                break;
            case 1:  frame.setImageResource(R.drawable.frame2);
                break;
        }

           // Index 0 to 8 maps to wall1 to wall9 as the layout background. Clearing with 0 first
           // drops the old background before the new one is set.
           stopPlaying();
           switch (wallno) {
            case 0:   myLayout.setBackgroundResource(0);

                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                myLayout.setBackgroundResource(R.drawable.wall1);

                break;
            case 1:  myLayout.setBackgroundResource(0);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                myLayout.setBackgroundResource(R.drawable.wall2);

                break;
            case 2:  myLayout.setBackgroundResource(0);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                myLayout.setBackgroundResource(R.drawable.wall3);

                break;
            case 3:  myLayout.setBackgroundResource(0);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                myLayout.setBackgroundResource(R.drawable.wall4);

                break;
            case 4: myLayout.setBackgroundResource(0);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                myLayout.setBackgroundResource(R.drawable.wall5);

                break;
            case 5: myLayout.setBackgroundResource(0);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                myLayout.setBackgroundResource(R.drawable.wall6);

                break;
            case 6:  myLayout.setBackgroundResource(0);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                myLayout.setBackgroundResource(R.drawable.wall7);

                break;
            case 7:   myLayout.setBackgroundResource(0);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                myLayout.setBackgroundResource(R.drawable.wall8);

                break;
            case 8:   myLayout.setBackgroundResource(0);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                myLayout.setBackgroundResource(R.drawable.wall9);

                break;
        }

        stopPlaying();
        // Index 0 maps to "hair" and 1 to 8 map to hair1 to hair8.
        switch(hairno)
        {
            case 0:   hair.setImageDrawable(null);

                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                hair.setImageResource(R.drawable.hair);

                break;
            case 1:   hair.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                hair.setImageResource(R.drawable.hair1);

                break;
            case 2:   hair.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                hair.setImageResource(R.drawable.hair2);

                break;
            case 3:  hair.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                hair.setImageResource(R.drawable.hair3);
                break;
            case 4:   hair.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                hair.setImageResource(R.drawable.hair4);

                break;
            case 5:
                hair.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                hair.setImageResource(R.drawable.hair5);

                break;
            case 6: hair.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                hair.setImageResource(R.drawable.hair6);

                break;
            case 7:  hair.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                hair.setImageResource(R.drawable.hair7);

                break;
            case 8: hair.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                hair.setImageResource(R.drawable.hair8);

                break;

        }

        stopPlaying();
        // Index 0 maps to short1 and 1 to 6 map to shorts2 to shorts7.
        switch (shortsno){
            case 0: shorts.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                shorts.setImageResource(R.drawable.short1);

                break;
            case 1: shorts.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                shorts.setImageResource(R.drawable.shorts2);

                break;
            case 2: shorts.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                shorts.setImageResource(R.drawable.shorts3);
                break;
            case 3: shorts.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                shorts.setImageResource(R.drawable.shorts4);
                break;
            case 4: shorts.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                shorts.setImageResource(R.drawable.shorts5);
                break;
            case 5:shorts.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                shorts.setImageResource(R.drawable.shorts6);
                break;
            case 6:shorts.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                shorts.setImageResource(R.drawable.shorts7);
                break;
        }




        stopPlaying();
        // Index 0 to 4 maps to specs1 to specs5.
        switch (specsno)
        {
            case 0:          spec.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                spec.setImageResource(R.drawable.specs1);

                break;
            case 1:        spec.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                spec.setImageResource(R.drawable.specs2);

                break;
            case 2:          spec.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                spec.setImageResource(R.drawable.specs3);

                break;
            case 3:   spec.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                spec.setImageResource(R.drawable.specs4);

                break;
            case 4:        spec.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                spec.setImageResource(R.drawable.specs5);

                break;
        }




        stopPlaying();
        // The mapping is not in numeric order: 0 gives leg, 1 gives leg2, 2 gives leg1, and 3 to 5
        // give leg3 to leg5.
        switch (shoesno){
            case 0: shoes.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                shoes.setImageResource(R.drawable.leg);

                break;
            case 1:     shoes.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                shoes.setImageResource(R.drawable.leg2);

                break;
            case 2: shoes.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                shoes.setImageResource(R.drawable.leg1);

                break;
            case 3:    shoes.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                shoes.setImageResource(R.drawable.leg3);

                break;
            case 4: shoes.setImageDrawable(null);
                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                shoes.setImageResource(R.drawable.leg4);

                break;
            case 5:  shoes.setImageDrawable(null);

                mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
                mp.start();

                shoes.setImageResource(R.drawable.leg5);

                break;
        }
        }



    /**
     * This activity is jumping's listener, but these callbacks do nothing, so the animation's end
     * triggers no follow-up.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }


    /**
     * Back is always consumed by returning true, so the default finish never runs. The separate
     * "MyPref" file decides what happens. A missing key reads as "false", which stops mp and opens
     * Exit. Any other stored value makes back do nothing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {


            SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

            if(pref.getString("key_name", "false").equals("false"))
            {

                mp.stop();
                Intent intent = new Intent(this,
                        Exit.class);
                startActivity(intent);
            }


            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Plays the current sample at full left and right volume, priority 1, with no loop, at 1.5
     * times normal rate.
     */
    private void playrecords()
    {

        sp.play(recordingSoundId, 1f, 1f, 1, 0, 1.5f);

    }



    /**
     * The isHeld check keeps the wake lock acquired only once even if start is called repeatedly,
     * since wake locks count acquisitions by default.
     */
    private void start() {
        mSensor.start();
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
    }

    /**
     * The wake lock is released before the sensor stops, then mRunning is cleared and the recorded
     * sample is played.
     */
    private void stop() {
        Log.i("Noise", "==== Stop Noise Monitoring===");
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        mSensor.stop();
        mRunning = false;

        playrecords();




    }

    private void initializeApplicationConstants() {
        // Set Noise Threshold
        mThreshold = 8;
    }


    /**
     * Nulling mp makes repeated calls harmless and lets each restore switch start from an empty
     * slot. The player is paused before release so its sound ends at once.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.pause();
            mp.release();
            mp = null;
        }
    }

    private void requestPermission(){

        // Both branches request RECORD_AUDIO and WRITE_EXTERNAL_STORAGE together, also when the
        // system wants a rationale for both, so each tap asks again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)
                && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //Could add alert messages explaining why the permissions are needed upon rejection
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Only the first result is read, which is RECORD_AUDIO because results follow the request
     * array order. Nothing starts here, so the user taps the toggle again and checkPermission
     * rechecks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean audioAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                }
                break;
        }
    }

    /**
     * Only RECORD_AUDIO is tested. Storage permission is requested alongside it but does not gate
     * recording here.
     */
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Looks up the banner view and loads one fresh ad request into it.
     */
    private void startAdRequesting()
    {

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
    /**
     * Resolves the drawable by its built name, for example 4 gives "shirt4". getIdentifier returns
     * 0 when no drawable has that name, and then the shirt stays cleared. Each call also starts
     * sound1 in a new player stored in mp.
     */
    private void setMickyShirt(int number){

        StringBuilder sb = new StringBuilder(100);
        sb.append("shirt").append(number);
        shirt.setImageDrawable(null);
        int resourceId = getResources().getIdentifier(sb.toString(), "drawable", getPackageName());

        mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
        mp.start();

        shirt.setImageResource(resourceId);

    }



}
