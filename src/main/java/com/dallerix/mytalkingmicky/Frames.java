/*
 * Shows two frame images one at a time, with left and right arrows moving screennumber between 0
 * and 1 and a buy button whose label and listener depend on the stored price of the frame shown.
 * Prices, the coin balance and the chosen frame are kept in the default SharedPreferences under
 * frameoneprice, frametwoprice, mymoney and frameNo. onCreate sets screennumber to 1 and calls
 * onClick with the left arrow, so the first screen is drawn by the same switch as later taps. A
 * zero price lets the frame be tried at once; otherwise the price is paid from the balance, then
 * zeroed, before Sample opens.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * One listener serves both arrows; the buy button gets a fresh anonymous listener on every redraw
 * instead.
 */
public class Frames extends Activity implements View.OnClickListener {
    ImageButton btnnext, btnprevious;
    String ptag;
    ImageView frame, face, left, right;
    /**
     * Index of the frame on screen. The arrow enabling keeps it at 0 or 1, and the buy listeners
     * read it when tapped to choose the frame number to store.
     */
    private int screennumber = 0;
    TextView names;
    AnimationDrawable myanim;
    private com.google.android.gms.ads.AdView adView;
    SharedPreferences mycash;
    int cashh;
    Button coins, buy;
    SharedPreferences.Editor editor;
    String status;
    SharedPreferences settings;
    int i = 0;
    int shirtno;
    /**
     * frameNo is parsed from receivedframeNo in onCreate and stays 0 when the stored string is
     * missing or not a number.
     */
    int selected_pos, frameNo;
    /**
     * Raw frameNo string from preferences; it is null when the key was never written.
     */
    String receivedframeNo = "0";
    String sendingframeno;
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Full-screen and no-title are set before setContentView, because window features cannot
        // be requested once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame);
        frame = (ImageView) findViewById(R.id.frame);
        coins = (Button) findViewById(R.id.coins);
        MyApplication.getInstance().trackEvent("Talking Micky", "TM - Frames", "");

        settings = PreferenceManager.getDefaultSharedPreferences(this);
        receivedframeNo = settings.getString("frameNo", null);
        // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text,
        // so a first run with no saved frame lands in the catch and frameNo keeps its default of
        // 0.
        try {
            frameNo = Integer.parseInt(receivedframeNo);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        face = (ImageView) findViewById(R.id.face);
        left = (ImageView) findViewById(R.id.left);
        right = (ImageView) findViewById(R.id.right);
        buy = (Button) findViewById(R.id.buy);
        names = (TextView) findViewById(R.id.names);
        left.setOnClickListener(this);
        // Left starts disabled because screen 0 is the first frame; the onClick(left) call below
        // sets both arrows again in case 0.
        left.setEnabled(false);
        right.setOnClickListener(this);
        right.setEnabled(true);
        // This is the same default preference store that settings points to; the two fields name
        // one store.
        mycash = PreferenceManager.getDefaultSharedPreferences(this);
        // The coin balance is read into cashh here and again in onResume. The purchase handlers
        // subtract from this value.
        cashh = mycash.getInt("mymoney", 0);
        coins.setText(String.valueOf(cashh));


        settings = PreferenceManager.getDefaultSharedPreferences(this);
        // The opening label is screen 0's price. A missing key reads as 0. The left arrow's case
        // 0 then shows screen 0, with "Try Now" for 0, and sets the buy handler.
        int sp = settings.getInt("frameoneprice", 0);

        String spp = String.valueOf(sp);

        buy.setText(spp);
        // Set one past the target so that the call below decrements to 0 and runs case 0, which
        // draws frame1, its name and the matching buy listener.
        screennumber = 1;
        onClick(left);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance may have changed on a screen opened from here.
        cashh = mycash.getInt("mymoney", 0);
        coins.setText(String.valueOf(cashh));
    }

