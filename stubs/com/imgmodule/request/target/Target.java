// Stand-in for the image loader the fennera SDK names com.imgmodule: where a loaded image goes.
package com.imgmodule.request.target;

public interface Target<R> {
}
