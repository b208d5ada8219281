package com.telritro.wsdj.utils.receiver;

/**
 * 对象集合管理接口
 */
public interface IObjectsHolder<T> {
    public void add(T t);

    //Returns true if the object is contained in the held objects
    public boolean contains(T t);

    public boolean remove(T t);

    public void clear();

    public int size();

    /**
     * 遍历
     */
    public boolean foreach(IterateCallback<T> cb);

    /**
     * Same as foreach but walks the held objects from last to first.
     */
    public boolean foreachReverse(IterateCallback<T> cb);
}
