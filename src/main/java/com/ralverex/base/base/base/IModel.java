package com.ralverex.base.base.base;

/**
 * A data layer of a view model.
 */
public interface IModel {
    /**
     * Called when the view model that holds this model is cleared.
     */
    void onCleared();
}
