/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.ixlelix.change.model;

public class CoachClassSignInResp {
}
