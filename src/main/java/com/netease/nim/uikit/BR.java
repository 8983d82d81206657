/*
 * Integer ids naming the bindable properties of this module, which bindings use to tell which
 * variable changed; _all, zero, means every property.
 */
package com.netease.nim.uikit;

public class BR {
    public static final int _all = 0;
    public static final int beans = 1;
    public static final int canAddBlackList = 2;
    public static final int canDelete = 3;
    public static final int canReport = 4;
    public static final int content = 5;
    public static final int groupName = 6;
    public static final int model = 7;
    public static final int title = 8;
}
