/*
 * Declares an empty public type with no fields or methods.
 */
package com.ixlelix.change.model.response.home;

public class HotKeyEntity {
}
