// Replaces org.devio.takephoto.model.InvokeParam (outside library, not served here).
// A small stand-in written from the project's callers: one TakePhoto call (the proxy it was
// made on, the method and its arguments), held while a permission is being asked so it can be
// made again once the permission is granted.
package org.devio.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {

    private Object proxy;
    private Method method;
    private Object[] args;

    public InvokeParam(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    public Object getProxy() {
        return proxy;
    }

    public void setProxy(Object proxy) {
        this.proxy = proxy;
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public Object[] getArgs() {
        return args;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }
}
