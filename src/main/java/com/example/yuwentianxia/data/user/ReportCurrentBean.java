/*
 * Holds one learning timeline entry as module name, product name and start date, all as text in
 * whatever form the server sends. Each accessor only reads or writes its own field.
 */
package com.example.yuwentianxia.data.user;

/**
 * One entry of the learning timeline.
 */
public class ReportCurrentBean {
    public String modelName;
    public String productName;
    public String startDate;

    public String getModelName() {
        return modelName;
    }

    public String getProductName() {
        return productName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
