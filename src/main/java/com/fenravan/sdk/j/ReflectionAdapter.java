/*
 * Holds an SDK class and instance and calls their methods by name through reflection, for the
 * loader that owns it.
 */
package com.fenravan.sdk.j;

import com.mmc.common.MzLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 광고 SDK 클래스와 인스턴스를 보관하고 리플렉션으로 제어하는 클래스입니다.
 */
public abstract class ReflectionAdapter {
    public final MediationLoader owner;
    public Object adInstance;
    public Class adClass;
    public static final Number[] sentinelValues = {2};

    public ReflectionAdapter(MediationLoader owner) {
        this.owner = owner;
    }

    /**
     * 광고 SDK의 메소드를 리플렉션으로 호출하는 메소드입니다.
     */
    public final void invokeMethod(String methodName, Class[] paramClasses, Object... params) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Null or empty parameter types call and log the no-argument method; otherwise the exact
        // public signature is looked up and called with params, and SDK exceptions arrive wrapped
        // in InvocationTargetException.
        if (paramClasses == null || paramClasses.length == 0) {
            adClass.getMethod(methodName).invoke(this.adInstance);
            MzLog.d("Mediation_2 Method_" + methodName);
            return;
        }
        Method method = adClass.getMethod(methodName, paramClasses);
        method.invoke(adInstance, params);
    }
}
