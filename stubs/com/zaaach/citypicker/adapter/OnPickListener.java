// Small stand-in for com.zaaach.citypicker.adapter.OnPickListener (CityPicker library), written
// from the project's callers.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

/** Callbacks of the city picker. */
public interface OnPickListener {
    /** A city was tapped; position is its row in the list shown. The picker closes. */
    void onPick(int position, City data);

    /** The located-city row was tapped while no city is located. */
    void onLocate();
}
