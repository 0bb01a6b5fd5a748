/*
 * Generic response envelope in which status fields such as error, errorCode and success sit beside
 * a payload of type T in rows. Subclasses either add their own top-level fields or redeclare rows
 * with a concrete type. They extend the raw BaseBean, so T erases to Object and a narrower getRows
 * is a legal covariant override. Every field is public and also reachable through a plain getter
 * and setter.
 */
package com.example.yuwentianxia.data;

public class BaseBean<T> {
    public String error ;
    public int errorCode ;
    public int kill ;
    public String order ;
    public String page ;
    public String shengciCount ;
    public String todayGoldCount ;
    /**
     * Boxed Boolean, so it stays null rather than false when never set, and unboxing it in a
     * condition then throws NullPointerException.
     */
    public Boolean success ;


    public T rows ;


    public String getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getKill() {
        return kill;
    }

    public String getOrder() {
        return order;
    }

    public T getRows() {
        return rows;
    }

    public String getPage() {
        return page;
    }

    public String getShengciCount() {
        return shengciCount;
    }

    public String getTodayGoldCount() {
        return todayGoldCount;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setKill(int kill) {
        this.kill = kill;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setShengciCount(String shengciCount) {
        this.shengciCount = shengciCount;
    }

    public void setTodayGoldCount(String todayGoldCount) {
        this.todayGoldCount = todayGoldCount;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
