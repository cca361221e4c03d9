package com.privanix.website;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

// Adapter to provide VideoFragments for the ViewPager
public class VideoPagerAdapter extends FragmentStateAdapter {
    FragmentActivity fragmentActivity;

    public VideoPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Assumes the host activity is t_buscvideos_container; any other activity throws
        // ClassCastException.
        claseBuscvideo p = ((t_buscvideos_container) fragmentActivity).m_orders.get(position);
        int index = ((t_buscvideos_container) fragmentActivity).usus_ids_a.indexOf(p.idusu);
        // "0" is passed when no entry in usus_ids_a matches p.idusu.
        String vfoto = "0";

        if (index != -1) {
            // usus_a is indexed in step with usus_ids_a, so both lists must share order.
            vfoto = ((t_buscvideos_container) fragmentActivity).usus_a.get(index).vfoto;
        }
        // For each position, return a new instance of the appropriate fragment
        return VideoFragment.newInstance(position, p, vfoto);
    }

    @Override
    public int getItemCount() {
        // The number of items in the ViewPager
        return ( (t_buscvideos_container) fragmentActivity).m_orders.size();
    }
}
