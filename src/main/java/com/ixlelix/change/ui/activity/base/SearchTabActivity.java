/*
 * Search screen with a keyword box and four tabs, each of which shows the results page for one
 * section type. Pressing Enter with a keyword saves it to the search history and posts an
 * EventViewBean through EventBus. This activity also subscribes to that bean type, so it gets its
 * own posts and posts from other places, and it updates the keyword box, the clear button and the
 * current tab to match. The subscription starts only after the views are bound, and it ends in
 * onDestroy, together with cancelling the HTTP requests tagged with this activity.
 */
package com.ixlelix.change.ui.activity.base;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.db.SearchHisDao;
import com.ixlelix.change.domain.SearchVideo;
import com.ixlelix.change.model.eventBusBean.EventViewBean;
import com.ixlelix.change.ui.adapter.video.SearchTabPagerAdapter;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.http.HttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SearchTabActivity extends BaseActivity {

    /**
     * titles and type are parallel lists: index i gives both the tab label and its section type.
     * For example, type 3 is at index 2, the "课程" tab.
     */
    private List<String> titles = new ArrayList<>(Arrays.asList("全部", "视频", "课程", "商品"));
    private List<Integer> type = new ArrayList<>(Arrays.asList(0, 1, 3, 4));
    private SearchTabPagerAdapter adapter;

    @BindView(R.id.keyWord)
    EditText keyWord;
    @BindView(R.id.id_clear_keyword)
    ImageView clearKeyword;
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_tab);
        ButterKnife.bind(this);
        keyWord.setHint("搜索感兴趣的内容");
        // Gives focus to the keyword box and asks for the soft keyboard, so the user can type
        // right away.
        showSoftInputFromWindow(this);
        initValidata();
        initTab();
        initEvent();
        // Registering last means that no event reaches helloEventBus before the views it touches
        // are bound.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpUtil.getInstance().cancel(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void initValidata() {
        adapter = new SearchTabPagerAdapter(getSupportFragmentManager(), titles,type);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the tab count, four, keeps every page alive, so switching tabs does not
        // rebuild any of them.
        viewPager.setOffscreenPageLimit(titles.size());
        toolbarTab.setupWithViewPager(viewPager);
        // setupWithViewPager creates one tab for each adapter page. This loop then replaces each
        // tab's default view with the inflated tab layout that the selection listener restyles.
        for (int i = 0; i < toolbarTab.getTabCount(); i++) {
            TabLayout.Tab tabAt = toolbarTab.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }
        toolbarTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // The try block catches a tab with no custom view, because getCustomView would
                // then return null and the lookup would throw.
                try {
                    TextView tv = tab.getCustomView().findViewById(R.id.tab_item_textview);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.home_tab_selected));
                    changeTabSelect(tab);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    TextView tv = tab.getCustomView().findViewById(R.id.tab_item_textview);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.home_tab_noselected));
                    changeTabNormal(tab);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void changeTabNormal(TabLayout.Tab tab) {
        View tabview = tab.getCustomView();
        // The update listener applies each animated value to both scale axes. The unselected tab
        // goes from 1.0 to 0.9 over 200 ms, so a tab that is at 1.1 first jumps to 1.0.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tabview, "", 1.0f, 0.9f);
        objectAnimator.setDuration(200);
        objectAnimator.start();
        objectAnimator.addUpdateListener(animation -> {
            float scaleValue = (float) animation.getAnimatedValue();
            tabview.setScaleX(scaleValue);
            tabview.setScaleY(scaleValue);
        });
    }

    private void changeTabSelect(TabLayout.Tab tab) {
        View tabview = tab.getCustomView();
        // The same as changeTabNormal, but the scale grows from 1.0 to 1.1, which marks the
        // selected tab.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tabview, "", 1.0f, 1.1f);
        objectAnimator.setDuration(200);
        objectAnimator.start();
        objectAnimator.addUpdateListener(animation -> {
            float scaleValue = (float) animation.getAnimatedValue();
            tabview.setScaleX(scaleValue);
            tabview.setScaleY(scaleValue);
        });
    }

    private View getTabView(int currentPosition) {
        // Inflates with the tab layout as parent but does not attach, so the view gets proper
        // layout params and TabLayout can still add it as the tab's custom view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_tab, toolbarTab, false);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(titles.get(currentPosition));
        // The cast requires the text view's parent in layout_home_tab to be a RelativeLayout. Any
        // other parent throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Tab 0 starts with the selected text style, matching the pager's first page. The
        // selection listener restyles the other tabs only later.
        if (currentPosition == 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.home_tab_selected));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.home_tab_noselected));
        }
        return view;
    }

    private void initTab() {
    }

    private void initEvent() {
        keyWord.setOnKeyListener((v, keyCode, event) -> {
            // Only Enter on key-down with a non-empty keyword acts, so the key-up of the same
            // press does not save the keyword a second time.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN && !StringUtils.isEmpty(keyWord.getText().toString())) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                addSearchHis(keyWord.getText().toString().trim());
                keyWord.setText(keyWord.getText().toString());
            }
            // Returning false lets the EditText go on to handle the key in its usual way.
            return false;
        });

        keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 添加搜索记录  发送实时搜索
     *
     * @param words
     */
    private void addSearchHis(String words) {
        // A failed history insert is only printed, so the search event is still posted after it.
        try {
            SearchVideo searchVideo = new SearchVideo();
            searchVideo.setName(words);
            // The current time in milliseconds serves as the record id, so two saves in the same
            // millisecond get the same id.
            searchVideo.setId(System.currentTimeMillis());
            SearchHisDao.insert(searchVideo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventViewBean viewBean = new EventViewBean();
        viewBean.setKeyword(words);
        viewBean.setIsshowSearchView(true);
        // This activity's own subscriber receives the post too, and it writes the keyword back
        // into the box.
        EventBus.getDefault().post(viewBean);
    }

    /**
     * Runs on the main thread, so it can touch views even when the event was posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventViewBean viewBean) {
        // The position is a section type, shown on the page of that type. Type 0 and a type with
        // no page leave the page as it is, so an event cannot move the pager back to the first tab.
        if (type.indexOf(viewBean.getTabPosition()) > 0) {
            viewPager.setCurrentItem(type.indexOf(viewBean.getTabPosition()));
        }
        // A null keyword clears the box instead of writing the text "null".
        keyWord.setText(viewBean.getKeyword() != null ? viewBean.getKeyword() : "");
        if (viewBean.getKeyword() != null && !StringUtils.isEmptyString(viewBean.getKeyword())) {
            clearKeyword.setVisibility(View.VISIBLE);
        } else clearKeyword.setVisibility(View.GONE);
    }

    /**
     * Making the box focusable in touch mode and requesting focus before showSoftInput is what
     * lets the keyboard open on it.
     */
    public void showSoftInputFromWindow(Activity activity) {
        keyWord.setFocusable(true);
        keyWord.setFocusableInTouchMode(true);
        keyWord.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(keyWord, 0);
    }

    @OnClick({R.id.id_clear_keyword, R.id.cacle_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_clear_keyword:
                // The posted empty keyword with isshowSearchView set to false also reaches
                // helloEventBus, which updates the box and the clear button again.
                keyWord.setText("");
                EventViewBean viewBean = new EventViewBean();
                viewBean.setKeyword("");
                viewBean.setIsshowSearchView(false);
                EventBus.getDefault().post(viewBean);
                break;
            case R.id.cacle_btn:
                finish();
                break;
        }
    }
}
