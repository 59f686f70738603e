/*
 * Provides one process-wide holder, created on the first getInstance call under a class lock, that
 * keeps a Context and a list of DownloadGetVideos.Data so that different screens can share them.
 * The setters store the given references as they are and the getters hand them back. getData
 * returns null until setData has been called, and doSomething has an empty body.
 */
package com.evvavo.breathspace.utils;

import android.content.Context;

import com.evvavo.breathspace.model.DownloadGetVideos;

import java.util.List;

public class MyApiSingleTon {
    private static MyApiSingleTon instance;
    private Context context;

    private List<DownloadGetVideos.Data> data;

    private MyApiSingleTon() {
        // Private constructor to prevent instantiation
    }

    public static MyApiSingleTon getInstance() {
        synchronized (MyApiSingleTon.class) {
            if (instance == null) {
                instance = new MyApiSingleTon();
            }
            return instance;
        }
    }


    public void doSomething() {
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<DownloadGetVideos.Data> getData() {
        return data;
    }

    public void setData(List<DownloadGetVideos.Data> data) {
        this.data = data;
    }
}
