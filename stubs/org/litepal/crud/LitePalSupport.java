/*
 * Stand-in for LitePal's org.litepal.crud.LitePalSupport (org.litepal.guolindev:core 3.x, not
 * served): the base of the models stored in SQLite (see DataHandler for the mapping). A model is
 * saved once it has a row; baseObjId is that row's id.
 */
package org.litepal.crud;

import org.litepal.crud.async.SaveExecutor;

public class LitePalSupport {

    /** The id of the row this model is stored in, 0 while unsaved. */
    long baseObjId;

    /** Inserts the model, or updates its row if it is saved. False if SQLite refused it. */
    public boolean save() {
        return DataHandler.save(this);
    }

    /** save() off the main thread; listen() gets the result. */
    public SaveExecutor saveAsync() {
        return new SaveExecutor(this::save);
    }

    /**
     * With conditions (a where clause with ? placeholders, then its arguments): writes this model
     * into every row that matches them, or saves it as a new row if none does. Without: save().
     */
    public boolean saveOrUpdate(String... conditions) {
        return DataHandler.saveOrUpdate(this, conditions);
    }

    /** Writes the fields that differ from their defaults into the row with this id; the rows changed. */
    public int update(long id) {
        return DataHandler.update(this, id);
    }

    /** Deletes this model's row (with its lists); the rows removed. */
    public int delete() {
        return DataHandler.delete(this);
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    protected long getBaseObjId() {
        return baseObjId;
    }
}
