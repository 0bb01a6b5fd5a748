// Small stand-in for com.zaaach.citypicker.model.City (CityPicker library), written from the
// project's callers.
package com.zaaach.citypicker.model;

/**
 * A city of the picker list: name, province, pinyin (for sorting, the index letters and search)
 * and administrative code.
 */
public class City {
    private final String name;
    private final String province;
    private final String pinyin;
    private final String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCode() {
        return code;
    }
}
