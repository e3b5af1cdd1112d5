/*
 * Hosts a single category's content in a fragment container, choosing the fragment type from the
 * category id. getIntent packs a CategoryUiEntity's id, name, type and unread count into extras;
 * onCreate reads them back, fills the title and back button, then addCategoryFragment rebuilds an
 * entity from those values and places the fragment chosen by createFragmentByCategoryId. A missing
 * id arrives as -1 and a missing unread count as 0.
 */
package com.ixlelix.change.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.home.CategoryUiEntity;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.fragment.home.HomeTabsFragment;
import com.ixlelix.change.ui.news.CategoryType;
import com.ixlelix.change.ui.news.NewsMultiFragment;
import com.ixlelix.change.ui.news.NewsTabFragment;
import com.ixlelix.change.util.Helper;

public class CategoryDetailActivity extends BaseActivity {

    private static final String EXTRA_CATEGORY_ID = "category_id";
    private static final String EXTRA_CATEGORY_NAME = "category_name";
    private String categoryType;
    private int categoryId;
    private String categoryName;
    private Integer categoryUnreadNum;

    /**
     * Int extras cannot hold null, so a null id is sent as -1 and a null unread count as 0; name
     * and type are passed as given and may be null.
     */
    public static Intent getIntent(Context context, CategoryUiEntity categoryUiEntity) {
        Intent intent = new Intent(context, CategoryDetailActivity.class);
        intent.putExtra(EXTRA_CATEGORY_ID, 
            categoryUiEntity.getId() != null ? categoryUiEntity.getId().intValue() : -1);
        intent.putExtra(EXTRA_CATEGORY_NAME, categoryUiEntity.getName());
        intent.putExtra("category_type", categoryUiEntity.getType());
        intent.putExtra("category_unread_num", 
            categoryUiEntity.getUnReadNum() != null ? categoryUiEntity.getUnReadNum().intValue() : 0);
        return intent;
    }

    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_detail);
        
        // 获取Intent传递的参数
        categoryId = getIntent().getIntExtra(EXTRA_CATEGORY_ID, -1);
        categoryName = getIntent().getStringExtra(EXTRA_CATEGORY_NAME);
        categoryType = getIntent().getStringExtra("category_type");
        // Reading with a default of 0 means categoryUnreadNum is never null here, even though the
        // field is an Integer.
        categoryUnreadNum = getIntent().getIntExtra("category_unread_num", 0);
        
        // 设置标题栏
        TextView titleTv = findViewById(R.id.id_title_tv);
        // Views are found without binding, so each is null-checked and simply skipped if the
        // layout lacks it.
        if (titleTv != null) {
            titleTv.setText(Helper.StrUtil.getSaleString(categoryName));
        }
        
        // 设置返回按钮点击事件
        ImageView backBtn = findViewById(R.id.id_title_back);
        if (backBtn != null) {
            backBtn.setOnClickListener(v -> finish());
        }
        
        // 添加对应的Fragment
        addCategoryFragment();
    }

    /**
     * Begins the transaction before choosing the fragment; when none is chosen the transaction is
     * never committed and the container stays empty. replace, rather than add, removes any
     * fragment already in the container.
     */
    private void addCategoryFragment() {
        // 使用FragmentManager替换fragment_container中的内容
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        
        // 构造 CategoryUiEntity
        CategoryUiEntity categoryUiEntity = new CategoryUiEntity();
        categoryUiEntity.setId(categoryId);
        categoryUiEntity.setName(categoryName);
        categoryUiEntity.setType(categoryType);
        categoryUiEntity.setUnReadNum(categoryUnreadNum);
        
        // 根据categoryId创建对应的Fragment
        Fragment fragment = createFragmentByCategoryId(categoryUiEntity);
        if (fragment != null) {
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    private Fragment createFragmentByCategoryId(CategoryUiEntity categoryUiEntity) {
        // Returns null for a missing entity or id, which addCategoryFragment treats as nothing to
        // show.
        if (categoryUiEntity == null || categoryUiEntity.getId() == null) {
            return null;
        }
        
        // 根据categoryId返回对应的Fragment实例
        if (categoryUiEntity.getId().intValue() == 4
            || categoryUiEntity.getId().intValue() == 5
            || categoryUiEntity.getId().intValue() == 6
            || categoryUiEntity.getId().intValue() == CategoryType.getPracticeId()) {
            
            // Ids 4, 5, 6 and the id from CategoryType.getPracticeId() all get NewsMultiFragment
            // with the whole entity; for example id 5 lands here. Because this branch is tested
            // first, it wins if the practice id ever equals 1.
            return NewsMultiFragment.newInstance(categoryUiEntity);
        } else if (categoryUiEntity.getId().intValue() == 1) {
            // Id 1 gets NewsTabFragment built from the id alone; every other id, including the -1
            // default for a missing extra, falls through to HomeTabsFragment.
            return NewsTabFragment.createFragment(categoryUiEntity.getId());
        } else {
            // 其他分类使用HomeTabsFragment
            return HomeTabsFragment.newInstance(categoryUiEntity);
        }
    }

    @Override
    public void setStatusBar() {
        // Overrides the base status bar setup: white bar, dark icons, and fitsSystemWindows so
        // content is laid out below the bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

}
