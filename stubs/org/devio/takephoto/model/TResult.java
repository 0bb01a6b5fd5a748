// Replaces org.devio.takephoto.model.TResult (outside library, not served here).
// A small stand-in written from the project's callers: the images handed back by one take or
// pick, in the order they were picked.
package org.devio.takephoto.model;

import java.util.ArrayList;

public class TResult {

    private ArrayList<TImage> images;
    private TImage image;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
        this.image = images.isEmpty() ? null : images.get(0);
    }

    public static TResult of(TImage image) {
        ArrayList<TImage> list = new ArrayList<>();
        list.add(image);
        return new TResult(list);
    }

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /** The first image, or null when there is none. */
    public TImage getImage() {
        return image;
    }
}
