/*
 * Null-tolerant helpers over Java collections: emptiness checks, indexed iteration with an early
 * stop, in-place duplicate removal, and set-style difference and intersection. The difference and
 * intersection methods both load the larger collection into a HashMap and then scan the smaller
 * one, so membership relies on equals and hashCode.
 */
package com.telritro.wsdj.utils;

import com.telritro.wsdj.utils.receiver.IterateCallback;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionUtil {

    /*
     * 判空
     * */
    @SuppressWarnings({ "rawtypes"})
    public static boolean isEmpty(Collection<?> pCollection) {
        return null == pCollection || pCollection.isEmpty();
    }

    /**
     * Calls callback.next with each index and element from first to last, passing null as the
     * third argument; the first true return stops the loop and makes the method return true. A
     * null or empty list or a null callback returns false without any call.
     */
    public static <T> boolean foreach(List<T> lists, final IterateCallback<T> callback) {
        if (isEmpty(lists) || null == callback)
            return false;
        // The size is read once, so the callback must not add to or remove from the list while
        // iterating.
        final int size = lists.size();
        for (int i = 0; i < size; i++) {
            final T val = lists.get(i);
            if (callback.next(i, val, null))
                return true;
        }
        return false;
    }

    /**
     * Same contract as foreach, but it runs from the last index down to 0.
     */
    public static <T> boolean foreachReverse(List<T> lists, final IterateCallback<T> callback) {
        if (isEmpty(lists) || null == callback)
            return false;
        for (int i = lists.size() - 1; i >= 0; i--) {
            final T val = lists.get(i);
            if (callback.next(i, val, null))
                return true;
        }
        return false;
    }

    /**
     * Empties and refills the given list with its distinct elements in HashSet iteration order and
     * returns that same list; a null list throws.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static List removeDuplicate(List list) {
        Set set = new HashSet(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**取不重复的差集*/
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static Collection getDifferentNoDuplicate(Collection minuend, Collection subtraction) {
        Collection result = getDifferent(minuend, subtraction);
        return new HashSet<>(result);
    }

    /**取差集（只在其中一个集合中出现的元素）*/
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static Collection getDifferent(Collection minuend, Collection subtraction) {
        Collection different = new LinkedList();
        Collection longColl = minuend; // 长集合
        Collection shortColl = subtraction; // 短集合

        // On equal sizes the minuend is treated as the longer one; the choice only decides which
        // side the map is built from.
        if (minuend.size() < subtraction.size()) {
            longColl = subtraction;
            shortColl = minuend;
        }

        Map<Object, Integer> map = new HashMap<Object, Integer>(longColl.size());
        for (Object iteam : longColl) {
            map.put(iteam, 1);
        }

        for (Object iteam : shortColl) {
            if (null == map.get(iteam)) {
                different.add(iteam);
                continue;
            }
            map.put(iteam, 2); //标记为两集合都含有
        }

        for (Map.Entry<Object, Integer> entry: map.entrySet()) {
            if (1 == entry.getValue())
                different.add(entry.getKey());
        }

        return different;
    }

    /**取交集*/
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static Collection getSame(Collection coll1, Collection coll2) {
        Collection same = new LinkedList();
        Collection longColl = coll1; // 长集合
        Collection shortColl = coll2; // 短集合

        if (coll1.size() < coll2.size()) {
            longColl = coll2;
            shortColl = coll1;
        }

        Map<Object, Integer> map = new HashMap<Object, Integer>(longColl.size());
        for (Object iteam : longColl) {
            map.put(iteam, 1);
        }

        for (Object iteam : shortColl) {
            if (null != map.get(iteam)) {
                same.add(iteam);
            }
        }

        return same;
    }

}
