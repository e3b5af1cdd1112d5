// The result pages of the search screen, one per type.
package com.ixlelix.change.ui.adapter.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixlelix.change.ui.fragment.search.SearchTabFragment;

import java.util.List;

/**
 * One SearchTabFragment per search type; titles and types are parallel lists (title i is the
 * tab of type i). SearchTabFragment loads when told it is visible (setUserVisibleHint), so the adapter
 * tells each page.
 */
public class SearchTabPagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<Integer> types;

    public SearchTabPagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<Integer> types) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.titles = titles;
        this.types = types;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SearchTabFragment.newInstance(titles.get(position), types.get(position));
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
