package com.ralverex.base.base.base;

/**
 * Base of the data layer a BaseViewModel may hold. onCleared runs when the view model is
 * cleared, so a model can release what it holds.
 */
public class BaseModel implements IModel {

    public BaseModel() {
    }

    @Override
    public void onCleared() {
    }
}
