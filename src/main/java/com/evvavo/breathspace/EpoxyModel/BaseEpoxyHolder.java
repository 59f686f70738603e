/*
 * Holder base class: bindView has ButterKnife fill each subclass's @BindView fields from the item
 * view.
 */
package com.evvavo.breathspace.EpoxyModel;

import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

abstract public class BaseEpoxyHolder extends EpoxyHolder {

    @Override
    protected void bindView(View itemView) {
        ButterKnife.bind(this,itemView);
    }
}
