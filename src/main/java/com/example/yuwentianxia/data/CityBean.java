/*
 * Three-level place tree: the top object holds a note and a list of Data entries, each Data holds
 * a name and a list of City entries, and each City holds a name and a list of plain county
 * strings. Reading it means nested loops over data, then city, then county.
 */
package com.example.yuwentianxia.data;

import java.util.List;

public class CityBean {
    /**
     * Null until set, so iteration needs a null check first, and the nested city and county lists
     * behave the same way.
     */
    public List<Data> data;
    public String note;

    public List<Data> getData() {
        return data;
    }

    public String getNote() {
        return note;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public static class Data {
        public List<City> city;
        public String name;

        public List<City> getCity() {
            return city;
        }

        public String getName() {
            return name;
        }

        public void setCity(List<City> city) {
            this.city = city;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class City {
            public List<String> county;
            public String name;

            public List<String> getCounty() {
                return county;
            }

            public String getName() {
                return name;
            }

            public void setCounty(List<String> county) {
                this.county = county;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
