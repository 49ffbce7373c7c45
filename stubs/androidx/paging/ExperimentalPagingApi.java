// Stand-in for androidx.paging's ExperimentalPagingApi marker annotation.
package androidx.paging;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalPagingApi {
}
