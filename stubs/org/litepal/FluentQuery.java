/*
 * Stand-in for LitePal's org.litepal.FluentQuery: a query built by LitePal.where and chained
 * order/limit/offset calls, run by find/findFirst/count.
 */
package org.litepal;

import org.litepal.crud.DataHandler;

import java.util.List;

public class FluentQuery {

    String[] conditions;
    String orderBy;
    Integer limit;
    Integer offset;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** An SQL order-by clause, e.g. "longtime desc". */
    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataHandler.query(modelClass, null, whereClause(), args(), orderBy, limit, offset);
    }

    /** isEager loads associated models too; this stand-in stores none, so it reads as find. */
    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return find(modelClass);
    }

    public <T> T findFirst(Class<T> modelClass) {
        return DataHandler.first(DataHandler.query(modelClass, null, whereClause(), args(), orderBy, 1, offset));
    }

    public int count(Class<?> modelClass) {
        return DataHandler.count(modelClass, whereClause(), args());
    }

    private String whereClause() {
        return LitePal.whereOf(conditions);
    }

    private String[] args() {
        return LitePal.argsOf(conditions);
    }
}
