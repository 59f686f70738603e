package com.evvavo.breathspace.model;

import android.graphics.Bitmap;

import java.net.URI;

/**
 * A video listed on the downloads screen: its name, the local file once downloaded, and a
 * thumbnail, either a server image path or a bitmap taken from the file. id is the server's
 * download id, 0 for a file the server did not list.
 */
public class videoModel {
    private int id;
    private String videoName;
    private URI videoUri;
    private String image_path;
    private Bitmap imageBitmap;

    public int getId() {
        return id;
    }

    public String getVideoName() {
        return videoName;
    }

    public URI getVideoUri() {
        return videoUri;
    }

    public String getImage_path() {
        return image_path;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoUri(URI videoUri) {
        this.videoUri = videoUri;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }
}
