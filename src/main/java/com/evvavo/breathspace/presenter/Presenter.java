package com.evvavo.breathspace.presenter;

/**
 * Contract between views and presenters.
 * <p>
 * dispose() is the place to stop work that doesn't block the UI but still consumes
 * system resources.
 */
public interface Presenter {

    /**
     * Releases resources held by the presenter.
     */

    void dispose();

    /**
     * Contract for the view side.
     */
    interface View {
        /**
         * View-side counterpart of Presenter.dispose().
         */
        void dispose();
    }
}
