/*
 * Names the shared-preferences file that the data managers keep their prefixed keys in.
 */
package com.ixlelix.change.data;

public class Constant {

    public final static String DOMAIN = "change";

}
