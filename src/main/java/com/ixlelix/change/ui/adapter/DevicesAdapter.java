/*
 * Renders ClingDevice entries as rows showing each device's friendly name and an optional
 * selection icon. Two flags fixed at construction choose the look of every row. isLand picks the
 * landscape icon and white text, or else the other icon and black text. isSelected decides whether
 * the icon is shown at all.
 */
package com.ixlelix.change.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.model.entity.ClingDevice;
import com.ixlelix.change.util.ResUtil;

import org.fourthline.cling.model.meta.Device;

public class DevicesAdapter extends ArrayAdapter<ClingDevice> {
    private LayoutInflater mInflater;
    //是否是横屏
    private boolean isLand;
    //是否可选中
    private boolean isSelected;

    public DevicesAdapter(Context context, boolean isLand, boolean isSelected) {
        super(context, 0);
        this.isLand = isLand;
        this.isSelected = isSelected;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is passed in. A new row is inflated with a null parent,
        // so layout params from the root of item_devices are not applied.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_devices, null);
        }
        ClingDevice item = getItem(position);
        // A row whose item or device is null is returned untouched. A recycled view then keeps
        // whatever name, colour and icon it last held, since nothing is reset here.
        if (item != null && item.getDevice() != null) {
            Device device = item.getDevice();

            TextView nameView = convertView.findViewById(R.id.id_tv_name);
            nameView.setText(device.getDetails().getFriendlyName());

            ImageView selected = convertView.findViewById(R.id.id_selected);
            if (isSelected){
                selected.setVisibility(View.VISIBLE);
                if (isLand){
                    selected.setImageResource(R.drawable.icon_selected_screen);
                }else {
                    selected.setImageResource(R.drawable.goods_selected_cb);
                }
            }else {
                selected.setVisibility(View.GONE);
            }
            // The text colour is set on every bind rather than once, because a recycled row may
            // come from either branch.
            if (isLand){
                nameView.setTextColor(ResUtil.getColor(R.color.white));
            }else {
                nameView.setTextColor(ResUtil.getColor(R.color.black));
            }

        }

        return convertView;
    }

}
