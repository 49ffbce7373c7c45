// Stand-in for the image loader the fennera SDK names com.imgmodule: a load failure.
package com.imgmodule.load.engine;

public class ImageModuleException extends Exception {
    public ImageModuleException(String message, Throwable cause) {
        super(message, cause);
    }
}
