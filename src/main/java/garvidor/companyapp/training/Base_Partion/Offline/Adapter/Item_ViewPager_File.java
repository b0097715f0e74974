/*
 * Pager adapter that returns the fragments added to it, in the order they were added.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over fragments added in page order.
 */
public class Item_ViewPager_File extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public Item_ViewPager_File(FragmentManager fm) {
        // With this behaviour only the page on screen reaches the resumed state; the others stop
        // at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * The call order fixes each fragment's page index, so the first fragment added is page 0.
     */
    public void addFragments(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
