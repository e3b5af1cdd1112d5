/*
 * Shows the locally stored play history as a list, newest first, and lets the user select entries
 * and delete them. onResume calls queryData, which reads every record from PlayHisDao, sorts them
 * and refills hisList, the list the adapter was built on. The title-bar right button toggles
 * isEdit, which shows the bottom bar and the per-row checkboxes. Selections live in map, keyed by
 * video id, and each change to map is followed by updataView so the select-all box and the delete
 * button colour match it. Confirming the delete dialog removes each selected id from PlayHisDao
 * and then reloads the list.
 */
package com.ixlelix.change.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.db.PlayHisDao;
import com.ixlelix.change.domain.HistoryVideo;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.id_title_right_tv)
    TextView achieveBtn;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.id_no_data)
    TextView noDataView;

    @BindView(R.id.id_select_all)
    CheckBox selectAll;
    @BindView(R.id.id_delete)
    Button deleteBtn;
    @BindView(R.id.id_bottom_view)
    RelativeLayout bottomView;

    /**
     * Rows in display order, newest first; queryData clears and refills this same object instead
     * of reassigning it.
     */
    private List<HistoryVideo> hisList = new ArrayList<>();

    private RecyclerCommonAdapter<HistoryVideo> adapter;
    /**
     * Read by convert on every bind, so toggling it needs notifyDataSetChanged before the
     * checkboxes appear or disappear.
     */
    private boolean isEdit;//是否为编辑状态（true：可以选择）

    /**
     * Raw query result in stored order; reassigned on every queryData and used only to build
     * hisList.
     */
    private List<HistoryVideo> list = new ArrayList<>();

    /**
     * Selected rows keyed by video id; a key being present is what makes a row's checkbox checked
     * on bind. Switching edit mode off does not clear it; only deselect-all and a finished delete
     * do.
     */
    private Map<Long,HistoryVideo> map = new HashMap<Long,HistoryVideo>();
    /**
     * Tracks whether every row is selected; flipped by the select-all click and recomputed by
     * updataView, so the next select-all click takes the right branch.
     */
    private boolean isSelectAll;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_history);
        ButterKnife.bind(this);

        initView();
        initListView();
    }

    private void initView() {

        titleTv.setText(R.string.historical_record);

        achieveBtn.setVisibility(View.VISIBLE);
        achieveBtn.setText("编辑");
        // Pulling down only triggers onRefresh, which stops the spinner; these colours cycle while
        // it spins.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);

    }


    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置方向，此处设置为垂直方向
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator()); // 设置动画，此处使用默认的动画


        (adapter = new RecyclerCommonAdapter<HistoryVideo>(this,hisList,R.layout.item_play_history) {
            @Override
            public void convert(final RecyclerViewHolder holder, final HistoryVideo item, final int position) {

                holder.setText(R.id.id_video_duration,DateFormat.timeParse(item.getDuration()));//时长
                // A null poster or name is replaced by an empty string before it is used.
                holder.setSingleImg(R.id.id_thumb, Uri.parse(item.getPoster()!=null?item.getPoster():""),142,80);
                holder.setText(R.id.id_video_name,item.getName()!=null?item.getName():"");
                // The update time is stored as text in this pattern; it is parsed and then
                // reformatted by DateFormat.format for display. If parsing fails the trace is
                // printed and the description keeps whatever text the reused row view already had.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                try {
                    holder.setText(R.id.id_video_desc,DateFormat.format(sdf.parse(item.getUpdated_time())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                /** 显示pro图标 */
                if(item.getIs_pro()){
                    holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                }

                ProgressBar proBar = (ProgressBar) holder.getView(R.id.id_progress);

                /** 动态设置进度 */
                proBar.setProgress((int) (item.getCurrent()/item.getDuration()*100.0));
                // Visibility is set in both branches because row views are reused; otherwise a row
                // bound in edit mode could keep its checkbox after editing ends.
                if(isEdit){
                    holder.getView(R.id.id_checkBox).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.id_checkBox).setVisibility(View.GONE);
                }


                CheckBox checkBox = (CheckBox) holder.getView(R.id.id_checkBox);


                // Checked state comes only from map, so a reused row never carries another item's
                // tick.
                checkBox.setChecked(map.containsKey(item.getId()));


                /** 根据map中数据判断isChecked */
                if(map.containsKey(item.getId())){
                    ((CheckBox) holder.getView(R.id.id_checkBox)).setChecked(true);
                }else{
                    ((CheckBox) holder.getView(R.id.id_checkBox)).setChecked(false);
                }

                // Outside edit mode a row tap opens the detail page with the id sent as a string
                // extra named videoId; while editing it toggles selection exactly as the checkbox
                // does.
                holder.setOnClickListener(R.id.id_item_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!isEdit){

                            startActivity(new Intent(HistoryActivity.this, VideoDesActivity.class).putExtra("videoId",  item.getId()+""));
                        }else {
                            if (map.containsKey(item.getId())){
                                map.remove(item.getId());
                                ((CheckBox) holder.getView(R.id.id_checkBox)).setChecked(false);
                            }else{
                                map.put(item.getId(), item);
                                ((CheckBox) holder.getView(R.id.id_checkBox)).setChecked(true);
                            }

                            updataView(map);
                        }

                    }
                });


                // Only reachable while the checkbox is visible, which is in edit mode. The
                // explicit setChecked keeps the box in step with map after its own click toggle.
                holder.setOnClickListener(R.id.id_checkBox, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                            if (map.containsKey(item.getId())){
                                map.remove(item.getId());
                                ((CheckBox) holder.getView(R.id.id_checkBox)).setChecked(false);
                            }else{
                                map.put(item.getId(), item);
                                ((CheckBox) holder.getView(R.id.id_checkBox)).setChecked(true);

                            }
                        updataView(map);
                        }

                });

            }
        }).setOnItemClickListener(new RecyclerCommonAdapter.OnItemClickListener() {


            // Adapter-level item click: opens the detail page for the row at position, passing its
            // id as the videoId extra.
            @Override
            public void onItemClick(View view, int position) {


                startActivity(new Intent(HistoryActivity.this, VideoDesActivity.class).putExtra("videoId",  String.valueOf(hisList.get(position).getId())));
            }

        });

        recyclerView.setAdapter(adapter);

    }

    @OnClick({R.id.id_title_back, R.id.id_title_right_tv, R.id.id_select_all,R.id.id_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_title_right_tv:
                // Entering edit mode shows the bottom bar with select-all and delete and relabels
                // the button 完成; leaving hides the bar again. The selection in map survives either
                // way.
                if (!isEdit) {
                    isEdit = true;
                    bottomView.setVisibility(View.VISIBLE);
                    achieveBtn.setText("完成");
                } else {
                    isEdit = false;
                    bottomView.setVisibility(View.GONE);
                    achieveBtn.setText("编辑");
                }

                adapter.notifyDataSetChanged();
                break;
            case R.id.id_select_all:
                // The first click adds every row in hisList to map; the next click empties it.
                // Either way the adapter refreshes, so every visible checkbox is rebound from map.
                if (!isSelectAll) {
                    for (int i = 0; i < hisList.size(); i++) {
                        map.put(hisList.get(i).getId(), hisList.get(i));
                    }
                    isSelectAll = true;
                    selectAll.setText("取消全选");
                    // The delete button takes the colour used for a non-empty selection here and
                    // the empty-selection colour in the else branch, the same pair updataView
                    // uses.
                    deleteBtn.setTextColor(Color.parseColor("#FFFF5A5A"));
                } else {
                    map.clear();
                    isSelectAll = false;
                    selectAll.setText("全选");
                    deleteBtn.setTextColor(Color.parseColor("#FFA7A7A7"));
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.id_delete:
                // Deleting needs at least one selected row; with none, a toast asks the user to
                // choose.
                if(map!=null && map.size()>0){
                    deleteDialog();
                }else{
                    CommonToast.normalShow("请选择删除内容！");
                }

                break;

            default:
                break;
        }
    }

    /**
     * Asks for confirmation first; cancelling does nothing and leaves the selection as it is.
     */
    private void deleteDialog(){
        new AlertDialog(this).builder()
                .setMsg(getString(R.string.clear_all_history))
                .setNegativeButton(getString(R.string.cacle), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Deletes from storage one id at a time; the rows stay in hisList until
                        // queryData below reloads them.
                        for (Long id : map.keySet()) {

                            PlayHisDao.delete(id);
                            L.d("删除历史："+id);
                        }
                        // Order matters: map is cleared first so updataView resets the bottom bar
                        // to the empty state. Then queryData rebuilds hisList from storage and
                        // notifyDataSetChanged redraws the rows.
                        map.clear();
                        updataView(map);
                        queryData();
                        adapter.notifyDataSetChanged();

                    }
                }).show();
    }

    /**
     * Syncs the select-all checkbox, its label and the delete colour with the selection size. With
     * three rows, one or two selected takes the first branch (unchecked, 全选, active colour). Three
     * selected takes the second (checked, 取消全选). None selected takes the last (unchecked, inactive
     * colour).
     */
    private void updataView(Map<Long,HistoryVideo> data){

      if(data!=null && data.size()>0 && data.size()!= hisList.size()){
            isSelectAll = false;
            selectAll.setText("全选");
            deleteBtn.setTextColor(Color.parseColor("#FFFF5A5A"));
            selectAll.setChecked(false);
          L.d("11");
      }else if(data.size()!=0 && data.size()== hisList.size()){
            isSelectAll = true;
            selectAll.setText("取消全选");

            deleteBtn.setTextColor(Color.parseColor("#FFFF5A5A"));
            selectAll.setChecked(true);
          L.d("22");
      }else{

          isSelectAll = false;
          selectAll.setText("全选");

          deleteBtn.setTextColor(Color.parseColor("#FFA7A7A7"));
          L.d("33");
          selectAll.setChecked(false);

      }

    }

    @Override
    public void onRefresh() {
        // Nothing is reloaded here; the spinner is simply stopped after 1000 ms, and the list
        // itself is reloaded in onResume.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        }, 1000);//1秒后自动停止刷新
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloaded each time the screen comes back to the front, not only when it is first
        // created.
        queryData();



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        recyclerView.removeAllViews();
        adapter.clear();
        hisList.clear();
        list.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Replaces hisList with the stored history, newest first, without notifying the adapter
     * itself. When storage is empty it shows the no-data view, forces edit mode off, hides the
     * bottom bar and restores the 编辑 label.
     */
    private void queryData(){
        list.clear();
        hisList.clear();
        list = PlayHisDao.queryAll();
        if(list!=null && list.size()>0){
            noDataView.setVisibility(View.GONE);

            // Update times are compared as strings; for values in the fixed-width pattern parsed
            // in convert, lexical order matches time order.
            Collections.sort(list, new Comparator<HistoryVideo>() {
                @Override
                public int compare(HistoryVideo o1, HistoryVideo o2) {
                    //按更新时间升序排列
                    return o1.getUpdated_time().compareTo(o2.getUpdated_time());
                }

            });


            //倒序加入，最新的在前
            for(int i=list.size()-1;i>=0;i--){
                hisList.add(list.get(i));
            }
        }else{
            noDataView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.GONE);
            isEdit = false;
            achieveBtn.setText("编辑");
        }
    }
}
