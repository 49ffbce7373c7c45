// Stand-in for the image loader the fennera SDK names com.imgmodule: where a loaded image came from.
package com.imgmodule.load;

public enum DataSource { LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE }
