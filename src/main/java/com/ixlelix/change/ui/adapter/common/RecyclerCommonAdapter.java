/*
 * Base RecyclerView adapter that keeps items in a List and binds each of them through one layout.
 * onCreateViewHolder inflates layoutId via RecyclerViewHolder.get. onBindViewHolder attaches any
 * registered click, long-click or touch listeners, then calls the subclass's convert with the item
 * at that position. Listeners are only attached during binding, so they must be set before items
 * are bound. addData and resetData change the list without notifying the RecyclerView, while clear
 * does notify it.
 */
package com.ixlelix.change.ui.adapter.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 *
 * 使用List存放数据的Adapter
 */
public abstract class RecyclerCommonAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    private OnItemClickListener mOnItemClickListener = null;
    private OnItemLongClickListener mOnItemLongClickListener = null;
    private OnItemTouchListener mOnItemTouchListener;
    /**
     * 数据源
     */
    protected List<T> dataList;
    private RecyclerViewHolder viewHolder;
    protected Context context;
    /**
     * 布局文件
     */
    protected int layoutId;
    private int mPosition = 0;

    public RecyclerCommonAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        // A null list becomes an empty ArrayList, so getItemCount and binding never see null. A
        // non-null list is stored by reference, so the caller and this adapter share the same
        // list.
        this.dataList = list == null ? new ArrayList<T>() : list;
    }

    /**
     * 添加数据集合
     *
     * @param dataList
     */
    public void addData(List<T> dataList) {
        // Null or empty input is ignored; new items are appended after the existing ones.
        if (dataList != null && !dataList.isEmpty()) {
            if(this.dataList == null) {
                this.dataList = new LinkedList<T>();
            }
            this.dataList.addAll(dataList);
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        // Unlike addData and resetData, this notifies the RecyclerView itself, so the empty list
        // shows at once.
        this.dataList.clear();
        notifyDataSetChanged();
    }

    public List<T> getData(){
        return dataList;
    }
    /**
     * 重置集合
     *
     * @param dataList
     */
    public void resetData(List<T> dataList) {
        // resetData empties the current list in place and refills it, so a list passed to the
        // constructor is also cleared.
        if(this.dataList == null) {
            this.dataList = new LinkedList<T>();
        } else {
            this.dataList.clear();
        }
        if (dataList != null && !dataList.isEmpty()) {
            this.dataList.addAll(dataList);
        }
    }
    @Override
    public void onBindViewHolder(final RecyclerViewHolder viewHolder, int position) {
        if (mOnItemClickListener != null){//监听点击
            viewHolder.itemView.setOnClickListener(view -> {
                // The position is read when the event fires, not captured at bind time, so it
                // follows items that have moved since binding.
                int pos = viewHolder.getLayoutPosition();
                mOnItemClickListener.onItemClick(viewHolder.itemView, pos);
            });
        }
        if (mOnItemLongClickListener != null) {//监听长按
            viewHolder.itemView.setOnLongClickListener(view -> {
                int pos = viewHolder.getLayoutPosition();
                mOnItemLongClickListener.onItemLongClick(viewHolder.itemView, pos);
                // Returning true consumes the long press, so a normal click does not also fire
                // after it.
                return true;
            });
        }
        if (mOnItemTouchListener != null) {//监听触摸
            viewHolder.itemView.setOnTouchListener((view, motionEvent) -> {
                int pos = viewHolder.getLayoutPosition();
                mOnItemTouchListener.mOnItemTouchListener(viewHolder.itemView, pos, motionEvent);
                // Returning true consumes every touch event, so the item view's own click and
                // long-click handling never receives them.
                return true;
            });
        }
        // convert runs after the listeners are attached, so it can set its own listeners on child
        // views.
        convert(viewHolder, dataList.get(position), position);
    }



    public abstract void convert(RecyclerViewHolder holder, T item, int position);

    /**
     * Starts with an empty LinkedList, so dataList.get(position) in onBindViewHolder walks the
     * list from one end.
     */
    public RecyclerCommonAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        this.dataList = new LinkedList<T>();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * 设置item的点击监听器
     *
     * @param onItemClickListener 监听器对象
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 设置item的长点击监听器
     *
     * @param onItemLongClickListener 监听器对象
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    /**
     * 设置item的触摸监听器
     *
     * @param onItemTouchListener 监听器对象
     */
    public void setOnItemTouchClick(OnItemTouchListener onItemTouchListener) {
        this.mOnItemTouchListener = onItemTouchListener;
    }

    /**
     * item点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * item长点击事件接口
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * item触摸点击事件接口
     */
    public interface OnItemTouchListener {
        void mOnItemTouchListener(View view, int position, MotionEvent event);

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int i) {
        try {
            // Each call inflates a fresh holder, and the viewHolder field only keeps the one
            // created last. Any inflation failure is rethrown as an unchecked RuntimeException.
            viewHolder = RecyclerViewHolder.get(context, parent, layoutId);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return viewHolder;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.getAdapterPosition() >= 0) {
            dataList.size();
        }
    }
}
