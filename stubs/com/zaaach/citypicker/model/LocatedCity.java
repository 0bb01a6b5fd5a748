// Small stand-in for com.zaaach.citypicker.model.LocatedCity (CityPicker library), written from the
// project's callers.
package com.zaaach.citypicker.model;

/**
 * The city the device is in, shown at the top of the picker. An empty name means it is not known
 * yet; tapping it then asks the OnPickListener to locate.
 */
public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, "", code);
    }
}
