/*
 * Carries one delivery address split into province, city, area and street text, plus the
 * recipient's name and phone; AddressListStructure holds these in its rows list.
 */
package com.example.yuwentianxia.data.address;

/**
 * A delivery address of the user. defaultValue is 1 for the default address.
 */
public class AddressBean {
    public String address;
    public String area;
    public String city;
    /**
     * As an int field it starts at 0, so an address where this value is never set counts as not
     * the default.
     */
    public int defaultValue;
    public String id;
    public String name;
    public String phone;
    public String provice;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvice() {
        return provice;
    }

    /**
     * Only address, city, id and name have setters; area, phone, provice and defaultValue change
     * only through the public fields.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
