/*
 * A two-frame shop that lets the user pick or buy a picture frame with coins kept in the default
 * SharedPreferences. onCreateView reads the saved frame number and the "mymoney" balance, then
 * calls onClick(left) to draw frame 0. Each arrow click moves screennumber, reloads that frame's
 * image, label and price, and gives the buy button a new listener. That listener either saves the
 * choice for free or, for a nonzero price, deducts from the cached balance, zeroes the price and
 * saves the choice, or opens Coinout when coins are short. A step of screennumber outside 0 and 1
 * leaves the screen, to Sample on the left or MickyHome on the right.
 */
package com.dallerix.mytalkingmicky.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;
import com.dallerix.mytalkingmicky.Coinout;
import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;
import com.dallerix.mytalkingmicky.Sample;

/**
 * Serves as the click listener for both arrows through one onClick; the buy button gets separate
 * anonymous listeners, built again on each frame change.
 */
public class Frames extends Fragment implements View.OnClickListener {
    ImageView frame, face;
    ImageButton btnnext, btnprevious;
    /**
     * The "0" start value of receivedframeNo is overwritten in onCreateView by the stored
     * "frameNo" string, which is null when nothing has been saved yet.
     */
    String ptag, sendingframeno, receivedframeNo = "0";
    ImageView left, right;
    MediaPlayer mp;
    AnimationDrawable myanim;
    TextView names;
    Button buy, coins;
    /**
     * Index of the frame on screen: 0 shows "frame1" and 1 shows "frame2". Each arrow click
     * changes it before a branch is picked, and the buy listeners read it at press time to get the
     * number they save.
     */
    private int screennumber = 0;
    int i = 0;
    int selected_pos;
    int shirtno;
    /**
     * Cached copy of "mymoney". The buy listeners test and subtract against this copy rather than
     * a fresh read, which is why onResume reloads it.
     */
    int cashh;
    /**
     * Parsed from the saved "frameNo" string; it stays 0 when that string is null or not a number.
     */
    int frameNo;
    SharedPreferences.Editor editor;
    SharedPreferences mycash;
    SharedPreferences settings;
    private AdView adView;
    String status;

    @Override
    public View onCreateView(LayoutInflater inflator,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflator.inflate(R.layout.frame, null);
        frame = view.findViewById(R.id.frame);
        face = view.findViewById(R.id.face);
        left = view.findViewById(R.id.left);
        right = view.findViewById(R.id.right);
        buy = view.findViewById(R.id.buy);
        names = view.findViewById(R.id.names);
        coins = view.findViewById(R.id.coins);

        MyApplication.getInstance().trackEvent("Talking Micky","TM - Frames","");

        settings =
                PreferenceManager.getDefaultSharedPreferences(getContext());
        // getString returns null when no frame has been chosen yet; Integer.parseInt(null) then
        // throws NumberFormatException, the catch prints it, and frameNo keeps 0.
        receivedframeNo = settings.getString("frameNo", null);
        try {

            frameNo = Integer.parseInt(receivedframeNo);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Starting state matches frame 0: nothing lies before it, so the left arrow starts
        // disabled and the right one enabled.
        left.setOnClickListener(this);
        left.setEnabled(false);
        right.setOnClickListener(this);
        right.setEnabled(true);

        mycash = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The balance is read here and again in onResume. The purchase handlers compare against
        // and subtract from this copy.
        cashh = mycash.getInt("mymoney",0);
        coins.setText(String.valueOf(cashh));

        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The default of 0 means a frame with no stored price counts as free.
        int price = settings.getInt("frameoneprice", 0);
        String bprice = String.valueOf(price);
        // Shows the price of frame 0; the left arrow's branch for 0 then shows frame 0, with "Try
        // Now" for 0, and gives the buy button its click listener.
        buy.setText(bprice);
        // Set one above the target, so the decrement at the top of the left-arrow branch lands on
        // 0. Calling onClick directly reuses that branch instead of repeating its setup here.
        screennumber = 1;
        onClick(left);

        return view;
    }

    /**
     * Runs after onCreateView and on each return to this fragment, for example back from Coinout,
     * so the next purchase compares against the currently stored balance.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The balance may have changed on a screen opened from here.
        cashh = mycash.getInt("mymoney",0);
        coins.setText(String.valueOf(cashh));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left) {
            // Both arrows change screennumber first and then choose a branch from the new value,
            // so the same frame setup appears under each arrow.
            --screennumber;
            if (screennumber == 0) {
                left.setEnabled(false);
                right.setEnabled(true);

                ptag = "frame1";
                // getIdentifier looks up the drawable by its name ("frame1" here) at run time and
                // returns 0 if no such resource exists.
                int pResID = getResources().getIdentifier(ptag,
                        "drawable", getContext().getPackageName());
                frame.setImageResource(pResID);
                names.setText("Frames 1");

                // The price is read again on every visit, so once a purchase has set it to 0 the
                // frame shows "Try Now".
                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                int price = settings.getInt("frameoneprice", 0);
                String bprice = String.valueOf(price);
                // Shows the raw price as a short toast on each visit to frame 0; the frame 1
                // branches have no toast.
                Toast.makeText(getContext(),bprice,Toast.LENGTH_SHORT).show();
                if (price == 0) {
                    buy.setText("Try Now");
                    buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    // A new listener replaces the previous one on each visit, so a press acts for
                    // the frame that was last set up.
                    buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // screennumber is read when the button is pressed, not when the
                            // listener is made; here it is 0, saved as the string "0".
                            int framePosition = screennumber;
                            settings = PreferenceManager.
                                    getDefaultSharedPreferences(getContext());
                            editor = settings.edit();
                            sendingframeno = String.valueOf(framePosition);
                            editor.putString("frameNo", sendingframeno);
                            // commit writes synchronously, so the choice is stored before this
                            // fragment is replaced.
                            editor.commit();
                            getBackHome();

                        }
                    });
                } else {
                    bprice = String.valueOf(price);
                    buy.setText(bprice);
                    buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int framePosition = screennumber;


                            // The button text was set to the price just above, so it parses as an
                            // int. For example, text "100" gives labelPrice 100.
                            int labelPrice = Integer.parseInt(buy.getText().toString());

                            // Equal counts as enough: cashh 100 with labelPrice 100 leaves newCash
                            // 0, and cashh 150 with labelPrice 100 leaves 50.
                            if (cashh >= labelPrice) {


                                // Only the stored balance changes; the cached cashh is not
                                // updated, as the fragment is replaced right after.
                                int newCash = cashh-labelPrice;
                                settings = PreferenceManager.
                                        getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingframeno = String.valueOf(framePosition);
                                editor.putString("frameNo", sendingframeno);
                                editor.putInt("mymoney",newCash);
                                // Zeroing the price makes this frame free from now on, so later
                                // visits take the "Try Now" branch.
                                editor.putInt("frameoneprice", 0);
                                // The choice, new balance and zeroed price go out in one commit,
                                // so they are written together.
                                editor.commit();
                                getBackHome();

                            }
                            else {
                                // Too few coins: nothing is written and Coinout is started;
                                // onResume rereads the balance when this fragment comes back.
                                Intent intent = new Intent(getContext(), Coinout.class);
                                startActivity(intent);

                            }
                        }
                    });
                }

            } else if (screennumber == 1) {
                // Frame 1 is the last one, so the right arrow is disabled and the left one
                // re-enabled.
                left.setEnabled(true);
                right.setEnabled(false);

                ptag = "frame2";
                int pResID = getResources().getIdentifier(ptag,
                        "drawable", getContext().getPackageName());
                frame.setImageResource(pResID);
                names.setText("Frames 2");

                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                // Same flow as frame 0 but with the key "frametwoprice"; a pick here saves "1".
                int price = settings.getInt("frametwoprice", 0);
                String bprice = String.valueOf(price);
                if (price == 0) {
                    buy.setText("Try Now");
                    buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int framePosition = screennumber;
                            settings = PreferenceManager.
                                    getDefaultSharedPreferences(getContext());
                            editor = settings.edit();
                            sendingframeno = String.valueOf(framePosition);
                            editor.putString("frameNo", sendingframeno);
                            editor.commit();
                            getBackHome();

                        }
                    });
                } else {
                    bprice = String.valueOf(price);
                    buy.setText(bprice);
                    buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int framePosition = screennumber;


                            int labelPrice = Integer.parseInt(buy.getText().toString());
                            if (cashh >= labelPrice) {
                                int newCash = cashh-labelPrice;
                                settings = PreferenceManager.
                                        getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingframeno = String.valueOf(framePosition);
                                editor.putString("frameNo", sendingframeno);
                                editor.putInt("mymoney",newCash);
                                // A purchase resets only the price key of its own frame, leaving
                                // "frameoneprice" as it was.
                                editor.putInt("frametwoprice", 0);
                                editor.commit();
                                getBackHome();
                            }
                            else {
                                Intent intent = new Intent(getContext(), Coinout.class);
                                startActivity(intent);

                            }
                        }
                    });
                }


            } else {

                // Reached when the decrement takes screennumber below 0, for example to -1; it is
                // not reset, so it stays out of range.
                Intent intent = new Intent(getContext(), Sample.class);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.right) {

            // Mirrors the left-arrow branches; here the frame 0 case is only reached by stepping
            // up from -1.
            ++screennumber;
            if (screennumber == 0) {
                left.setEnabled(false);
                right.setEnabled(true);

                ptag = "frame1";
                int pResID = getResources().getIdentifier(ptag,
                        "drawable", getContext().getPackageName());
                frame.setImageResource(pResID);
                names.setText("Frames 1");


                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                int price = settings.getInt("frameoneprice", 0);
                String bprice = String.valueOf(price);
                Toast.makeText(getContext(),bprice,Toast.LENGTH_SHORT).show();
                if (price == 0) {
                    buy.setText("Try Now");
                    buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int framePosition = screennumber;
                            settings = PreferenceManager.
                                    getDefaultSharedPreferences(getContext());
                            editor = settings.edit();
                            sendingframeno = String.valueOf(framePosition);
                            editor.putString("frameNo", sendingframeno);
                            editor.commit();
                            getBackHome();

                        }
                    });
                } else {
                    bprice = String.valueOf(price);
                    buy.setText(bprice);
                    buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int framePosition = screennumber;


                            int labelPrice = Integer.parseInt(buy.getText().toString());

                            if (cashh >= labelPrice) {


                                int newCash = cashh-labelPrice;
                                settings = PreferenceManager.
                                        getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingframeno = String.valueOf(framePosition);
                                editor.putString("frameNo", sendingframeno);
                                editor.putInt("mymoney",newCash);
                                editor.putInt("frameoneprice", 0);
                                editor.commit();
                                getBackHome();

                            }
                            else {
                                Intent intent = new Intent(getContext(), Coinout.class);
                                startActivity(intent);

                            }
                        }
                    });
                }


            } else if (screennumber == 1) {
                left.setEnabled(true);
                right.setEnabled(false);


                ptag = "frame2";
                int pResID = getResources().getIdentifier(ptag,
                        "drawable", getContext().getPackageName());
                frame.setImageResource(pResID);
                names.setText("Frames 2");

                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                int price = settings.getInt("frametwoprice", 0);
                String bprice = String.valueOf(price);
                if (price == 0) {
                    buy.setText("Try Now");
                    buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int framePosition = screennumber;
                            settings = PreferenceManager.
                                    getDefaultSharedPreferences(getContext());
                            editor = settings.edit();
                            sendingframeno = String.valueOf(framePosition);
                            editor.putString("frameNo", sendingframeno);
                            editor.commit();
                            getBackHome();

                        }
                    });
                } else {
                    bprice = String.valueOf(price);
                    buy.setText(bprice);
                    buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int framePosition = screennumber;


                            int labelPrice = Integer.parseInt(buy.getText().toString());
                            if (cashh >= labelPrice) {
                                int newCash = cashh-labelPrice;
                                settings = PreferenceManager.
                                        getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingframeno = String.valueOf(framePosition);
                                editor.putString("frameNo", sendingframeno);
                                editor.putInt("mymoney",newCash);
                                editor.putInt("frametwoprice", 0);
                                editor.commit();
                                getBackHome();
                            }
                            else {
                                Intent intent = new Intent(getContext(), Coinout.class);
                                startActivity(intent);

                            }
                        }
                    });
                }


            } else {

                // Past the last frame (screennumber 2 or more) the user is sent home without a
                // choice being saved.
                getBackHome();
            }
        }
    }

    /**
     * Swaps a new MickyHome into R.id.fragment_container, which takes this fragment off screen;
     * every free pick and successful purchase ends here.
     */
    private void getBackHome() {
        try {
            Fragment mickyHome = new MickyHome();
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fragment_container, mickyHome).commit();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
