// Stand-in for the unserved TakePhoto 4.0 library (com.jph.takephoto): only the members this app calls.
package com.jph.takephoto.model;

import java.lang.reflect.Method;

/**
 * One call made on the TakePhoto proxy: the proxy, the method and its arguments.
 */
public class InvokeParam {

    private final Object mProxy;
    private final Method mMethod;
    private final Object[] mArgs;

    public InvokeParam(Object proxy, Method method, Object[] args) {
        mProxy = proxy;
        mMethod = method;
        mArgs = args;
    }

    public Object getProxy() {
        return mProxy;
    }

    public Method getMethod() {
        return mMethod;
    }

    public Object[] getArgs() {
        return mArgs;
    }
}
