/*
 * Holds a data class and its binder as public fields. The binder is a raw type, and nothing checks
 * that it suits the class.
 */
package agi.wwyl.common.adapter;

import agi.wwyl.common.binder.BaseBinder;

/**
 * 一种数据类型与显示它的 Binder 的对应关系，供 SupportListFragment 注册到 PowerAdapter
 */
public class AdapterRegister<T> {
    public Class<T> clazz;
    public BaseBinder binder;

    public AdapterRegister(Class<T> clazz, BaseBinder binder) {
        this.clazz = clazz;
        this.binder = binder;
    }
}