    @Override
    public void onClick(View view) {
        // Both arrows come through here. Each tap first moves screennumber and then redraws the
        // whole screen for the new value.
        if (view.getId() == R.id.left) {

            screennumber--;

            switch (screennumber) {

                case 0:
                    // At screen 0 only the right arrow works, which keeps taps from taking
                    // screennumber below 0.
                    left.setEnabled(false);
                    right.setEnabled(true);


                    ptag = "frame1";
                    // The drawable is looked up by name at run time; getIdentifier returns 0 if no
                    // drawable named frame1 exists.
                    int draw = getResources().getIdentifier(ptag, "drawable", getPackageName());
                    frame.setImageResource(draw);
                    names.setText("Frames 1");
                    settings = PreferenceManager.getDefaultSharedPreferences(this);
                    // A missing key reads as 0, which the check below treats as a frame that can
                    // be used without paying.
                    int sf = settings.getInt("frameoneprice", 0);

                    // Shows the stored price as a short toast each time screen 0 is drawn.
                    Toast.makeText(getApplicationContext(), String.valueOf(sf), Toast.LENGTH_SHORT).show();


                    // Each redraw replaces the buy listener, so the listener in force always
                    // belongs to the frame now shown.
                    if (sf == 0) {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                // screennumber is read at tap time, not when the listener was
                                // made. The two agree because every arrow tap installs a new
                                // listener.
                                int selectedNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(Frames.this);
                                editor = settings.edit();
                                sendingframeno = String.valueOf(selectedNo);
                                // The index is stored as a string to match the getString and
                                // parseInt read in onCreate. commit writes synchronously, so the
                                // value is on disk before Sample starts.
                                editor.putString("frameNo", sendingframeno);
                                editor.commit();

                                Intent intent = new Intent(getApplicationContext(), Sample.class);
                                // Sample is started after the commit, so it finds the new frameNo
                                // already stored.
                                startActivity(intent);
                            }
                        });
                    } else {
                        // The label carries the price so that the purchase listener can read it
                        // back with parseInt.
                        buy.setText(String.valueOf(sf));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                int selectedNo = screennumber;
                                // On this path the label always holds the number set just above,
                                // because the "Try Now" text goes only with the other listener.
                                int frprice = Integer.parseInt(buy.getText().toString());
                                // Example: a balance of 150 and a price of 100 passes and writes
                                // mymoney 50. A balance of 80 fails and opens Coinout without
                                // changing any preference.
                                if (cashh >= frprice) {
                                    int newCash = cashh - frprice;
                                    settings = PreferenceManager.getDefaultSharedPreferences(Frames.this);
                                    editor = settings.edit();
                                    sendingframeno = String.valueOf(selectedNo);
                                    editor.putString("frameNo", sendingframeno);
                                    editor.putInt("mymoney", newCash);
                                    // Zeroing the price marks frame 1 as paid for, so the next
                                    // time screen 0 is drawn it takes the Try Now path.
                                    editor.putInt("frameoneprice", 0);
                                    editor.commit();

                                    Intent intent = new Intent(getApplicationContext(), Sample.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getApplicationContext(), Coinout.class);
                                    startActivity(intent);

                                }
                            }
                        });
                    }
                    break;

                case 1:
                    left.setEnabled(true);
                    // At screen 1 the right arrow is disabled, so 1 is the highest index that taps
                    // can reach.
                    right.setEnabled(false);

                    ptag = "frame2";
                    int draw1 = getResources().getIdentifier(ptag, "drawable", getPackageName());
                    frame.setImageResource(draw1);
                    names.setText("Frames 2");
                    settings = PreferenceManager.getDefaultSharedPreferences(this);
                    // Frame 2 has its own price key; the logic below matches case 0 with
                    // frametwoprice in place of frameoneprice.
                    int st = settings.getInt("frametwoprice", 0);


                    // Zero, including a missing key, leaves frame 2 free to try.
                    if (st == 0) {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                int selectedNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(Frames.this);
                                editor = settings.edit();
                                sendingframeno = String.valueOf(selectedNo);
                                editor.putString("frameNo", sendingframeno);
                                editor.commit();

                                Intent intent = new Intent(getApplicationContext(), Sample.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        buy.setText(String.valueOf(st));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                int selectedNo = screennumber;
                                int frprice = Integer.parseInt(buy.getText().toString());
                                // This is the same balance test as for frame 1, against cashh as
                                // last read in onCreate or onResume.
                                if (cashh >= frprice) {
                                    int newCash = cashh - frprice;
                                    settings = PreferenceManager.getDefaultSharedPreferences(Frames.this);
                                    editor = settings.edit();
                                    sendingframeno = String.valueOf(selectedNo);
                                    editor.putString("frameNo", sendingframeno);
                                    editor.putInt("mymoney", newCash);
                                    // Zeroing frametwoprice makes later visits to screen 1 show
                                    // Try Now.
                                    editor.putInt("frametwoprice", 0);
                                    editor.commit();

                                    Intent intent = new Intent(getApplicationContext(), Sample.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getApplicationContext(), Coinout.class);
                                    startActivity(intent);

                                }
                            }
                        });
                    }
                    break;
                // Any index other than 0 or 1 skips the redraw and opens Sample directly.
                default:
                    Intent intent = new Intent(getApplicationContext(), Sample.class);
                    startActivity(intent);
            }


        } else if (view.getId() == R.id.right) {

            // The redraw is the same as in the left branch; only the direction of the step
            // differs.
            screennumber++;
            switch (screennumber) {
                // From the right arrow this case needs screennumber to have been -1; it draws
                // exactly as the left branch's case 0 does.
                case 0:
                    left.setEnabled(false);
                    right.setEnabled(true);


                    ptag = "frame1";
                    int draw = getResources().getIdentifier(ptag, "drawable", getPackageName());
                    frame.setImageResource(draw);
                    names.setText("Frames 1");
                    settings = PreferenceManager.getDefaultSharedPreferences(this);
                    int sf = settings.getInt("frameoneprice", 0);

                    Toast.makeText(getApplicationContext(), String.valueOf(sf), Toast.LENGTH_SHORT).show();


                    if (sf == 0) {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                int selectedNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(Frames.this);
                                editor = settings.edit();
                                sendingframeno = String.valueOf(selectedNo);
                                editor.putString("frameNo", sendingframeno);
                                editor.commit();

                                Intent intent = new Intent(getApplicationContext(), Sample.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        buy.setText(String.valueOf(sf));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                int selectedNo = screennumber;
                                int frprice = Integer.parseInt(buy.getText().toString());
                                if (cashh >= frprice) {
                                    int newCash = cashh - frprice;
                                    settings = PreferenceManager.getDefaultSharedPreferences(Frames.this);
                                    editor = settings.edit();
                                    sendingframeno = String.valueOf(selectedNo);
                                    editor.putString("frameNo", sendingframeno);
                                    editor.putInt("mymoney", newCash);
                                    editor.putInt("frameoneprice", 0);
                                    editor.commit();

                                    Intent intent = new Intent(getApplicationContext(), Sample.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getApplicationContext(), Coinout.class);
                                    startActivity(intent);

                                }
                            }
                        });
                    }
                    break;

                // This is the usual right-arrow step, from screen 0 to 1, and it draws frame2 as
                // the left branch's case 1 does.
                case 1:
                    left.setEnabled(true);
                    right.setEnabled(false);

                    ptag = "frame2";
                    int draw1 = getResources().getIdentifier(ptag, "drawable", getPackageName());
                    frame.setImageResource(draw1);
                    names.setText("Frames 2");
                    settings = PreferenceManager.getDefaultSharedPreferences(this);
                    int st = settings.getInt("frametwoprice", 0);


                    if (st == 0) {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                int selectedNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(Frames.this);
                                editor = settings.edit();
                                sendingframeno = String.valueOf(selectedNo);
                                editor.putString("frameNo", sendingframeno);
                                editor.commit();

                                Intent intent = new Intent(getApplicationContext(), Sample.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        buy.setText(String.valueOf(st));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                int selectedNo = screennumber;
                                int frprice = Integer.parseInt(buy.getText().toString());
                                if (cashh >= frprice) {
                                    int newCash = cashh - frprice;
                                    settings = PreferenceManager.getDefaultSharedPreferences(Frames.this);
                                    editor = settings.edit();
                                    sendingframeno = String.valueOf(selectedNo);
                                    editor.putString("frameNo", sendingframeno);
                                    editor.putInt("mymoney", newCash);
                                    editor.putInt("frametwoprice", 0);
                                    editor.commit();

                                    Intent intent = new Intent(getApplicationContext(), Sample.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getApplicationContext(), Coinout.class);
                                    startActivity(intent);

                                }
                            }
                        });
                    }
                    break;
                // As in the left branch, an index outside 0 and 1 opens Sample instead of drawing
                // a frame.
                default:
                    Intent intent = new Intent(getApplicationContext(), Sample.class);
                    startActivity(intent);
            }
        }
    }

    /**
     * Finds the banner view in the layout and starts loading an ad with a default request.
     */
    private void startAdRequesting() {
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
