/*
 * Declares a model type with no fields, methods or constructors.
 */
package com.ixlelix.change.model.setting;

public class PlanItemBean {
}
