/*
 * Adds a fragment View contract on top of Presenter that also sets a title.
 */
package com.evvavo.breathspace.presenter;

public interface FragmentPresenter extends Presenter
{
    interface View extends Presenter.View
    {
        void setTitle();
    }

}
