/*
 * Declares the storage operations DbHelper implements: saving by type key or in batches, deleting,
 * updating with ContentValues, and finding by id, first, last, all or a where clause. The
 * table-name and Class overloads mirror each other.
 */
package com.telritro.wsdj.db;

import android.content.ContentValues;

import java.util.Collection;
import java.util.List;

public interface IOpenHelper {

    int deleteAll(String tableName);

    int deleteAll(String tableName, String... conditions);

    int deleteAll(Class<?> clazz);

    int deleteAll(Class<?> clazz, String... conditions);

    /**
     * type selects the entity class; DbHelper.save lists the accepted keys.
     */
    void save(String type, Object entity);

    void saveAll(Collection collection);

    int delete(Class<?> clazz, long id);

    void update(Object entity, long id);

    int updateAll(String tableName, ContentValues contentValues, String... conditions);

    int updateAll(Class<?> clazz, ContentValues contentValues, String... conditions);

    <T> T find(Class<T> clazz, long id);

    <T> T findFirst(Class<T> clazz);

    <T> T findLast(Class<T> clazz);

    <T> List<T> findAll(Class<T> clazz, long... ids);

    <T> List<T> findAll(final Class<T> clazz);

    <T> List<T> find(final String type, final Class<T> clazz);

}
