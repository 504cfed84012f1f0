/*
 * Fills the charging screen's text views from a RechargeBean.DataDTO order. setOrder, or
 * setVariable with id 30, stores the order, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the bits under this
 * object's lock, reads the order's fields and appends units. It picks the text for
 * tvNumberActivityCharging by whether the state of charge is exactly "0.00". All eleven bound
 * views are written in one block, only when bit 0x1 or 0x2 was set.
 */
package com.zennera.bstrip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennera.bstrip.R;
import com.zennera.bstrip.recharge.bean.RechargeBean;
import com.zennera.bstrip.recharge.utils.PowerUtil;

public class ActivityChargingBindingImpl extends ActivityChargingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 12 to 19. Slot 0 is the root and slots 1 to 11 are the bound text
        // views, which is why 20 slots are passed to mapBindings.
        sViewsWithIds.put(R.id.ll_top_charging_activity, 12);
        sViewsWithIds.put(R.id.ib_back_charging_activity, 13);
        sViewsWithIds.put(R.id.cv_charging_activity, 14);
        sViewsWithIds.put(R.id.custom_circle_view, 15);
        sViewsWithIds.put(R.id.iv_battery_charging_activity, 16);
        sViewsWithIds.put(R.id.ll_elec_activity_charging, 17);
        sViewsWithIds.put(R.id.ll_charge_activity_charging, 18);
        sViewsWithIds.put(R.id.btn_stop_charging_activity, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityChargingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChargingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, becomes clChargingActivity. Slots 9 to 11 have no
        // public field and are kept below as mboundView fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the root and on every view that receives text; the views that
        // appear only in the id table are not touched.
        this.clChargingActivity.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvChargeStatusActivityCharging.setTag(null);
        this.tvDcOrAcActivityCharging.setTag(null);
        this.tvElectricChargingActivity.setTag(null);
        this.tvNumberActivityCharging.setTag(null);
        this.tvPowerChargingActivity.setTag(null);
        this.tvStationNameChargingActivity.setTag(null);
        this.tvTitleChargingActivity.setTag(null);
        this.tvVoltageChargingActivity.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the first pass writes all views even before an
        // order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the same property id that setOrder passes to notifyPropertyChanged; any other id
        // returns false and leaves the order untouched.
        if (30 == variableId) {
            setOrder((RechargeBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable RechargeBean.DataDTO Order) {
        // Stores the reference before raising the flag, so the rebind that follows reads the new
        // order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 30, then schedules a rebind that will see bit 0x1.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the shared flags in one locked step, so a setOrder call during the
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeBean.DataDTO order = mOrder;
        String orderTime = null;
        String orderConnectorName = null;
        String orderTotalPower = null;
        String orderChargeStatusName = null;
        String orderSoc = null;
        String orderStationName = null;
        String currentText = null;
        String totalMoneyText = null;
        String voltageText = null;
        String powerText = null;
        String socLabelText = null;
        String numberText = null;
        boolean orderSocNotZero = false;

        // Either an order change or a full invalidation recomputes every value; nothing here is
        // updated piecemeal.
        if ((dirtyFlags & 0x3L) != 0) {
                String orderPower = null;
                String orderCurrentA = null;
                String orderTotalMoney = null;
                String orderVoltageA = null;

                // With a null order every read value stays null; Java string concatenation then
                // renders those nulls as the word null, giving for example nullA.
                if (order != null) {
                    // read order.time
                    orderTime = order.getTime();
                    // read order.connectorName
                    orderConnectorName = order.getConnectorName();
                    // read order.totalPower
                    orderTotalPower = order.getTotalPower();
                    // read order.chargeStatusName
                    orderChargeStatusName = order.getChargeStatusName();
                    // read order.soc
                    orderSoc = order.getSoc();
                    // read order.power
                    orderPower = order.getPower();
                    // read order.currentA
                    orderCurrentA = order.getCurrentA();
                    // read order.totalMoney
                    orderTotalMoney = order.getTotalMoney();
                    // read order.stationName
                    orderStationName = order.getStationName();
                    // read order.voltageA
                    orderVoltageA = order.getVoltageA();
                }

                // read order.soc.equals("0.00")
                boolean orderSocEquals0 = (orderSoc != null) ? orderSoc.equals("0.00") : false;

                // read PowerUtil.getPower(order.power)
                String orderPowerValue = PowerUtil.getPower(orderPower);

                // Units are appended without a space, e.g. current "16.2" gives "16.2A" and
                // voltage "380" gives "380V".
                currentText = orderCurrentA + "A";
                // Puts a fixed one-character prefix in front of the money string.
                totalMoneyText = "\uffe5" + orderTotalMoney;
                voltageText = orderVoltageA + "V";
                orderSocNotZero = !orderSocEquals0;
                // Appends KW to whatever PowerUtil.getPower returned for the raw power string.
                powerText = orderPowerValue + "KW";

                // Marks, in the local copy for this pass only, which branch of the state-of-charge
                // choice applies; bit 0x8 is what enables the percentage text below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderSocNotZero) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // Picks one of two fixed labels for tvDcOrAcActivityCharging: the first when the
                // state of charge is anything but "0.00", including a null soc, and the second
                // otherwise.
                socLabelText = orderSocNotZero ? "\u7535\u6c60:SOC" : "\u5df2\u5145\u7535\u91cf:KWh";
        }
        // Example: soc "45.50" sets bit 0x8 and gives "45.50%"; soc "0.00" leaves the bit clear,
        // and the next block fills numberText. The match is on exact text, so "0" or "0.0" count
        // as nonzero.
        if ((dirtyFlags & 0x8L) != 0) {
            // read order.soc + "%"
            numberText = orderSoc + "%";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a zero state of charge shows the charged energy instead
            if (!orderSocNotZero) {
                // e.g. soc "0.00" with total power "12.35" shows "12.35", with no unit.
                numberText = orderTotalPower;
            }
        }
        else {
            numberText = null;
        }

        // Goes through the data binding library's adapter, which skips a view whose text has not
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, orderTime);
            TextViewBindingAdapter.setText(this.mboundView11, totalMoneyText);
            // mboundView9 shows the raw total power, the same string that tvNumberActivityCharging
            // falls back to when soc is "0.00".
            TextViewBindingAdapter.setText(this.mboundView9, orderTotalPower);
            TextViewBindingAdapter.setText(this.tvChargeStatusActivityCharging, orderChargeStatusName);
            TextViewBindingAdapter.setText(this.tvDcOrAcActivityCharging, socLabelText);
            TextViewBindingAdapter.setText(this.tvElectricChargingActivity, currentText);
            TextViewBindingAdapter.setText(this.tvNumberActivityCharging, numberText);
            TextViewBindingAdapter.setText(this.tvPowerChargingActivity, powerText);
            TextViewBindingAdapter.setText(this.tvStationNameChargingActivity, orderStationName);
            TextViewBindingAdapter.setText(this.tvTitleChargingActivity, orderConnectorName);
            TextViewBindingAdapter.setText(this.tvVoltageChargingActivity, voltageText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): order.soc == "0.00"
        flag 3 (0x8L): order.soc != "0.00"
        flag 4 (0x10L): order.soc == "0.00"
        flag 5 (0x20L): order.soc != "0.00"
    flag mapping end*/
}
