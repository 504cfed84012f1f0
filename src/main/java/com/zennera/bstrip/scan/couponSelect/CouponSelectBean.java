package com.zennera.bstrip.scan.couponSelect;

import com.zennera.bstrip.person.coupon.bean.CouponBean;

/**
 * Same endpoint and answer as CouponBean, so CouponSelectBean.DataDTO.ListDTO is
 * CouponBean.DataDTO.ListDTO.
 */
public class CouponSelectBean extends CouponBean {
}
