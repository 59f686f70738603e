/*
 * Stores the context and View given by setView, and declares View callbacks for progress, errors
 * and a token without calling any of them.
 */
package com.evvavo.breathspace.presenter;

import android.content.Context;

public class VideoCallPresenter {

    Context context;
    View view;

    public void setView(Context context, View view) {
        this.context = context;
        this.view = view;
    }


    public interface View {
        void showProgress();

        void hideProgress();

        void showErrorMessage(String msg);

        void twilioToken(String token);
    }
}
