package com.zennera.bstrip.charge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennera.bstrip.R;
import com.zennera.bstrip.city.bean.CityBean;

import java.util.List;

/**
 * 热门城市网格: one cell with the city name per hot city. The list is held by reference, so the
 * caller fills it and calls notifyDataSetChanged.
 */
public class CYBChangeCityGridViewAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<CityBean.DataDTO._$0DTO> list;

    public CYBChangeCityGridViewAdapter(Context context, List<CityBean.DataDTO._$0DTO> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled cell keeps its holder in the tag, so findViewById runs once per cell.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_gridview_cyb_change_city, parent, false);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.item_gridview_cyb_change_city_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(list.get(position).getName());
        return convertView;
    }

    private static class ViewHolder {
        TextView tvName;
    }
}
