// Small stand-in for com.zaaach.citypicker.CityPicker (CityPicker library), written from the
// project's callers: the builder calls the code makes, and show().
package com.zaaach.citypicker;

import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.LocatedCity;

/**
 * Collects the picker settings; show() opens the city list as a dialog fragment.
 */
public class CityPicker {
    private static final String TAG = "CityPicker";

    private FragmentManager fragmentManager;
    private boolean enableAnimation;
    private LocatedCity locatedCity;
    private OnPickListener onPickListener;

    private CityPicker() {
    }

    /** A fresh picker each call, so no settings carry over from another screen. */
    public static CityPicker getInstance() {
        return new CityPicker();
    }

    public CityPicker setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** Slide the list in and out. */
    public CityPicker enableAnimation(boolean enable) {
        this.enableAnimation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    public void show() {
        if (fragmentManager == null) {
            throw new IllegalStateException("CityPicker: setFragmentManager() first");
        }
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        dialog.setup(locatedCity, enableAnimation, onPickListener);
        dialog.show(fragmentManager, TAG);
    }
}
