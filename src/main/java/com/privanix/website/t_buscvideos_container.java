/*
 * Reads the found videos and the uploaders' photos from the intent, and each list stays empty when
 * its extra is absent. It keeps the uploaders' ids in a parallel list and shows the videos in a
 * ViewPager2 whose adapter is built on this activity.
 */
package com.privanix.website;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.io.Serializable;
import java.util.ArrayList;

// Pages through the found videos given as intent extras
public class t_buscvideos_container extends FragmentActivity {
    ArrayList<claseBuscvideo> m_orders = new ArrayList<>();
    ArrayList<claseUsu> usus_a = new ArrayList<>();
    ArrayList<String> usus_ids_a = new ArrayList<>();

    static class claseUsu implements Serializable {
        String idusu, vfoto;

        claseUsu(String idusu, String vfoto) {
            this.idusu = idusu;
            this.vfoto = vfoto;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("m_orders")) m_orders = (ArrayList<claseBuscvideo>) getIntent().getSerializableExtra("m_orders");
        if (getIntent().hasExtra("usus_a")) usus_a = (ArrayList<claseUsu>) getIntent().getSerializableExtra("usus_a");
        // usus_ids_a.get(i) is usus_a.get(i).idusu, so an uploader's index in the id list also
        // finds their photo.
        for (claseUsu u : usus_a) usus_ids_a.add(u.idusu);
        ViewPager2 pager = new ViewPager2(this);
        pager.setAdapter(new VideoPagerAdapter(this));
        setContentView(pager);
    }
}
