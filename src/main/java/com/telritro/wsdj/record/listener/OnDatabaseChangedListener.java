/*
 * Declares two no-argument callbacks for when a database entry is added or renamed.
 */
package com.telritro.wsdj.record.listener;

public interface OnDatabaseChangedListener {
    public void onNewDatabaseEntryAdded();

    public void onDatabaseEntryRenamed();
}
