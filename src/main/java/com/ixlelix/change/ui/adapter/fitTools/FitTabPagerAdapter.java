/*
 * Supplies one FitnessFragment page per FitHomeTabEntity to a ViewPager, with tab titles taken
 * from each entity's name. The list is held by reference, so its size and items at the time of a
 * call decide what the pager shows. Because getItemPosition always returns POSITION_NONE, each
 * notifyDataSetChanged drops every page and builds it again, and instantiateItem pushes the
 * current entity and position into each fragment it returns.
 */
package com.ixlelix.change.ui.adapter.fitTools;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixlelix.change.model.response.fitTools.FitHomeTabEntity;
import com.ixlelix.change.ui.fragment.tools.FitnessFragment;

import java.util.List;

public class FitTabPagerAdapter extends FragmentStatePagerAdapter {

    private List<FitHomeTabEntity> categoryList;

    public FitTabPagerAdapter(FragmentManager fm, List<FitHomeTabEntity> categoryList) {
        super(fm);
        this.categoryList = categoryList;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the state adapter has no fragment for this position, existing or
        // restored.
        return FitnessFragment.One(categoryList.get(position), position);
    }

    @Override
    public int getCount() {
        return categoryList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The fragment may come back from saved state with old arguments, so updateArgs aligns it
        // with the list's current entry; the cast holds because getItem only creates
        // FitnessFragment pages.
        FitnessFragment fragment = (FitnessFragment) super.instantiateItem(container, position);
        fragment.updateArgs(categoryList.get(position), position);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categoryList.get(position).getName();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // Only delegates, so pages leaving the pager are removed and their state saved as the base
        // class does.
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        //返回POSITION_NONE时，会销毁当前的Fragment并创建新的Fragment
        return POSITION_NONE;
    }
}
