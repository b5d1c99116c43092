/*
 * Steps through 26 picture words from apple to zebra, showing each word's drawable and playing its
 * clip from the app's assets while a mouth animation runs over a body animation. screennumber
 * indexes soundfile. onClick moves it with the previous and next buttons and calls startImageOf,
 * which loads the drawable by name and plays soundfile[screennumber]; the play button replays the
 * current clip. Opening the screen also requests an interstitial ad, which is shown as soon as it
 * loads, and closing the ad adds 250 coins to "mymoney" and opens Creditcoin. Reaching zebra
 * through next adds 150 coins, and Creditcoin is opened then only when no internet connection is
 * reported.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Phonics extends Activity implements View.OnClickListener {
	private ImageView imagenumber;
	private ImageButton btnnext;
	private ImageButton btnprevious;
	private ImageButton play;
	/**
	 * Current word index, kept within 0 to 25 by disabling previous at 0 and next at 25. It
	 * selects the clip in soundfile and, through the ladders in onClick, the drawable name.
	 */
	private int screennumber = 0;
	private TextView phonics, alphabet;
	String fname;
	private MediaPlayer mp;
	boolean isInternetConnected = false;
	ConnectionDetector connectionDetector;
	SharedPreferences mycash;
	SharedPreferences.Editor editor;
	int balance;
	AnimationDrawable myanim, mymouthanim;
	ImageView mouth_img, face;
	private InterstitialAd interstitial;
	private AdView adView;
	/**
	 * Clip names in alphabetical word order: index 0 is apple and 25 is zebra, matching the ladder
	 * values in onClick.
	 */
	private String[] soundfile = {

	"apple.mp3", "ball.mp3", "cat.mp3", "dog.mp3", "elephant.mp3", "fox.mp3",
			"goat.mp3", "house.mp3", "icecream.mp3", "jug.mp3", "king.mp3",
			"lion.mp3", "monkey.mp3", "nest.mp3", "owl.mp3", "parrot.mp3",
			"queen.mp3", "rabbit.mp3", "snake.mp3", "tiger.mp3",
			"umbrella.mp3", "vegetables.mp3", "watch.mp3", "xmas.mp3",
			"yak.mp3", "zebra.mp3"

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		setContentView(R.layout.phonics);

		imagenumber = (ImageView) findViewById(R.id.word);
		mouth_img=(ImageView)findViewById(R.id.mouth);
		face=(ImageView)findViewById(R.id.face);
		btnprevious = (ImageButton) findViewById(R.id.btnprevious);
		play = (ImageButton) findViewById(R.id.play);
		btnnext = (ImageButton) findViewById(R.id.btnnext);
		// The backgrounds are set from code so that the casts below get AnimationDrawables. The
		// body animation is started once here, and the mouth animation runs only while a clip
		// plays.
		face.setBackgroundResource(R.drawable.bodyanim);
		mouth_img.setBackgroundResource(R.drawable.mouthanim);
		mymouthanim = (AnimationDrawable) mouth_img.getBackground();
		myanim = (AnimationDrawable) face.getBackground();
		myanim.start();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		// The interstitial is requested on every onCreate, so each opening of this screen can show
		// an ad and, once the ad is closed, credit coins.
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// The ad is shown as soon as it loads, with no user action.
				displayInterstitial();
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
                // Closing the ad adds 250 to the stored balance. For example, 100 is saved as 350,
                // and Creditcoin receives 250 in its "credit" extra.
                balance = mycash.getInt("mymoney", 0);
                int newbalance=balance+250;
                mycash= PreferenceManager.getDefaultSharedPreferences(Phonics.this);
                editor = mycash.edit();
                editor.putInt("mymoney",newbalance);
                editor.commit();
				Intent intent = new Intent(getApplicationContext(),
						Creditcoin.class);
				intent.putExtra("credit", 250);
				startActivity(intent);
			}
		});

		MyApplication.getInstance().trackEvent("Talking Micky", "TM - Phonics", "");

		btnprevious.setEnabled(false);
		btnprevious.setOnClickListener(this);
		btnnext.setOnClickListener(this);
		play.setOnClickListener(this);

		// The clip for index 0, apple, plays when the screen opens.
		playSound(soundfile[screennumber].toString());

		mycash = PreferenceManager.getDefaultSharedPreferences(this);
		balance = mycash.getInt("mymoney", 0);
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.btnprevious) {
			stopPlaying();
			screennumber--;

			// Each branch maps the new index to a drawable name, and startImageOf then plays
			// soundfile at the same index. For example, pressing previous on 4 gives 3, the "dog"
			// drawable and "dog.mp3".
			if (screennumber == 0) {
				btnprevious.setEnabled(false);
				btnnext.setEnabled(true);
				MyApplication.getInstance().trackEvent("Talking Micky",
						"Talking Micky Phonics Starts",
						"Send event example");
				startImageOf("apple");
			} else if (screennumber == 1) {
				// Only the ends change button states: leaving 0 enables previous again here, and
				// at 24 next is enabled again after zebra.
				btnprevious.setEnabled(true);
				startImageOf("ball");

			} else if (screennumber == 2) {
				startImageOf("cat");
			} else if (screennumber == 3) {
				startImageOf("dog");

			} else if (screennumber == 4) {
				startImageOf("elephant");
			} else if (screennumber == 5) {
				startImageOf("fox");
			} else if (screennumber == 6) {
				startImageOf("goat");
			} else if (screennumber == 7) {
				startImageOf("house");
			} else if (screennumber == 8) {
				startImageOf("icecream");
			} else if (screennumber == 9) {
				startImageOf("jug");
			} else if (screennumber == 10) {
				startImageOf("king");
			} else if (screennumber == 11) {
				startImageOf("lion");
			} else if (screennumber == 12) {
				startImageOf("monkey");
			} else if (screennumber == 13) {
				startImageOf("nest");
			} else if (screennumber == 14) {
				startImageOf("owl");
			} else if (screennumber == 15) {
				startImageOf("parrot");
			} else if (screennumber == 16) {
				startImageOf("queen");
			} else if (screennumber == 17) {
				startImageOf("rabbit");
			} else if (screennumber == 18) {
				startImageOf("snake");
			} else if (screennumber == 19) {
				startImageOf("tiger");
			} else if (screennumber == 20) {
				startImageOf("umbrella");
			} else if (screennumber == 21) {
				startImageOf("vegetable");
			} else if (screennumber == 22) {
				startImageOf("watch");
			} else if (screennumber == 23) {
				startImageOf("xmas");
			} else if (screennumber == 24) {
				btnnext.setEnabled(true);
				startImageOf("yak");
			} else if (screennumber == 25) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(false);
				startImageOf("zebra");
			}

		} else if (v.getId() == R.id.btnnext) {
			stopPlaying();
			screennumber++;
			if (screennumber == 0) {
				btnprevious.setEnabled(false);
				btnnext.setEnabled(true);
				startImageOf("apple");
				MyApplication.getInstance().trackEvent(
						"Talking Micky Phonics Starts",
						"Talking Micky Phonics Starts", "Send event example");				
			} else if (screennumber == 1) {
				btnprevious.setEnabled(true);
				startImageOf("ball");
			} else if (screennumber == 2) {
				startImageOf("cat");
			} else if (screennumber == 3) {
				startImageOf("dog");

			} else if (screennumber == 4) {
				startImageOf("elephant");
			} else if (screennumber == 5) {
				startImageOf("fox");
			} else if (screennumber == 6) {
				startImageOf("goat");
			} else if (screennumber == 7) {
				startImageOf("house");
			} else if (screennumber == 8) {
				startImageOf("icecream");
			} else if (screennumber == 9) {
				startImageOf("jug");
			} else if (screennumber == 10) {
				startImageOf("king");
			} else if (screennumber == 11) {
				startImageOf("lion");
			} else if (screennumber == 12) {
				startImageOf("monkey");
			} else if (screennumber == 13) {
				startImageOf("nest");
			} else if (screennumber == 14) {
				startImageOf("owl");
			} else if (screennumber == 15) {
				startImageOf("parrot");
			} else if (screennumber == 16) {
				startImageOf("queen");
			} else if (screennumber == 17) {
				startImageOf("rabbit");
			} else if (screennumber == 18) {
				startImageOf("snake");
			} else if (screennumber == 19) {
				startImageOf("tiger");
			} else if (screennumber == 20) {
				startImageOf("umbrella");
			} else if (screennumber == 21) {
				startImageOf("vegetable");
			} else if (screennumber == 22) {
				startImageOf("watch");
			} else if (screennumber == 23) {
				startImageOf("xmas");
			} else if (screennumber == 24) {
				startImageOf("yak");
				btnnext.setEnabled(true);
			} else if (screennumber == 25) {
				btnprevious.setEnabled(true);
				btnnext.setEnabled(false);
				startImageOf("zebra");

				// Reaching zebra adds 150 to the balance stored now. For example, 100 is stored as
				// 250.
				balance = mycash.getInt("mymoney", 0);
				int newbalance = balance + 150;
				// ConnectionDetector reports whether the device is connecting to the internet, and
				// Creditcoin is opened only when it reports no connection. The new balance is
				// committed in both cases, after the credit screen has been started.
				connectionDetector = new ConnectionDetector(
						getApplicationContext());
				isInternetConnected = connectionDetector
						.isConnectingToInternet();
				if (isInternetConnected == false) {
					Intent intent = new Intent(getApplicationContext(),
							Creditcoin.class);
					intent.putExtra("credit", 150);
					startActivity(intent);
				}
				mycash = PreferenceManager.getDefaultSharedPreferences(this);
				editor = mycash.edit();
				editor.putInt("mymoney", newbalance);
				editor.commit();

			}
		} else if (v.getId() == R.id.play) {
			// Replays the clip for the current index without moving it.
			playSound(soundfile[screennumber].toString());
		}

	}

	/**
	 * Same flow as the playSound in Numbers: the previous player is released, and a new one is
	 * prepared synchronously from the asset and started. The mouth animation runs until completion
	 * resets it to its first frame. Any exception is logged and swallowed, so a missing clip
	 * leaves the screen silent.
	 */
	public void playSound(String sound) {
		try {
			stopPlaying();
			mp = new MediaPlayer();
			AssetFileDescriptor descriptor = getAssets().openFd(sound);
			mp.setDataSource(descriptor.getFileDescriptor(),
					descriptor.getStartOffset(), descriptor.getLength());
			mp.prepare();
			mp.start();

			mymouthanim.start();
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer player) {
					mymouthanim.stop();
					mymouthanim.selectDrawable(0);

				}
			});
			descriptor.close();

		} catch (Exception e) {
			Log.i("Error playing sound: ", e.toString());
		}
	}

	/**
	 * Shows the interstitial only when it reports loaded; onAdLoaded calls it, where that holds.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back is always consumed. Learninggames opens only when "key_name" in "MyPref" is missing
		// or "false"; otherwise the user stays here. Other keys use the default handling.
		case KeyEvent.KEYCODE_BACK:
			SharedPreferences sharedPreferences = getApplicationContext()
					.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
			String value = sharedPreferences
					.getString("key_name", "false");
			if (value.equals("false")) {
				Intent intent = new Intent(this, Learninggames.class);
				startActivity(intent);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Pauses and releases the player, then sets the field to null, so later calls do nothing and
	 * playSound starts from a fresh player.
	 */
	private void stopPlaying() {
		if (mp != null) {
			mp.pause();
			mp.release();
			mp = null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the player so that no clip keeps playing after the screen is gone.
		stopPlaying();
	}

	private void startAdRequesting() {

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	/**
	 * The name only picks the drawable; the sound always comes from soundfile[screennumber], so
	 * callers must update screennumber before calling. getIdentifier resolves the name at run time
	 * against res/drawable.
	 */
	private void startImageOf(String name) {
		int resID = this.getResources().getIdentifier(name, "drawable",
				this.getPackageName());
		imagenumber.setImageResource(resID);
		playSound(soundfile[screennumber].toString());

	}
}
