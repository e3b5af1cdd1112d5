/*
 * Binds each picture URL of one evaluation into a grid cell, sizing the cell from the picture
 * count and the measured width of the enclosing list, so the grid matches the column count chosen
 * by the caller.
 */
package com.ixlelix.change.ui.fragment.shop.goodsDesc;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;

import java.util.List;

/**
 * 评价图片列表，按图片数量决定每张图片的尺寸
 */
class EvaluationImgAdapter extends RecyclerCommonAdapter<String> {

    /**
     * Total picture count of the evaluation, not this cell's position; it selects the sizing rule.
     */
    private final int picSize;
    private final RecyclerView imgRecycler;

    /**
     * imgRecycler is the list this adapter fills; its measured width drives the cell size.
     */
    EvaluationImgAdapter(Context context, List<String> data, int layoutId, int picSize, RecyclerView imgRecycler) {
        super(context, data, layoutId);
        this.picSize = picSize;
        this.imgRecycler = imgRecycler;
    }

    @Override
    public void convert(RecyclerViewHolder holder, String itemStr, int position) {
        View imgView = (ImageView) holder.getView(R.id.id_goods_comment_img);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Cells are square. For example, with a 900 px wide list, two columns give 900/2-15 = 435
        // px and three columns give 900/3-20 = 280 px, each with a 15 px bottom margin.
        switch (picSize) {
            case 1:
                // A single picture keeps its own layout and is loaded at a fixed 197 by 197.
                holder.setSingleImg(R.id.id_goods_comment_img, Uri.parse(itemStr), 197, 197);
                break;
            case 2:
            case 4:
                // 两列
                params.height = params.width = imgRecycler.getMeasuredWidth() / 2 - 15;
                params.setMargins(0, 0, 0, 15);
                imgView.setLayoutParams(params);
                holder.setFrescoImg(R.id.id_goods_comment_img, Uri.parse(itemStr));
                break;
            case 3:
            case 5:
            case 7:
            case 8:
            case 9:
                // 三列
                params.height = params.width = imgRecycler.getMeasuredWidth() / 3 - 20;
                params.setMargins(0, 0, 0, 15);
                imgView.setLayoutParams(params);
                holder.setFrescoImg(R.id.id_goods_comment_img, Uri.parse(itemStr));
                break;
            default:
                params.height = params.width = imgRecycler.getMeasuredWidth() / 3 - 20;
                params.setMargins(0, 0, 0, 15);
                imgView.setLayoutParams(params);
                holder.setFrescoImg(R.id.id_goods_comment_img, Uri.parse(itemStr));
                break;
        }
    }
}
