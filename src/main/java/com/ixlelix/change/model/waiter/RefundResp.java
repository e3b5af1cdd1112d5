/*
 * Declares a response type with no fields, methods or constructors.
 */
package com.ixlelix.change.model.waiter;

public class RefundResp {
}
