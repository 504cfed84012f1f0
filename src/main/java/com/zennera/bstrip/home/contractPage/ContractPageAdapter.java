/*
 * A paged RecyclerView adapter for contract rows. Each row inflates a data-binding layout that
 * receives the click callback once, when it is created, and the contract at its position on every
 * bind. DIFF_CALLBACK lets PagingDataAdapter work out which rows changed when new PagingData is
 * submitted.
 */
package com.zennera.bstrip.home.contractPage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.databinding.ItemCarContractPageBinding;

public class ContractPageAdapter extends PagingDataAdapter <ContractPageBean.DataDTO.ListDTO, ContractPageAdapter.ContractPageViewHolder> {
    ContractDetailsInterface contractDetailsInterface;

    public ContractPageAdapter (ContractDetailsInterface contractDetailsInterface) {
        super(DIFF_CALLBACK);
        this.contractDetailsInterface=contractDetailsInterface;
    }

    @NonNull
    @Override
    public ContractPageViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        ItemCarContractPageBinding itemCarContractPageBinding=ItemCarContractPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Set once per view holder, because the same callback serves every row.
        itemCarContractPageBinding.setContractDetailsInterface(contractDetailsInterface);
        return new ContractPageViewHolder(itemCarContractPageBinding);
    }

    @Override
    public void onBindViewHolder (@NonNull ContractPageViewHolder holder, int position) {
        // getItem can return null for a placeholder row, and ContractViewModel's config turns
        // placeholders on.
        holder.itemBinding.setContract(getItem(position));
    }

    public static class ContractPageViewHolder extends RecyclerView.ViewHolder {
        ItemCarContractPageBinding itemBinding;

        public ContractPageViewHolder (ItemCarContractPageBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding=itemBinding;
        }
    }

    /**
     * Items match only when they are the same object, so rows from a refetched page count as new
     * items even when their fields are equal. Contents are compared with ListDTO.equals.
     */
    private static final DiffUtil.ItemCallback <ContractPageBean.DataDTO.ListDTO> DIFF_CALLBACK=new DiffUtil.ItemCallback <ContractPageBean.DataDTO.ListDTO>() {
        @Override
        public boolean areItemsTheSame (@NonNull ContractPageBean.DataDTO.ListDTO oldItem, @NonNull ContractPageBean.DataDTO.ListDTO newItem) {
            return oldItem==newItem;
        }

        @Override
        public boolean areContentsTheSame (@NonNull ContractPageBean.DataDTO.ListDTO oldItem, @NonNull ContractPageBean.DataDTO.ListDTO newItem) {
            return oldItem.equals(newItem);
        }


    };

    /**
     * Implemented by ContractPageActivity to open the details of a tapped contract.
     */
    public interface ContractDetailsInterface{
        void itemClick(ContractPageBean.DataDTO.ListDTO contract);
    }


}
