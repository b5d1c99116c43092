/*
 * Builds the home screen of an animated character. onCreateView reads one number per clothing and
 * room layer from the default shared preferences, turns each number into a drawable, and wires the
 * controls: three buttons that swap in other fragments, a shirt tap that cycles through voice
 * clips, and a toggle that records from the microphone and replays the sample faster. All short
 * sounds share the single MediaPlayer field mp, so stopPlaying releases the current player before
 * a new one is stored; that is why it is called in the shirt handler and before most layer
 * switches. Recording state lives in recorder, which is non-null only between a start tap and a
 * stop tap, and in the SoundPool sp, which is rebuilt after each recording so it loads the new
 * sample. On a first run, marked by the stored string "false", it starts the instructions screen,
 * stores "true" and finishes the host activity.
 */
package com.dallerix.mytalkingmicky.fragments;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.dallerix.mytalkingmicky.ConnectionDetector;
import com.dallerix.mytalkingmicky.Instructions;
import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;
import com.dallerix.mytalkingmicky.Soundmeter;

import java.io.IOException;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Implements Animation.AnimationListener with three empty callbacks, so the interface adds no
 * behaviour to the class.
 */
public class MickyHome extends Fragment implements Animation.AnimationListener {
    public static final String MICKY_PREF = "MyPrefsFile";
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    /**
     * Passed with every permission request and matched in onRequestPermissionsResult to tell this
     * request apart from others.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private Activity activity;
    /**
     * Each view is one drawable layer of the character or the room. All are looked up once in
     * onCreateView and then changed by the layer switches and click handlers.
     */
    private ImageView hair, hand, spec, shorts, shirt, decoration, face, wall, floor, frame, mouth_img, shoes;
    private Soundmeter mSensor;
    private AdView adView;
    private PowerManager.WakeLock mWakeLock;
    private int mThreshold;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    boolean mRunning;
    Animation bounce,jumping;
    int coinflag = 0;
    int cash=300;
    Button bg_button,record,start,play,dressup,alphabets;
    String outputFile;
    AnimationDrawable myanim,handanim,mymouthanim;
   /**
    * Raw preference text for each layer. onCreateView overwrites each one with the stored string,
    * or with "" when the key is absent, before parsing it into the matching int field below.
    */
   private String receivedshirtno="0";
   private String receivedshortsno="0";
   private String receivedwallno="0";
   private String receivedhairno="0";
   private String receivedfloorno="0";
   private String receivedframeno="0";
   private String receiveddecorationno="0";
   private String receivedshoesno="0";
   private String receivedspecssno="0";
    /**
     * Parsed layer numbers that pick a case in the switches at the end of onCreateView. A failed
     * parse keeps the previous value. Example: on a new instance with no saved shirt, getString
     * gives "", Integer.valueOf("") throws NumberFormatException, shirtno stays 0, and case 0
     * shows shirt1. A number past a switch's last case matches nothing and leaves the layout's
     * image.
     */
    int shirtno =0,shortsno=0,wallno=0,hairno=0,floorno=0,frameno=0,decorationno=0,shoesno=0,specsno=0;
    /**
     * loaded turns true when the first pool reports any finished load, whatever its status. plays
     * is cleared each time a recording starts.
     */
    Boolean loaded=false,plays=false;
    /**
     * Non-null only while a recording runs. It is created on a checked tap, and released and set
     * back to null on the next unchecked tap or when start fails.
     */
    private MediaRecorder recorder = null;
    SharedPreferences hairpreference, floorpreference, wallpreference,specspreference,decorationpreference;
    /**
     * Holds the recorded sample. It is replaced by a fresh pool after each finished recording, so
     * recordingSoundId always refers to the current pool.
     */
    SoundPool sp;
    /**
     * Filled on each stop tap from the music stream. volume is the current level divided by the
     * maximum, so a stream at 6 of 15 gives 0.4. The playback call then passes maxVolume for both
     * channels.
     */
    float volume, maxVolume, actualvolume;
    /**
     * Path the recorder writes to. It is set once, in the constructor, from the external storage
     * root.
     */
    String FILE_PATH_NAME=null;
    /**
     * The one player shared by the shirt clips and the layer sounds. It is null after stopPlaying,
     * and each new player replaces the one before it.
     */
    MediaPlayer mp,m;
    Boolean recording;
    /**
     * Stored first-run flag: "false" triggers the instructions redirect, while "true" or "" (key
     * absent) skip it.
     */
    String ManualLoggedIn;

