/*
 * Adapts city entries to an indexable list: the library asks for title rows, which show an index
 * string, and content rows, which show a city's name. Each create method inflates its own layout.
 * Each bind method casts the holder to the matching type, which depends on the library pairing
 * title binds with title holders.
 */
package com.zennera.bstrip.charge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;
import com.zennera.bstrip.city.bean.CityEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ContactAdapter extends IndexableAdapter<CityEntity> {

    private LayoutInflater mInflater;

    public ContactAdapter(Context context) {
        // Taken once from the constructor's context and reused for every row.
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_contact, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH indexVH = (IndexVH) holder;
        indexVH.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityEntity entity) {
        ContentVH contentVH = (ContentVH) holder;
        contentVH.tvName.setText(entity.getName());
    }

    /**
     * 索引 ViewHolder
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            // Looks up the index text view once, so binds only set its text.
            tv = itemView.findViewById(R.id.item_tv_index);
        }
    }

    /**
     * 内容 ViewHolder
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tvName;

        public ContentVH(View itemView) {
            super(itemView);
            // Found once per holder; if item_contact lacks this id, the view is null and later
            // binds throw.
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

}
