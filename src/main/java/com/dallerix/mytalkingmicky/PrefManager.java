/*
 * Keeps one first-launch flag in the private preferences file "talkingmicy-welcome";
 * isFirstTimeLaunch reports true until setFirstTimeLaunch(false) has been committed.
 */
package com.dallerix.mytalkingmicky;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
	// Shared Preferences
	SharedPreferences pref;
	// Editor for Shared preferences
	SharedPreferences.Editor editor;
	// Context
	Context _context;
	// Shared pref mode
	int PRIVATE_MODE = Context.MODE_PRIVATE;
	// Sharedpref file name
	private static final String PREF_NAME = "talkingmicy-welcome";
	private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

	public PrefManager(Context context) {
		this._context = context;		
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		// One editor is created here and reused by every setFirstTimeLaunch call.
		editor = pref.edit();
	}
	
	public void setFirstTimeLaunch(boolean isFirstTime) {
		editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
		editor.commit();
	}
	public boolean isFirstTimeLaunch() {
		// An absent key counts as a first launch.
		return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
	}
	
}
