/*
 * Empty marker event; posting one makes MyPointsActivity reload the balance and pages.
 */
package com.ixlelix.change.mypoints;

public class PointChangeEvent {
}