    ToggleButton tButton;
    /**
     * Id returned by SoundPool.load for the recorded sample. It is reassigned whenever sp is
     * rebuilt, because ids belong to one pool.
     */
    int recordingSoundId=0;
    private Handler mHandler = new Handler();

    /**
     * Works out the recording path at construction, so every view this instance creates records to
     * the same file under the external storage root.
     */
    public MickyHome() {
        FILE_PATH_NAME = Environment.getExternalStorageDirectory().getAbsolutePath();
        FILE_PATH_NAME=FILE_PATH_NAME+"/recordsample.3gp";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflating with a null parent gives a detached view; the fragment manager attaches it.
        // Any layout parameters on the root element are not applied.
        View view=inflater.inflate(R.layout.sample,null);
        settings= PreferenceManager.getDefaultSharedPreferences(getContext());
        ManualLoggedIn=settings.getString("ManualLoggedIn","");

        // Only the exact string "false" redirects. A missing key reads as "", so a device that has
        // never stored the flag goes straight to the home screen.
        if (ManualLoggedIn.equals("false"))
        {
            // Opens the instructions screen, then stores "true" so this branch runs once. commit
            // writes synchronously before finish() closes the host activity. onCreateView still
            // goes on to build and return the view.
            Intent intent=new Intent(getContext(),Instructions.class);
            startActivity(intent);

            activity=getActivity();
            settings=PreferenceManager.getDefaultSharedPreferences(getContext());
            editor=settings.edit();
            editor.putString("ManualLoggedIn","true");
            editor.commit();
            getActivity().finish();
        }

        // Initializes the mobile ads SDK with the app id before the AdView found below is used.
        MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000~0000000000");
        cd = new ConnectionDetector(getContext());

        MyApplication.getInstance().trackEvent("Talking Micky","TM - Home","");
        isInternetPresent = cd.isConnectingToInternet();
        MyApplication.getInstance().trackScreenView("Talking Micky Home");

        // bounce and jumping are loaded once per view. Only jumping is started, on the first shirt
        // clip.
        bounce = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
        jumping = AnimationUtils.loadAnimation(getContext(), R.anim.jump);
        RelativeLayout myLayout = (RelativeLayout) view.findViewById(R.id.mylayout);
        // tButton and record both look up R.id.record, so they are the same view. The recording
        // listener is set through tButton.
        tButton= (ToggleButton)view.findViewById(R.id.record);
        hair = (ImageView) view.findViewById(R.id.hair);
        decoration = (ImageView) view.findViewById(R.id.decoration);
        hand = (ImageView) view.findViewById(R.id.hands);
        spec = (ImageView) view.findViewById(R.id.specs);
        shorts = (ImageView) view.findViewById(R.id.shorts);
        shirt = (ImageView) view.findViewById(R.id.shirt);
        face = (ImageView) view.findViewById(R.id.face);
        floor = (ImageView) view.findViewById(R.id.floor);
        frame = (ImageView) view.findViewById(R.id.frame);
        mouth_img = (ImageView) view.findViewById(R.id.mouth);
        shoes = (ImageView) view.findViewById(R.id.shoes);
        adView = (AdView) view.findViewById(R.id.adView);
        bg_button = (Button) view.findViewById(R.id.bg_button);
        record = (Button) view.findViewById(R.id.record);
        alphabets = (Button) view.findViewById(R.id.learningsbutton);
        dressup = (Button) view.findViewById(R.id.dressup);

        // The face background is a frame animation that starts at once and loops. The mouth
        // animation is only fetched here and is started whenever a clip plays.
        mouth_img.setImageResource(R.drawable.mouth6);
        face.setBackgroundResource(R.drawable.bodyanim);
        mouth_img.setBackgroundResource(R.drawable.mouthanim);
        myanim = (AnimationDrawable)face.getBackground();
        myanim.start();
        mymouthanim=(AnimationDrawable) mouth_img.getBackground();

        // Whole seconds since the epoch make the name unique per view. Example: 12,345,678 ms
        // gives 12345, so the path ends "/micky-recording12345.3gp".
        long seconds=System.currentTimeMillis() / 1000 ;
        outputFile = Environment.getExternalStorageDirectory ().getAbsolutePath () + "/micky-recording"+seconds+".3gp";


        settings=PreferenceManager.getDefaultSharedPreferences(getContext());
        // Each block below follows the same pattern: read a string key from the default
        // preferences, then parse it into the matching int, printing the stack trace and keeping
        // the old value if the text is not a number. All the preference fields here read the same
        // default preferences file.
        receivedshortsno=settings.getString("shortNo","");
        try {
            shortsno = Integer.valueOf(receivedshortsno);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }

        decorationpreference=PreferenceManager.getDefaultSharedPreferences(getContext());
        receiveddecorationno=decorationpreference.getString("decorationNo","");
        try {
            decorationno = Integer.valueOf(receiveddecorationno);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }

        settings=PreferenceManager.getDefaultSharedPreferences(getContext());
        receivedshirtno=settings.getString("shirtNo","");
        try {
            shirtno = Integer.valueOf(receivedshirtno);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }


        wallpreference=PreferenceManager.getDefaultSharedPreferences(getContext());
        receivedwallno=wallpreference.getString("wallNo","");
        try {
            wallno = Integer.valueOf(receivedwallno);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }

        hairpreference=PreferenceManager.getDefaultSharedPreferences(getContext());
        receivedhairno=hairpreference.getString("hairNo","");
        try {
            hairno = Integer.valueOf(receivedhairno);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }


        floorpreference=PreferenceManager.getDefaultSharedPreferences(getContext());
        receivedfloorno=floorpreference.getString("floorNo","");
        try {
            floorno = Integer.valueOf(receivedfloorno);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }

        settings=PreferenceManager.getDefaultSharedPreferences(getContext());
        receivedframeno=settings.getString("frameNo","");
        try {
            frameno = Integer.valueOf(receivedframeno);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Reads shoesNo through settings, which still holds the default preferences from the frame
        // block above.
        receivedshoesno=settings.getString("shoesNo","");
        try {
            shoesno = Integer.valueOf(receivedshoesno);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }


        specspreference=PreferenceManager.getDefaultSharedPreferences(getContext());
        receivedspecssno=specspreference.getString("specsNo","");
        try {
            specsno = Integer.valueOf(receivedspecssno);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The Soundmeter is started and stopped only by start() and stop().
        mSensor = new Soundmeter();
        sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

        // Each of the three navigation buttons stops mp and then replaces this fragment in
        // R.id.fragment_container. addToBackStack lets Back return here, which runs onCreateView
        // again and reapplies the stored layers.
        dressup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               mp.stop();

                Dressworld dressworld=new Dressworld();
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,dressworld,"dressworld").addToBackStack("dressworld").commit();


            }
        });

        alphabets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mp.stop();

                Learninggames learninggames=new Learninggames();
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,learninggames,"learninggames").addToBackStack("learninggames").commit();


            }
        });


        bg_button.setOnClickListener(new View.OnClickListener() {

            int j=0;
            public void onClick(View v) {

                mp.stop();
                Homedesigns homedesigns=new Homedesigns();
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,homedesigns,"homedesigns").addToBackStack("homedesigns").commit();


            }
        });

        // This pool, with its load listener, is the one that stays in sp until the first finished
        // recording replaces it.
        sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        sp.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded = true;
            }
        });
        // Loads the sample at priority 1. The returned id is valid only in this pool.
        recordingSoundId = sp.load("sdcard/recordsample.3gp", 1);

        tButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Only RECORD_AUDIO is checked here. The ToggleButton flips its own checked state
                // before onClick runs, so a tap that only requests permission leaves it checked
                // with no recorder. The next tap unchecks it, and because recorder is null, only
                // the hand and mouth images change.
                if(!checkPermission()) {
                           requestPermission();

                       }
                       else {

                           // isChecked already reflects the state after this tap: checked starts a
                           // recording, unchecked ends it.
                           if (((ToggleButton) view).isChecked()) {
                               try {
                                   plays = false;
                                   // MediaRecorder needs this order: audio source, then output
                                   // format, then encoder and output file, then prepare and start.
                                   // Calling a setter out of order throws IllegalStateException,
                                   // which the catch below handles.
                                   recorder = new MediaRecorder();
                                   recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                   recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                                   recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                   recorder.setOutputFile(FILE_PATH_NAME);
                                   // hand1 and mouth6 show the listening pose for as long as the
                                   // recording runs.
                                   hand.setImageResource(R.drawable.hand1);
                                   mouth_img.setImageResource(R.drawable.mouth6);

                                   recorder.prepare();
                                   recorder.start();
                               } catch (IllegalStateException | IOException e) {
                                   // A failed recorder is released and dropped, and the toggle
                                   // goes back off.
                                   e.printStackTrace();
                                   recorder.release();
                                   recorder = null;
                                   tButton.setChecked(false);
                               }
                           } else {
                               // hand2 and mouth3 show the speaking pose while the sample is
                               // played back.
                               hand.setImageResource(R.drawable.hand2);
                               mouth_img.setImageResource(R.drawable.mouth3);
                               if (recorder != null) {
                                   try {
                                       // stop throws when nothing was recorded yet; the recorder
                                       // is released all the same.
                                       try {
                                           recorder.stop();
                                       } catch (RuntimeException e) {
                                           e.printStackTrace();
                                       }
                                       // reset returns the recorder to its idle state before
                                       // release frees its native resources. Setting recorder to
                                       // null marks that no recording is in progress.
                                       recorder.reset();
                                       recorder.release();
                                       recorder = null;
                                       // A fresh pool is made so the newly written file is loaded,
                                       // not the copy loaded at view creation. The old pool is
                                       // released.
                                       sp.release();
                                       sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
                                       recordingSoundId = sp.load("sdcard/recordsample.3gp", 1);
                                       // Reads the music stream's current and maximum levels
                                       // through the activity's AudioManager. getActivity() must
                                       // be non-null here, which holds while the fragment is
                                       // attached and receiving taps.
                                       AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
                                       actualvolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                       maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                       volume = actualvolume / maxVolume;
                                       // SoundPool loads asynchronously, so playback waits for
                                       // this callback. Playing straight after load would find the
                                       // sample not ready.
                                       sp.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

                                           @Override
                                           public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                                               // Plays once (loop 0) at priority 1 and rate 1.5, so
                                               // the recording comes back one and a half times
                                               // faster and higher.
                                               sp.play(recordingSoundId, maxVolume, maxVolume, 1, 0, 1.5f);
                                           }
                                       });
                                   } catch (IllegalStateException e) {
                                       e.printStackTrace();
                                   }
                               }
                           }
                       }
                   }
        });

        // Each tap plays the next clip in a cycle kept in the "actioncount" preference: 0 plays
        // koi.mp3 and stores 1, 1 plays abcd.mp3 and stores 2, 2 plays baba.mp3 and stores 3, and
        // 3 plays twinkle.mp3 and stores 0. Because the count is stored, the cycle continues
        // across restarts.
        shirt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // Releases whatever mp holds first, so a new tap cuts off the current clip instead
                // of playing over it.
                stopPlaying();
                int actioncount=settings.getInt("actioncount",0);
                switch(actioncount){
                    case 0:

                        // In case 0 the count is written inside the try, so if koi.mp3 fails to
                        // open or play, the count stays 0 and the next tap tries the same clip.
                        // Cases 1–3 write their count after the try and advance even on failure.
                        try
                        {
                            mp=new MediaPlayer();
                            // openFd works only for assets stored uncompressed, and its descriptor
                            // covers the whole package file. That is why setDataSource gets the
                            // start offset and length, and not the descriptor alone.
                            AssetFileDescriptor descriptor = getActivity().getAssets().openFd("koi.mp3");
                            mp.setDataSource(descriptor.getFileDescriptor(),descriptor.getStartOffset(),descriptor.getLength());
                            mp.prepare();
                            mp.start();
                            mymouthanim.start();
                            // When the clip ends, the mouth goes back to mouth6 and the animation
                            // returns to frame 0, so the next clip starts from a closed mouth.
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer player)
                                {
                                    mouth_img.setImageResource(R.drawable.mouth6);
                                    mymouthanim.stop();
                                    mymouthanim.selectDrawable(0);

                                }
                            });
                            settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                            editor= settings.edit();
                            editor.putInt("actioncount",1);
                            editor.commit();

                        }

                        catch(Exception e)
                        {
                            Log.i("Error playing sound: ",e.toString());
                        }

                        // Only the first clip makes the body layers jump. All eight layers get the
                        // same Animation object, so they move together; the room layers stay
                        // still.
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
                        try
                        {
                            mp=new MediaPlayer();
                            AssetFileDescriptor descriptor = getActivity().getAssets().openFd("abcd.mp3");
                            mp.setDataSource(descriptor.getFileDescriptor(),descriptor.getStartOffset(),descriptor.getLength());
                            mp.prepare();
                            mp.start();
                            mymouthanim.start();
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer player)
                                {
                                    mouth_img.setImageResource(R.drawable.mouth6);
                                    mymouthanim.stop();
                                    mymouthanim.selectDrawable(0);
                                }
                            });
                        }

                        catch(Exception e)
                        {
                            Log.i("Error playing sound: ",e.toString());
                        }
                        settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                        editor= settings.edit();
                        editor.putInt("actioncount",2);
                        editor.commit();

                        break;
                    case 2:

                        try
                        {
                            mp=new MediaPlayer();
                            AssetFileDescriptor descriptor = getActivity().getAssets().openFd("baba.mp3");
                            mp.setDataSource(descriptor.getFileDescriptor(),descriptor.getStartOffset(),descriptor.getLength());
                            mp.prepare();
                            mp.start();
                            mymouthanim.start();
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer player)
                                {
                                    mouth_img.setImageResource(R.drawable.mouth6);
                                    mymouthanim.stop();
                                    mymouthanim.selectDrawable(0);
                                }
                            });
                        }

                        catch(Exception e)
                        {
                            Log.i("Error playing sound: ",e.toString());
                        }
                        settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                        editor= settings.edit();
                        editor.putInt("actioncount",3);
                        editor.commit();

                        break;
                    case 3:
                        try
                        {
                            mp=new MediaPlayer();
                            AssetFileDescriptor descriptor = getActivity().getAssets().openFd("twinkle.mp3");
                            mp.setDataSource(descriptor.getFileDescriptor(),descriptor.getStartOffset(),descriptor.getLength());
                            mp.prepare();
                            mp.start();
                            mymouthanim.start();
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer player)
                                {
                                    mouth_img.setImageResource(R.drawable.mouth6);
                                    mymouthanim.stop();
                                    mymouthanim.selectDrawable(0);
                                }
                            });
                        }

                        catch(Exception e)
                        {
                            Log.i("Error playing sound: ",e.toString());
                        }
                        settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                        editor= settings.edit();
                        editor.putInt("actioncount",0);
                        editor.commit();
                        break;
                    case 4:
                        try
                        {
                            mp=new MediaPlayer();
                            AssetFileDescriptor descriptor = getActivity().getAssets().openFd("kake.mp3");
                            mp.setDataSource(descriptor.getFileDescriptor(),descriptor.getStartOffset(),descriptor.getLength());
                            mp.prepare();
                            mp.start();
                            mymouthanim.start();
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer player)
                                {
                                    mouth_img.setImageResource(R.drawable.mouth6);
                                    mymouthanim.stop();
                                    mymouthanim.selectDrawable(0);
                                }
                            });
                        }

                        catch(Exception e)
                        {
                            Log.i("Error playing sound: ",e.toString());
                        }
                        settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                        editor= settings.edit();
                        editor.putInt("actioncount",0);
                        editor.commit();
                        break;
                }
            }
        });



        // Stored shirt numbers 0–9 map to drawables shirt1–shirt10 through setMickyShirt. Any
        // other number leaves the shirt from the layout. A view made again on coming back from a
        // menu first releases the player the last view left in mp.
        stopPlaying();
        switch (shirtno) {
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

        // Stored numbers 0–3 map to decoration1–decoration4. Any other number leaves the layout's
        // image. Each matched case also plays sound1 and replaces mp, after stopPlaying releases
        // the player before it.
        stopPlaying();
        switch (decorationno) {
            case 0:
                decoration.setImageDrawable(null);
                // MediaPlayer.create returns an already prepared player, so start can follow at
                // once. Each matched case in these layer switches replaces mp with a new sound1
                // player.
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                decoration.setImageResource(R.drawable.decoration1);
                break;

            case 1:
                decoration.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                decoration.setImageResource(R.drawable.decoration2);
                break;
            case 2:
                decoration.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                decoration.setImageResource(R.drawable.decoration3);
                break;
            case 3:
                decoration.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                decoration.setImageResource(R.drawable.decoration4);
                break;
        }




        // Stored numbers 0–4 map to floor1–floor5. Any other number leaves the layout's image.
        stopPlaying();
        switch (floorno) {
            case 0:
                floor.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                floor.setImageResource(R.drawable.floor1);
                break;

            case 1:
                floor.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                floor.setImageResource(R.drawable.floor2);
                break;
            case 2:
                floor.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                floor.setImageResource(R.drawable.floor3);
                break;
            case 3:
                floor.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                floor.setImageResource(R.drawable.floor4);
                break;
            case 4:
                floor.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                floor.setImageResource(R.drawable.floor5);
                break;

        }

        // Stored numbers 0–1 map to frame1–frame2. Any other number leaves the layout's image.
        switch (frameno) {
            case 0:
                frame.setImageResource(R.drawable.frame1);
                break;
            case 1:
                frame.setImageResource(R.drawable.frame2);
                break;
        }

        // Stored numbers 0–8 map to backgrounds wall1–wall9 on the root layout. The default case
        // leaves the layout's own background.
        stopPlaying();
        switch (wallno) {
            case 0:
                // Clearing the background with 0 before setting the wall drops the previous
                // background drawable. The new wall then takes its place.
                myLayout.setBackgroundResource(0);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                myLayout.setBackgroundResource(R.drawable.wall1);
                break;

            case 1:
                myLayout.setBackgroundResource(0);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                myLayout.setBackgroundResource(R.drawable.wall2);
                break;
            case 2:
                myLayout.setBackgroundResource(0);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                myLayout.setBackgroundResource(R.drawable.wall3);
                break;
            case 3:
                myLayout.setBackgroundResource(0);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                myLayout.setBackgroundResource(R.drawable.wall4);
                break;
            case 4:
                myLayout.setBackgroundResource(0);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                myLayout.setBackgroundResource(R.drawable.wall5);
                break;
            case 5:
                myLayout.setBackgroundResource(0);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                myLayout.setBackgroundResource(R.drawable.wall6);
                break;
            case 6:
                myLayout.setBackgroundResource(0);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                myLayout.setBackgroundResource(R.drawable.wall7);
                break;
            case 7:
                myLayout.setBackgroundResource(0);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                myLayout.setBackgroundResource(R.drawable.wall8);
                break;
            case 8:
                myLayout.setBackgroundResource(0);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                myLayout.setBackgroundResource(R.drawable.wall9);
                break;
            default:
                break;
        }

        // Hair does not follow the usual +1 naming: 0 shows "hair" and 1–8 show hair1–hair8. Any
        // other number leaves the layout's image.
        stopPlaying();
        switch (hairno) {
            case 0:
                hair.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                hair.setImageResource(R.drawable.hair);
                break;

            case 1:
                hair.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                hair.setImageResource(R.drawable.hair1);
                break;
            case 2:
                hair.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                hair.setImageResource(R.drawable.hair2);
                break;
            case 3:
                hair.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                hair.setImageResource(R.drawable.hair3);
                break;
            case 4:
                hair.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                hair.setImageResource(R.drawable.hair4);
                break;
            case 5:
                hair.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                hair.setImageResource(R.drawable.hair5);
                break;
            case 6:
                hair.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                hair.setImageResource(R.drawable.hair6);
                break;
            case 7:
                hair.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                hair.setImageResource(R.drawable.hair7);
                break;
            case 8:
                hair.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                hair.setImageResource(R.drawable.hair8);
                break;
        }

        // Stored 0 shows short1 and 1–6 show shorts2–shorts7. Any other number keeps the layout's
        // image.
        stopPlaying();
        switch (shortsno) {
            case 0:
                shorts.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                shorts.setImageResource(R.drawable.short1);
                break;

            case 1:
                shorts.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                shorts.setImageResource(R.drawable.shorts2);
                break;
            case 2:
                shorts.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                shorts.setImageResource(R.drawable.shorts3);
                break;
            case 3:
                shorts.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                shorts.setImageResource(R.drawable.shorts4);
                break;
            case 4:
                shorts.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                shorts.setImageResource(R.drawable.shorts5);
                break;
            case 5:
                shorts.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                shorts.setImageResource(R.drawable.shorts6);
                break;
            case 6:
                shorts.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                shorts.setImageResource(R.drawable.shorts7);
                break;

        }


        // Stored numbers 0–4 map to specs1–specs5. Any other number leaves the layout's image.
        stopPlaying();
        switch (specsno) {
            case 0:
                spec.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                spec.setImageResource(R.drawable.specs1);
                break;

            case 1:
                spec.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                spec.setImageResource(R.drawable.specs2);
                break;
            case 2:
                spec.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                spec.setImageResource(R.drawable.specs3);
                break;
            case 3:
                spec.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                spec.setImageResource(R.drawable.specs4);
                break;
            case 4:
                spec.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                spec.setImageResource(R.drawable.specs5);
                break;
        }

        // The shoe drawables are not in numeric order: 0 shows leg, 1 shows leg2, 2 shows leg1,
        // and 3–5 show leg3–leg5. Because each switch releases the previous player first, only the
        // last matched block's sound1 keeps playing; with every number at 0, that is the player
        // from this block.
        stopPlaying();
        switch (shoesno) {
            case 0:
                shoes.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                shoes.setImageResource(R.drawable.leg);
                break;

            case 1:
                shoes.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                shoes.setImageResource(R.drawable.leg2);
                break;
            case 2:
                shoes.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                shoes.setImageResource(R.drawable.leg1);
                break;
            case 3:
                shoes.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                shoes.setImageResource(R.drawable.leg3);
                break;
            case 4:
                shoes.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                shoes.setImageResource(R.drawable.leg4);
                break;
            case 5:
                shoes.setImageDrawable(null);
                mp=MediaPlayer.create(MickyHome.this.getContext(),R.raw.sound1);
                mp.start();
                shoes.setImageResource(R.drawable.leg5);
                break;

        }
        // The view is returned even on the first-run path, after the host activity has been asked
        // to finish.
        return view;
    }


    /**
     * Plays the current pool's sample at full volume on both channels, priority 1, with no loop
     * and at 1.5 times speed. The id must come from this same pool.
     */
    private void playrecords(){
        sp.play(recordingSoundId, 1, 1, 1, 0, 1.5f);
    }
    /**
     * Starts the sensor, then holds the wake lock. The isHeld check means repeated calls acquire
     * it only once, so one release in stop() is enough.
     */
    private void start() {
        mSensor.start();
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
    }

    /**
     * Undoes start() in reverse: it releases the wake lock if held, stops the sensor and clears
     * mRunning, then plays back the recorded sample.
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

    /**
     * Sets the threshold kept in mThreshold.
     */
    private void initializeApplicationConstants() {
        mThreshold = 8;
    }



    /**
     * Pauses, then releases the shared player and nulls the field. A second call, or a call before
     * any sound, finds null and does nothing, so callers can invoke it unconditionally.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.pause();
            mp.release();
            mp = null;

        }
    }

    @Override
    public void onAnimationStart(Animation animation) {


    }
    @Override
    public void onAnimationEnd(Animation animation) {

    }
    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Requests RECORD_AUDIO and WRITE_EXTERNAL_STORAGE together under PERMISSION_REQUEST_CODE. The
     * rationale check decides the branch, but both branches make the same request.
     */
    private void requestPermission() {

        try {
            // The system dialog asks for both at once, also when a rationale is due for both, so
            // each tap asks again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), RECORD_AUDIO)
                    && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{RECORD_AUDIO, WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{RECORD_AUDIO, WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

    /**
     * Acts only on PERMISSION_REQUEST_CODE. grantResults follows the order of the requested array,
     * so index 0 is RECORD_AUDIO. An empty array, as when the dialog is dismissed, skips the
     * check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean audioAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED ;


                }

                break;
        }
    }

    /**
     * Grants recording by RECORD_AUDIO alone; the storage permission is not tested before the
     * recorder opens its output file.
     */
    private boolean checkPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

            return true;
        } else {

            return false;
        }
    }

    /**
     * Shows shirt drawable "shirt" + number, for example number 3 → "shirt3", and plays sound1.
     */
    private void setMickyShirt(int number) {



        // Builds the drawable name from the number, so callers pass the 1-based shirt index and
        // not the stored 0-based one.
        StringBuilder sb = new StringBuilder(100);
        sb.append("shirt").append(number);

        // Clears the old shirt first. If the name below matches no drawable, the shirt stays
        // empty.
        shirt.setImageDrawable(null);

        // getIdentifier looks the name up at run time in this package's drawable resources and
        // returns 0 when no such drawable exists. Example: number 11 gives "shirt11", which has no
        // drawable, so the result is 0.
        int resourceId = getResources().getIdentifier(sb.toString(), "drawable", getActivity().getPackageName());
        // Replaces mp with a new player. The caller has released the old one.
        mp=MediaPlayer.create(getActivity(),R.raw.sound1);
        mp.start();

        shirt.setImageResource(resourceId);
    }
}
