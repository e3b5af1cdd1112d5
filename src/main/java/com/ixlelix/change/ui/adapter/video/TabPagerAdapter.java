/*
 * Feeds a ViewPager one fragment per category in the given list, and uses the category name as the
 * page title. Only the current page's fragment is resumed. Because getItemPosition returns
 * POSITION_NONE, every page is rebuilt on notifyDataSetChanged, so changes to the list show up
 * after that call.
 */
package com.ixlelix.change.ui.adapter.video;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixlelix.change.model.response.home.CategoryUiEntity;
import com.ixlelix.change.ui.fragment.home.HomeTabsFragment;
import com.ixlelix.change.ui.news.CategoryType;
import com.ixlelix.change.ui.news.NewsMultiFragment;
import com.ixlelix.change.ui.news.NewsTabFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held by reference, so getCount and getItem always read the caller's current list.
     */
    private List<CategoryUiEntity> categoryList;
    public TabPagerAdapter(@NonNull FragmentManager fm, List<CategoryUiEntity> categories) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        categoryList = categories;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        CategoryUiEntity entity = categoryList.get(position);
        Fragment fragment;

        // Ids 4, 5, 6 and the practice id get the multi-list page, id 1 gets the tab page, and
        // every other id gets the home tabs page. The first test wins if the practice id also
        // matches a later branch.
        if(entity.getId() == 4 || entity.getId() == 5 || entity.getId() == 6 || entity.getId() == CategoryType.getPracticeId()){
            fragment = NewsMultiFragment.newInstance(entity);
        }else if(entity.getId() == 1){
            fragment = NewsTabFragment.createFragment(entity.getId());
        }else{
            fragment = HomeTabsFragment.newInstance(entity);
        }
        return fragment;
    }


    @Override
    public int getCount() {
        return categoryList.size();

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return categoryList.get(position).getName();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
