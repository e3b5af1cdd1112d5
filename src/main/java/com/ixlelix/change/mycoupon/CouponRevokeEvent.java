package com.ixlelix.change.mycoupon;

/**
 * Carries no data; posted on EventBus after a coupon revoke succeeds.
 */
public class CouponRevokeEvent {
}
