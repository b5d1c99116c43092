/*
 * Shows the home-design menu and, for each of its four image buttons, puts a new instance of the
 * matching screen into R.id.fragment_container in place of what was there. Each change goes on the
 * back stack under the same string as its tag, so Back returns to this menu. Creating the view
 * also sends a "Home Design" event through MyApplication.
 */
package com.dallerix.mytalkingmicky.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;

/**
 * Menu screen that swaps the wallpaper, floor, decoration or frames screen into
 * R.id.fragment_container.
 */
public class Homedesigns extends Fragment implements View.OnClickListener{
    ImageView wallpaper;
    ImageView floor;
    ImageView decoration;
    ImageView frames;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View root=inflater.inflate(R.layout.homedesign,null);

        //analytics
        MyApplication.getInstance().trackEvent("Talking Micky", "TM - Home Design", "");
        // All four ids must exist in R.layout.homedesign, because findViewById returns null for a
        // missing id and the setOnClickListener calls below would then throw.
        wallpaper=root.findViewById(R.id.wallpaint_button);
        floor=root.findViewById(R.id.floorbutton);
        decoration=root.findViewById(R.id.decorations);
        frames=root.findViewById(R.id.frames);


        wallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap builds a fresh Wallpaper instead of reusing one, so the screen opens
                // in its starting state each time.
                Wallpaper wall=new Wallpaper();
                // The tag and the back-stack name are both "wallpaper", so the fragment manager
                // can find this screen or pop back to it by that one name.
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,wall,"wallpaper").addToBackStack("wallpaper").commit();


            }
        });
        floor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Floor floor=new Floor();
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,floor,"floor").addToBackStack("floor").commit();

            }
        });
        decoration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Decorations decor=new Decorations();
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,decor,"decorations").addToBackStack("decorations").commit();
            }
        });
        frames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Frames frame=new Frames();
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,frame,"frames").addToBackStack("frames").commit();
            }
        });

        return root;
    }

    /**
     * Required by View.OnClickListener but empty, because each button has its own anonymous
     * listener.
     */
    @Override
    public void onClick(View v) {

    }
}
