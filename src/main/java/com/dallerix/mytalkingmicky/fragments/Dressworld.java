/*
 * Builds the dressing screen: reads the saved shirt, shorts and hair numbers as strings from the
 * default preferences, turns them into ints and shows the matching drawables, with the "mymoney"
 * coin total on a button. Five shop buttons each replace the fragment in fragment_container and
 * add the change to the back stack, so Back returns here and onCreateView reads the preferences
 * again. A valid shirt or shorts number plays sound2 once through the shared field mp, which
 * onDestroyView releases.
 */
package com.dallerix.mytalkingmicky.fragments;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;
import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;

public class Dressworld extends Fragment{
	AdView adView;
	int cashh ,balance;
	int  selected_pos;
	ImageView shirt ,shorts, hair;
	/**
	 * Indices parsed from preferences. When a stored string is missing or not a number they keep
	 * their earlier value, which is 0 on the first build.
	 */
	int shirtno, shortsno, hairno;
	SharedPreferences shortspreference ,hairpreference, mycash;
	ImageView hairbutton, shirtbutton, shortsbutton, shoesbutton, specsbutton;
	SharedPreferences.Editor editor;
	ImageButton btnprevious, btnnext;
	Button coins;
	SharedPreferences settings;
	/**
	 * Player for the most recent sound2 clip, released when the view is destroyed.
	 */
	MediaPlayer mp;
	/**
	 * Raw strings from preferences; the shirt, shorts and hair ones are overwritten in
	 * onCreateView, possibly with null.
	 */
	String receivedshirtno="0" , receivedshortsno = "0", receivedtvno = "0",
			receivedframeno = "0", receivedsofano = "0",receivedwallno = "0", receivedhairno = "0";
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dressworld, null);	MyApplication.getInstance().trackEvent("Talking Micky", "TM - Dress World","");
		shirt = (ImageView) v.findViewById(R.id.shirt);
		shorts= (ImageView) v.findViewById(R.id.shorts);
		hair = (ImageView) v.findViewById(R.id.hair);
		coins = (Button) v.findViewById(R.id.coins);
		hairbutton = (ImageView) v.findViewById(R.id.hairbutton);
		specsbutton = (ImageView) v.findViewById(R.id.specsbutton);
		shirtbutton = (ImageView) v.findViewById(R.id.shirtbutton);
		shortsbutton = (ImageView) v.findViewById(R.id.shortsbutton);
		shoesbutton = (ImageView) v.findViewById(R.id.shoebutton);
		mycash = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Read once per build; the number on the button is not updated while this view stays on
		// screen.
		balance = mycash.getInt("mymoney", 0);
		coins.setText(String.valueOf(balance));
		settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// With no "shirtNo" saved, getString gives null and parseInt(null) throws
		// NumberFormatException; the catch prints it and shirtno stays 0 on a first build, so
		// shirt1 is shown with sound.
		receivedshirtno = settings.getString("shirtNo", null);
		try {
			shirtno = Integer.parseInt(receivedshirtno);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// The same default preferences file as settings and mycash, read under its own key.
		shortspreference = PreferenceManager.getDefaultSharedPreferences(getActivity());
		receivedshortsno = shortspreference.getString("shortNo", null);
		try {
			shortsno = Integer.parseInt(receivedshortsno);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		hairpreference = PreferenceManager.getDefaultSharedPreferences(getActivity());
		receivedhairno = hairpreference.getString("hairNo", null);
		try {
			hairno = Integer.parseInt(receivedhairno);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// Each shop button follows the same pattern with its own tag and back-stack name; only the
		// fragment class differs.
		shoesbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Shoes newFragment = new Shoes();
				FragmentTransaction transaction = getFragmentManager().beginTransaction();
				transaction.replace(R.id.fragment_container, newFragment,"shoes");
				// Adding the change to the back stack lets Back pop the shop and rebuild this
				// fragment's view, which shows the newly saved choices.
				transaction.addToBackStack("shoes");
				transaction.commit();
			}
		});
		hairbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Hairs newFragment = new Hairs();
				FragmentTransaction transaction = getFragmentManager().beginTransaction();
				transaction.replace(R.id.fragment_container, newFragment,"hairs");
				transaction.addToBackStack("hairs");
				transaction.commit();
			}
		});
		specsbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Specs newFragment = new Specs();
				FragmentTransaction transaction = getFragmentManager().beginTransaction();
				transaction.replace(R.id.fragment_container, newFragment,"specs");
				transaction.addToBackStack("specs");
				transaction.commit();
			}
		});
		shirtbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Shirt newFragment = new Shirt();
				FragmentTransaction transaction = getFragmentManager().beginTransaction();
				transaction.replace(R.id.fragment_container, newFragment,"shirt");
				transaction.addToBackStack("shirt");
				transaction.commit();
			}
		});
		shortsbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Shorts newFragment = new Shorts();
				FragmentTransaction transaction = getFragmentManager().beginTransaction();
				transaction.replace(R.id.fragment_container, newFragment,"shorts");
				transaction.addToBackStack("shorts");
				transaction.commit();
			}
		});
		// Stored value n shows drawable shirt(n+1): 0 gives shirt1 and 9 gives shirt10. Any other
		// value keeps the layout's image and plays no sound.
		switch (shirtno) {
			// Clears the image first, then sets the chosen one; sound2 plays on every build where
			// the number is valid.
			case 0  : shirt.setImageResource(0);
				// create returns a player that is already prepared, so start can follow at once.
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shirt.setImageResource(R.drawable.shirt1);
				break;
			case 1  : shirt.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shirt.setImageResource(R.drawable.shirt2);
				break;
			case 2  : shirt.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shirt.setImageResource(R.drawable.shirt3);
				break;
			case 3  : shirt.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shirt.setImageResource(R.drawable.shirt4);
				break;
			case 4  : shirt.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shirt.setImageResource(R.drawable.shirt5);
				break;
			case 5  : shirt.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shirt.setImageResource(R.drawable.shirt6);
				break;
			case 6  : shirt.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shirt.setImageResource(R.drawable.shirt7);
				break;
			case 7  : shirt.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shirt.setImageResource(R.drawable.shirt8);
				break;
			case 8  : shirt.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shirt.setImageResource(R.drawable.shirt9);
				break;
			case 9  : shirt.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shirt.setImageResource(R.drawable.shirt10);
				break;
		}
		// Stored value 0 shows short1 and n shows shorts(n+1), up to 6 for shorts7, as the shorts
		// shop names them. Values outside 0..6 change nothing. The shirt's player is released
		// first, so only the newest one is left for onDestroyView.
		if (mp != null) mp.release();
		switch (shortsno) {
			case 0  : shorts.setImageResource(0);
				// The new player replaces the one in mp, so the field now holds only the shorts
				// clip.
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shorts.setImageResource(R.drawable.short1);
				break;
			case 1  : shorts.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shorts.setImageResource(R.drawable.shorts2);
				break;
			case 2  : shorts.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shorts.setImageResource(R.drawable.shorts3);
				break;
			case 3  : shorts.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shorts.setImageResource(R.drawable.shorts4);
				break;
			case 4  : shorts.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shorts.setImageResource(R.drawable.shorts5);
				break;
			case 5  : shorts.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shorts.setImageResource(R.drawable.shorts6);
				break;
			case 6  : shorts.setImageResource(0);
				mp = MediaPlayer.create(getActivity(), R.raw.sound2);
				mp.start();
				shorts.setImageResource(R.drawable.shorts7);
				break;
		}
		// Stored value 0 shows hair and n shows hair(n), up to 8 for hair8, as the hair shop names
		// them. Values outside 0..8 keep the layout's image.
		switch (hairno) {
			// Hair changes are silent and use no player.
			case 0  : hair.setImageResource(0);
				hair.setImageResource(R.drawable.hair);
				break;
			case 1  : hair.setImageResource(0);
				hair.setImageResource(R.drawable.hair1);
				break;
			case 2  : hair.setImageResource(0);
				hair.setImageResource(R.drawable.hair2);
				break;
			case 3  : hair.setImageResource(0);
				hair.setImageResource(R.drawable.hair3);
				break;
			case 4  : hair.setImageResource(0);
				hair.setImageResource(R.drawable.hair4);
				break;
			case 5  : hair.setImageResource(0);
				hair.setImageResource(R.drawable.hair5);
				break;
			case 6  : hair.setImageResource(0);
				hair.setImageResource(R.drawable.hair6);
				break;
			case 7  : hair.setImageResource(0);
				hair.setImageResource(R.drawable.hair7);
				break;
			case 8  : hair.setImageResource(0);
				hair.setImageResource(R.drawable.hair8);
				break;
		}
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Frees the player held in mp when the view goes, such as when a shop fragment replaces
		// this one.
		if (mp != null) mp.release();
	}
}
