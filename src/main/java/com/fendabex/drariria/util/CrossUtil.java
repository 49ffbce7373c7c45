package com.fendabex.drariria.util;

import com.fendabex.drariria.core.DraririaInstance;

/**
 * Each call goes back to DraririaInstance.getInstance(); nothing is cached here.
 */
public class CrossUtil {

    public static boolean DraririaInstanceValid() {
        return DraririaInstance.getInstance().isValid();
    }

    public static String getDraririaMediaId() {
        return DraririaInstance.getInstance().getMediaId();
    }
    
}
