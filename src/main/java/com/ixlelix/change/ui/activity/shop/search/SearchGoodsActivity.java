/*
 * Lets the user pick a goods keyword by typing it, tapping a hot keyword or tapping a past search,
 * then opens StoreActivity with that keyword in the "keyword" extra. onCreate binds the views,
 * builds the hot-keyword grid, wires the input listeners and then requests hot keywords from the
 * server. onResume reloads the saved history from SearchHisGoodsDao and shows it as tags, reversed
 * from the order the DAO returns. Each search path stores the keyword through addSearchData before
 * starting StoreActivity. hotkeyTags is shared by the network callback and the grid adapter, and
 * searchList backs both the history tags and the clear action.
 */
package com.ixlelix.change.ui.activity.shop.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.db.SearchHisGoodsDao;
import com.ixlelix.change.domain.SearchGoods;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.search.HotSearchkeyBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.shop.StoreActivity;
import com.ixlelix.change.ui.view.FullyGridLayoutManager;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索商品
 */
public class SearchGoodsActivity extends BaseActivity {
    @BindView(R.id.keyWord)
    EditText keyWord;//输入框
    @BindView(R.id.cacle_btn)
    TextView cacleBtn;//取消
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.id_search_history)
    RelativeLayout idSearchHistory;//搜索历史
    @BindView(R.id.tags_layout)
    TagFlowLayout mTagsLayout;//标签
    @BindView(R.id.id_search_history_view)
    LinearLayout searchHisView;//搜索历史布局

    /**
     * History in reverse of the DAO order; the tag layout shows it, and the clear button deletes
     * exactly these records.
     */
    private List<SearchGoods> searchList = new ArrayList<SearchGoods>();
    /**
     * Raw result of SearchHisGoodsDao.queryAll; it is replaced on every history load.
     */
    private List<SearchGoods> tempList = new ArrayList<SearchGoods>();
    /**
     * Holds the most recently inflated tag view; the tag click handler uses its window token to
     * hide the keyboard.
     */
    private TextView mTags;

    private RecyclerCommonAdapter<String> hotkeyAdapter;
    /**
     * The adapter is built over this list object, so it is only changed in place with
     * clear/addAll; assigning a new list would leave the grid showing the old one.
     */
    List<String> hotkeyTags = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods);
        ButterKnife.bind(this);

        keyWord.setHint("搜索感兴趣的商品");
        keyWord.setFocusable(true);
        keyWord.requestFocus();

        // initListView must run before getHotkey, because the success callback calls
        // hotkeyAdapter.notifyDataSetChanged.
        initListView();
        initEvent();

        getHotkey();
    }

    /**
     * 新增搜索记录
     */

    private void addSearchData(String name) {
        SearchGoods mSearch = new SearchGoods();
        mSearch.setName(name);
        // The id is the current time in milliseconds; nothing here checks for an existing entry,
        // so searching the same name twice stores two records with different ids.
        mSearch.setId(System.currentTimeMillis());

        SearchHisGoodsDao.insert(mSearch);
    }

    private void getHotkey() {
        // With no network a toast is shown and the hot-keyword grid stays empty.
        if (!NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            showToast("当前网络状况不佳~");
            return;
        }

        //1.准备请求参数
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());

        //2.发送请求
        HttpUtil.getInstance().get(Url.getTabHomeSearchUrl(true) + "/hotkey", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                // The error text is parsed as a CommonResponse and its message is shown after the
                // prefix.
                final CommonResponse msgResp = new Gson().fromJson(msg, CommonResponse.class);
                showToast("热门搜索关键词：" + msgResp.getMessage());
            }

            @Override
            public void onSuccess(final String obj) {
                try {
                    CommonResponse resp = new Gson().fromJson(obj, CommonResponse.class);
                    // The CommonResponse's toString() text is parsed again as HotSearchkeyBean;
                    // any parse failure falls into the catch below and leaves the grid unchanged.
                    HotSearchkeyBean bean = new Gson().fromJson(resp.toString(), HotSearchkeyBean.class);
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        // The old tags are cleared only when the response has data, so an empty
                        // response keeps the previous list.
                        hotkeyTags.clear();
                        for (int i = 0; i < bean.getData().size(); i++) {
                            // Only groups with type 4 contribute, and several such groups are
                            // joined in order. For example, type-4 groups of 3 and 2 tags give 5
                            // rows ranked 1 to 5.
                            if (bean.getData().get(i).getType() == 4) {
                                hotkeyTags.addAll(bean.getData().get(i).getTags());
                                hotkeyAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, SearchGoodsActivity.this);
    }

    private void initEvent() {
        keyWord.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Matching only ACTION_DOWN starts one search per press, not a second one on key
                // up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (!StringUtils.isEmpty(keyWord.getText().toString())) {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(keyWord.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // The history entry is trimmed, while StoreActivity receives the raw text.
                        addSearchData(keyWord.getText().toString().trim());
                        startActivity(new Intent(SearchGoodsActivity.this, StoreActivity.class).putExtra("keyword", keyWord.getText().toString()));
                        // Clearing the box sets the button label back to 取消 through the
                        // TextWatcher below.
                        keyWord.setText("");
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it as well.
                return false;
            }
        });

        keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The trimmed test matches the one in onclick, so the label shows what a tap will
                // do: 取消 closes the screen and 搜索 searches.
                if (editable.toString().trim().length() == 0) {
                    cacleBtn.setText("取消");
                } else {
                    cacleBtn.setText("搜索");
                }
            }
        });
    }

    private void initListView() {
        //Gridview
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        hotkeyAdapter = new RecyclerCommonAdapter<String>(this, hotkeyTags, R.layout.item_hot_search) {
            @Override
            public void convert(RecyclerViewHolder holder, final String item, final int position) {
                TextView id_tag_position = (TextView) holder.getView(R.id.id_tag_position);
                // The first three ranks get their own backgrounds and white text. Other ranks get
                // no background, as in the layout, and change text color.
                if (position == 0) {
                    holder.getView(R.id.id_tag_position).setBackground(getResources().getDrawable(R.drawable.search_hot_tag_one));
                    id_tag_position.setTextColor(getResources().getColor(R.color.white));
                } else if (position == 1) {
                    holder.getView(R.id.id_tag_position).setBackground(getResources().getDrawable(R.drawable.search_hot_tag_two));
                    id_tag_position.setTextColor(getResources().getColor(R.color.white));
                } else if (position == 2) {
                    id_tag_position.setTextColor(getResources().getColor(R.color.white));
                    holder.getView(R.id.id_tag_position).setBackground(getResources().getDrawable(R.drawable.search_hot_tag_three));
                } else {
                    // Rows are recycled, so the badge must be cleared here; otherwise a row reused
                    // from ranks 1 to 3 would keep its colored background.
                    id_tag_position.setBackground(null);
                    id_tag_position.setTextColor(getResources().getColor(R.color.search_tag_text_bg));
                }
                // Ranks are 1-based: position 0 shows "1".
                holder.setText(R.id.id_tag_position, String.valueOf(position + 1));
                holder.setText(R.id.id_hot_word, item);
                final RelativeLayout view = (RelativeLayout) holder.getView(R.id.id_hotkey_view);
                holder.setOnClickListener(R.id.id_hotkey_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        addSearchData(item);
                        // The keyword is looked up by the position captured when the row was
                        // bound, which gives the same string as item.
                        startActivity(new Intent(SearchGoodsActivity.this, StoreActivity.class).putExtra("keyword", hotkeyTags.get(position)));
                    }
                });
            }
        };
        recyclerView.setAdapter(hotkeyAdapter);

    }

    @OnClick({R.id.cacle_btn, R.id.id_clear})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.cacle_btn:
                // Non-blank text starts a search and keeps this screen open; blank text closes the
                // activity.
                if (!StringUtils.isEmptyString(keyWord.getText().toString().trim())) {//直接搜索
                    addSearchData(keyWord.getText().toString().trim());
                    startActivity(new Intent(SearchGoodsActivity.this, StoreActivity.class).putExtra("keyword", keyWord.getText().toString()));
                    keyWord.setText("");
                    return;
                }
                finish();
                break;
            case R.id.id_clear://清除
                // Only the records loaded at the last onResume are deleted, because the delete
                // uses searchList.
                SearchHisGoodsDao.deleteAll(searchList);
                searchList.clear();
                searchHisView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 获取搜索关键字
     */
    private void getSearchList() {
        try {
            tempList.clear();
            // The preceding clear empties the old list object, and the DAO's list then takes its
            // place. Any exception is shown as a toast instead of being thrown.
            tempList = SearchHisGoodsDao.queryAll();
            if (tempList.size() > 0) {
                reversedList();
                searchHisView.setVisibility(View.VISIBLE);
            } else {
                searchHisView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * 逆序
     */
    private void reversedList() {
        searchList.clear();
        // Copies from the end backwards, e.g. [a, b, c] becomes [c, b, a].
        for (int i = tempList.size() - 1; i >= 0; i--) {
            searchList.add(tempList.get(i));
        }
        if (searchList != null && searchList.size() > 0) {
            updataFlowLayout(searchList);
        }
    }

    private void updataFlowLayout(final List<SearchGoods> searchHisList) {
        // A new adapter is set on each load and reads from searchHisList, which is the searchList
        // field.
        mTagsLayout.setAdapter(new TagAdapter<SearchGoods>(searchHisList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchGoods s) {
                mTags = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_search_tags_item, parent,
                        false);
                mTags.setText(s.getName());
                return mTags;

            }
        });
        mTagsLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(mTags.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Tapping a tag stores the name again, so the history gains another record for it,
                // shown after the next onResume.
                addSearchData(searchHisList.get(position).getName());
                startActivity(new Intent(SearchGoodsActivity.this, StoreActivity.class).putExtra("keyword", searchHisList.get(position).getName()));
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up the entries added by searches made before StoreActivity opened,
        // once the user comes back.
        getSearchList();

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
