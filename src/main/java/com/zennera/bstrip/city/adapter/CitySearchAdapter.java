/*
 * Shows city search results in a RecyclerView list, where ListAdapter diffs each submitted list
 * with DIFF_CALLBACK off the main thread so that only changed rows are rebound. Each row is a
 * data-binding layout. onCreateViewHolder inflates it and hands it the listener given at
 * construction, and onBindViewHolder then sets only the row's city from the current list.
 */
package com.zennera.bstrip.city.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.city.bean.CitySearchBean;
import com.zennera.bstrip.databinding.ItemRvCitySearchBinding;

public class CitySearchAdapter extends ListAdapter<CitySearchBean.DataDTO, CitySearchAdapter.CitySearchViewHolder> {

    /**
     * Item identity is reference equality, so a new result list made of freshly parsed objects
     * counts every row as a different item; content equality is left to DataDTO.equals.
     */
    private static final DiffUtil.ItemCallback<CitySearchBean.DataDTO> DIFF_CALLBACK = new DiffUtil.ItemCallback<CitySearchBean.DataDTO>() {
        @Override
        public boolean areItemsTheSame(@NonNull CitySearchBean.DataDTO oldItem, @NonNull CitySearchBean.DataDTO newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull CitySearchBean.DataDTO oldItem, @NonNull CitySearchBean.DataDTO newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * One listener is shared by every row binding and set once per holder at creation, so recycled
     * rows keep it.
     */
    CitySearchInterface citySearchInterface;

    public CitySearchAdapter(CitySearchInterface citySearchInterface) {
        super(DIFF_CALLBACK);
        this.citySearchInterface = citySearchInterface;
    }

    @NonNull
    @Override
    public CitySearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        ItemRvCitySearchBinding itemRvCitySearchBinding = ItemRvCitySearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        CitySearchViewHolder citySearchViewHolder = new CitySearchViewHolder(itemRvCitySearchBinding);
        itemRvCitySearchBinding.setCitySearchInterface(citySearchInterface);
        return citySearchViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CitySearchViewHolder holder, int position) {
        // Only the data item changes when a holder is reused; the listener was already set in
        // onCreateViewHolder.
        holder.itemBinding.setCity(getItem(position));
    }

    public static class CitySearchViewHolder extends RecyclerView.ViewHolder {
        ItemRvCitySearchBinding itemBinding;

        public CitySearchViewHolder(ItemRvCitySearchBinding itemRvCitySearchBinding) {
            super(itemRvCitySearchBinding.getRoot());
            this.itemBinding = itemRvCitySearchBinding;
        }
    }

    /**
     * The hosting screen implements this to receive the city a user tapped.
     */
    public interface CitySearchInterface {
        public void itemClick(CitySearchBean.DataDTO city);
    }
}
