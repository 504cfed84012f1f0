/*
 * Binds paged message items to RecyclerView rows through data binding. Each row's binding receives
 * the item and the click listener given to the constructor.
 */
package com.zennera.bstrip.person.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.databinding.ItemRvMessagePageBinding;

public class MessagePageAdapter extends PagingDataAdapter<MessagePageBean.DataDTO.ListDTO, MessagePageAdapter.MessagePageViewHolder> {

    private static final DiffUtil.ItemCallback<MessagePageBean.DataDTO.ListDTO> DIFF_CALLBACK = new DiffUtil.ItemCallback<MessagePageBean.DataDTO.ListDTO>() {
        @Override
        public boolean areItemsTheSame(MessagePageBean.DataDTO.ListDTO oldItem, MessagePageBean.DataDTO.ListDTO newItem) {
            // Identity comparison: two rows match only when they hold the very same object, so
            // items from a reload count as new rows even if their data is equal.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(MessagePageBean.DataDTO.ListDTO oldItem, MessagePageBean.DataDTO.ListDTO newItem) {
            // This is called only for pairs that passed areItemsTheSame, which here means the same
            // object.
            return oldItem.equals(newItem);
        }
    };


    public interface OnItemClickListener {
        void onItemClick(int id);
    }

    private OnItemClickListener mListener;

    public MessagePageAdapter(OnItemClickListener listener) {
        super(DIFF_CALLBACK);
        mListener = listener;
    }

    @NonNull
    @Override
    public MessagePageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvMessagePageBinding binding = ItemRvMessagePageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is set once per created holder rather than on every bind, because it is the
        // same for every item.
        binding.setMessageItemInterface(mListener);
        MessagePageViewHolder holder = new MessagePageViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MessagePageViewHolder holder, int position) {
        // Placeholders are enabled in the pager config, so getItem returns null for rows not yet
        // loaded, and that null is passed to the binding as is.
        holder.itemBinding.setMessage(getItem(position));
    }

    public static class MessagePageViewHolder extends RecyclerView.ViewHolder {
        ItemRvMessagePageBinding itemBinding;

        public MessagePageViewHolder(ItemRvMessagePageBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }
    }
}
