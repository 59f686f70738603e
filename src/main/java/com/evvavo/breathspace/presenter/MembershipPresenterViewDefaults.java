/*
 * Holds the static body behind the View interface's default renderUi method; being a final class
 * with a static method, it is called without an instance.
 */
package com.evvavo.breathspace.presenter;

import com.evvavo.breathspace.model.MembershipPlansList;

/**
 * Default no-op implementation of {@link MembershipPresenter.View#renderUi}.
 */

public final class MembershipPresenterViewDefaults {
    public static void renderUiDefault(MembershipPresenter.View view,
                                       MembershipPlansList.ActiveAndInActiveDatum datum) {

    }}
