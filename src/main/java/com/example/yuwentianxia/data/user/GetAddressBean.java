/*
 * Mirrors the nested JSON of a reverse geocoding answer: status at the top, then result, then
 * addressComponent with province, city and district. Each level is a plain holder with no checks,
 * so a caller reaching the district must test result and addressComponent for null when the answer
 * lacks them.
 */
package com.example.yuwentianxia.data.user;

/**
 * Reverse geocoding answer of the map service (not an answer of the app server, so no BaseBean).
 * status 0 means found.
 */
public class GetAddressBean {
    /**
     * Check this before reading result; the class gives no meaning to non-zero values.
     */
    public int status;
    public Result result;

    public Result getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class Result {
        public AddressComponent addressComponent;

        public AddressComponent getAddressComponent() {
            return addressComponent;
        }

        public void setAddressComponent(AddressComponent addressComponent) {
            this.addressComponent = addressComponent;
        }

        /**
         * Static nested, so it can be created without an instance of the outer class.
         */
        public static class AddressComponent {
            public String city;
            public String district;
            public String province;

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getProvince() {
                return province;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setProvince(String province) {
                this.province = province;
            }
        }
    }
}
