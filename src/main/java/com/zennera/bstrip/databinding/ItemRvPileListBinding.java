/*
 * Abstract binding for a charging-pile list item: two public text views (connector and status) and
 * a bindable connector-detail bean. The subclass implements setPile, and getPile returns the
 * stored bean. The static inflate and bind factories produce instances for layout
 * item_rv_pile_list, with the default binding component or one supplied.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;

/**
 * Only two views are public fields; the subclass keeps the root and a power text privately.
 */
public abstract class ItemRvPileListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvConnectorItemRvPileList;

    @NonNull
    public final TextView tvStatusItemRvPileList;

    @Bindable
    protected ChargeDetailsBean.DataDTO.ConnectorListDetailsDTO mPile;

    /**
     * Views arrive in connector, status order; the subclass maps them from slots 2 and 1.
     */
    protected ItemRvPileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvConnectorItemRvPileList, TextView tvStatusItemRvPileList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConnectorItemRvPileList = tvConnectorItemRvPileList;
        this.tvStatusItemRvPileList = tvStatusItemRvPileList;
    }

    /**
     * Implementations store the bean and schedule a rebind.
     */
    public abstract void setPile(@Nullable ChargeDetailsBean.DataDTO.ConnectorListDetailsDTO pile);

    @Nullable
    public ChargeDetailsBean.DataDTO.ConnectorListDetailsDTO getPile() {
        return mPile;
    }

    @NonNull
    public static ItemRvPileListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRvPileListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; the cast holds because this layout maps
        // to this binding type.
        return (ItemRvPileListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_pile_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRvPileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRvPileListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parentless inflate, the same as a null root with attachToRoot false.
        return (ItemRvPileListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_pile_list, null, false, component);
    }

    public static ItemRvPileListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvPileListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (ItemRvPileListBinding)bind(component, view, R.layout.item_rv_pile_list);
    }
}
